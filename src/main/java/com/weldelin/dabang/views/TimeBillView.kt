/*
 * A compound view that inflates partial_time_bill into itself and offers setters for its date
 * text, its description, its top line and the background of its status circle. Each setter looks
 * up its child by id on every call.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R

class TimeBillView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.partial_time_bill, this)
    }

    fun setTimeTextView(value: String) {
        findViewById<TextView>(R.id.dateStatusTextView).text = value
    }

    fun setDescriptionTextView(value: String) {
        findViewById<TextView>(R.id.descTextView).text = value
    }

    fun needInvisibleTopLine(isNeed: Boolean) {
        // true uses INVISIBLE rather than GONE, so the line keeps its space and the layout does
        // not shift.
        findViewById<View>(R.id.topLineView).visibility = if (isNeed) View.INVISIBLE else View.VISIBLE
    }

    fun changeBackgroundCircleView(id: Int) {
        // id is a drawable resource id that replaces the circle's background.
        findViewById<View>(R.id.statusCircleView).background = ContextCompat.getDrawable(context, id)
    }
}
