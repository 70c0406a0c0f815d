/*
 * Styles an AppCompat button once, during construction, from XML attributes. A buttonType integer
 * picks the background drawable and text color, and for some types removes the state list
 * animator. A paddingType integer picks the padding, and for one type the text size. Attributes
 * missing from the XML fall back to the R.style.MamiButtonView defaults. Nothing reads the
 * attributes again after init.
 */
package com.weldelin.dabang.lib.ui.component.legacy

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.core.ui.R as CoreUiR

/**
 * The default style attribute is the theme's button style.
 */
class MamiButtonView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

	/**
	 * The isAllCaps value set here is overwritten below by the buttonTextCaps attribute, whose
	 * default is also false.
	 */
	init {
		isAllCaps = false
		gravity = Gravity.CENTER

		// defStyleAttr is not passed here, so this lookup is fed only by attrs and the
		// R.style.MamiButtonView defaults; the array must stay open until the last read below.
		val a = context.obtainStyledAttributes(attrs, R.styleable.MamiButtonView, 0, R.style.MamiButtonView)

		// A missing buttonType falls back to FILLED_PRIMARY; an id that matches no branch leaves
		// the background and text color from the theme untouched.
		val type = a.getInt(
			R.styleable.MamiButtonView_buttonType,
			MamiButtonType.FILLED_PRIMARY.id
		)
		if (type == MamiButtonType.FILLED_PRIMARY.id) {
			setBackgroundResource(R.drawable.bg_filled_primary_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.filled_primary_button_text_selector))
		} else if (type == MamiButtonType.NUDE_PRIMARY.id) {
			setBackgroundResource(R.drawable.bg_nude_primary_button)
			setTextColor(ContextCompat.getColor(context, R.color.mountain_meadow))
			// The flat nude and disable variants set the state list animator to null, so pressing
			// them runs no elevation animation.
			stateListAnimator = null
		} else if (type == MamiButtonType.FILLED_SECONDARY.id) {
			setBackgroundResource(R.drawable.bg_filled_secondary_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.filled_secondary_button_text_selector))
		} else if (type == MamiButtonType.GHOST_PRIMARY.id) {
			setBackgroundResource(R.drawable.bg_ghost_primary_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.ghost_primary_button_text_selector))
		} else if (type == MamiButtonType.OVAL_FILLED_PRIMARY.id) {
			setBackgroundResource(R.drawable.bg_oval_filled_primary_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.filled_primary_button_text_selector))
		} else if (type == MamiButtonType.FILLED_ORANGE.id) {
			setBackgroundResource(R.drawable.bg_filled_orange_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.filled_primary_button_text_selector))
		} else if (type == MamiButtonType.NUDE.id) {
			// NUDE reuses the nude primary background but sets no text color, so the text keeps
			// whatever color the theme or XML gave it.
			setBackgroundResource(R.drawable.bg_nude_primary_button)
			stateListAnimator = null
		} else if (type == MamiButtonType.NUDE_PRIMARY_BORDER.id) {
			setBackgroundResource(R.drawable.bg_update_chosen_property)
			setTextColor(ContextCompat.getColor(context, R.color.mountain_meadow))
			stateListAnimator = null
		} else if (type == MamiButtonType.TERTIARY.id) {
			setBackgroundResource(R.drawable.bg_tertiary_button)
			setTextColor(ContextCompat.getColorStateList(context, R.color.tertiary_button_text_selector))
		} else if (type == MamiButtonType.DISABLE_BLACK.id) {
			// The disable types use a single color int instead of a selector, so their text color
			// stays the same in pressed, focused or disabled states.
			setBackgroundResource(R.drawable.bg_filled_black_disable)
			setTextColor(ContextCompat.getColor(context, CoreUiR.color.white))
			stateListAnimator = null
		} else if (type == MamiButtonType.DISABLE_GREY_BORDER.id) {
			setBackgroundResource(R.drawable.bg_disable_grey_bordered)
			setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
			stateListAnimator = null
		}

		// A missing paddingType falls back to LARGE_HALF; an unknown id keeps the padding supplied
		// by the background or style.
		val typePadding = a.getInt(
			R.styleable.MamiButtonView_paddingType,
			MamiPaddingButtonType.LARGE_HALF.id
		)

		if (typePadding == MamiPaddingButtonType.TINY.id) {
			setPadding(
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x6),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x6)
			)
			// Only TINY changes the text size, to 12sp; MEDIUM and LARGE_HALF apply identical
			// padding and keep the existing text size.
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
		} else if (typePadding == MamiPaddingButtonType.MEDIUM.id) {
			setPadding(
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x16),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x16),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12)
			)
		} else if (typePadding == MamiPaddingButtonType.LARGE_HALF.id) {
			setPadding(
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x16),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x16),
				context.resources.getDimensionPixelSize(CoreUiR.dimen.spacing_x12)
			)
		}

		// This local shadows the isAllCaps property, so setAllCaps is called explicitly; leaving
		// buttonTextCaps out of the XML keeps the text in mixed case.
		val isAllCaps = a.getBoolean(R.styleable.MamiButtonView_buttonTextCaps, false)
		setAllCaps(isAllCaps)

		// The recycle call comes after the last attribute read, because reading from a recycled
		// array is not allowed.
		a.recycle()
	}


}
