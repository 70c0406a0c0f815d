/*
 * Compound view that inflates the disclaimer layout into itself. It then sets the side view's
 * background and the text from XML attributes.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dormelor.pay.R
import kotlinx.android.synthetic.main.disclaimer_v2.view.*

class DisclaimerV2CV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val attributes: AttributeSet

    init {
        attributes = attributeSet

        // Inflation must come first, because the synthetic side-view and text references resolve
        // only to children that exist after inflate.
        inflateLayout()
        applyAttributes()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.disclaimer_v2, this as ViewGroup)
    }

    private fun applyAttributes() {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.DisclaimerV2CV)

        run disclaimer_side_fill_drawable@ {
            // A missing attribute leaves only this labelled block, so the text block below still
            // runs.
            val value = typedArray.getDrawable(R.styleable.DisclaimerV2CV_disclaimer_side_fill_drawable) ?: return@disclaimer_side_fill_drawable
            // The assignment is skipped when the view has no children.
            value.takeIf { childCount != 0 }?.let { disclaimerV2SideView.background = it }
        }

        run disclaimer_text@ {
            val value = typedArray.getString(R.styleable.DisclaimerV2CV_disclaimer_text) ?: return@disclaimer_text
            value.takeIf { childCount != 0 }?.let { disclaimerV2Text.text = it }
        }

        // Recycled once both attributes have been read.
        typedArray.recycle()
    }
}
