/*
 * Shows an alert banner: a title, a message, a leading icon and a close icon inside a card,
 * restyled by alert kind and size. Attributes from XML are read once in init and routed through
 * the same public setters that callers use later, so text visibility, icons and colors behave the
 * same either way. The kind presets (success, error, info) set text and card colors, and the
 * setAlert* kind methods also swap in matching icons. Size only changes the message padding, and
 * medium also hides the title.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.R
import com.dormelor.pay.databinding.PartialAlertLabelViewBinding
import com.dormelor.pay.enums.AlertType
import com.dormelor.pay.enums.AlertTypeSize
import com.dormelor.pay.helpers.setTextColorResource

@Deprecated("Please use AlertCV from lib_ui_component for New Style Alert Component View")
class AlertLabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views are children of this view once this
     * initializer runs, which is before init reads any attribute.
     */
    val binding = PartialAlertLabelViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // TypedArray holding only the AlertLabelView styleable attributes; every read below must
        // happen before it is recycled at the end of init.
        val attributes =
            context.obtainStyledAttributes(attributeSet, com.dormelor.pay.R.styleable.AlertLabelView)

        // Null when the attribute is absent, which setTitleText turns into a hidden title rather
        // than an empty row.
        setTitleText(attributes.getString(com.dormelor.pay.R.styleable.AlertLabelView_alertTitleText))
        setMessageText(attributes.getString(com.dormelor.pay.R.styleable.AlertLabelView_alertMessageText))
        // An absent icon attribute gives null, and setIcon then leaves the image view as the
        // layout defines it.
        setIcon(attributes.getDrawable(com.dormelor.pay.R.styleable.AlertLabelView_srcIconAlert))
        setCloseIcon(attributes.getDrawable(com.dormelor.pay.R.styleable.AlertLabelView_srcIconCross))

        // A missing attribute falls back to the success id, so an alert declared without a type
        // gets the success colors.
        val alertTypeId = attributes.getInt(
            com.dormelor.pay.R.styleable.AlertLabelView_alertType,
            AlertType.SUCCESS_ALERT.id
        )

        // An id that matches none of the three kinds applies no colors, so the layout's own colors
        // stay.
        when (alertTypeId) {
            AlertType.SUCCESS_ALERT.id -> setAlertType(
                R.color.burnham,
                R.color.`fun`,
                com.dormelor.pay.R.color.narvik
            )
            AlertType.ERROR_ALERT.id -> setAlertType(
                R.color.espresso,
                R.color.auburn,
                R.color.chardon
            )
            AlertType.INFO_ALERT.id -> setAlertType(
                R.color.royalDark,
                R.color.usafaBlue,
                R.color.aliceBlue
            )
        }

        val alertTypeSizeId =
            attributes.getInt(
                com.dormelor.pay.R.styleable.AlertLabelView_alertTypeSize,
                AlertTypeSize.LARGE.id
            )

        // Runs after setTitleText, so for MEDIUM the title stays hidden even when alertTitleText
        // was given; calling setTitleText later would make it visible again. An unknown size id
        // keeps the layout's padding.
        when (alertTypeSizeId) {
            AlertTypeSize.LARGE.id -> {
                binding.messageAlertTextView.setPadding(
                    context.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_8),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0)
                )
            }

            AlertTypeSize.MEDIUM.id -> {
                // Hide the Title
                binding.titleAlertTextView.visibility = View.GONE

                // Set Padding
                binding.messageAlertTextView.setPadding(
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
                    context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0)
                )
            }
        }

        // Returns the TypedArray to the framework for reuse; reading from it after this point is
        // not allowed.
        attributes.recycle()
    }


    /**
     * Applies three resource ids at once: the title text color, the message text color and the
     * card background. Icons are left unchanged, unlike in setAlertSuccess and its siblings.
     */
    fun setAlertType(
        @DrawableRes
        titleColor: Int,
        @DrawableRes
        messageColor: Int,
        @DrawableRes
        backgroundCardColor: Int
    ) {
        binding.titleAlertTextView.setTextColorResource(titleColor)
        binding.messageAlertTextView.setTextColorResource(messageColor)
        binding.alertCardView.setBackgroundResource(backgroundCardColor)
    }


    /**
     * Only the message padding changes; a title hidden earlier by setAlertSizeMedium stays hidden.
     */
    fun setAlertSizeLarge() {
        // Set Padding
        binding.messageAlertTextView.setPadding(
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_8),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0)
        )
    }

    /**
     * The title stays hidden until a later setTitleText call with non-blank text shows it again;
     * the message's top padding drops to zero.
     */
    fun setAlertSizeMedium() {
        // Hide the Title
        binding.titleAlertTextView.visibility = View.GONE

        // Set Padding
        binding.messageAlertTextView.setPadding(
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_0)
        )
    }

    /**
     * Applies the same colors that init uses for the success type, and also sets the check icon
     * and the matching close icon. Both icons are made visible even if they were hidden before.
     */
    fun setAlertSuccess() {
        binding.titleAlertTextView.setTextColorResource(R.color.burnham)
        binding.messageAlertTextView.setTextColorResource(R.color.`fun`)
        binding.alertCardView.setBackgroundResource(com.dormelor.pay.R.color.narvik)

        val iconImageView: ImageView = binding.infoImageView
        val closeImageView: ImageView = binding.closeImageView
        iconImageView.setImageResource(com.dormelor.pay.R.drawable.ic_check_green)
        iconImageView.visibility = View.VISIBLE
        closeImageView.setImageResource(com.dormelor.pay.R.drawable.ic_cross_green)
        closeImageView.visibility = View.VISIBLE
    }

    /**
     * Same steps as setAlertSuccess, using the error colors and the warning and red cross icons.
     */
    fun setAlertError() {
        binding.titleAlertTextView.setTextColorResource(R.color.espresso)
        binding.messageAlertTextView.setTextColorResource(R.color.auburn)
        binding.alertCardView.setBackgroundResource(R.color.chardon)

        val iconImageView: ImageView = binding.infoImageView
        val closeImageView: ImageView = binding.closeImageView
        iconImageView.setImageResource(com.dormelor.pay.R.drawable.ic_warning_red)
        iconImageView.visibility = View.VISIBLE
        closeImageView.setImageResource(com.dormelor.pay.R.drawable.ic_cross_red)
        closeImageView.visibility = View.VISIBLE
    }

    /**
     * Same steps as setAlertSuccess, using the info colors and the info and blue cross icons.
     */
    fun setAlertInfo() {
        binding.titleAlertTextView.setTextColorResource(R.color.royalDark)
        binding.messageAlertTextView.setTextColorResource(R.color.usafaBlue)
        binding.alertCardView.setBackgroundResource(R.color.aliceBlue)

        val iconImageView: ImageView = binding.infoImageView
        val closeImageView: ImageView = binding.closeImageView
        iconImageView.setImageResource(com.dormelor.pay.R.drawable.ic_info_block_blue)
        iconImageView.visibility = View.VISIBLE
        closeImageView.setImageResource(com.dormelor.pay.R.drawable.ic_cross_blue)
        closeImageView.visibility = View.VISIBLE
    }

    /**
     * Visibility follows the text that was set: null, empty or blank text such as "  " hides the
     * title, and anything else shows it, even after setAlertSizeMedium hid it.
     */
    fun setTitleText(title: String?) {
        binding.titleAlertTextView.text = title
        binding.titleAlertTextView.visibility =
            if (binding.titleAlertTextView.text.isNullOrBlank()) {
                View.GONE
            } else View.VISIBLE
    }

    /**
     * Same rule as the title: blank or null text hides the message view.
     */
    fun setMessageText(message: String?) {
        binding.messageAlertTextView.text = message
        binding.messageAlertTextView.visibility =
            if (binding.messageAlertTextView.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * A null drawable is ignored, so the current image and its visibility stay as they were.
     */
    fun setIcon(drawable: Drawable?) = drawable?.let {
        binding.infoImageView.setImageDrawable(it)
        binding.infoImageView.visibility =  View.VISIBLE
    }

    fun setCloseIcon(drawable: Drawable?) = drawable?.let {
        binding.closeImageView.setImageDrawable(it)
        binding.closeImageView.visibility =  View.VISIBLE
    }

    /**
     * Each call replaces the previous click listener; the view does not hide itself on click, so
     * hiding the alert is left to the listener.
     */
    fun setOnClosePressed(listener: () -> Unit) {
        binding.closeImageView.setOnClickListener { listener() }
    }

    companion object {
        /**
         * Passed as defStyleAttr; zero means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }

}
