/*
 * Renders a Gold Plus package price card: the price text, an optional struck-through markup price,
 * a bonus line, a discount badge, a special-offer label, a benefit link, an action button and a
 * promo countdown. Callers fill the fields on State, and render(state) writes them into the
 * inflated binding, hiding each optional part whose value is null. The countdown runs on the
 * single CountDownTimer held in countDownTimer. Render cancels that timer and starts a new one,
 * detaching cancels it, and attaching renders again so the countdown resumes from the current
 * time.
 */
package com.weldelin.dabang.feature.goldplus.views.components

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.base.models.CountdownModel
import com.weldelin.dabang.feature.goldplus.databinding.CvGoldPlusPackagePriceBinding
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GoldPlusPackagePriceCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<GoldPlusPackagePriceCV.State>(context, attributeSet, defStyle) {

    companion object {

        const val DEFAULT_POSITION: Int = 0
    }


    @VisibleForTesting
    val binding: CvGoldPlusPackagePriceBinding = CvGoldPlusPackagePriceBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Read from the current state on every access, so it always reflects the package the latest
     * state holds.
     */
    private val promoCountdown : CountdownModel? get() = state.gpPackageEntity?.promoCountdown

    @VisibleForTesting
    val mediumRadii: FloatArray by lazy {
        // The dimension is repeated eight times, so every corner of each timer box gets the same
        // rounding; the resource is read only on first use.
        getResources().getDimension(com.weldelin.dabang.lib.core.ui.R.dimen.nativeBaseRoundedMedium).run {
            floatArrayOf(this, this, this, this, this, this, this, this)
        }
    }

    /**
     * Runs after binding is assigned above, which setPromoBackground needs. The timer boxes get
     * their rounded colored backgrounds once here, not on every render.
     */
    init {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPromoBackground()
    }

    override fun initState(): State {
        return State()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the timer, so rendering again here starts a fresh one, with the
        // duration recomputed from the current time.
        if (promoCountdown != null) render(state)
    }

    override fun onDetachedFromWindow() {
        // Stops ticks from writing to the views while the card is out of the window.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Holds the only timer this card runs; each render replaces it.
     */
    var countDownTimer: CountDownTimer? = null
    override fun render(state: State) {

        //Render Divider
        binding.dividerCV.bind {
            componentMargin = null
        }
        binding.bottomDividerCV.bind {
            componentMargin = null
        }

        //Render Price
        binding.priceTextView.text = state.gpPackageEntity?.priceDescription
        binding.infoPriceTextView.text = state.gpPackageEntity?.priceIntroduction

        //Render Markup Price
        state.markupPrice?.let { markupPriceGp ->
            binding.markupPriceTextView.apply {
                // OR keeps the existing paint flags and adds strike-through; the view is hidden
                // instead when markupPrice is null.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = markupPriceGp.toStringRupiahNoSpaces()
                visible()
            }
        } ?: binding.markupPriceTextView.gone()

        // Render Mamiads
        state.gpPackageEntity?.bundledPremiumPackage?.let { bonusMamiAds ->
            binding.bonusMamiadsTextView.bind {
                text = bonusMamiAds.description
            }
            binding.bonusMamiadsTextView.visible()
        } ?: binding.bonusMamiadsTextView.gone()

        // Render badge discount
        if (state.discount != null) {
            binding.discountLabelCV.bind {
                labelText = state.discount ?: ""
            }
            binding.discountLabelCV.visible()
        } else {
            binding.discountLabelCV.gone()
        }

        //Render Action Button
        state.actionButtonState?.let { actionButtonState ->
            binding.actionButtonCV.bind(actionButtonState)
        }

        //Render Special Offer Label
        this.state.gpPackageEntity?.specialPricingLabel?.let { specialTextView ->
            binding.specialOfferLabel.visible()
            binding.specialIconView.bind {
                // Clears any icon drawable, so only the label text is shown.
                it.imageDrawable = null
            }
            binding.specialTextView.bind {
                text = specialTextView
            }
        } ?: binding.specialOfferLabel.gone()

        // This fallback template is used when context is null; the package's name text fills %s.
        val template = context?.getString(R.string.benefit_format) ?: "Manfaat %s"
        val benefitText = template.format(this.state.gpPackageEntity?.nameByCodeToText)

        binding.benefitGoldPlusLinkCV.apply {
            setViewGravity(Gravity.CENTER)

            // Both the whole view and its link text call the same learn-more callback, read from
            // the state at click time.
            setOnClickListener {
                this@GoldPlusPackagePriceCV.state.onLearnMoreClickListener?.invoke()
            }
            bind {
                text = benefitText
                onLinkClickListener = {
                    this@GoldPlusPackagePriceCV.state.onLearnMoreClickListener?.invoke()
                }
            }
        }

        //Render Countdown
        countDownTimer?.cancel()
        // Any running timer is cancelled first, so repeated renders never leave two timers
        // updating the same views.
        promoCountdown?.let { promoTimer ->
            binding.countDownView.visible()
            binding.endTextView.apply {
                visible()
                bind {
                    text = promoTimer.endAt ?: ""
                }
            }

            promoCountdown?.endAt?.let { countdownEndDate ->
                try {
                    // Removes the colon from a trailing two-digit timezone offset, so +07:00
                    // becomes +0700, the form the Z pattern below parses.
                    val emoni = ":(?=\\d{2}$)"
                    val regex = Regex(emoni)
                    val stringResult = regex.replace(countdownEndDate,"")
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                    val endTime = sdf.parse(stringResult)
                    if (endTime != null) {
                        val currentTime = Date()
                        val duration = endTime.time - currentTime.time
                        // An end time that has already passed shows all zeros and starts no timer.
                        if (duration <= 0) {
                            updateCountdownUI(0, 0, 0, 0)
                        } else {
                            // Create and start a new CountDownTimer
                            countDownTimer?.cancel()
                            // Ticks once per second over the remaining duration; onFinish sets the
                            // display to zeros when the time runs out.
                            countDownTimer = object : CountDownTimer(duration, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    bindOnTickView(millisUntilFinished)
                                }

                                override fun onFinish() {
                                    updateCountdownUI(0, 0, 0, 0)
                                }
                            }.apply { start() }
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged: endTextView still shows the raw endAt text,
                    // and the timer texts keep their previous values.
                    e.printStackTrace()
                }
            }
        } ?: run {
            binding.endTextView.gone()
            binding.countDownView.gone()
        }

        // Reads the listener from the state at click time.
        binding.actionPackageView.setOnClickListener {
            state.onPriceViewClickListener?.invoke()
        }
    }

    @VisibleForTesting
    fun bindOnTickView(millisUntilFinished: Long) {
        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second. The
        // remainders keep hours under 24 and minutes and seconds under 60.
        val totalSeconds = (millisUntilFinished / 1000).toInt()
        val days = totalSeconds / (24 * 3600)
        val hours = (totalSeconds % (24 * 3600)) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        updateCountdownUI(days, hours, minutes, seconds)
    }

    @VisibleForTesting
    fun setPromoBackground() {
        binding.timerDayView.setBackgroundShapeDrawable(
            radii = mediumRadii,
            color = ColorPalette.ROSE_MADDER
        )
        binding.timerHourView.setBackgroundShapeDrawable(
            radii = mediumRadii,
            color = ColorPalette.ROSE_MADDER
        )
        binding.timerMinuteView.setBackgroundShapeDrawable(
            radii = mediumRadii,
            color = ColorPalette.ROSE_MADDER
        )
        binding.timerSecondView.setBackgroundShapeDrawable(
            radii = mediumRadii,
            color = ColorPalette.ROSE_MADDER
        )
    }

    @VisibleForTesting
    fun updateCountdownUI(days: Int, hours: Int, minutes: Int, seconds: Int) {
        // The day count goes through a string resource, while the other units are zero-padded to
        // two digits, so 5 becomes 05.
        binding.timerDayTextView.text = context?.getString(com.weldelin.dabang.lib.core.ui.R.string.days_format, days)
        binding.timerHourTextView.text = String.format("%02d", hours)
        binding.timerMinuteTextView.text = String.format("%02d", minutes)
        binding.timerSecondTextView.text = String.format("%02d", seconds)
    }

    /**
     * Mutable holder that callers fill before render; every field is optional, and a null field
     * hides or skips its part of the card.
     */
    class State : ComponentState() {
        var onLearnMoreClickListener: (() -> Unit)? = null
        var actionButtonState: ButtonCV.State? = null
        var gpPackageEntity : GoldPlusPackageEntity? = null
        var markupPrice : Long? = null
        var onPriceViewClickListener : (()-> Unit)? = null
        var discount : String? = null
    }
}
