/*
 * Builds an alert banner from a State and lays it out from an inflated partial layout. During
 * construction, XML attributes set the first title, message and button text and the close style.
 * After that, render applies the margins and padding, the texts, the link button, the close icon,
 * the type styling and the size, and then draws the border. The type picks an icon and a tint
 * through setAlertStyle, which hands them to the open bindIconState so that subclasses can supply
 * their own icon. The size step runs after the text and link steps, so it can hide views those
 * steps just made visible.
 */
package com.weldelin.dabang.lib.ui.component.alert

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.typography.LinkTextMovementMethod
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.databinding.PartialAlertComponentViewBinding
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

open class AlertCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : RelativeContainer<AlertCV.State>(context, attributeSet, defStyle) {

    /**
     * Internal so that subclasses in this module, such as the centered-title variant, can reach
     * and re-lay the child views.
     */
    internal val binding: PartialAlertComponentViewBinding

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AlertCV)

        // Passing this as the parent attaches the inflated views to this container. The typed
        // array stays open until every attribute below has been read, and it is recycled only
        // after that.
        binding = PartialAlertComponentViewBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ColorPalette.WHITE)

        setTitleText(typedArray.getString(R.styleable.AlertCV_alertCVTitleText))
        setMessageText(typedArray.getString(R.styleable.AlertCV_alertCVMessageText))
        // The state is read at tap time, so a listener set later still fires. This listener lasts
        // only until render installs its own.
        binding.closeImageView.setOnClickListener {
            state.onAlertCloseClickListener?.invoke()
        }
        setButtonLink(typedArray.getString(R.styleable.AlertCV_alertCVButtonText))

        // The hover close style gives the close icon a filled background
        if (typedArray.getInt(R.styleable.AlertCV_alertCVCloseStyle, AlertCloseStyle.DEFAULT.id) == AlertCloseStyle.HOVER.id) {
            binding.closeImageView.setBackgroundResource(com.weldelin.dabang.lib.core.ui.R.color.mercury)
        }

        typedArray.recycle()
    }

    /**
     * Any other type value leaves the current icon and colours as they are.
     */
    private fun setAlertType(alertType: AlertType) {
        when (alertType) {
            AlertType.SUCCESS_ALERT -> setAlertSuccess()
            AlertType.ERROR_ALERT -> setAlertError()
            AlertType.INFO_ALERT -> setAlertInfo()
            AlertType.WARNING_ALERT -> setAlertWarning()
            else -> {}
        }
    }

    /**
     * SMALL keeps only the title, and MEDIUM drops the title but keeps the message and link. Any
     * other size changes no visibility here.
     */
    private fun setAlertTypeSize(alertTypeSize: AlertTypeSize) {
        when (alertTypeSize) {
            AlertTypeSize.SMALL -> {
                binding.messageAlertTextView.gone()
                binding.linkCV.gone()
            }

            AlertTypeSize.MEDIUM -> {
                binding.titleAlertTextView.gone()
            }
            else -> {}
        }
    }

    private fun setMessageText(message: CharSequence?) {
        binding.messageAlertTextView.text = message
        // Setting a null message leaves the text empty, so a null or whitespace-only message hides
        // the view.
        binding.messageAlertTextView.visibility = if (binding.messageAlertTextView.text.isNotBlank()) View.VISIBLE else View.GONE

        // The link movement method is only ever added, so turning the flag off later does not
        // remove it.
        if (state.isNeedLinkMovementMethod) {
            binding.messageAlertTextView.movementMethod = LinkTextMovementMethod()
        }

        // Both rightMargin and marginEnd are set so that the end margin is the same whichever of
        // the two fields the layout uses. For example, Spacing.x0 removes the end gap completely.
        // Params that are not MarginLayoutParams are left untouched.
        state.messageTextMarginEnd?.let { marginEnd ->
            (binding.messageAlertTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.rightMargin = marginEnd.value
                params.marginEnd = marginEnd.value
            }
        }
    }

    private fun setSingleText(state: TextViewCV.State) {
        // Blank text hides the view and non-blank text shows it again.
        if (state.text.isNullOrBlank()) {
            binding.singleTextView.gone()
        } else {
            binding.singleTextView.visible()
            binding.singleTextView.bind(state)
        }
    }

    private fun setTitleText(title: String?) {
        binding.titleAlertTextView.text = title
        binding.titleAlertTextView.visibility = if (binding.titleAlertTextView.text.isNotBlank()) View.VISIBLE else View.GONE

        state.titleTextMarginEnd?.let { marginEnd ->
            (binding.titleAlertTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.rightMargin = marginEnd.value
                params.marginEnd = marginEnd.value
            }
        }
    }

    /**
     * A null value or true shows the icon; only an explicit false hides it.
     */
    private fun setVisibilityCloseIcon(isVisible: Boolean?) {
        binding.closeImageView.visibility = if (isVisible != false) View.VISIBLE else View.GONE
    }

    /**
     * Every alert type shares the same text colours and close icon. Only the leading icon and its
     * tint differ, and these are forwarded to bindIconState.
     */
    fun setAlertStyle(@DrawableRes imgResource: Int, @ColorInt imgResourceColor: Int) {
        binding.titleAlertTextView.setTextColor(ColorPalette.MINE_SHAFT)
        binding.messageAlertTextView.setTextColor(ColorPalette.TUNDORA)
        binding.closeImageView.setImageDrawable(ContextCompat.getDrawable(binding.closeImageView.context, com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_close))
        binding.closeImageView.setColorFilter(ColorPalette.MINE_SHAFT)
        binding.infoImageView.visible()
        bindIconState(imgResource, imgResourceColor)
    }

    /**
     * Open so that a subclass can ignore the resource and tint and bind its own icon state
     * instead.
     */
    open fun bindIconState(@DrawableRes imgResource: Int, @ColorInt imgResourceColor: Int) {
        binding.infoImageView.bind {
            it.imageDrawable = imgResource
            it.imageTint = imgResourceColor
        }
    }

    @VisibleForTesting
    fun setAlertError() {
        setAlertStyle(
            BasicIcon.ALERT_ERROR, ColorPalette.ROSE_MADDER
        )
    }

    @VisibleForTesting
    fun setAlertInfo() {
        setAlertStyle(
            BasicIcon.ALERT_INFO, ColorPalette.SCIENCE_BLUE
        )
    }

    @VisibleForTesting
    fun setAlertSuccess() {
        setAlertStyle(
            BasicIcon.ALERT_SUCCESS, ColorPalette.SPANISH
        )
    }

    @VisibleForTesting
    fun setAlertWarning() {
        setAlertStyle(BasicIcon.ALERT_WARNING, ColorPalette.FULVOUS)
    }

    @VisibleForTesting
    fun setButtonLink(buttonText: String?) {
        if (buttonText.isNullOrBlank()) {
            binding.linkCV.gone()
        } else {
            binding.linkCV.visible()
            binding.linkCV.bind {
                text = buttonText
                linkText = buttonText
            }
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // A null margin or padding in the state falls back to these fixed rectangles on every
        // render.
        setComponentMargin(state.componentMargin ?: Rectangle(Spacing.x2, Spacing.x8))
        setComponentPadding(state.componentPadding ?: Rectangle(Spacing.x16, Spacing.x12))
        setTitleText(state.alertTitle)
        setSingleText(state.singleTextState)
        setMessageText(state.alertDescription)
        // Resolves to the private State overload, not the public String version.
        setButtonLink(state)
        setVisibilityCloseIcon(state.isAlertCloseIconVisible)
        setAlertType(state.alertType)
        // Runs after the text and link steps on purpose. For example, SMALL hides a non-blank
        // message that setMessageText has just shown.
        setAlertTypeSize(state.alertTypeSize)

        // Replaces the listener set in init. Tapping close now hides this view first and then
        // calls the listener of this rendered state.
        binding.closeImageView.setOnClickListener {
            gone()
            state.onAlertCloseClickListener?.invoke()
        }
        // A null listener leaves any listener set by an earlier render in place.
        state.iconClickListener?.let { listener -> binding.infoImageView.setOnClickListener { listener() } }

        // When the alert is borderless, the current background is kept, which is either the white
        // from init or a drawable set by an earlier render.
        if (!state.isAlertBorderLess) {
            val drawable = CornerBackgroundLarge()
            drawable.setColor(ColorPalette.WHITE)
            drawable.setStroke(dp(1), ColorPalette.MERCURY)
            background = drawable
        }
    }

    private fun setButtonLink(state: State) {
        val alertButtonText = state.alertButtonText
        // Only null hides the link here, so an empty string still shows it.
        if (alertButtonText == null) {
            binding.linkCV.gone()
        } else {
            binding.linkCV.visible()
            // The state's own linkCVState object is changed in place, so these values stay in it
            // after render.
            state.linkCVState.text = alertButtonText
            state.linkCVState.linkText = alertButtonText
            state.linkCVState.linkColor = state.alertButtonColor
            // The wrapper reads onAlertButtonClickListener from this state when tapped, so
            // reassigning it later still takes effect.
            state.linkCVState.onLinkClickListener = {
                state.onAlertButtonClickListener?.invoke()
            }
            binding.linkCV.bind(state.linkCVState)
        }
    }

    open class State : ComponentState() {
        var alertTitle: String? = null
        var alertDescription: CharSequence? = null
        var alertButtonText: String? = null
        var onAlertButtonClickListener: (() -> Unit)? = null
        /**
         * Defaults to false, so the close icon stays hidden unless a caller enables it.
         */
        var isAlertCloseIconVisible: Boolean = false
        var onAlertCloseClickListener: (() -> Unit)? = null
        /** Called when the alert's leading icon is tapped. */
        var iconClickListener: (() -> Unit)? = null
        fun setOnIconClickListener(listener: () -> Unit) {
            iconClickListener = listener
        }
        var isAlertBorderLess = false
        var messageTextMarginEnd: Spacing? = null
        var titleTextMarginEnd: Spacing? = null
        var isNeedLinkMovementMethod = false
        var singleTextState = TextViewCV.State().apply {
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
            textColor = ColorPalette.MINE_SHAFT
        }
        var linkCVState: LinkCV.State = LinkCV.State().apply {
            textGravity = Gravity.START
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1_Bold
            linkStyle = LinkCV.LinkStyle.BASIC
        }
        var alertType: AlertType = AlertType.SUCCESS_ALERT
        /**
         * Defaults to MEDIUM, which hides the title when render applies it.
         */
        var alertTypeSize: AlertTypeSize = AlertTypeSize.MEDIUM
        var alertButtonColor: LinkCV.LinkColor = LinkCV.LinkColor.BLACK
    }
}
