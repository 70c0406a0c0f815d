/*
 * Shows a title, subtitle and icon, plus an optional day/hour/minute/second countdown to an end
 * time. Each render copies text, icon, padding and background onto the views, then either hides
 * the timer row or shows it and replaces any running CountDownTimer with a new one from
 * TimerHelper. Every tick splits the remaining milliseconds across four cells; on finish the end
 * time is reset to zero and onFinishTick fires. The countDownTimer field is shared by render, the
 * tick callback and unbind, which cancels it so ticks stop once the component is unbound.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.os.CountDownTimer
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toTimeString
import com.weldelin.dabang.databinding.CvUspItemBinding
import com.weldelin.dabang.enums.FineDurationTypeEnum
import com.weldelin.dabang.helper.extensions.isValidContext
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.icon.CustomIconCV
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

class USPItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<USPItemCV.State>(context, attributeSet, defStyle) {

    internal val binding = CvUspItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the running countdown; render cancels it before replacing or hiding it, and unbind
     * cancels and clears it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * One array of eight equal radii, built on first use and shared by all four timer cells.
     */
    private val mediumRadii by lazy {
        FloatArray(8) { com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius.MEDIUM.value.toFloat() }
    }

    /**
     * Built once and reused on every tick instead of allocating a new span each second.
     */
    private val label3Style by lazy {
        TextAppearanceSpan(context, R.style.Label3)
    }

    private val label4Style by lazy {
        TextAppearanceSpan(context, R.style.Label4)
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        clipChildren = false
        clipToPadding = false

        setViewPadding(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x28)

        binding.timerDayView.setBackgroundShapeDrawable(
            mediumRadii,
            ColorPalette.ROSE_MADDER
        )

        binding.timerHourView.setBackgroundShapeDrawable(
            mediumRadii,
            ColorPalette.ROSE_MADDER
        )

        binding.timerMinuteView.setBackgroundShapeDrawable(
            mediumRadii,
            ColorPalette.ROSE_MADDER
        )

        binding.timerSecondView.setBackgroundShapeDrawable(
            mediumRadii,
            ColorPalette.ROSE_MADDER
        )
    }

    override fun initState() = State()

    /**
     * Stops the countdown before the base unbind so no tick keeps writing to these views; clearing
     * the field lets a later render start fresh.
     */
    override fun unbind() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.unbind()
    }

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setBackgroundColor(state.backgroundColor)

        binding.uspTitleCV.text = state.title
        binding.uspSubtitleCV.text = state.subtitle
        binding.uspIconCV.bind(state.iconState)

        // A null or zero end time hides the timer. Any positive value shows the row even if that
        // time has passed; then no countdown starts and the cells keep their last text.
        if (this.state.endTimeInMillis.or0() > 0) {
            // Remaining milliseconds; for example, an end of 1,000,060,000 with a current time of
            // 1,000,000,000 gives 60,000, a one-minute countdown.
            val diffCurrentTime = this.state.endTimeInMillis.or0() - System.currentTimeMillis()

            binding.uspSubtitleCV.setViewMargin(top = Spacing.x4)
            binding.timerView.visible()

            if (diffCurrentTime > 0) {
                // Cancel the previous timer first, otherwise re-rendering would leave two timers
                // writing into the same cells.
                countDownTimer?.cancel()

                countDownTimer = TimerHelper.getTimerTicker(
                    diffCurrentTime,
                    object: TimerHelper.TimerListener {
                        override fun onTimerTick(millisUntilFinished: Long) {
                            // Stop the countdown once the hosting context is no longer valid
                            if (!context.isValidContext())
                                countDownTimer?.cancel()

                            // Each unit is taken modulo the next larger one; 90,061,000 ms gives 1
                            // second, 1 minute, 1 hour and 1 day. Days are not capped, so 40 days
                            // shows 40.
                            val secondsTxt = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                            val minutesTxt = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                            val hoursTxt = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                            val daysTxt = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

                            binding.timerSecondTextView.text = secondsTxt.toTimeString()
                            binding.timerMinuteTextView.text = minutesTxt.toTimeString()
                            binding.timerHourTextView.text = hoursTxt.toTimeString()
                            // The day cell mixes two styles: the number plus a space in Label3,
                            // then the localized day word in Label4.
                            binding.timerDayTextView.text = Span.create(
                                Span.textAppearance(
                                    label3Style,
                                    daysTxt.toTimeString() + " "
                                ),
                                Span.textAppearance(
                                    label4Style,
                                    FineDurationTypeEnum.DAY.localText
                                )
                            )
                        }

                        override fun onTimerFinished() {
                            // With the end time at zero, the next render hides the timer row
                            // instead of showing it again; the caller learns of the finish through
                            // onFinishTick.
                            this@USPItemCV.state.endTimeInMillis = 0L
                            this@USPItemCV.state.onFinishTick?.invoke()
                        }
                    }
                )

                countDownTimer?.start()
            }
        } else {
            countDownTimer?.cancel()
            binding.uspSubtitleCV.setViewMargin(top = Spacing.x0)
            binding.timerView.gone()
        }
    }

    class State: ComponentState() {
        var title: String? = null
        var subtitle: String? = null
        val iconState = CustomIconCV.State()
        /**
         * Absolute time in epoch milliseconds, compared with System.currentTimeMillis; null and 0
         * both mean no countdown.
         */
        var endTimeInMillis: Long? = null
        var backgroundColor: Int = 0

        var onFinishTick: (() -> Unit)? = null
    }


}
