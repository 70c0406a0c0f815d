/*
 * Renders a bordered booking menu card that shows an amount, a title, a description and a red dot,
 * and then chooses one of three layouts. It shows a loading placeholder while State.isLoading is
 * true. It shows details of the first booking when booking data exists and the amount parses to a
 * positive number. Otherwise it shows an empty state. In the detail layout, the renter count line
 * can gain a grey status label, and the detail, reject, accept and see-all controls are each bound
 * through OwnerBookingButtonBinder with this view, the state and a distinct index.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentOwnerWaitingMenuBookingDetailBinding
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setGroupClickListener
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.views.CircleTextView
import com.dormelor.pay.networks.responses.BookingListResponse

import unnamed.OwnerBookingButtonBinder

class OwnerWaitingMenuBookingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<OwnerWaitingMenuBookingCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentOwnerWaitingMenuBookingDetailBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        binding =
            ComponentOwnerWaitingMenuBookingDetailBinding.inflate(LayoutInflater.from(context), this)

        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    /**
     * findViewById with a safe cast yields null when the id is absent or the view has another
     * type. render uses ?. on these lookups, so such views are simply skipped.
     */
    private fun getTitle(): TextView? {
        return findViewById<View>(R.id.title) as? TextView
    }

    private fun getDescription(): TextView? {
        return findViewById<View>(R.id.description) as? TextView
    }

    private fun getValueAmount(): TextView? {
        return findViewById<View>(R.id.valueAmount) as? TextView
    }

    private fun getRedDot(): CircleTextView? {
        return findViewById<View>(R.id.redDot) as? CircleTextView
    }

    private fun getEmptyLoadingLayout(): LinearLayout? {
        return findViewById<View>(R.id.emptyLoadingLayout) as? LinearLayout
    }

    /**
     * With condition true and inBracket true, the first letter is capitalised with the default
     * locale, so "married" becomes "Married". With condition true and inBracket false, the text is
     * returned unchanged. With condition false, the text is formatted into the
     * num_person_status_no_template resource.
     */
    fun formatStatusText(text: String, condition: Boolean, inBracket: Boolean): String {
        return if (condition) {
            if (inBracket) {
                text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }
            } else {
                text
            }
        } else {
            context.getString(R.string.owner_dashboard_booking_num_person_status_no_template, text)
        }
    }

    @VisibleForTesting
    fun setButtonSection(isLoading: Boolean) {
        binding.btnAccept.isVisible = !isLoading
        binding.btnReject.isVisible = !isLoading
        binding.tvConfirmationInfo.isVisible = !isLoading
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // These string templates render null fields as the text "null".
        getValueAmount()?.text = "${state.amount}"
        getTitle()?.text = "${state.title}"
        getDescription()?.text = "${state.description}"
        // The red dot needs both the flag and a positive count. A non-numeric amount counts as
        // zero.
        getRedDot()?.isVisible =
            state.isRequireRedDot == true && (state.amount?.toIntOrNull()
                ?: 0) > 0

        binding.menuLayoutGroup.setGroupClickListener(state.onClickListener)

        // The loading branch hides the booking details, the kost type and the see-all link, and
        // shows the placeholder.
        if (state.isLoading) {
            binding.bookingDetailLayout.gone()
            binding.tvKostType.gone()
            binding.linkSeeAllBooking.gone()
            getEmptyLoadingLayout()?.visible()
            setButtonSection(state.isLoading)
        } else if (!state.bookingResponse?.data.isNullOrEmpty() && (state.amount?.toIntOrNull()
                ?: 0) > 0
        ) {
            // Only the first booking in the list is displayed.
            val dataBooking = state.bookingResponse?.data?.firstOrNull()
            binding.tvKostName.text = dataBooking?.roomNameAndLocation

            binding.tvKostType.isVisible = !dataBooking?.roomType.isNullOrEmpty()
            // The see-all link needs an amount of at least 2, so "1" hides it and "2" shows it.
            binding.linkSeeAllBooking.isVisible = (state.amount?.toIntOrNull() ?: 0) >= 2

            binding.tvKostType.text = dataBooking?.roomType
            binding.tvCheckInDate.setHtmlText(
                context.getString(
                    R.string.owner_dashboard_booking_checkin_template,
                    dataBooking?.checkinDateFormatted?.trim()
                )
            )

            val textViewNumOfPerson = binding.tvNumOfPerson
            val spannableNumOfPerson = SpannableStringBuilder()
            spannableNumOfPerson.append(
                textViewNumOfPerson.context.getString(
                    R.string.owner_dashboard_booking_num_person_template,
                    dataBooking?.totalRenter?.toString()
                )
            )

            // A status label is added only for more than one renter, so a single renter shows just
            // the count line.
            if ((dataBooking?.totalRenter ?: 0) > 1) {
                val label: String
                // startIndex is taken before the label is appended, so the grey span covers the
                // leading space and the whole bracketed label.
                val startIndex = spannableNumOfPerson.length

                val isLabelMarried = formatStatusText(
                    context.getString(R.string.owner_dashboard_booking_is_married),
                    dataBooking?.isRenterMarriedCouple ?: false,
                    true
                )

                // Inside this branch isBringChild is known to be true. formatStatusText therefore
                // returns the child text unchanged, and the label combines the married and child
                // texts in one template inside brackets.
                if (dataBooking?.isBringChild == true) {
                    val isLabelChild = formatStatusText(
                        context.getString(R.string.owner_dashboard_booking_is_bring_child),
                        dataBooking.isBringChild,
                        false
                    )

                    label =
                        "(${
                            context.getString(
                                R.string.owner_dashboard_booking_num_person_status_template,
                                isLabelMarried,
                                isLabelChild
                            )
                        })"
                } else {
                    // Without a child, the label holds only the married text. That text is
                    // capitalised when the renters are a married couple, and otherwise formatted
                    // through the "no" template.
                    label = "($isLabelMarried)"
                }

                spannableNumOfPerson.append(" $label")
                val endIndex = spannableNumOfPerson.length

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the label out of
                // the grey colour.
                val colorSpan = ForegroundColorSpan(ColorPalette.DUSTY_GRAY)
                spannableNumOfPerson.setSpan(
                    colorSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textViewNumOfPerson.text = spannableNumOfPerson

            // isLoading is false in this branch, so this call re-shows the action buttons that an
            // earlier loading render hid.
            setButtonSection(state.isLoading)

            binding.tvTenantName.text = dataBooking?.name
            binding.tvConfirmationInfo.text = context.getString(
                R.string.owner_dashboard_booking_date_confirm_template,
                dataBooking?.confirmExpiredDateFormatted
            )

            // The detail, reject, accept and see-all bindings pass indices 0, 1, 2 and 3 to
            // OwnerBookingButtonBinder.
            binding.btnDetailBooking.bind { OwnerBookingButtonBinder(this@OwnerWaitingMenuBookingCV, state, 0)(this) }

            binding.warningIconCV.bind { }

            binding.btnReject.bind { OwnerBookingButtonBinder(this@OwnerWaitingMenuBookingCV, state, 1)(this) }
            binding.btnAccept.bind { OwnerBookingButtonBinder(this@OwnerWaitingMenuBookingCV, state, 2)(this) }

            // The see-all link is bound only after its visibility has been decided above, so a
            // hidden link gets no new binding.
            if (binding.linkSeeAllBooking.isVisible) {
                binding.linkSeeAllBooking.bind { OwnerBookingButtonBinder(this@OwnerWaitingMenuBookingCV, state, 3)(this) }
            }

            binding.bookingDetailLayout.visible()
            // The action group and emptySpace1 are toggled in opposite directions, so exactly one
            // of them is visible.
            binding.bookingActionLayoutGroup.isVisible = state.isAllowedBookingAction
            binding.emptySpace1.isVisible = !state.isAllowedBookingAction
            getEmptyLoadingLayout()?.gone()
        } else {
            binding.bookingDetailLayout.gone()
            binding.bookingActionLayoutGroup.gone()
            binding.emptySpace1.visible()
            getEmptyLoadingLayout()?.gone()
        }
    }

    /**
     * Extends OwnerWaitingMenuCV.State, whose inherited fields supply the amount, title,
     * description, red dot flag and click listener read in render.
     */
    class State : OwnerWaitingMenuCV.State() {

        var onReadBookingDetailClickListener: ((v: View) -> Unit)? = null

        var onAcceptClickListener: ((v: View) -> Unit)? = null

        var onRejectClickListener: ((v: View) -> Unit)? = null

        var onLinkClickListener: ((v: View) -> Unit)? = null

        var bookingResponse: BookingListResponse? = null

        var isAllowedBookingAction: Boolean = false

        /**
         * Defaults to true, so a freshly created state renders the loading placeholder until
         * isLoading is cleared.
         */
        var isLoading: Boolean = true
    }
}
