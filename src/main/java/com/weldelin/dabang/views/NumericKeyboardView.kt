/*
 * Provides an on-screen number pad whose keys report presses through three optional callbacks: one
 * for digits, one for confirm and one for clear. The layout is inflated in init, and every key
 * gets its listener there. Each listener reads the matching callback field only when it is
 * clicked, so the setters can be called at any time after construction, and a press with no
 * callback set does nothing. The confirm button can be enabled or disabled, an info area can be
 * shown with a message or hidden, and the pad can be placed inside a parent ConstraintLayout.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.R

class NumericKeyboardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All three callbacks are null until their setters are called. Passing null to a setter turns
     * that key's reports off again.
     */
    private var numericEventListener: ((String) -> Unit)? = null
    private var confirmationEventListener: (() -> Unit)? = null
    private var clearEventListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_numeric_keyboard, this)
        // Each digit key is bound to the text its TextView holds at this moment, so a pressed key
        // reports, for example, "7" from the layout, and changing the key's text later does not
        // change the value it sends.
        findViewById<TextView>(R.id.zeroTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.zeroTextView).text.toString()))

        findViewById<TextView>(R.id.oneTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.oneTextView).text.toString()))
        findViewById<TextView>(R.id.twoTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.twoTextView).text.toString()))

        findViewById<TextView>(R.id.threeTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.threeTextView).text.toString()))

        findViewById<TextView>(R.id.fourTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.fourTextView).text.toString()))
        findViewById<TextView>(R.id.fiveTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.fiveTextView).text.toString()))

        findViewById<TextView>(R.id.sixTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.sixTextView).text.toString()))

        findViewById<TextView>(R.id.sevenTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.sevenTextView).text.toString()))
        findViewById<TextView>(R.id.eightTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.eightTextView).text.toString()))
        findViewById<TextView>(R.id.nineTextView).setOnClickListener(createClickListener(findViewById<TextView>(R.id.nineTextView).text.toString()))

        // Confirm and clear pass no value; they only tell the callback that the key was pressed.
        findViewById<TextView>(R.id.confirmationButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                confirmationEventListener?.invoke()
            }
        })

        findViewById<AppCompatImageView>(R.id.clearTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                clearEventListener?.invoke()
            }
        })
    }

    /**
     * The value is captured in the returned listener, so each key keeps its own string while
     * sharing the single numericEventListener field.
     */
    private fun createClickListener(value: String) = object : View.OnClickListener {
        override fun onClick(p0: View?) {
            numericEventListener?.invoke(value)
        }
    }

    fun setNumericEventListener(numericEventListener: ((String) -> Unit)?) {
        this.numericEventListener = numericEventListener
    }

    fun setConfirmationEventListener(confirmationEventListener: (() -> Unit)?) {
        this.confirmationEventListener = confirmationEventListener
    }

    fun setClearEventListener(clearEventListener: (() -> Unit)?) {
        this.clearEventListener = clearEventListener
    }

    /**
     * A disabled button does not take clicks, so the confirmation callback cannot fire while it is
     * inactive.
     */
    fun setActiveConfirmationButton(isActive: Boolean) {
        findViewById<TextView>(R.id.confirmationButton).isEnabled = isActive
    }

    fun setInfo(message: String) {
        findViewById<AppCompatImageView>(R.id.infoImageView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.infoTextView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.estimationClickView).visibility = View.VISIBLE
        findViewById<TextView>(R.id.infoTextView).text = message
    }

    /**
     * GONE rather than INVISIBLE, so the hidden info area takes no room until setInfo shows it
     * again.
     */
    fun hideInfo() {
        findViewById<LinearLayout>(R.id.estimationClickView).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.infoImageView).visibility = View.GONE
        findViewById<TextView>(R.id.infoTextView).visibility = View.GONE
    }

    /**
     * Copies the parent's current constraints, adds one link from a side of this view to a side of
     * viewAsConstraint, and writes them back. Both views need ids, and the side arguments are
     * ConstraintSet constants such as ConstraintSet.TOP. The margin is in pixels.
     */
    fun setConstraint(parentLayout: ConstraintLayout, viewAsConstraint: View, constraint1: Int, constraint2: Int, margin: Int) {
        val set = ConstraintSet()
        set.clone(parentLayout)
        set.connect(this.id, constraint1, viewAsConstraint.id, constraint2, margin)
        set.applyTo(parentLayout)
    }
}
