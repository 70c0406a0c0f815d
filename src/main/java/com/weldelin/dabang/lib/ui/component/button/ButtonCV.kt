/*
 * A stateful button view that draws itself from a State object: render sizes the container, sets
 * typography and padding, switches the shadow on or off, rebuilds the background and shows either
 * the label or a loading spinner. Colours come from ButtonType through three open getters, so a
 * subclass that overrides them changes the background, outline, label and icon tint together. The
 * background reuses three corner drawables that each render changes in place and puts into a state
 * list. On Lollipop and later that list is wrapped in a ripple. Size, type, icon, width and click
 * handling all live in State.
 */
package com.weldelin.dabang.lib.ui.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.removeIf
import com.weldelin.dabang.lib.core.ui.extension.setTypography
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.showIf
import com.weldelin.dabang.lib.core.ui.extension.resizeDrawable
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils
import com.wang.avi.AVLoadingIndicatorView
import com.wang.avi.indicators.BallPulseIndicator
import java.io.Serializable

/**
 * Holds a label and a pulse loading indicator, both centred in the container. It is open so a
 * subclass can supply its own colour getters.
 */
open class ButtonCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<ButtonCV.State>(context, attributeSet, defStyle) {

    /**
     * The height is MATCH_PARENT so the label fills the height that render gives the container,
     * and centre gravity keeps the text in the middle of it.
     */
    val button = AppCompatTextView(context).apply {
        layoutParams = MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
    }

    /**
     * The spinner starts hidden, so it stays out of view until a loading state is rendered.
     */
    val loadingIndicator = AVLoadingIndicatorView(context).apply {
        indicator = BallPulseIndicator()
        layoutParams = MarginLayoutParams(
            R.dimen.button_loading_size.asDimen(),
            R.dimen.button_loading_size.asDimen()
        )
        hide()
    }

    /**
     * These are created once and changed in place by buildBackground, so every render puts the
     * same three instances into its new state list.
     */
    private val defaultBackground = CornerBackgroundMedium()
    private val pressedBackground = CornerBackgroundMedium()
    private val disabledBackground = CornerBackgroundMedium()

    /**
     * The starting elevation and animator are saved before any render can clear them. A later
     * render with showButtonShadow true restores them. Both are cleared together because the
     * animator could otherwise animate the elevation back.
     */
    private val shadowElevation = elevation
    private val shadowStateListAnimator = stateListAnimator

    /**
     * Gravity is set after addView because the parent may swap the MarginLayoutParams for its own
     * type while adding the child. If the params are not FrameLayout.LayoutParams, the safe casts
     * skip the gravity.
     */
    init {
        addView(button)
        addView(loadingIndicator)

        (button.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER
        }

        (loadingIndicator.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER
        }
    }

    /**
     * The default State is a LARGE PRIMARY button with wrap-content width, a shadow, and no icon
     * or listener.
     */
    override fun initState(): State = State()

    /**
     * Every call rebuilds the whole look from the given state. Nothing from an earlier render is
     * kept except the reused background drawables, the saved shadow values and the text view's
     * paint flags.
     */
    override fun render(state: State) {
        setContainerParams(state.buttonWidth, state.buttonSize.height)
        setButtonStyle(state)
        if (!state.showButtonShadow) {
            elevation = 0f
            stateListAnimator = null
        } else {
            elevation = shadowElevation
            stateListAnimator = shadowStateListAnimator
        }

        // buttonView

        isEnabled = state.isEnabled
        background = buildBackground(state.buttonType)
        // The lambda captures this State, so a click calls the listener of the last rendered
        // state. A null listener gives a click that does nothing.
        setOnClickListener { state.onClickListener?.invoke(this) }
        setComponentMargin(state.componentMargin)

        // buttonText

        button.apply {
            isEnabled = state.isEnabled
            text = state.buttonText
            setTextColor(textColorStateList(getButtonTextColor(state.buttonType)))

            // The underline flag is added for NAKED_TERTIARY and cleared for every other type.
            if (state.buttonType == ButtonType.NAKED_TERTIARY) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                // The flag is cleared by hand because paintFlags stay on the text view between
                // renders. Without this, a button switched away from NAKED_TERTIARY would stay
                // underlined.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

        // The label and the indicator use opposite conditions, so while isLoading is true the
        // spinner takes the label's place.
        button.showIf { !state.isLoading }
        button.removeIf { state.isLoading }

        renderLoadingIndicator(state)
        renderIcon(state)

        requestLayout()
    }

    /**
     * SMALL and MEDIUM differ only in typography and share the same padding. LARGE uses more
     * padding in its second argument.
     */
    private fun setButtonStyle(state: State) {
        when (state.buttonSize) {
            ButtonSize.SMALL -> {
                button.setTypography(R.style.Button3)
                setViewPadding(Spacing.x16, Spacing.x8)
            }

            ButtonSize.MEDIUM -> {
                button.setTypography(R.style.Button2)
                setViewPadding(Spacing.x16, Spacing.x8)
            }

            ButtonSize.LARGE -> {
                button.setTypography(R.style.Button1)
                setViewPadding(Spacing.x16, Spacing.x12)
            }
        }
    }

    /**
     * The spinner colour is read straight from the enum, not through an open getter, so a subclass
     * colour override does not reach it.
     */
    private fun renderLoadingIndicator(state: State) {
        loadingIndicator.run {
            setIndicatorColor(state.buttonType.loadingColor)
            showIf { state.isLoading }
            removeIf { !state.isLoading }
        }
    }

    /**
     * This runs only when a drawable resource is set. The icon is scaled to a square of the size's
     * iconSize and tinted with the label's colour list, so it changes colour with the text.
     */
    private fun renderIcon(state: State) {
        state.buttonDrawable?.let { drawable ->
            val iconSize = state.buttonSize.iconSize
            val drawableCompat = ContextCompat.getDrawable(context, drawable)
                .resizeDrawable(context, iconSize, iconSize)
                .tintDrawable(textColorStateList(getButtonTextColor(state.buttonType)))

            button.run {
                // This is the gap between the icon and the label text.
                compoundDrawablePadding = Spacing.x8.value

                // Left and right are absolute positions here, not start and end, so an RTL layout
                // does not swap the icon's side.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (state.drawablePosition == DrawablePosition.LEFT) drawableCompat else null,
                    null,
                    if (state.drawablePosition == DrawablePosition.RIGHT) drawableCompat else null,
                    null
                )
            }
        }
    }

    /**
     * The entries go from most to least specific, ending with the default colour as the fallback.
     */
    private fun textColorStateList(color: TextColor): ColorStateList {
        return ComponentUtils.colorStateList(
            ComponentUtils.pressedEnabled to color.pressed,
            ComponentUtils.disabled to color.disabled,
            ComponentUtils.default to color.default
        )
    }

    /** The colours of a button type; a subclass may give its own. */
    open fun getButtonBackgroundColor(buttonType: ButtonType): BackgroundColor = buttonType.background

    open fun getButtonTextColor(buttonType: ButtonType): TextColor = buttonType.textColor

    /**
     * A null result means no outline. buildBackground then uses a zero stroke width and a
     * transparent outline.
     */
    open fun getButtonOutlineColor(buttonType: ButtonType): OutlineColor? = buttonType.outlineColor

    /**
     * Example: SECONDARY has an outline, so each layer gets a 1dp stroke coloured BRAND, SPANISH
     * or MERCURY. PRIMARY has none, so its strokes are 0 wide and transparent.
     */
    private fun buildBackground(type: ButtonType): Drawable {
        val strokeWidth = if (getButtonOutlineColor(type) != null) 1.dp() else 0
        val outlineDefaultColor = getButtonOutlineColor(type) ?: OutlineColor(Color.TRANSPARENT)

        defaultBackground.run {
            setColor(getButtonBackgroundColor(type).default)
            setStroke(strokeWidth, outlineDefaultColor.default)
        }

        pressedBackground.run {
            setColor(getButtonBackgroundColor(type).pressed)
            setStroke(strokeWidth, outlineDefaultColor.pressed)
        }

        disabledBackground.run {
            setColor(getButtonBackgroundColor(type).disabled)
            setStroke(strokeWidth, outlineDefaultColor.disabled)
        }

        // This starts with the unpressed enabled and disabled entries. The pressed entries and
        // fallback are added per platform below.
        val drawable = ComponentUtils.drawableStateList(
            ComponentUtils.unpressedEnabled to defaultBackground,
            ComponentUtils.unpressedDisabled to disabledBackground
        )

        // From Lollipop on, the ripple shows the pressed state instead of a pressed list entry.
        // Its colour is the pressed background colour, for example SPANISH over BRAND for PRIMARY.
        // pressedBackground serves as the mask that bounds the ripple.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.addState(ComponentUtils.default, defaultBackground)

            RippleDrawable(
                ComponentUtils.colorStateList(ComponentUtils.default to getButtonBackgroundColor(type).pressed),
                drawable,
                pressedBackground
            )
        } else {
            // Before Lollipop, pressed and focused entries both use pressedBackground. They come
            // before the default entry so they are matched first.
            drawable.apply {
                addState(ComponentUtils.pressedEnabled, pressedBackground)
                addState(ComponentUtils.focusedEnabled, pressedBackground)
                addState(ComponentUtils.default, defaultBackground)
            }
        }
    }

    /**
     * The pressed and disabled colours default to the default colour, so BackgroundColor(x) gives
     * one colour for every state. The same holds for TextColor and OutlineColor.
     */
    data class BackgroundColor(
        var default: Int,
        var pressed: Int = default,
        var disabled: Int = default
    ) : Serializable

    data class TextColor(
        var default: Int,
        var pressed: Int = default,
        var disabled: Int = default
    ) : Serializable

    data class OutlineColor(
        var default: Int,
        var pressed: Int = default,
        var disabled: Int = default
    ) : Serializable

    /**
     * The enum entries own these colour objects and their fields are var, so changing one changes
     * it for every button of that type.
     */
    enum class ButtonType(
        val background: BackgroundColor,
        internal val textColor: TextColor,
        internal val outlineColor: OutlineColor?,
        val loadingColor: Int
    ) {
        PRIMARY(
            background = BackgroundColor(
                default = ColorPalette.BRAND,
                pressed = ColorPalette.SPANISH,
                disabled = ColorPalette.WILD_SAND
            ),
            textColor = TextColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = null,
            loadingColor = ColorPalette.WHITE
        ),
        SECONDARY(
            background = BackgroundColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.WILD_SAND
            ),
            textColor = TextColor(
                default = ColorPalette.BRAND,
                pressed = ColorPalette.SPANISH,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = OutlineColor(
                default = ColorPalette.BRAND,
                pressed = ColorPalette.SPANISH,
                disabled = ColorPalette.MERCURY
            ),
            loadingColor = ColorPalette.BRAND
        ),
        TERTIARY(
            background = BackgroundColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.WILD_SAND
            ),
            textColor = TextColor(
                default = ColorPalette.TUNDORA,
                pressed = ColorPalette.MINE_SHAFT,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = OutlineColor(
                default = ColorPalette.MERCURY,
                pressed = ColorPalette.ALTO,
                disabled = ColorPalette.MERCURY
            ),
            loadingColor = ColorPalette.TUNDORA
        ),
        /**
         * Example: at rest this is a white outline and white text on a transparent background.
         * When pressed it turns into a white fill with MINE_SHAFT text and no visible outline.
         */
        TERTIARY_INVERSE(
            background = BackgroundColor(
                default = Color.TRANSPARENT,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.WILD_SAND
            ),
            textColor = TextColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.MINE_SHAFT,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = OutlineColor(
                default = ColorPalette.WHITE,
                pressed = Color.TRANSPARENT,
                disabled = ColorPalette.MERCURY
            ),
            loadingColor = ColorPalette.WHITE
        ),
        /**
         * Every state is transparent and there is no outline, so the stroke is 0. On Lollipop and
         * later the ripple colour is transparent as well.
         */
        NAKED_PRIMARY(
            background = BackgroundColor(
                default = Color.TRANSPARENT,
                pressed = Color.TRANSPARENT,
                disabled = Color.TRANSPARENT
            ),
            textColor = TextColor(
                default = ColorPalette.BRAND,
                pressed = ColorPalette.SPANISH,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = null,
            loadingColor = ColorPalette.BRAND
        ),
        NAKED_TERTIARY(
            background = BackgroundColor(
                default = Color.TRANSPARENT,
                pressed = Color.TRANSPARENT,
                disabled = Color.TRANSPARENT
            ),
            textColor = TextColor(
                default = ColorPalette.TUNDORA,
                pressed = ColorPalette.MINE_SHAFT,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = null,
            loadingColor = ColorPalette.TUNDORA
        ),
        NAKED_TERTIARY_INVERSE(
            background = BackgroundColor(
                default = Color.TRANSPARENT,
                pressed = Color.TRANSPARENT,
                disabled = Color.TRANSPARENT
            ),
            textColor = TextColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = null,
            loadingColor = ColorPalette.WHITE
        ),
        DESTRUCTIVE(
            background = BackgroundColor(
                default = ColorPalette.ROSE_MADDER,
                pressed = ColorPalette.AUBURN,
                disabled = ColorPalette.WILD_SAND
            ),
            textColor = TextColor(
                default = ColorPalette.WHITE,
                pressed = ColorPalette.WHITE,
                disabled = ColorPalette.SILVER
            ),
            outlineColor = null,
            loadingColor = ColorPalette.WHITE
        )
    }

    /**
     * height becomes the container height in render. iconSize is used as both the width and height
     * of the icon.
     */
    enum class ButtonSize(val iconSize: Int, val height: Int) {
        SMALL(
            iconSize = R.dimen.button_small_icon_size.asDimen(),
            height = R.dimen.button_small_height.asDimen()
        ),
        MEDIUM(
            iconSize = R.dimen.button_medium_icon_size.asDimen(),
            height = R.dimen.button_medium_height.asDimen()
        ),
        LARGE(
            iconSize = R.dimen.button_large_icon_size.asDimen(),
            height = R.dimen.button_large_height.asDimen()
        ),
    }

    /**
     * A State is set to LEFT by default.
     */
    enum class DrawablePosition {
        LEFT,
        RIGHT
    }

    /**
     * render reads all of these on every call, so changing a field takes effect only after the
     * next render.
     */
    open class State : ComponentState() {
        var buttonText: String? = null
        /** False draws the button flat, without its elevation shadow. */
        var showButtonShadow: Boolean = true
        /**
         * This is a drawable resource id; null means no icon.
         */
        var buttonDrawable: Int? = null
        var onClickListener: ((View) -> Unit)? = null
        /**
         * This wraps a no-argument listener and drops the clicked view.
         */
        fun setOnClickButton(listener: () -> Unit) {
            onClickListener = { listener() }
        }
        var isLoading = false
        /**
         * This is passed as the container width, and the height comes from buttonSize.
         */
        var buttonWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        var buttonSize = ButtonSize.LARGE
        var buttonType = ButtonType.PRIMARY
        var drawablePosition = DrawablePosition.LEFT
    }
}
