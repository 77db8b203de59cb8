/*
 * Compound view that fills itself with the molecules_no_member_image_view layout as soon as it is
 * constructed.
 */
package com.normeto.sakamichihouse.interface_.ui.component.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.normeto.nogihouse.R

class NoMemberImageView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(
    context, attributeSet
) {
    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout.
        inflate(context, R.layout.molecules_no_member_image_view, this)
    }
}
