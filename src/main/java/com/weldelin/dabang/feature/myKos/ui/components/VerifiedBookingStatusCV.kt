/*
 * Renders a white rounded card with a booking's title, room details, date, a show-more link and a
 * history button, and disables that button once the booking date passes. Each render parses the
 * state's date in WIB and subtracts the current WIB time. It then either disables the button at
 * once or starts a countdown that disables it on finish. The pending state and an elapsed-realtime
 * deadline are kept in fields, so detaching cancels the timer and reattaching resumes it with the
 * time left, or disables the button if the deadline has passed.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvVerifiedBookingStatusBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class VerifiedBookingStatusCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearContainer<VerifiedBookingStatusCV.State>(context, attrs, defStyleAttr) {

    internal var binding: CvVerifiedBookingStatusBinding

    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null only while a countdown is pending and unfinished; onAttachedToWindow uses it to
     * decide whether to resume.
     */
    private var countDownState: State? = null
    /**
     * Deadline on the elapsed-realtime clock, which wall-clock changes do not shift, so a resumed
     * timer gets the true remaining time.
     */
    private var countDownEndAt = 0L

    init {
        // All eight radius entries take the same LARGE value.
        val corners = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        // Passing this as parent attaches the inflated layout to this container.
        binding = CvVerifiedBookingStatusBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            width = LayoutParams.MATCH_PARENT,
            height = LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        setBackgroundShapeDrawable(corners, ColorPalette.WHITE)
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())
        setComponentPadding(
            padding = Rectangle(Spacing.x12)
        )
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.apply {
            titleTextView.text = state.title.orEmpty()
            roomInfoCV.bind {
                name = state.name
                location = state.location
                facility = state.facility
                photo = state.photo
                gender = state.gender
            }

            dateCV.bind {
                text = state.date
            }

            // The button starts enabled here; the date check below may disable it again.
            setButtonView(state, false)

            linkCV.bind {
                isEnabled = true
                text = context.getString(R.string.text_show_more)
                // The show-more link runs onCheckIn.
                onLinkClickListener = { state.onCheckIn?.invoke() }
            }

            linkCV.isVisible = state.isShowMore

            progressCV.bind {
                isVisible = false
            }

            // A missing or unparseable date yields 0, and todayDate is never negative, so
            // timeRemaining is at most zero and the button ends disabled.
            val expiredDate =
                DateHelper.convertStringToDateWIB(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    state.date.orEmpty()
                )?.time ?: 0L

            val todayDate = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L

            // Example: a date of 10:00:00 and a current time of 09:59:30 give 30000 ms, so a 30 s
            // timer runs and then disables the button.
            val timeRemaining = expiredDate - todayDate

            // Clearing before the check stops a timer from an earlier render from disabling the
            // button for this state.
            countDownTimer?.cancel()
            countDownTimer = null
            countDownState = null
            if (timeRemaining > 0) {
                setCountDownTimer(timeRemaining, state)
            } else {
                setButtonView(state, true)
            }
        }
    }

    private fun setButtonView(state: State, isDisable: Boolean) {
        binding.buttonCV.bind {
            isEnabled = !isDisable
            buttonText = context.getString(R.string.label_finish_history)
            onClickListener = { state.onHistoryBooking?.invoke() }
        }
    }

    // Rebinds the button once the booking date is reached
    private fun setCountDownTimer(
        timeRemaining: Long,
        state: State
    ) {
        // Each render cancels the previous timer before starting a new one.
        countDownState = state
        countDownEndAt = SystemClock.elapsedRealtime() + timeRemaining
        countDownTimer = object : CountDownTimer(timeRemaining, 1000) {
            // Ticks are ignored; only onFinish has an effect.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Clearing both fields stops onAttachedToWindow from restarting a countdown that
                // already finished.
                countDownTimer = null
                countDownState = null
                setButtonView(state, true)
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val state = countDownState
        // A null timer with a non-null state means detaching cancelled a pending countdown; a
        // running timer is left alone.
        if (state != null && countDownTimer == null) {
            // Example: a deadline of 50000 and a current value of 45000 leave 5000 ms, so a 5 s
            // timer starts.
            val remaining = countDownEndAt - SystemClock.elapsedRealtime()
            if (remaining > 0) {
                setCountDownTimer(remaining, state)
            } else {
                countDownState = null
                setButtonView(state, true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // countDownState and countDownEndAt are kept so a later attach can resume the countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    class State : ComponentState() {
        var title: String? = null
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        /**
         * Parsed as yyyy-MM-dd'T'HH:mm:ss in WIB to find when the button is disabled.
         */
        var date: String? = null
        var onCheckIn: (() -> Unit)? = null
        var onHistoryBooking: (() -> Unit)? = null
        var isShowMore: Boolean = false
    }
}
