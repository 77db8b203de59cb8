package app.ui.adapter

import app.blog.ContentViewModel
import app.databinding.MemberItemBinding2
import com.normeto.sakamichihouse.domain.model.Member

/* The push-setting row's binding variables under the names ContentListAdapter uses (see ContentListBindings.kt). */

var MemberItemBinding2.item: Member?
    get() = mItem
    set(value) { mItem = value; markDirty() }

var MemberItemBinding2.vm: ContentViewModel?
    get() = mVm
    set(value) { mVm = value; markDirty() }
