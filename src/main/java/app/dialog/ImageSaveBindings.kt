package app.dialog

import app.blog.PagerViewModel
import app.databinding.ImageBinding

/** The image save sheet's binding variable under the name the sheet uses (the field mViewModel). */
var ImageBinding.viewModel: PagerViewModel?
    get() = mViewModel
    set(value) {
        mViewModel = value
        requestRebind()
    }
