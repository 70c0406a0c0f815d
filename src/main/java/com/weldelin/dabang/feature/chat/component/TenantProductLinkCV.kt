/*
 * A card that shows either a room listing (price, rent type, availability and an optional
 * discount) or a scheduled survey (formatted date and time, labels and a right-side icon), plus up
 * to two small buttons. The nested State holds every input, and render reads it to fill and show
 * or hide the inflated child views. Whether tenantSurveyEntity is null is the only thing that
 * picks between the two layouts. The button properties of State forward into two ButtonCV.State
 * objects, and render binds those objects directly to the buttons.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.chat.databinding.CvTenantProductLinkBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import kotlin.jvm.JvmOverloads
import unnamed.SurveyInformationBinder
import unnamed.TenantProductLinkBinder
import unnamed.ViewClickAdapter
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin

class TenantProductLinkCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintContainer<TenantProductLinkCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init, after layout params and styling; render relies on it being inflated.
     */
    internal var binding: CvTenantProductLinkBinding

    /**
     * Read-only access to the base class's state, which hasDiscount uses instead of a passed
     * state.
     */
    val currentState: State
        get() = state

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        setViewMargin(top = Spacing.x12, bottom = Spacing.x12)
        shadowLarge(cornerRadius = CornerRadius.NONE, backgroundColor = ColorPalette.WHITE)

        // Passing this as the parent attaches the layout's views directly to this container.
        binding = CvTenantProductLinkBinding.inflate(LayoutInflater.from(context), this)

        binding.discountIconCV.setViewPadding(Spacing.x0)
    }

    /**
     * True only when the description has non-blank text and an icon resource is set; for example,
     * a description of "  " with an icon set gives false and hides the discount group.
     */
    fun hasDiscount(): Boolean {
        return !currentState.discountDescription.isNullOrBlank() && currentState.discountIcon != null
    }

    override fun initState() = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        // The survey branch below hides this group again, so a survey card never shows the
        // discount even when hasDiscount is true.
        binding.discountGroupView.visibility = if (hasDiscount()) View.VISIBLE else View.GONE
        if (hasDiscount()) {
            binding.discountIconCV.bind(TenantProductLinkBinder(state, 0))
            binding.discountTextView.text = state.discountDescription
        }

        // A null survey entity selects the listing layout; otherwise the survey layout is used.
        if (state.tenantSurveyEntity == null) {
            binding.roomAvailableTextView.visibility = View.VISIBLE

            binding.rightIconCV.visibility = View.GONE
            binding.labelCV.visibility = View.GONE
            binding.rightSideLabelTextCV.visibility = View.GONE

            binding.priceTextView.visibility = View.VISIBLE
            binding.rentTypeTextView.visibility = View.VISIBLE
            binding.surveyInformationCV.visibility = View.GONE
        } else {
            binding.roomAvailableTextView.visibility = View.GONE

            binding.rightIconCV.visibility = View.VISIBLE
            binding.labelCV.visibility = View.VISIBLE
            binding.rightSideLabelTextCV.visibility = View.VISIBLE

            binding.discountGroupView.visibility = View.GONE

            binding.priceTextView.visibility = View.GONE
            binding.rentTypeTextView.visibility = View.GONE

            // Both values parse the same surveyDate string with the same input pattern: one into
            // weekday name, day, month and year, and the other into 24-hour hour and minute.
            val surveyDate = DateHelper.convertDateFormat(
                dateString = state.tenantSurveyEntity?.surveyDate,
                patternFrom = "yyyy-MM-dd HH:mm:ss",
                patternTo = "EEEE, dd MMM yyyy"
            )
            val surveyTime = DateHelper.convertDateFormat(
                dateString = state.tenantSurveyEntity?.surveyDate,
                patternFrom = "yyyy-MM-dd HH:mm:ss",
                patternTo = "HH:mm"
            )
            val surveyLabel = context?.getString(R.string.survey)
            val timeLabel = context?.getString(R.string.time)

            binding.surveyInformationCV.bind(
                SurveyInformationBinder(surveyLabel, surveyDate, timeLabel, surveyTime, state, this, 5)
            )

            binding.labelCV.bind(TenantProductLinkBinder(state, 1))
            // The touch area and padding are reapplied on every render while in survey mode.
            binding.rightIconCV.apply {
                addTouchArea(Rectangle(Spacing.x42))
                setViewPadding(Spacing.x8)
            }

            // A null listener passes null here, which replaces any listener set by an earlier
            // render.
            binding.rightIconCV.setOnClickListener(
                state.rightIconClickListener?.let { ViewClickAdapter(10, it) }
            )
        }

        // Bound in both branches, even when the listing branch has hidden the view.
        binding.rightSideLabelTextCV.bind(TenantProductLinkBinder(state, 2))

        // These texts are set even while their views are hidden, so a later switch of branch shows
        // current values.
        binding.priceTextView.text = state.roomPrice
        binding.rentTypeTextView.text = state.rentType

        binding.roomAvailableTextView.text = state.roomAvailable

        // Visibility follows only the flag, not whether primaryButtonText is set.
        binding.primaryButton.visibility = if (state.isPrimaryButtonVisible.not()) View.GONE else View.VISIBLE
        binding.primaryButton.bind(state.primaryButtonCVState)
        binding.secondaryButton.apply {
            // The button is hidden when its text is null or empty, and its state is bound only
            // when shown.
            if (state.secondaryButtonText.isNullOrEmpty()) gone() else {
                visible()
                bind(state.secondaryButtonCVState)
            }
        }
    }

    /**
     * Most fields default to null, which leaves the matching views empty or hidden in render.
     */
    class State: ComponentState() {
        var file: Photo? = null
        var roomPrice:String? = null
        var rentType:String? = null
        var roomAvailable: CharSequence? = null
        var discountIcon: Int? = null
        var discountIconColorTint: Int? = null
        var discountDescription: CharSequence? = null
        var tenantSurveyEntity: TenantSurveyEntity? = null
        var rightIconClickListener: (View.() -> Unit)? = null

        /**
         * Fixed as a small primary button; only text, listener and enabled state change through
         * the properties below.
         */
        internal val primaryButtonCVState = ButtonCV.State().apply {
            buttonSize = ButtonCV.ButtonSize.SMALL
            buttonType = ButtonCV.ButtonType.PRIMARY
        }
        var isPrimaryButtonVisible = true
        /**
         * These forwarding properties have no storage of their own, so setting them changes the
         * object that render binds.
         */
        var onPrimaryButtonClickListener: (View.() -> Unit)?
            get() = primaryButtonCVState.onClickListener
            set(value) {
                primaryButtonCVState.onClickListener = value
            }
        var primaryButtonText: String?
            get() = primaryButtonCVState.buttonText
            set(value) {
                primaryButtonCVState.buttonText = value
            }
        var isPrimaryButtonEnabled: Boolean
            get() = primaryButtonCVState.isEnabled
            set(value) {
                primaryButtonCVState.isEnabled = value
            }

        /**
         * Fixed as a small tertiary button; its visibility depends on secondaryButtonText in
         * render.
         */
        internal val secondaryButtonCVState = ButtonCV.State().apply {
            buttonSize = ButtonCV.ButtonSize.SMALL
            buttonType = ButtonCV.ButtonType.TERTIARY
        }
        var onSecondaryButtonClickListener: (View.() -> Unit)?
            get() = secondaryButtonCVState.onClickListener
            set(value) {
                secondaryButtonCVState.onClickListener = value
            }
        var secondaryButtonText: String?
            get() = secondaryButtonCVState.buttonText
            set(value) {
                secondaryButtonCVState.buttonText = value
            }
        var isSecondaryButtonEnabled: Boolean
            get() = secondaryButtonCVState.isEnabled
            set(value) {
                secondaryButtonCVState.isEnabled = value
            }
        var secondaryButtonDrawable: Int?
            get() = secondaryButtonCVState.buttonDrawable
            set(value) {
                secondaryButtonCVState.buttonDrawable = value
            }
        // ButtonCV always reads buttonDrawable as a drawable resource, so this only records it.
        var secondaryButtonIsResourceDrawable: Boolean = true
        /**
         * Forwards to the secondary button state like the properties above.
         */
        var secondaryButtonDrawablePosition: ButtonCV.DrawablePosition
            get() = secondaryButtonCVState.drawablePosition
            set(value) {
                secondaryButtonCVState.drawablePosition = value
            }
    }

}
