package app.option

/** A message for the main screen, as a string resource id (BlogListCallback 8 → ProfileViewModel.setCount). */
class CountOption(@JvmField val count: Int)
