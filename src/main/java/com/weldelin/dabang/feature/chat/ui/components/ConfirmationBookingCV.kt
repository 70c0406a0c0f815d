/*
 * A card that shows one booking request: the party description, the check-in text with the date in
 * bold, and a detail link. When the state allows booking actions, it also shows an accept button,
 * a reject button, an expiry notice and a pulsing alert icon; otherwise that group is hidden. The
 * view is full width with wrapped height and a large shadow, and it inflates its layout into
 * itself at construction. render reads only the State it is given, and each click handler looks up
 * its callback in that state when tapped.
 */
package com.weldelin.dabang.feature.chat.ui.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.CvConfirmationBookingBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import unnamed.capitalize

class ConfirmationBookingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<ConfirmationBookingCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; render relies on the inflated child views being present.
     */
    internal var binding: CvConfirmationBookingBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        shadowLarge(CornerRadius.NONE, ColorPalette.WHITE)
        // The two-argument binding inflate adds the layout's views straight into this container.
        binding = CvConfirmationBookingBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Mutable holder filled in before render. The defaults give empty texts, no actions shown and
     * no click callbacks.
     */
    class State {
        var numberOfPeople: Int = 0
        var isMarried: Boolean = false
        var isBringChild: Boolean = false
        var peopleDescription: String = ""
        var checkInDate: String = ""
        var expiredBookingDate: String = ""
        var onDetailClickListener: (() -> Unit)? = null
        var onAcceptClickListener: (() -> Unit)? = null
        var onRejectClickListener: (() -> Unit)? = null
        var isAllowedBookingAction: Boolean = false
    }

    /**
     * Templated descriptions are shown as given, capitalized only on request; any other
     * description is wrapped in the no-template string resource. render passes isMarried &&
     * isBringChild as isTemplated and isAllowedBookingAction as shouldCapitalize.
     */
    fun formatPeopleDescription(description: String, isTemplated: Boolean, shouldCapitalize: Boolean): String {
        return if (isTemplated) {
            if (shouldCapitalize) description.capitalize() else description
        } else {
            context.getString(
                com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_num_person_status_no_template,
                description
            )
        }
    }

    /**
     * Each call yields a new State with all defaults.
     */
    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.tvNumberPeopleCv.bind {
            text = formatPeopleDescription(state.peopleDescription, state.isMarried && state.isBringChild, state.isAllowedBookingAction)
        }
        // The check-in date sits at the end of the formatted text and is shown in bold
        val checkInText = SpannableString(
            String.format(
                context.getString(com.weldelin.dabang.feature.chat.R.string.msg_check_in_date),
                state.checkInDate
            )
        )
        // The span start assumes the formatted text ends with the date, and it also covers the one
        // character before the date. For example, with 20 characters of text and an 8-character
        // date, indices 11 to 19 are bolded.
        checkInText.setSpan(
            StyleSpan(Typeface.BOLD),
            checkInText.length - state.checkInDate.length - 1,
            checkInText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCheckInCv.text = checkInText
        // The callback is read at click time, so a null onDetailClickListener makes the tap do
        // nothing.
        binding.detailLinkCv.bind {
            setOnClickListener { state.onDetailClickListener?.invoke() }
        }
        if (state.isAllowedBookingAction) {
            binding.bookingActionGroup.visible()
            // The alert icon pulses without end, so it keeps drawing attention while actions are
            // pending; the view's animation is replaced on each render.
            binding.alertIcon.startAnimation(AlphaAnimation(1f, 0.3f).apply {
                // Each fade lasts 600 ms and then reverses, so one full cycle from opaque to 30%
                // and back takes 1.2 s.
                duration = ALERT_PULSE_MILLIS
                repeatMode = Animation.REVERSE
                repeatCount = ValueAnimator.INFINITE
            })
            // Fills the expiry message with expiredBookingDate; this text is only set while the
            // action group is visible.
            binding.tvAlertBookingExpired.bind {
                text = context.getString(
                    com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_will_expired,
                    state.expiredBookingDate
                )
            }
            binding.btnAcceptBooking.bind {
                setOnClickListener { state.onAcceptClickListener?.invoke() }
            }
            binding.btnRejectBooking.bind {
                setOnClickListener { state.onRejectClickListener?.invoke() }
            }
        } else {
            binding.bookingActionGroup.gone()
        }
    }

    companion object {
        /**
         * A defStyle of 0 means no default style attribute is applied.
         */
        const val DEFAULT_STYLE = 0
        private const val ALERT_PULSE_MILLIS = 600L
    }
}
