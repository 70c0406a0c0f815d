/*
 * Shows a promo countdown with a title, a subtitle and the remaining days, hours, minutes and
 * seconds. Each render cancels any running timer and starts a new CountDownTimer from state.millis
 * that ticks once a second. Each tick splits the remaining time into units, pads them to two
 * digits and writes them into the day and time views. When the timer ends, it calls
 * state.onTimeFinish. unbind cancels the timer so that no ticks reach the views after the
 * component is released.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.booking.databinding.CvBookingPromoBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import java.util.concurrent.TimeUnit

class BookingPromoCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingPromoCV.State>(
    context,
    attributeSet,
    defStyle,
) {

    companion object

    /**
     * Holds the timer started by the latest render, and is null until the first render. Because it
     * is a var, each render can swap the instance.
     */
    @VisibleForTesting
    var countdownTimer: CountDownTimer? = null

    internal var binding: CvBookingPromoBinding =
        CvBookingPromoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun unbind() {
        // Cancels before the parent unbinds so that a pending tick cannot write into views that
        // are being released.
        countdownTimer?.cancel()
        super.unbind()
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Without this cancel, an earlier timer would keep ticking and write into the same views
        // as the new one.
        countdownTimer?.cancel()

        // With the default state.millis of 0, Android's CountDownTimer does not tick and calls
        // onFinish at once on start.
        countdownTimer = object : CountDownTimer(state.millis, 1000) {

            override fun onTick(millis: Long) {
                // For millis 90_061_000, days is 1 and total hours are 25, so hours is 25 - 24 =
                // 1. Minutes come out as 1501 - 1500 = 1 and seconds as 90061 - 90060 = 1.
                val days = TimeUnit.MILLISECONDS.toDays(millis)
                val hours = TimeUnit.MILLISECONDS.toHours(millis) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis))
                val mins = TimeUnit.MILLISECONDS.toMinutes(millis) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
                val sec = TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))

                setDaysTextView(setTwoNumeric(days))
                setTimeTextView(binding.hourCv, setTwoNumeric(hours))
                setTimeTextView(binding.minuteCv, setTwoNumeric(mins))
                setTimeTextView(binding.secondCv, setTwoNumeric(sec))

                setSeparatorTextView(binding.firstSeparatorCv)
                setSeparatorTextView(binding.secondSeparatorCv)
            }

            override fun onFinish() {
                state.onTimeFinish?.invoke()
            }
        }

        countdownTimer?.start()

        binding.titleCv.bind {
            labelText = "Amankan harga spesial \n" +
                "di kos yang disukai! "
        }

        binding.subtitleCv.bind {
            text = "Segera pesan, promo akan berakhir dalam:"
        }
    }

    // Pads single-digit values with a leading zero
    private fun setTwoNumeric(value: Long): String {
        // For 5 this returns "05". A value of 10 or more is left as it is, so 123 days shows as
        // "123".
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }

    private fun setTimeTextView(textViewCV: TextViewCV, value: String) {
        textViewCV.bind {
            text = value
        }
        // A new background drawable is created and set on every tick, once per time view.
        textViewCV.background = CornerBackgroundSmall().apply {
            setColor(ColorPalette.ROSE_MADDER)
        }
    }

    private fun setDaysTextView(days: String) {
        binding.daysCv.bind {
            text = "$days Hari"
        }
        binding.daysCv.background = CornerBackgroundSmall().apply {
            setColor(ColorPalette.MERCURY)
        }
    }

    private fun setSeparatorTextView(textViewCV: TextViewCV) {
        textViewCV.bind {
            text = ":"
        }
    }

    /**
     * millis is the time to count down from. onTimeFinish runs once when that countdown ends.
     */
    class State : ComponentState() {
        var millis: Long = 0
        var onTimeFinish: (() -> Unit)? = null
    }
}
