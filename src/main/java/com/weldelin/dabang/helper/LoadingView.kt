/*
 * Shows a loading indicator with an optional caption, inflated from partial_loading_view into this
 * FrameLayout. Each setter looks its child view up again by id, so they work at any time after
 * construction.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.weldelin.dabang.R
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.backgroundColor

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * These are the values setIconSize accepts.
         */
        const val defaultType = 1
        const val smallType = 0
    }

    init {
        View.inflate(context, R.layout.partial_loading_view,this)
    }

    fun setText(message:String){
        findViewById<TextView>(R.id.titleLoadingTextView).text = message
    }

    fun showLoadingText(isVisible:Boolean = true){
        findViewById<TextView>(R.id.titleLoadingTextView).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A value of 1 shows only the large indicator and 0 only the small one; any other value hides
     * both.
     */
    fun setIconSize(sizeId:Int){
        findViewById<AVLoadingIndicatorView>(R.id.imageLoadingView).visibility = if (isDefaultSize(sizeId)) View.VISIBLE else View.GONE
        findViewById<AVLoadingIndicatorView>(R.id.smallImageLoadingView).visibility = if (isSmallSize(sizeId)) View.VISIBLE else View.GONE
    }

    fun setLoadingBackgroundColor(colorPalette: Int){
        findViewById<LinearLayout>(R.id.mainLoadingView).backgroundColor = colorPalette
    }

    private fun isDefaultSize(type:Int) = type == defaultType
    private fun isSmallSize(type:Int)  = type == smallType
}
