/*
 * A square calendar-day cell: a linear container holding one text view that shows the day of the
 * month. Each render copies the state's selected and enabled flags onto the views, so the color
 * state list and background selector change their look. A click hands the state's date to its
 * listener. The init block adds the text view and padding once, while render restyles and rebinds
 * on every call.
 */
package com.weldelin.dabang.lib.ui.component.date

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<DateItemCV.State>(context, attributeSet, defStyle) {

    /**
     * The text view fills the container in both directions, so its background selector covers the
     * whole cell inside the padding.
     */
    @VisibleForTesting
    val textView = AppCompatTextView(context)

    class State : ComponentState() {
        // The default is the moment the state object is created, taken from the default Calendar.
        var date: Date = Calendar.getInstance().time
        var isSelected: Boolean = false
        // While this is null, a click does nothing.
        var onDateSelectedListener: ((Date) -> Unit)? = null
    }

    override fun render(state: State) {
        gravity = Gravity.CENTER
        // Setting selected on a ViewGroup also passes it down to its children, so the text view's
        // selectors follow it. Enabled does not pass down, which is why the text view sets it
        // again below.
        isSelected = state.isSelected
        isEnabled = state.isEnabled
        with(textView) {
            setTextAppearance(context, R.style.Body3)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    com.weldelin.dabang.lib.ui.component.R.color.date_item_color_state
                )
            )
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.weldelin.dabang.lib.ui.component.R.drawable.bg_dates_background_selector
                )
            )
            // The "dd" pattern gives a two-digit day of the month, e.g. the 5th becomes "05". A
            // new formatter with the default locale is built on every render.
            text = SimpleDateFormat("dd", Locale.getDefault()).format(state.date)
            isEnabled = state.isEnabled
            gravity = Gravity.CENTER
        }

        // The listener is replaced on each render, and it reads the listener and date from the
        // state that was rendered last.
        setOnClickListener {
            state.onDateSelectedListener?.invoke(state.date)
        }
    }

    override fun initState() = State()

    // Height follows the width so the item stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming heightMeasureSpec is thrown away completely, so the parent's height limits
        // have no effect. For example, an exact 48dp width measures as 48dp tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        // The height is set to wrap here, but onMeasure still forces it to equal the width.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        addView(textView)
        setComponentPadding(Rectangle(Spacing.x8))
    }
}
