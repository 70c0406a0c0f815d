package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.R

/**
 * The Singgahsini banner on the owner's ads page; the page sets its visibility and what a tap
 * opens.
 */
class SinggahsiniEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    init {
        addView(
            AppCompatImageView(context).apply {
                setImageResource(R.drawable.ic_singgahsini_banner)
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
            },
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }
}
