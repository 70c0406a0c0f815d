/*
 * Builds a preview of an owner's booking settings as two lines of text, one for the earliest
 * check-in date and one for the farthest, plus a link that opens the settings. Each line joins a
 * prefix string resource and a template, with every "{checkin_date_value}" in the template
 * replaced by a date value from State. The prefix and the first match of the value are then made
 * bold. Each call to render rebuilds both lines and binds the link again, so the view always
 * matches the latest State.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.components

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssOwnerBookingSettingPreviewBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import kotlin.jvm.JvmOverloads
import unnamed.MultiActionFunction

class OwnerBookingSettingPreviewCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : LinearContainer<OwnerBookingSettingPreviewCV.State>(context, attributeSet, defStyle) {

  /**
   * Holds the views inflated in init, which render and setupLink write to on every render.
   */
  internal var binding: CvBssOwnerBookingSettingPreviewBinding

  /**
   * Token looked for in both templates; a template without it is shown as it is.
   */
  private val checkinDatePlaceholder = "{checkin_date_value}"

  init {
    // Inflates the layout into this container, so its children become the container's children.
    binding = CvBssOwnerBookingSettingPreviewBinding.inflate(LayoutInflater.from(context), this)
    setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    orientation = VERTICAL
  }

  override fun initState(): State {
    return State()
  }

  /**
   * The min and max blocks run the same steps, each on its own State fields and target view.
   */
  override fun render(state: State) {
    state.apply {
      val minCheckinDateTemplateText = minCheckinDateTemplate.toString()
      val minCheckinDateValueText = minCheckinDateValue.toString()
      val minCheckinDateTextBanner = resources.getString(
        R.string.feature_booking_stay_setting_prefix_owner_preview_min_checkin
      )
      String.format(
        "%s %s",
        minCheckinDateTextBanner,
        minCheckinDateTemplateText.replace(
          oldValue = checkinDatePlaceholder,
          newValue = minCheckinDateValueText
        )
      ).also { finalText ->
        val styleText = SpannableString(finalText)
        // indexOf finds the first match, so if the prefix itself contains the value text, that
        // earlier match is the one made bold.
        val startIndexMinCheckinDate = finalText.indexOf(minCheckinDateValueText)
        // Example: prefix "Earliest", template "from {checkin_date_value}" and value "3 days" give
        // "Earliest from 3 days", with bold over 0..8 and 14..20.
        styleText.setSpan(
          StyleSpan(Typeface.BOLD),
          0,
          minCheckinDateTextBanner.length,
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // This is -1 when the value text is not in the final string, and then only the prefix is
        // bold.
        if (startIndexMinCheckinDate >= 0) {
          styleText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexMinCheckinDate,
            startIndexMinCheckinDate + minCheckinDateValueText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
          )
        }
        binding.componentPreviewNearestCheckin.text = styleText
      }
      val maxCheckinDateTemplateText = maxCheckinDateTemplate.toString()
      val maxCheckinDateValueText = maxCheckinDateValue.toString()
      val maxCheckinDateTextBanner = resources.getString(
        R.string.feature_booking_stay_setting_prefix_owner_preview_max_checkin
      )
      String.format(
        "%s %s",
        maxCheckinDateTextBanner,
        maxCheckinDateTemplateText.replace(
          oldValue = checkinDatePlaceholder,
          newValue = maxCheckinDateValueText
        )
      ).also { finalText ->
        val styleText = SpannableString(finalText)
        val startIndexMaxCheckinDate = finalText.indexOf(maxCheckinDateValueText)
        styleText.setSpan(
          StyleSpan(Typeface.BOLD),
          0,
          maxCheckinDateTextBanner.length,
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        if (startIndexMaxCheckinDate >= 0) {
          styleText.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexMaxCheckinDate,
            startIndexMaxCheckinDate + maxCheckinDateValueText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
          )
        }
        binding.componentPreviewFarthestCheckin.text = styleText
      }
      // Rebinds on every render, so a listener swapped in State takes effect on the next render.
      setupLink(state.onLinkClickListener)
    }
  }

  private fun setupLink(onLinkClickListener: (() -> Unit)?) {
    // A null listener becomes an empty lambda, so the link always gets a non-null action.
    binding.componentPreviewToChangeSettingLink.bind(MultiActionFunction(23, this, onLinkClickListener ?: {}))
  }

  /**
   * Mutable holder read by render; each template is paired with the value that replaces its
   * placeholder.
   */
  class State : ComponentState() {
    var minCheckinDateTemplate: String? = null
    var minCheckinDateValue: String? = null

    var maxCheckinDateTemplate: String? = null
    var maxCheckinDateValue: String? = null

    var onLinkClickListener: (() -> Unit)? = null
  }
}
