/*
 * A LinearLayout whose three constructors each replace its background with a white rounded card
 * that casts its shadow toward the bottom, built by ViewUtils.generateBackgroundWithShadow.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.weldelin.dabang.lib.core.ui.R

class RoundLinearLayoutNormal : LinearLayout {

    constructor(context: Context?) : super(context) {
        applyBackground()
    }

    /**
     * Runs after the super constructor has applied XML attributes, so a background set in XML is
     * overwritten. Because it is public, it can be called again to rebuild the background.
     */
    fun applyBackground() {
        background = ViewUtils.generateBackgroundWithShadow(
            view = this,
            backgroundColor = R.color.white,
            cornerRadius = com.dormelor.pay.R.dimen.dp_4,
            shadowColor = com.dormelor.pay.R.color.tertiary,
            elevation = com.dormelor.pay.R.dimen.dp_6,
            shadowGravity = Gravity.BOTTOM
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyBackground()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyBackground()
    }
}
