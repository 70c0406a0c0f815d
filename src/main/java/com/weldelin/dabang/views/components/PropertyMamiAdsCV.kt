/*
 * Renders a property advertisement card from a State. render applies margin and padding, then
 * setupView fills the promotion switch, photo, promotion label, change button, name, type, click
 * report, room allocation rows and budget text from that state. Most child views are shown or
 * hidden by the State's boolean flags, so a caller hides a row by clearing its flag before
 * binding. The switch and the change button only forward taps to callbacks held in State. The card
 * never changes isPromoted itself, so the caller must bind a new state for the label and switch to
 * change.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentPropertyMamiAdsBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.helpers.textColorId

class PropertyMamiAdsCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = defaultStyle
) : ConstraintContainer<PropertyMamiAdsCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; the layout is inflated with this container as parent, so its children
     * become children of this view.
     */
    internal var binding: ComponentPropertyMamiAdsBinding
    override fun initState(): State = State()

    init {
        binding = ComponentPropertyMamiAdsBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(dp(1), ColorPalette.ALTO)
        }
    }

    /**
     * Returns a dark yellow "new" pill only when isClickReportNewLabelVisible is set, otherwise
     * null. It reads the component's stored state rather than a parameter, and the click report
     * view receives the result as its labelState.
     */
    private fun getReportLabelState(): LabelCV.State? {
        return if (state.isClickReportNewLabelVisible) {
            LabelCV.State().apply {
                labelText = context.getString(R.string.title_new)
                labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
            }
        } else {
            null
        }
    }

    /**
     * The text colour falls back to mineShaft when messageAdsPositionTextColor is null; each row's
     * visibility then comes straight from its own flag.
     */
    private fun setupAllocationRoom(state: State) {
        binding.apply {
            messageAdsPositionTextView.textColorId(
                state.messageAdsPositionTextColor ?: com.weldelin.dabang.lib.core.ui.R.color.mineShaft
            )
            messageAdsPositionTextView.text = state.messageAdsPosition
            adsPositionTextView.isVisible = state.isAdsPositionTextView
            adsStatusLabelCV.isVisible = state.isAdsStatusLabelCV
            propertySwitchView.isVisible = state.isPropertySwitchView
            messageAdsPositionTextView.isVisible = state.isMessageAdsPositionTextView
            titleSaldoBudgetTextView.isVisible = state.isTitleSaldoBudgetTextView
            changeButton.isVisible = state.isChangeButton
            messageSaldoBudgetTextView.isVisible = state.isMessageSaldoBudgetTextView
            fullRoomLabelCV.isVisible = state.isFullRoomLabelCV
            // The full-room label is bound only while shown, so when hidden it keeps whatever text
            // and style it had before.
            if(state.isFullRoomLabelCV) fullRoomLabelCV.bind {
                labelText = "Full Room"
                labelStyle = LabelCV.LabelStyle.TEXT_ONLY_ROSE
            }
        }
    }

    /**
     * Replaces the listener on each call; with a null callback a handler is still installed, but
     * tapping does nothing.
     */
    private fun setupButtonListener(onClickListener: (() -> Unit)?) {
        binding.changeButton.setOnClickListener { onClickListener?.invoke() }
    }

    private fun setupImageView(state: State) {
        binding.apply {
            // A null photo URL is passed as an empty string, with the loading drawable as the
            // placeholder.
            propertyPhotoImageView.loadImageUrlWithPlaceHolder(
                state.propertyPhotoUrl ?: "",
                com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
            )
        }
    }

    private fun setupSwitchView(state: State) {
        binding.apply {
            propertySwitchView.bind {
                // isPromoted is nullable, and null counts as off here, the same as false.
                isToggledOn = state.isPromoted == true
                onToggledListener = { state.onChangeSwitchListener?.invoke() }
            }
        }
    }

    private fun setupView(state: State) {
        setupSwitchView(state)
        setupImageView(state)
        // A null isPromoted takes the not-promoted branch, which matches the switch being off.
        if (state.isPromoted == true) {
            binding.adsStatusLabelCV.bind {
                labelText = context.getString(R.string.title_promoted)
                labelStyle = LabelCV.LabelStyle.TEXT_ONLY_ROSE
            }
        } else {
            binding.adsStatusLabelCV.bind {
                labelText = context.getString(R.string.title_not_promoted)
                labelStyle = LabelCV.LabelStyle.TEXT_ONLY_TOREA_BAY
            }
        }
        setupButtonListener(state.onClickButtonChangeListener)
        binding.apply {
            propertyNameTextView.text = state.propertyName
            propertyTypeTextView.text = state.propertyType
            val reportLabelState = getReportLabelState()
            mamiAdsClickReportCV.bind {
                labelState = reportLabelState
                // A null clickReportText is shown as an empty string.
                infoText = this@PropertyMamiAdsCV.state.clickReportText ?: ""
                onClickListener = this@PropertyMamiAdsCV.state.onClickReportClick
            }
            setupAllocationRoom(state)
            // areaView defaults to hidden, unlike most visibility flags, which default to shown.
            areaView.isVisible = state.isAreaView
            // A null budget clears the previous text.
            messageSaldoBudgetTextView.text = state.messageSaldoBudget
        }
    }

    /**
     * Every call rewrites every bound field, so any value not set in a new State falls back to its
     * default on screen.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        setupView(state)
        setupButtonListener(state.onClickButtonChangeListener)
    }

    /**
     * Holds everything the card shows. Most visibility flags default to true, while isAreaView and
     * isClickReportNewLabelVisible default to false. isPromoted defaults to false but accepts
     * null, which is read as not promoted.
     */
    class State : ComponentState() {
        var onChangeSwitchListener: (() -> Unit)? = null
        var onClickReportClick: (() -> Unit)? = null
        var totalClickWeekly: Int? = null
        var isTogglePromoted: Boolean? = null
        var isPromoted: Boolean? = false
        var messageAdsPosition: String? = null
        var isAdsPositionTextView: Boolean = true
        var propertyName: String? = null
        var propertyPhotoUrl: String? = null
        var propertyType: String? = null
        var messageAdsPositionTextColor: Int? = null
        var messageSaldoBudget: CharSequence? = null
        var isAdsStatusLabelCV: Boolean = true
        var isPropertySwitchView: Boolean = true
        var isMessageAdsPositionTextView: Boolean = true
        var isHelperView: Boolean = true
        var isTitleSaldoBudgetTextView: Boolean = true
        var isChangeButton: Boolean = true
        var isMessageSaldoBudgetTextView: Boolean = true
        var isFullRoomLabelCV: Boolean = true
        var onClickButtonChangeListener: (() -> Unit)? = null
        var isAreaView: Boolean = false
        var clickReportText: String? = null
        var isClickReportNewLabelVisible: Boolean = false
    }

    companion object {
        const val defaultStyle = 0
    }
}
