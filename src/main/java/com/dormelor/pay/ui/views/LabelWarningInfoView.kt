/*
 * Shows a warning label (message text, tinted background and icon) inside a ConstraintLayout and
 * styles it from XML attributes when the view is built. The init block reads the warning text and
 * a numeric style id from the styleable, then passes that id to setWarningBackgroundColor. That
 * method maps each LabelWarningInfoType id to a text color, a background drawable and an icon, and
 * applies all three through setWarningStyle. Callers can later replace the message or switch the
 * style by id.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.ui.component.R
import com.dormelor.pay.databinding.PartialLabelWarningInfoViewBinding
import com.dormelor.pay.enums.LabelWarningInfoType
import com.dormelor.pay.helpers.setTextColorResource

class LabelWarningInfoView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

  /**
   * Attached to this layout, so the inflated views become its children; it is declared above init,
   * so it is ready when init reads attributes into it.
   */
  internal val binding = PartialLabelWarningInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val typedArray =
      context.obtainStyledAttributes(attributeSet, com.dormelor.pay.R.styleable.LabelWarningInfoView)

    // set warning text
    binding.messageWarningTextView.text = typedArray.getString(com.dormelor.pay.R.styleable.LabelWarningInfoView_warningText)

    // set warning background
    typedArray.getInt(
      com.dormelor.pay.R.styleable.LabelWarningInfoView_labelBackgroundColor,
      LabelWarningInfoType.LIGHT_ORANGE.id
    ).let(::setWarningBackgroundColor)


    // Recycled only after every attribute has been read, since the array must not be used
    // afterwards.
    typedArray.recycle()
  }

  private fun setWarningStyle(
    @ColorRes textColorRes: Int, // color resources
    @DrawableRes backgroundRes: Int, // drawable resources
    @DrawableRes iconRes: Int // icon image resources
  ) {
    // If one call throws, the calls after it are skipped and the exception is dropped, so any
    // settings already applied stay in place.
    try {
      binding.messageWarningTextView.setTextColorResource(textColorRes)
      binding.labelView.setBackgroundResource(backgroundRes)
      binding.warningImageView.setImageResource(iconRes)
    } catch (e: Exception) {}
  }

  fun setMessageWarning(message: String?) {
    binding.messageWarningTextView.text = message
  }

  /**
   * An id that matches none of the three types leaves the current style unchanged.
   */
  fun setWarningBackgroundColor(id: Int) {
    when(id) {
      LabelWarningInfoType.LIGHT_GREEN.id -> {
        setWarningStyle(
          R.color.jade,
          com.dormelor.pay.R.drawable.bg_narvik_rounded_4,
          com.dormelor.pay.R.drawable.ic_warning_green
        )
      }
      LabelWarningInfoType.LIGHT_ORANGE.id -> {
        setWarningStyle(
          com.dormelor.pay.R.color.orange_txt_warning,// message warning color
          com.dormelor.pay.R.drawable.bg_provincial_orange_rounded_4,
          com.dormelor.pay.R.drawable.ic_warning_orange
        )
      }
      LabelWarningInfoType.LIGHT_RED.id -> {
        setWarningStyle(
          com.dormelor.pay.R.color.red_txt_warning,// message warning color
          com.dormelor.pay.R.drawable.bg_provincial_red_rounded_4,
          com.dormelor.pay.R.drawable.ic_warning_red
        )
      }
    }
  }

}
