/*
 * Styles an AppCompatButton from two XML enum attributes: buttonType picks a background drawable
 * and a text color or color selector, and paddingType picks symmetric padding and, for the
 * smallest size, a 12sp text size. The init block runs setupDefaults first. It then reads a
 * TypedArray whose fallback values come from the MamiButtonView style, applies the type, then the
 * padding, then the caps flag, and recycles the array. Attributes are read only once, at
 * construction, so later look changes must go through the View setters directly.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonType
import com.weldelin.dabang.lib.ui.component.legacy.MamiPaddingButtonType

/**
 * The third constructor argument goes to AppCompatButton as a default style attribute; its default
 * is the theme's button style.
 */
class MamiButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Runs setupDefaults first so the caps attribute read further down can override its caps
     * value, while centered gravity stays.
     */
    init {
        setupDefaults()

        // Passing 0 as defStyleAttr and R.style.MamiButtonView as defStyleRes means attributes
        // missing from the XML tag fall back to that style's values. The array must be recycled at
        // the end and not read afterwards.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MamiButtonView, 0, R.style.MamiButtonView)

        // If neither the tag nor the style sets buttonType, FILLED_PRIMARY is used. An id that
        // matches no branch below leaves the background and text color from the inherited button
        // style untouched.
        val buttonType =
            attributes.getInt(R.styleable.MamiButtonView_buttonType, MamiButtonType.FILLED_PRIMARY.id)
        if (buttonType == MamiButtonType.FILLED_PRIMARY.id) {
            setBackgroundResource(R.drawable.bg_filled_primary_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.filled_primary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.NUDE_PRIMARY.id) {
            setBackgroundResource(R.drawable.bg_nude_primary_button)
            setTextColor(ContextCompat.getColor(context, R.color.mountain_meadow))
            // stateListAnimator exists only from API 21. Clearing it drops the state-driven
            // animation the default button style attaches, such as raised elevation on press, so
            // this style stays flat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
        } else if (buttonType == MamiButtonType.FILLED_SECONDARY.id) {
            setBackgroundResource(R.drawable.bg_filled_secondary_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.filled_secondary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.GHOST_PRIMARY.id) {
            setBackgroundResource(R.drawable.bg_ghost_primary_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.ghost_primary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.OVAL_FILLED_PRIMARY.id) {
            setBackgroundResource(R.drawable.bg_oval_filled_primary_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.filled_primary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.FILLED_ORANGE.id) {
            setBackgroundResource(R.drawable.bg_filled_orange_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.filled_primary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.NUDE.id) {
            // NUDE sets no text color, so the text keeps the color from the style or theme.
            setBackgroundResource(R.drawable.bg_nude_primary_button)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
        } else if (buttonType == MamiButtonType.NUDE_PRIMARY_BORDER.id) {
            setBackgroundResource(R.drawable.bg_update_chosen_property)
            setTextColor(ContextCompat.getColor(context, R.color.mountain_meadow))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
        } else if (buttonType == MamiButtonType.TERTIARY.id) {
            setBackgroundResource(R.drawable.bg_tertiary_button)
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    R.color.tertiary_button_text_selector
                )
            )
        } else if (buttonType == MamiButtonType.DISABLE_BLACK.id) {
            setBackgroundResource(R.drawable.bg_filled_black_disable)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }

        } else if (buttonType == MamiButtonType.DISABLE_GREY_BORDER.id) {
            setBackgroundResource(R.drawable.bg_disable_grey_bordered)
            setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
        }

        // Padding is applied after the background because setting a background resource can
        // replace the view's padding with the drawable's own. LARGE_HALF is the default, and an
        // unmatched id keeps whatever padding is already set.
        val paddingButtonType = attributes.getInt(
            R.styleable.MamiButtonView_paddingType,
            MamiPaddingButtonType.LARGE_HALF.id
        )

        if (paddingButtonType == MamiPaddingButtonType.TINY.id) {

            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_12),
                context.resources.getDimensionPixelSize(R.dimen.dp_6),
                context.resources.getDimensionPixelSize(R.dimen.dp_12),
                context.resources.getDimensionPixelSize(R.dimen.dp_6)
            )

            // Only TINY changes the text size; MEDIUM and LARGE_HALF keep the size from the style.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        } else if (paddingButtonType == MamiPaddingButtonType.MEDIUM.id) {

            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                context.resources.getDimensionPixelSize(R.dimen.dp_10),
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                context.resources.getDimensionPixelSize(R.dimen.dp_10)
            )

        } else if (paddingButtonType == MamiPaddingButtonType.LARGE_HALF.id) {

            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                context.resources.getDimensionPixelSize(R.dimen.dp_12),
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                context.resources.getDimensionPixelSize(R.dimen.dp_12)
            )

        }

        // Falls back to false, so caps stay off unless the tag or style asks for them.
        isAllCaps = attributes.getBoolean(R.styleable.MamiButtonView_buttonTextCaps, false)

        attributes.recycle()
    }

    private fun setupDefaults() {
        isAllCaps = false
        gravity = Gravity.CENTER
    }
}
