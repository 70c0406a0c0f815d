/*
 * Renders one waiting-list card for a room owner from the TenantWaitingListModel held in State.
 * render applies a fixed margin and padding, then renderViews walks the layout from top to bottom:
 * it picks the card background by segment, builds the job and location line, the submit time and
 * the check-in period, and hands the other views to TenantWaitingListItemBinder. The period is
 * stored in formattedPeriod before the check-in value and title are bound, so those blocks must
 * keep that order. Taps on the profile picture, the name and the information line all go through
 * notifyTenantClicked to the tenant listener in State.
 */
package com.weldelin.dabang.views.roomowner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.databinding.ComponentTenantWaitingListItemBinding
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setLineHeightRes
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.models.TenantWaitingListModel
import unnamed.TenantWaitingListItemBinder

class TenantWaitingListItemCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintContainer<TenantWaitingListItemCV.State>(context, attributeSet, defStyle) {

    /**
     * Attribute
     **/
    internal val binding = ComponentTenantWaitingListItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Check-in period text rebuilt on every render, and null when the model has neither a start
     * nor an end date; both check-in blocks read it afterwards.
     */
    internal var formattedPeriod: String? = null

    init {
        // Full width with wrapping height, so the card stretches across its parent and grows with
        // its content.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Input for one render: the model to show plus callbacks the host sets; the chat callback
     * takes the model and a tenant name, and the tenant callback takes the tenant id.
     */
    class State : ComponentState() {
        var waitingListModel: TenantWaitingListModel? = null
        var clickChatListener: ((TenantWaitingListModel?, String?) -> Unit)? = null
        var clickTenantListener: ((Long) -> Unit)? = null
        var isUrgent = false
    }

    /**
     * Initializer
     **/
    override fun initState(): State {
        return State()
    }

    /**
     * Margin and padding are fixed values reapplied on every render rather than read from state.
     */
    override fun render(state: State) {
        /** Override Properties **/
        setComponentMargin(Rectangle(horizontal = Spacing.x16))
        setComponentPadding(Rectangle(Spacing.x12))
        /** Views **/
        binding.renderViews()
    }

    /**
     * Component's render methods
     **/
    private fun ComponentTenantWaitingListItemBinding.renderViews() {
        // Reads the component's current state once, so every block below works from the same
        // instance.
        val state = state
        /** Background **/
        root.apply {
            lateinit var drawable: GradientDrawable
            // Urgent-need segments get a tinted fill with a pink border, and any other segment
            // type gets white with a grey border.
            if (TenantWaitingListModel.fromSegmentType(state.waitingListModel?.segment) == TenantWaitingListModel.SegmentType.URGENT_NEED) {
                drawable = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.CHARDON)
                    setStroke(dp(1), ColorPalette.BABY_PINK)
                }
            } else {
                drawable = CornerBackgroundMedium().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(dp(1), ColorPalette.ALTO)
                }
            }
            this@TenantWaitingListItemCV.background = drawable
        }
        /** Profile Picture **/
        root.apply {
            // Profile taps share the tenant-click path with the name and the information line.
            tenantProfileCV.setOnClickListener {
                notifyTenantClicked()
            }
            tenantProfileCV.bind(TenantWaitingListItemBinder(1, this@TenantWaitingListItemCV))
        }
        /** Tenant Name **/
        root.apply {
            tenantNameTextView.setOnClickListener {
                notifyTenantClicked()
            }
            tenantNameTextView.bind(TenantWaitingListItemBinder(3, this@TenantWaitingListItemCV))
        }
        /** Tenant Information **/
        root.apply {
            val tenantJob = state.waitingListModel?.tenant?.job
            val location = state.waitingListModel?.tenant?.location
            // Joins job and location with a middle dot when both are present, so "Student" and
            // "Yogyakarta" give "Student · Yogyakarta"; with only one present the result is that
            // value alone, and with neither it is null.
            val job = if (tenantJob.isNullOrEmpty()
                && location.isNullOrEmpty()
            ) {
                null
            } else {
                if (tenantJob.isNullOrEmpty()) {
                    location
                } else {
                    if (location.isNullOrEmpty()) {
                        tenantJob.orEmpty()
                    } else {
                        "$tenantJob · $location"
                    }
                }
            }

            val spacing = Rectangle(Spacing.x8)
            // Gone views take no taps, so a listener left on from an earlier render has no effect
            // while the line is hidden.
            if (job.isNullOrEmpty()) {
                tenantInformationTextView.visibility = View.GONE
            } else {
                tenantInformationTextView.setOnClickListener {
                    notifyTenantClicked()
                }
                tenantInformationTextView.visibility = View.VISIBLE
            }
            // The bind runs even when the view is hidden, so its text becomes an empty string
            // instead of keeping the previous model's text.
            tenantInformationTextView.bind {
                text = job.orEmpty()
                textGravity = Gravity.START
                textColor = ColorPalette.DUSTY_GRAY
                componentMargin = spacing
            }
        }
        /** Kost Name **/
        root.apply {
            kostNameTextView.bind(TenantWaitingListItemBinder(9, this@TenantWaitingListItemCV))
        }
        /** Kost Type **/
        root.apply {
            kostTypeTextView.bind(TenantWaitingListItemBinder(10, this@TenantWaitingListItemCV))
        }
        /** Interest Title **/
        root.apply {
            interestTitleTextView.bind(TenantWaitingListItemBinder(0, this@TenantWaitingListItemCV))
        }
        /** Interest Value **/
        root.apply {
            val segmentType = TenantWaitingListModel
                .fromSegmentType(state.waitingListModel?.segment)
            interestValueTextView.bind {
                text = segmentType.label
                textGravity = Gravity.START
                textColor = ColorPalette.DUSTY_GRAY
                componentMargin = Rectangle(Spacing.x16)
            }
        }
        /** Submit Time **/
        root.apply {
            // Without createdAt the submit time is hidden; otherwise the view is restyled in code
            // each time (regular font, 10sp, grey) and made visible again in case an earlier
            // render hid it.
            state.waitingListModel?.createdAt?.let { createdAt ->
                val formattedDate = DateHelper.getFormattedWaitingListDate(createdAt)
                submitTimeTextView.apply {
                    typeface = ResourcesCompat.getFont(context, R.font.font_regular)
                    textSize = 10f
                    setLineHeightRes(com.weldelin.dabang.lib.core.ui.R.dimen.text_line_height_18)
                    setTextColor(ColorPalette.DUSTY_GRAY)
                    text = formattedDate
                    visibility = View.VISIBLE
                }
            } ?: submitTimeTextView.gone()
        }
        /** Check-in **/
        root.apply {
            val startDate = state.waitingListModel?.startDate
            val endDate = state.waitingListModel?.endDate
            // With only a start date the period is the formatted start, with both dates it is
            // "start - end", and with neither it stays null.
            formattedPeriod = if (!startDate.isNullOrEmpty()) {
                DateHelper.getFormattedWaitingListDateForNotification(startDate!!)
            } else {
                null
            }
            if (!endDate.isNullOrEmpty()) {
                val endDateFormatted = DateHelper.getFormattedWaitingListDateForNotification(
                    endDate!!
                )
                // With only an end date the period is the end date alone.
                formattedPeriod = formattedPeriod?.let { "$it - $endDateFormatted" } ?: endDateFormatted
            }
            // The check-in value and title both follow formattedPeriod, so they appear and
            // disappear together.
            checkinValueTextView.visibility =
                if (formattedPeriod.isNullOrEmpty()) View.GONE else View.VISIBLE
            checkinValueTextView.bind(TenantWaitingListItemBinder(6, this@TenantWaitingListItemCV))
        }
        /** Check-in Title **/
        root.apply {
            checkinTitleTextView.visibility =
                if (formattedPeriod.isNullOrEmpty()) View.GONE else View.VISIBLE
            checkinTitleTextView.bind(TenantWaitingListItemBinder(7, this@TenantWaitingListItemCV))
        }
        /** Duration Value **/
        root.apply {
            val spacing = Rectangle(Spacing.x16)
            // The text comes from the model's formattedDuration and is empty when the model or the
            // duration is null.
            checkinValueTextView.bind {
                text = state.waitingListModel?.formattedDuration.orEmpty()
                textGravity = Gravity.START
                textColor = ColorPalette.DUSTY_GRAY
                componentMargin = spacing
            }
        }
        /** Divider CV **/
        dividerCV.apply {
            // Layout-param margins are in pixels, so this spacing is not scaled by screen density.
            updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = 21 }
        }
        /** Chat Button **/
        chatButton.bind(TenantWaitingListItemBinder(11, this@TenantWaitingListItemCV))
    }

    /**
     * Function Helper/Constructor
     **/
    private fun notifyChatButtonClicked() {
        // Does nothing without a model; the listener receives the model and the tenant name, or an
        // empty string when the tenant or the name is null.
        state.waitingListModel?.let { model ->
            state.clickChatListener?.invoke(model, model.tenant?.name.orEmpty())
        }
    }

    internal fun notifyTenantClicked() {
        // The id is checked first, so the 0L fallback only satisfies the type, and with no tenant
        // id the listener is never called.
        if (state.waitingListModel?.tenant?.id != null) {
            state.clickTenantListener?.invoke(state.waitingListModel?.tenant?.id ?: 0L)
        }
    }
}
