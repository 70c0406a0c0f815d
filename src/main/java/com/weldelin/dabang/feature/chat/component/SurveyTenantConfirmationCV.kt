package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.chat.databinding.CvSurveyTenantConfirmationBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Compound view that shows a survey-attendance confirmation card, with an optional survey time
 * line and a countdown to the time given in State.remainingTime. Each render rebuilds the text,
 * restarts the countdown and may hide the whole card.
 */
class SurveyTenantConfirmationCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SurveyTenantConfirmationCV.State>(
    context,
    attributeSet,
    defStyle
) {
    /**
     * Inflated once in init with this view as the parent, so the layout's children belong to this
     * container for its whole life.
     */
    internal val binding: CvSurveyTenantConfirmationBinding
    /**
     * Computed on first use and then shared by the hour, minute and second backgrounds.
     */
    private val mediumRadii: FloatArray by lazy {
        mediumShapeRadiusPixel()
    }
    /**
     * Holds at most one running timer. render and cleanup cancel it before a new one is created.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Passing this as the parent attaches the inflated layout straight into the container.
        binding =
            CvSurveyTenantConfirmationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Cancels the running countdown timer.
     */
    fun cleanup() {
        // Does nothing when no timer is set, so it can be called on every render and again on
        // detach.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * %02d pads to at least two digits: 7 becomes "07". Hours are not wrapped at 24, so a 30-hour
     * wait shows "30".
     */
    private fun setCountdownText(hours: Int, minutes: Int, seconds: Int) {
        binding.timerHourTextView.text = String.format("%02d", hours)
        binding.timerMinuteTextView.text = String.format("%02d", minutes)
        binding.timerSecondTextView.text = String.format("%02d", seconds)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so its onTick and onFinish no longer write to the views or fire the
        // finished listener once the view is off screen.
        cleanup()
    }

    override fun initState(): State {
        return State()
    }

    /**
     * Tries three layouts in a fixed order and returns null when none fits or parsing throws. The
     * offset branch must come first, because those strings also contain "T".
     */
    private fun parseSurveyDate(dateString: String): Date? {
        return try {
            when {
                // First check ISO format with timezone
                dateString.contains("T") && (dateString.contains("+") || dateString.contains("Z")) -> {
                    // Only a colon followed by exactly two digits at the end is removed, so an
                    // offset such as "+07:00" becomes "+0700", the form the Z pattern reads.
                    val cleanedDate = dateString.replace(Regex(":(?=\\d{2}$)"), "") // Remove last colon
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()
                    ).parse(cleanedDate)
                }
                // Then check simple format
                dateString.contains(" ") && dateString.split(" ").size == 2 -> {
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateString)
                }
                // Finally try simple ISO format
                dateString.contains("T") -> {
                    // Strings with a "T" but no "+" or "Z" land here. parse reads from the start
                    // and ignores trailing text, so extra text after the seconds is not used and
                    // the time is read in the default zone.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateString)
                }

                else -> null
            }
        } catch (e: Exception) {
            // Any parse failure is logged and turned into null, so callers only need to check for
            // null.
            e.printStackTrace()
            null
        }
    }

    override fun render(state: State) {
        clipToPadding = false
        with(binding) {
            titleTextView.text = context?.getString(R.string.are_you_attend_survey)
            subTitleTextView.text =
                context?.getString(R.string.do_the_confirmation_if_no_information_phone_number_will_send_to_owner)

            divider.bind {
                // no-op, just to show divider
            }

            // The listener is read from State when the button is clicked, not when the card is
            // bound.
            chatQuotaInfoButton.bind {
                onClickListener = {
                    state.confirmClickListener?.invoke()
                }
            }

            // Show survey confirmation time
            val surveyTime = this@SurveyTenantConfirmationCV.state.surveyTime
            if (!surveyTime.isNullOrBlank()) {
                try {
                    // Day and month names are always Indonesian, while the clock time uses the
                    // device locale.
                    val dateFormat = SimpleDateFormat("EEEE, dd MMM", Locale("id", "ID"))
                    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

                    val parsedDate = parseSurveyDate(surveyTime)
                    if (parsedDate != null) {
                        val formattedDate = dateFormat.format(parsedDate)
                        val formattedTime = timeFormat.format(parsedDate)

                        // Uses the local hour of the parsed time. Hours 8–10, 11–14 and 15–19 map
                        // to their own strings, and every other hour uses the morning string. For
                        // example, 21 gives morning.
                        val timeOfDay = when (parsedDate.hours) {
                            in 8..10 -> context?.getString(R.string.morning)
                            in 11..14 -> context?.getString(R.string.afternoon)
                            in 15..19 -> context?.getString(R.string.evening)
                            else -> context?.getString(R.string.morning)
                        }

                        // Arguments go in order: date, time-of-day word, clock time.
                        val surveyTimeText = context?.getString(
                            R.string.survey_time_format,
                            formattedDate, timeOfDay, formattedTime
                        )
                        surveyConfirmationTimeTextView.text = surveyTimeText
                        surveyConfirmationTimeTextView.visible()
                    } else {
                        // An unparseable or blank surveyTime hides this line instead of showing
                        // raw text.
                        surveyConfirmationTimeTextView.gone()
                    }
                } catch (e: Exception) {
                    surveyConfirmationTimeTextView.gone()
                }
            } else {
                surveyConfirmationTimeTextView.gone()
            }

//              Setup timer - hide if remainingTime is not set
            cleanup()
            // The cleanup call just above cancels the previous render's timer first, so a
            // re-render never leaves two timers updating the same views.
            if (this@SurveyTenantConfirmationCV.state.remainingTime == null) {
                timerView.gone()
                // Leaves render early. A null remainingTime means no countdown and no finished
                // callback.
                return
            } else {
                timerView.visible()

                // The day box stays hidden, because days are folded into the hour count.
                timerDayView.gone()
                timerHourView.setBackgroundShapeDrawable(
                    mediumRadii,
                    ColorPalette.ROSE_MADDER,
                )
                timerMinuteView.setBackgroundShapeDrawable(
                    mediumRadii,
                    ColorPalette.ROSE_MADDER,
                )
                timerSecondView.setBackgroundShapeDrawable(
                    mediumRadii,
                    ColorPalette.ROSE_MADDER,
                )

                // Local countdown timer - updates every second
                this@SurveyTenantConfirmationCV.state.remainingTime?.let { time ->
                    try {
                        // remainingTime is parsed as a point in time, and the countdown length is
                        // the gap between that point and now.
                        val targetDate = parseSurveyDate(time)
                        if (targetDate != null) {
                            val currentDate = Date()
                            val diffInMillis = targetDate.time - currentDate.time

                            if (diffInMillis > 0) {
                                // Cancel any existing timer
                                countDownTimer?.cancel()
                                // Refers to the whole card, not a child view, because the binding
                                // has no visibility of its own. A card hidden by an earlier
                                // finished countdown becomes visible again.
                                visibility = VISIBLE

                                // Create new countdown timer
                                countDownTimer = object : CountDownTimer(diffInMillis, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Example: 3,725,400 ms gives 3725 s, which is 1 h, 2 min
                                        // and 5 s, shown as 01:02:05. Integer division drops the
                                        // part of a second, so the last 999 ms show as zero.
                                        val totalSeconds = (millisUntilFinished / 1000).toInt()
                                        val hours = totalSeconds / 3600
                                        val minutes = (totalSeconds % 3600) / 60
                                        val seconds = totalSeconds % 60

                                        setCountdownText(hours, minutes, seconds)
                                    }

                                    // Hides the whole card, then tells the owner that the
                                    // countdown has ended.
                                    override fun onFinish() {
                                        setCountdownText(0, 0, 0)
                                        visibility = GONE
                                        this@SurveyTenantConfirmationCV.state.countdownFinishedListener?.invoke()
                                    }
                                }.start()
                            } else {
                                // Timer already expired
                                setCountdownText(0, 0, 0)
                                // A target already in the past is handled like onFinish, but at
                                // once and during render.
                                visibility = GONE
                                this@SurveyTenantConfirmationCV.state.countdownFinishedListener?.invoke()
                            }
                        }
                    } catch (e: Exception) {
                        // If parsing fails, the card keeps its current visibility and no timer
                        // runs.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Values are read on each render. After changing them, render has to run again for the card to
     * show them.
     */
    class State : ComponentState() {
        /**
         * Accepted in any of the three formats that parseSurveyDate reads.
         */
        var surveyTime: String? = null
        /**
         * Parsed as a point in time. Null hides the timer box.
         */
        var remainingTime: String? = null
        var confirmClickListener: (() -> Unit)? = null
        /**
         * Runs once when the countdown reaches zero, or during render if the time has already
         * passed.
         */
        var countdownFinishedListener: (() -> Unit)? = null
    }

}
