package app.collections

class ArrayMapIterator<T : Any>(private val map: ArrayMap<T>) : ae.b_2<T>() {
  private var index = -1

  // Advances to the next non-null slot of the backing array
  override fun a() {
    var i: Int
    // Null slots are skipped; passing the array end, even on an empty array, signals Done.
    do {
      i = index + 1
      index = i
    } while (i < map.data.size && map.data[i] == null)
    if (i >= map.data.size) {
      this.a = ae.h0_2.Done
    } else {
      @Suppress("UNCHECKED_CAST")
      b = map.data[i] as T
      this.a = ae.h0_2.Ready
    }
  }
}
