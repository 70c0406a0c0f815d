/*
 * Renders a card for a booking that is waiting for payment, with a countdown to the payment
 * deadline. render copies the State text into the child views, reads state.date as a WIB deadline
 * and subtracts the current WIB time. If time remains, it shows the payment rows, starts a
 * countdown through BookingStatusHelper and sets the progress pointer to ACTIVE. Each tick is
 * zero-padded into "HH:MM:SS" and written to dateCV. When the countdown finishes, or the deadline
 * has already passed, setExpiredView hides those rows, changes the title and the button action,
 * sets the pointer to FAILED, and starts an hourly timer whose finish calls onReload.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import unnamed.ConfirmBookingStatusBinder2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.CvConfirmBookingStatusBinding
import com.weldelin.dabang.feature.myKos.helper.BookingStatusHelper
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV

class ConfirmBookingStatusCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<ConfirmBookingStatusCV.State>(context, attrs, defStyle) {

    /**
     * Holds the callbacks and display values that render reads; render turns a null title into an
     * empty string and a null paymentValue into an empty string.
     */
    class State : ComponentState() {
        var onPay: ((bookingCode: String) -> Unit)? = null
        var onReload: (() -> Unit)? = null
        var onHistoryBooking: (() -> Unit)? = null
        var onSearch: (() -> Unit)? = null
        var title: String? = null
        var name: String? = null
        var photo: String? = null
        var location: String? = null
        var facility: String? = null
        var gender: String? = null
        var date: String? = null
        var paymentLabel: String? = null
        var paymentValue: String? = null
        var isShowMore = false
    }

    /**
     * Inflated into this container during construction, so the child views already exist when init
     * and render run.
     */
    internal var binding: CvConfirmBookingStatusBinding =
        CvConfirmBookingStatusBinding.inflate(LayoutInflater.from(context), this)
    companion object {
        const val EXPIRED_TIME = "00:00:00"
    }

    /**
     * Hold the most recent countdown values, written by onFormattedTick.
     */
    private var hours = 0L
    private var minutes = 0L
    private var seconds = 0L
    /**
     * Set on every render to state.date reformatted as day name, date and time, or whatever
     * DateHelper returns when the date cannot be parsed.
     */
    @VisibleForTesting
    var formattedDate: String? = null

    init {
        // All eight values are the same, so every corner gets the same LARGE radius.
        val radii = FloatArray(8) { CornerRadius.LARGE.value.toFloat() }
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        setBackgroundShapeDrawable(radii, ColorPalette.WHITE)
        ViewCompat.setTranslationZ(this, Spacing.x4.value.toFloat())
        setComponentPadding(Rectangle(Spacing.x12))
    }

    override fun initState(): State {
        return State()
    }


    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        setTitleText(state.title ?: "")
        binding.buttonCV.bind {
            // The pay callback receives paymentValue as its bookingCode argument, or an empty
            // string when paymentValue is null.
            onClickListener = { state.onPay?.invoke(state.paymentValue.orEmpty()) }
        }
        // Each child gets its own ConfirmBookingStatusBinder2 instance, built from the state and a
        // distinct index.
        binding.roomInfoCV.bind(ConfirmBookingStatusBinder2(state, 0))
        binding.paymentCV.bind(ConfirmBookingStatusBinder2(state, 1))
        binding.linkCV.bind {
            onLinkClickListener = ConfirmBookingStatusBinder2(state, 2)
        }
        binding.linkCV.isVisible = state.isShowMore
        formattedDate = DateHelper.convertDateFormatWIB(state.date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE, dd MMM yyyy HH:mm")

        // A null or unparsable date, or a missing current time, falls back to 0 milliseconds. A
        // missing date therefore gives a negative timerValue and leads to the expired view.
        val date = DateHelper.convertStringToDateWIB("yyyy-MM-dd'T'HH:mm:ss", state.date.orEmpty())
        val time = date?.time ?: 0L
        val timeNow = DateHelper.getTodayDateWIB("yyyy-MM-dd HH:mm:ss")?.time ?: 0L
        // The remaining time in milliseconds. For example, a deadline 90 minutes ahead gives
        // 5,400,000.
        val timerValue = time - timeNow
        if(timerValue > 0) {
            // These rows are made visible again here because setExpiredView may have hidden them
            // during an earlier render.
            binding.apply {
                line.isVisible = true
                maxPaymentInfoTv.isVisible = true
                paymentCV.isVisible = true
                dateCV.isVisible = true
            }
            BookingStatusHelper.startTimer(timerValue, object: TimerListener {
                override fun onFinish() {
                    setExpiredView(state)
                }

                override fun onTick(millisUntilFinished: Long) {
                }

                // For example, 1 hour, 5 minutes and 9 seconds is shown as "01:05:09".
                override fun onFormattedTick(hours: Long, minutes: Long, seconds: Long) {
                    this@ConfirmBookingStatusCV.hours = hours
                    this@ConfirmBookingStatusCV.minutes = minutes
                    this@ConfirmBookingStatusCV.seconds = seconds
                    setDate(
                        "${
                            formattedIntToString(hours)
                        }:${
                            formattedIntToString(minutes)
                        }:${
                            formattedIntToString(seconds)
                        }"
                    )
                }
            })
            setProgressView(HorizontalPointerCV.PointerType.ACTIVE)
        } else {
            setExpiredView(state)
        }
    }

    /**
     * Tells the progress component which pointer style to draw: ACTIVE while the countdown runs,
     * FAILED once it has expired.
     */
    private fun setProgressView(pointerType: HorizontalPointerCV.PointerType) {
        binding.progressCV.bind {
            this.selectedType = pointerType
        }
    }

    private fun setTitleText(text: String) {
        binding.titleTextView.text = text
    }

    @VisibleForTesting
    fun setExpiredView(state: State) {
        binding.apply {
            line.gone()
            maxPaymentInfoTv.gone()
            paymentCV.gone()
            dateCV.gone()
        }

        setTitleText(context.getString(R.string.feature_my_kos_title_booking_status_confirm_expired))
        binding.buttonCV.bind {
            onClickListener = ConfirmBookingStatusBinder2(state, 3)
        }
        setProgressView(HorizontalPointerCV.PointerType.FAILED)

        // reload the booking status once the hourly timer runs out
        BookingStatusHelper.startHourlyTimer(object: TimerListener {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Calls onReload when it is set; if it is null, nothing happens when the hourly
                // timer ends.
                state.onReload?.invoke()
            }

            override fun onFormattedTick(hours: Long, minutes: Long, seconds: Long) {
            }
        })
    }

    @VisibleForTesting
    fun setDate(timer: String) {
        // Replaces the value text of the date row with the formatted countdown.
        binding.dateCV.bind {
            valueText = timer
        }
    }

    @VisibleForTesting
    fun formattedIntToString(value: Long) : String {
        // Values above 9 are returned unchanged and all others get a leading "0". So 7 becomes
        // "07" and 12 stays "12", while -3 becomes "0-3".
        return if(value > 9) {
            value.toString()
        } else {
            "0${value}"
        }
    }
}
