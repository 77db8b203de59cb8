package app.ui.adapter

/** What a member filter row reports its taps to (the member blog view model that holds the filter). */
interface MemberItemListener
