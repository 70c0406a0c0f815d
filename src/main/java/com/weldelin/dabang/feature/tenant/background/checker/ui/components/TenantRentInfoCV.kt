/*
 * Lays out six rental statistics as items separated by two upright dividers, inside a rounded
 * outline. render fills each item's icon, value and label from State. It wires each item's
 * question-mark tap to the single questionMarkOnClick callback, which gets a title and a subtitle
 * string resource id for the explaining dialog. getStringResource turns resource ids into text.
 * getSubtitleAvailableWidth measures how much room an item's subtitle has.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentTenantRentInfoBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class TenantRentInfoCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<TenantRentInfoCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentTenantRentInfoBinding = ComponentTenantRentInfoBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Only a 1 dp stroke is given a colour and the fill colour is passed as null, so the
        // stroke forms the visible rounded edge.
        background = CornerBackgroundXLarge().apply {
            setColor(null)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        with(binding) {

            // Margin and padding come from State on each render, so changing them takes a new
            // render rather than a one-time setup.
            setComponentMargin(state.componentMargin)
            setComponentPadding(state.componentPadding)

            // Setup divider
            // Both dividers stand upright: one dp wide and as tall as their place in the layout.
            divider1CV.bind {
                layoutWidth = 1.dp()
                dividerHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }

            divider2CV.bind {
                layoutWidth = 1.dp()
                dividerHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Layout for left top
            chatTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_phone_conversation
                title = state.totalChat
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_total_chat)
                goldPlus1 = state.isGoldPlus1
                // The field is nullable, so comparing it with true maps null to false.
                isSharedInformation = state.isSharedInformation == true
                // Each question-mark handler passes a title id, then a subtitle id. The callback
                // is read from the captured state at tap time, and with no callback set the tap is
                // ignored.
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_dialog_contact_tenants_title,
                        R.string.feature_tenant_bg_checker_dialog_contact_tenants_subtitle
                    )
                }
            }

            bookingTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_calendar_book
                title = state.totalBooking
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_total_booking)
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_dialog_total_reservations_title,
                        R.string.feature_tenant_bg_checker_dialog_total_reservations_subtitle
                    )
                }
            }

            // Layout for right top
            paidTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_wallet_ball_green_tua
                title = state.totalPaid
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_total_rental_payment)
                isSharedInformation = state.isSharedInformation == true
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_dialog_total_paid,
                        R.string.feature_tenant_bg_checker_dialog_total_paid_subtitle
                    )
                }
            }

            accuracyTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_accuracy_target
                title = state.accuracyRent
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_accuracy)
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_dialog_accuracy_title,
                        R.string.feature_tenant_bg_checker_dialog_accuracy_subtitle
                    )
                }
            }

            // Layout for left bottom
            durationTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_clock_green_tua
                title = state.durationRent
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_duration)
                // Here the title id reuses the item's own label string and the subtitle id points
                // to a formula text. The nominal item below follows the same pattern.
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_duration,
                        R.string.feature_tenant_bg_checker_dialog_duration_rent_formula
                    )
                }
            }
            // Layout for right bottom
            nominalTenantRentItemCV.bind {
                icon = R.drawable.ic_surface_money_green_tua
                title = state.nominalRent
                subtitle = getStringResource(R.string.feature_tenant_bg_checker_nominal)
                // Only this item gets a line of text above its value.
                aboveTitleText = getStringResource(R.string.feature_tenant_bg_checker_above)
                onQuestionMarkClick = {
                    state.questionMarkOnClick?.invoke(
                        R.string.feature_tenant_bg_checker_nominal,
                        R.string.feature_tenant_bg_checker_dialog_nominal_rent_formula
                    )
                }
            }

        }
    }

    class State() : ComponentState() {
        var totalChat: String? = null
        var totalPaid: String? = null
        var totalBooking: String? = null
        var accuracyRent: String? = null
        var durationRent: String? = null
        var nominalRent: String? = null
        /**
         * Defaults to false but may be set to null, and render treats null the same as false.
         */
        var isSharedInformation: Boolean? = false
        var isGoldPlus1: Boolean = false

        /**
         * Receives string resource ids, not text, so the receiver must resolve them before showing
         * a dialog.
         */
        var questionMarkOnClick : ((title: Int, subtitle: Int) -> Unit)? = null
    }

    /**
     * Returns a nullable String because of the safe call on context, so the subtitle setters and
     * the contains check below must accept null.
     */
    fun getStringResource(resourceInt: Int) = context?.getString(resourceInt)

    /**
     * Returns a pixel width worked out from the subtitle's current layout, so it gives real values
     * only after the TextView has been laid out, since lineCount and width are 0 before that.
     * Example: a 400 px subtitle that wraps to two lines and contains the rental payment label
     * yields 200. A wrapped subtitle with other text yields 400. A single-line subtitle yields 400
     * minus Spacing.x8.value.
     */
    fun getSubtitleAvailableWidth(target: TenantRentItemCV) =
        with(target.binding) {
            if (subtitleTextView.lineCount > 1) {
                if (subtitleTextView.text.contains(
                        getStringResource(
                            R.string.feature_tenant_bg_checker_total_rental_payment
                        ).orEmpty()
                    )
                )
                    subtitleTextView.width.div(2)
                else
                    subtitleTextView.width
            } else
                subtitleTextView.width.minus(Spacing.x8.value)
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
