/*
 * A frame that inflates view_facility and shows one facility as an icon loaded from a URL plus a
 * name. Both constructors run the inflating init, so setData always finds its two views.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.GlideImageLoader

class FacilityView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    init {
        inflate(context, R.layout.view_facility, this)
    }

    fun setData(facilityUrl: String, facilityName: String) {
        // A new GlideImageLoader is made for every call, bound to this view's context.
        GlideImageLoader(context).loadImageUrl(
            findViewById<ImageView>(R.id.facilityImageView),
            facilityUrl
        )
        findViewById<TextView>(R.id.facilityTextView).text = facilityName
    }

}
