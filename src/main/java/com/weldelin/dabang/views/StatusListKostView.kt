/*
 * Custom frame view that inflates a status row layout and exposes setters for its icon, text, text
 * color, background and text padding.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import kotlinx.android.synthetic.main.status_list_kost_view.view.*

class StatusListKostView: FrameLayout {

    constructor(context: Context): super(context){
        inflateLayout(context)
    }

    constructor(context: Context, attributes: AttributeSet): super(context, attributes){
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context){
       inflate(context, R.layout.status_list_kost_view, this)
    }

    fun setImage(value: Int){
        imgStatusListKost.setImageResource(value)
    }

    fun setText(value: String){
        // Two spaces are appended after every value set here.
        txtStatusListKost.text = value + "  "
    }

    fun setTextColor(value: Int){
        // Takes a color resource id and resolves it against the view's context, not a raw color
        // value.
        txtStatusListKost.setTextColor(ContextCompat.getColor(context, value))

    }

    fun setBgStatus(value: Int){
        // Takes a drawable resource id, resolved the same way.
        relStatusListKost.background = ContextCompat.getDrawable(context, value)

    }

    fun setPaddingText(left: Int, top: Int, right: Int, bottom: Int){
        txtStatusListKost.setPadding(left,top,right,bottom)


    }

}
