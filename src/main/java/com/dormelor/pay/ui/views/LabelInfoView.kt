/*
 * A label box showing an optional title, message and icon, configured from XML attributes when
 * inflated and adjustable afterwards through its setters. The init block reads the LabelInfoView
 * styleable once and sends each attribute through the same public setters that code calls, so both
 * paths show and hide views the same way. The label type picks a title color and background pair,
 * and the padding type picks one of two padding sets. Message size and color fall back to the
 * sp_12 dimension and charcoal grey.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible

import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialLabelInfoViewBinding
import com.dormelor.pay.enums.LabelInfoPaddingType
import com.dormelor.pay.enums.LabelInfoType
import com.dormelor.pay.helpers.setTextColorResource

class LabelInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root is added under this ConstraintLayout
     * at construction.
     */
    internal val binding =
        PartialLabelInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.withStyledAttributes(attrs, R.styleable.LabelInfoView) {
            // A missing attribute gives null, which the setters turn into a hidden text view.
            setTitleText(getString(R.styleable.LabelInfoView_titleText))
            setMessageText(getString(R.styleable.LabelInfoView_messageText))
            // getDimensionPixelSize already returns pixels, and setMessageTextSize applies them as
            // px units, so the size is not scaled a second time.
            setMessageTextSize(
                getDimensionPixelSize(
                    R.styleable.LabelInfoView_messageTextSize,
                    context.resources.getDimensionPixelSize(
                        R.dimen.sp_12,
                    )
                )
            )
            // A missing icon attribute gives null, and setIcon then does nothing, so the icon
            // keeps the visibility set in the layout.
            setIcon(getDrawable(R.styleable.LabelInfoView_srcIconLabel))
            // Defaults to LIGHT_GREY; an id matching none of the branches applies no style and
            // leaves the layout's own colors.
            when (getInt(R.styleable.LabelInfoView_labelType, LabelInfoType.LIGHT_GREY.id)) {
                LabelInfoType.LIGHT_GREEN.id -> applyLabelStyle(
                    com.weldelin.dabang.lib.ui.component.R.color.jade,
                    R.drawable.bg_narvik_rounded_4
                )
                LabelInfoType.LIGHT_RED.id -> applyLabelStyle(
                    R.color.orangey_red_two,
                    R.drawable.bg_provincial_pink_rounded_4
                )
                LabelInfoType.LIGHT_BLUE.id -> applyLabelStyle(
                    R.color.cerulean,
                    R.drawable.bg_polar_rounded_4
                )
                LabelInfoType.LIGHT_ORANGE.id -> applyLabelStyle(
                    R.color.buttercup,
                    R.drawable.bg_solitaire_rounded_4
                )
                LabelInfoType.LIGHT_GREY.id -> applyLabelStyle(
                    com.weldelin.dabang.lib.ui.component.R.color.charcoal_grey,
                    R.drawable.bg_wild_sand_rounded_4
                )
            }
            // SMALL, the default, pads 16 horizontally and 8 vertically from the dp dimensions;
            // MEDIUM pads 16 on every side; any other id keeps the layout's padding.
            when (getInt(R.styleable.LabelInfoView_labelPaddingType, LabelInfoPaddingType.SMALL.id)) {
                LabelInfoPaddingType.SMALL.id -> {
                    binding.labelView.setPadding(
                        context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.dp_8)
                    )
                }
                LabelInfoPaddingType.MEDIUM.id -> {
                    binding.labelView.setPadding(
                        context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                }
            }
            setMessageTextColor(
                getColor(
                    R.styleable.LabelInfoView_messageTextColor,
                    ContextCompat.getColor(context, com.weldelin.dabang.lib.ui.component.R.color.charcoal_grey)
                )
            )
        }
    }

    fun setTitleText(title: String?) {
        binding.titleTextView.text = title
        // Visibility follows the text just set, so a null, empty or whitespace-only title hides
        // the view.
        binding.titleTextView.isVisible = !binding.titleTextView.text.isNullOrBlank()
    }

    fun setMessageText(message: String?) {
        binding.messageTextView.text = message
        binding.messageTextView.isVisible = !binding.messageTextView.text.isNullOrBlank()
    }

    /**
     * Overload for styled text; the TextView keeps the spans, and visibility follows the same
     * blank check as the plain overload.
     */
    fun setMessageText(message: Spanned) {
        binding.messageTextView.text = message
        binding.messageTextView.isVisible = !binding.messageTextView.text.isNullOrBlank()
    }

    /**
     * Only a non-null drawable changes anything; null neither clears the image nor hides the view,
     * and the call then returns null instead of Unit.
     */
    fun setIcon(drawable: Drawable?) = drawable?.let {
        binding.iconImageView.setImageDrawable(it)
        binding.iconImageView.isVisible = true
    }

    /**
     * Takes pixels, as read by getDimensionPixelSize in init.
     */
    fun setMessageTextSize(textSize: Int) {
        binding.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    fun setMessageTextColor(color: Int){
        binding.messageTextView.setTextColor(color)
    }

    /**
     * Colors only the title text; the message color is set on its own through setMessageTextColor.
     */
    fun applyLabelStyle(textColorRes: Int, backgroundRes: Int) {
        binding.titleTextView.setTextColorResource(textColorRes)
        binding.labelView.setBackgroundResource(backgroundRes)
    }
}
