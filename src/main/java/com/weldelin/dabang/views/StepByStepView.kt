/*
 * Custom frame view for one numbered instruction step, showing the step number, an HTML-formatted
 * message and an optional connecting line.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.R
import com.dormelor.pay.helpers.convertFromHtml
import kotlinx.android.synthetic.main.view_step_by_step.view.*

class StepByStepView: FrameLayout {

    constructor(context: Context): super(context){
        inflate(getContext(), R.layout.view_step_by_step, this)
    }

    constructor(context: Context, attributes: AttributeSet): super(context, attributes){
        inflate(getContext(), R.layout.view_step_by_step, this)
    }

    fun setTitleStep(value: Int){
        stepByStepTextView.text = value.toString()
    }

    fun setMessageStep(message: String, numberBank: String?){
        // message is used as a format string, so a placeholder such as %s receives numberBank
        // before the HTML is converted.
        messageStepTextView.text = String.format(message, numberBank).convertFromHtml()
    }

    fun setVisibleLine(value: Boolean){
        // GONE also removes the line's space from the layout.
        lineStepView.visibility = if (value) View.VISIBLE else View.GONE
    }
}
