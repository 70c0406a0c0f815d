/*
 * A list row made of an image and a title, inflated from view_check_list. When built from XML, it
 * reads an optional title and a circle flag from its styled attributes. The one-argument
 * constructor skips attribute reading, so the row keeps whatever the layout defines.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import com.weldelin.dabang.R
import kotlinx.android.synthetic.main.view_check_list.view.*

class CheckListView : FrameLayout {

    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.view_check_list, this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        FrameLayout.inflate(context, R.layout.view_check_list, this)
        readAttributes(attributes)
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.view_check_list, this)
        readAttributes(attributes)
    }

    private fun readAttributes(set: AttributeSet) {
        // The TypedArray is recycled once both values have been read, and nothing reads it after
        // that.
        var typeArray: TypedArray? = context.obtainStyledAttributes(set, R.styleable.AttributeCheckListView)
        if (typeArray != null) {
            setTitleTextBinding(typeArray)
            setIsTypeCircleBinding(typeArray)
        }
        typeArray?.recycle()
    }

    private fun setTitleTextBinding(typedArray: TypedArray) {
        // A missing text attribute becomes "", which setTitleText then shows as "-".
        val titleText = typedArray.getString(R.styleable.AttributeCheckListView_text) ?: ""
        setTitleText(titleText)
    }

    private fun setIsTypeCircleBinding(typedArray: TypedArray) {
        // Reads the first entry of the styleable array; a true value there replaces the layout's
        // image with the black dot drawable.
        val isCircle = typedArray.getBoolean(0, false)
        if (isCircle) {
            setImage(R.drawable.ic_dot_black)
        }
    }

    fun setImage(value: Int) {
        imageView.setImageResource(value)
    }

    fun setTitleText(value: String?= null) {
        // Null, empty and whitespace-only titles all show "-". For example, "  " displays as "-".
        if (value == null || value.isNullOrBlank()) {
            titleTextView.text = "-"
        }else{
            titleTextView.text = value
        }
    }

}
