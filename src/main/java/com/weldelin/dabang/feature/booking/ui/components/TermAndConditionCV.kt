/*
 * An agreement block with a linked terms text, a checkbox and a send button. render builds the
 * text in one of two ways: when isControlledProperty is true it calls
 * setupTermConditionLinkPillarOne, and otherwise it wraps the privacy-policy and general-terms
 * titles inside the non-pillar-one text in green TouchableSpans. Every link tap passes the tapped
 * title string to onLinkClick, so the caller tells the links apart by that string. After the text
 * is set in either branch, the checkbox and the send button are bound through handler objects.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvTermAndConditionBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.typography.LinkTextMovementMethod
import com.weldelin.dabang.lib.core.ui.foundation.typography.TouchableSpan
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import unnamed.ComponentBindingLambda5
import unnamed.TermAndConditionBinder2

class TermAndConditionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<TermAndConditionCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvTermAndConditionBinding

    init {
        // Passing true adds the inflated layout as a child of this container.
        binding = CvTermAndConditionBinding.inflate(LayoutInflater.from(context), this, true)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContainerMargin(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x24)
    }

    override fun render(state: State) {
        binding.apply {
            // The flag is nullable, so it is compared with true: null counts as false and takes
            // the general branch.
            if (state.isControlledProperty == true) {
                setupTermConditionLinkPillarOne()
            } else {
                val termGeneral = context.getString(R.string.feature_booking_title_term_general)
                val privacyPolicy = context.getString(R.string.feature_booking_title_privacy_policy)

                // with(Span) lets create and replace be called on the Span object without naming
                // it each time.
                val genenralTermsLink = with(Span) {
                    create(
                        context.getString(R.string.feature_booking_title_tnc_non_pillar_one)
                    ).replace(
                        regex = privacyPolicy.toRegex(),
                        newValue = privacyPolicy,
                        what = object : TouchableSpan(
                            LinkCV.LinkColor.GREEN.default,
                            LinkCV.LinkColor.GREEN.pressed,
                            true,
                            false,
                        ) {
                            // onLinkClick is read from the outer view's state when the link is
                            // tapped, not when the span is built.
                            override fun onClick(widget: View) {
                                (this@TermAndConditionCV.state.onLinkClick)?.invoke(privacyPolicy)
                            }
                        }
                    ).replace(
                        regex = termGeneral.toRegex(),
                        newValue = termGeneral,
                        what = object : TouchableSpan(
                            LinkCV.LinkColor.GREEN.default,
                            LinkCV.LinkColor.GREEN.pressed,
                            true,
                            false,
                        ) {
                            override fun onClick(widget: View) {
                                (this@TermAndConditionCV.state.onLinkClick)?.invoke(termGeneral)
                            }
                        }
                    )
                }
                linkTermAndConditionTextView.text = genenralTermsLink
                // The spans only receive taps through a movement method. This branch uses
                // LinkTextMovementMethod, while the pillar-one branch uses LinkMovementMethod.
                linkTermAndConditionTextView.movementMethod =
                    LinkTextMovementMethod()
            }

            // The binder receives the whole binding, not only the checkbox.
            checkBoxCV.bind(TermAndConditionBinder2(binding, 0))

            // The send button's binder is given this view and the current state.
            btnSend.bind(ComponentBindingLambda5(3, this@TermAndConditionCV, state))
        }
    }

    override fun initState() = State()

    /**
     * Makes the general terms and the pillar-one terms inside the agreement text clickable
     * and tinted with the brand colour.
     */
    @VisibleForTesting
    fun setupTermConditionLinkPillarOne() {
        // A SpannableString lets spans be attached to the fixed agreement text without changing
        // its characters.
        val spannableTexTermAndCondition = SpannableString(
            context.getString(R.string.feature_booking_title_agree_term_order_booking)
        )
        // A tap passes the general-terms title string, which is the same string the other branch
        // sends for its general-terms link.
        val termsOfServices = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (state.onLinkClick)?.invoke(context.getString(R.string.feature_booking_title_term_general))
            }
        }
        // The span covers the first occurrence of the title. It starts at indexOf and ends at that
        // index plus the title's length, so a title found at index 10 with length 8 covers
        // characters 10 up to, but not including, 18.
        spannableTexTermAndCondition.setSpan(
            termsOfServices,
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_term_general)),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_term_general)) + context.getString(R.string.feature_booking_title_term_general).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A separate ForegroundColorSpan over exactly the same range gives the clickable words the
        // brand colour.
        spannableTexTermAndCondition.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.weldelin.dabang.lib.core.ui.R.color.brand
                )
            ),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_term_general)),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_term_general)) + context.getString(R.string.feature_booking_title_term_general).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same pattern for the pillar-one title, which passes its own title string to onLinkClick.
        val pillarOne = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (state.onLinkClick)?.invoke(context.getString(R.string.feature_booking_title_tnc_pillar_one))
            }
        }
        // The range is computed the same way: the first occurrence of the pillar-one title, up to
        // its length.
        spannableTexTermAndCondition.setSpan(
            pillarOne,
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_tnc_pillar_one)),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_tnc_pillar_one)) + context.getString(R.string.feature_booking_title_tnc_pillar_one).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTexTermAndCondition.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.weldelin.dabang.lib.core.ui.R.color.brand
                )
            ),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_tnc_pillar_one)),
            spannableTexTermAndCondition.indexOf(context.getString(R.string.feature_booking_title_tnc_pillar_one)) + context.getString(R.string.feature_booking_title_tnc_pillar_one).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.linkTermAndConditionTextView.text = spannableTexTermAndCondition
        // LinkMovementMethod sends taps on the text to the ClickableSpans; without it the spans
        // would not respond.
        binding.linkTermAndConditionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    class State : ComponentState() {
        /**
         * Receives the title string of the link that was tapped.
         */
        var onLinkClick: ((String) -> Unit)? = null
        /**
         * Not invoked directly in this class; the send button reaches it only through its binder.
         */
        var onSendClick: (() -> Unit)? = null
        /**
         * Defaults to false, so the general-terms text is built unless a caller sets this to true.
         */
        var isControlledProperty: Boolean? = false
    }
}
