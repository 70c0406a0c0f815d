/*
 * Renders a chat quota card in one of three layouts, chosen by the subtype of the state's status
 * object. The layouts are a status label with info text, a recurring variant with a date and an
 * action footer, or a non-member variant with a quota count, an optional promo price label and a
 * day/hour/minute/second countdown. render hides every status group, then shows and fills only the
 * groups for the matched subtype; a null or unknown status hides the whole card. One
 * CountDownTimer field lives across renders and is cancelled at each render and on detach, so only
 * the newest countdown writes the timer text.
 */
package com.weldelin.dabang.feature.chat.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.base.models.CountdownModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.PromoPackageModel
import com.weldelin.dabang.feature.chat.databinding.CvChatQuotaInfoBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatQuotaInfoCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ChatQuotaInfoCV.State>(context, attributeSet, defStyle) {

    /**
     * Holds the only running promo countdown; it is replaced in the non-member branch and
     * cancelled at the start of render and on detach, so ticks for an old end time stop.
     */
    private var countDownTimer: CountDownTimer? = null

    internal var binding: CvChatQuotaInfoBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Passing this as the parent attaches the inflated layout's views directly to this
        // container.
        binding = CvChatQuotaInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun initState(): State = State()

    @SuppressLint("SetTextI18n")
    override fun render(state: State) {
        // The brand text is set on every render, whatever the status branch.
        binding.brandTextView.text =
            context?.getString(com.weldelin.dabang.feature.chat.R.string.title_dormelor_lowercase)
        binding.remainingQuotaTitleTextView.text = state.remainingQuotaTitle
        setComponentPadding(Rectangle(Spacing.x16))
        shadowLarge(
            cornerRadius = CornerRadius.XLARGE,
        )
        // The lambda reads state.onClick at click time, so a later change to that same State
        // object's callback is picked up without another render.
        setOnClickListener {
            state.onClick?.invoke()
        }
        // Cancelled before branching, so switching to a member state stops ticks from an earlier
        // non-member render.
        countDownTimer?.cancel()
        // Visibility is restored here because a previous render with an unknown or null status may
        // have hidden the whole card.
        visible()

        when (val gpStatusState = state.gpStatusState) {
            is GoldPlusState -> {
                // Each branch starts from all groups hidden, so groups shown by the previous
                // branch never linger.
                hideStatusGroups()
                binding.goldPlusGroup.visible()

                binding.goldPlusStatusLabelCV.bind {
                    labelText = gpStatusState.goldPlusStatus
                }
                binding.statusInfoTextView.text = gpStatusState?.infoText
            }

            is RecurringGoldPlusState -> {
                hideStatusGroups()
                binding.recurringGoldPlusGroup.visible()
                binding.footerGroup.visible()

                binding.goldPlusStatusLabelCV.bind {
                    labelText = gpStatusState.goldPlusStatus
                }
                binding.recurringDateTextView.text = gpStatusState?.recurringDateText
                // The recurring layout uses a 16 vertical margin on the divider; the non-member
                // layout uses 20.
                binding.dividerCV.bind {
                    componentMargin = Rectangle(vertical = Spacing.x16)
                }

                binding.actionInfoTextView.text = gpStatusState?.actionText
                val actionButtonText = gpStatusState?.actionButtonText
                val isActionButtonLoading = gpStatusState?.isActionButtonLoading
                val onActionButtonClick = gpStatusState?.onActionButtonClick
                binding.actionButtonCV.bind {
                    buttonText = actionButtonText
                    // Loading shows only when the flag is exactly true.
                    isLoading = isActionButtonLoading == true
                    onClickListener = { onActionButtonClick?.invoke() }
                }
            }

            is NonGoldPlusState -> {
                hideStatusGroups()

                val shapeDrawableColor = ColorPalette.ROSE_MADDER
                // The same MEDIUM value fills all eight slots, so every corner of each timer box
                // gets an equal radius.
                val radius = FloatArray(8) { CornerRadius.MEDIUM.value.toFloat() }
                binding.timerDayView.setBackgroundShapeDrawable(
                    radii = radius,
                    color = shapeDrawableColor
                )
                binding.timerHourView.setBackgroundShapeDrawable(
                    radii = radius,
                    color = shapeDrawableColor
                )
                binding.timerMinuteView.setBackgroundShapeDrawable(
                    radii = radius,
                    color = shapeDrawableColor
                )
                binding.timerSecondView.setBackgroundShapeDrawable(
                    radii = radius,
                    color = shapeDrawableColor
                )

                binding.nonGoldPlusGroup.visible()
                binding.footerGroup.visible()

                binding.quotaCountTextView.text = gpStatusState?.infoText
                // Enlarges the icon's tap area by 16 on each side before its click listener is
                // attached.
                binding.remainingQuotaIconCV.addTouchArea(Rectangle(Spacing.x16))
                binding.remainingQuotaIconCV.setOnClickListener {
                    gpStatusState?.onInfoIconClick?.invoke()
                }

                binding.dividerCV.bind {
                    componentMargin = Rectangle(vertical = Spacing.x20)
                }
                binding.actionInfoTextView.text = gpStatusState?.actionText
                val actionButtonText = gpStatusState?.actionButtonText
                val isActionButtonLoading = gpStatusState?.isActionButtonLoading
                val onActionButtonClick = gpStatusState?.onActionButtonClick
                binding.actionButtonCV.bind {
                    buttonText = actionButtonText
                    isLoading = isActionButtonLoading == true
                    onClickListener = { onActionButtonClick?.invoke() }
                }

                // The label appears only with a promo package, and the countdown only with a
                // countdown object; a countdown whose endAt is null is hidden again below.
                binding.labelCountdownTextView.visibility = if (gpStatusState?.promoPackage != null) View.VISIBLE else View.GONE
                binding.countdownView.visibility = if (gpStatusState?.promoCountdown != null) View.VISIBLE else View.GONE

                binding.countdownView.run {
                    val result = gpStatusState?.promoCountdown?.endAt

                    if (result != null) {
                        try {
                            // Drop the colon in the zone offset so SimpleDateFormat can parse it
                            val fixedISO8601DateTime = result.replace(":(?=\\d{2}$)".toRegex(), "")
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())

                            // A string that does not fit the pattern throws here and lands in the
                            // catch below.
                            val tentukan = sdf.parse(fixedISO8601DateTime)

                            tentukan?.let {
                                val sekarang = Date()
                                // Remaining milliseconds until the promo ends; zero or negative
                                // means it has already passed.
                                val selisih = it.time - sekarang.time

                                if (selisih > 0) {
                                    countDownTimer?.cancel()
                                    // Ticks every 1000 ms for the remaining time; the first onTick
                                    // runs at start, so the text fills without waiting a second.
                                    countDownTimer = object : CountDownTimer(selisih, 1000) {
                                        @SuppressLint("DefaultLocale")
                                        override fun onTick(millisSelesai: Long) {
                                            // Example: 90,061,000 ms gives 90,061 s, which splits
                                            // into 1 day, 1 hour, 1 minute and 1 second.
                                            val selisihDetik = (millisSelesai / 1000).toInt()
                                            val hari = selisihDetik / 86400
                                            val jam = (selisihDetik % 86400) / 3600
                                            val menit = (selisihDetik % 3600) / 60
                                            val detik = selisihDetik % 60

                                            updateTimerText(hari, jam, menit, detik)
                                        }

                                        override fun onFinish() {
                                            updateTimerText(0, 0, 0, 0)
                                        }
                                    }.start()
                                } else {
                                    // An end time already past shows all zeros, and no timer is
                                    // started.
                                    updateTimerText(0, 0, 0, 0)
                                }
                            }
                        } catch (e: Exception) {
                            // On a parse failure the error is only printed; the countdown view
                            // stays visible with whatever timer text it already had.
                            e.printStackTrace()
                        }
                    } else {
                        // Inside run the receiver is countdownView, so this hides only the
                        // countdown, not the card.
                        gone()
                    }
                }

                // Without a price the label's text is not rewritten, although its visibility was
                // already set from promoPackage above.
                val price = gpStatusState?.promoPackage?.price
                if (price != null) {
                    // The format arguments are currency, nominal, long unit and periodicity; a
                    // missing periodicity becomes an empty string.
                    val priceLabel = context?.getString(
                        R.string.price_label_start,
                        price.currency,
                        price.nominal,
                        price.unitLong,
                        gpStatusState.promoPackage?.periodicityLabel ?: ""
                    )
                    binding.labelCountdownTextView.bind {
                        text = priceLabel
                    }
                }
            }

            else -> gone()
        }
    }

    /**
     * Stops the timer so it does not keep updating views after the card leaves the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Hides the four status-dependent groups; each render branch then shows only the ones it
     * needs.
     */
    fun hideStatusGroups() {
        binding.nonGoldPlusGroup.gone()
        binding.goldPlusGroup.gone()
        binding.recurringGoldPlusGroup.gone()
        binding.footerGroup.gone()
    }

    @SuppressLint("SetTextI18n")
    fun updateTimerText(hari: Int, jam: Int, menit: Int, detik: Int) {
        // Days go through a string resource, while hours, minutes and seconds are zero-padded to
        // two digits, so 5 shows as "05".
        binding.timerDayTextView.text = context?.getString(R.string.days_format, hari)
        binding.timerHourTextView.text = String.format("%02d", jam)
        binding.timerMinuteTextView.text = String.format("%02d", menit)
        binding.timerSecondTextView.text = String.format("%02d", detik)
    }

    /**
     * Input for render: the card click callback, the status object that picks the layout, and the
     * quota title.
     */
    class State : ComponentState() {
        var onClick: (() -> Unit)? = null
        var gpStatusState: GPStatusState? = null
        var remainingQuotaTitle: String? = null
    }

    /**
     * Fields shared by all three status layouts; the loading flag defaults to false, so the button
     * is not loading unless set.
     */
    open class GPStatusState {
        var infoText: CharSequence? = null
        var actionText: CharSequence? = null
        var actionButtonText: String? = null
        var onActionButtonClick: (() -> Unit)? = null
        var isActionButtonLoading: Boolean = false
    }

    class GoldPlusState : GPStatusState() {
        var goldPlusStatus: String? = null
    }

    /**
     * Adds a recurring date text to the member status label; this subtype also shows the action
     * footer.
     */
    class RecurringGoldPlusState : GPStatusState() {
        var goldPlusStatus: String? = null
        var recurringDateText: CharSequence? = null
    }

    /**
     * The non-member status; promoPackage drives the price label and promoCountdown drives the
     * timer, and either may be null.
     */
    class NonGoldPlusState : GPStatusState() {
        var onInfoIconClick: (() -> Unit)? = null
        var promoPackage: PromoPackageModel? = null
        var promoCountdown: CountdownModel? = null
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0
    }
}
