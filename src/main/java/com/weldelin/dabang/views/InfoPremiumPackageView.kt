/*
 * A full-width block that lists premium-package features. setFeaturesView rebuilds the list from
 * scratch, adding one CheckListView per entry in the given order.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.weldelin.dabang.R

class InfoPremiumPackageView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    init {
        inflate(context, R.layout.view_info_premium_package, this)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setFeaturesView(features: List<String?>?) {
        // Clearing first means repeated calls replace the list rather than append to it, and a
        // null list leaves it empty.
        findViewById<LinearLayout>(R.id.featuresView).removeAllViews()
        features?.forEach {
            findViewById<LinearLayout>(R.id.featuresView).addView(CheckListView(context).apply {
                // Null entries are passed through to setTitleText unchanged.
                setTitleText(it)
            })
        }
    }

}
