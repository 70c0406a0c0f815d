/*
 * Shows one ad statistic as a clickable card with a title and a count, styled as either selected
 * or plain. The type string is stored separately and handed to the click listener. The two
 * background setters switch between an elevated card with the brand view shown and a flat card
 * with a layout background and the brand view gone.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.databinding.ViewStatisticAdsBinding

class StatisticAdsView : FrameLayout {

  @VisibleForTesting
  val binding: ViewStatisticAdsBinding

  /**
   * Read when the card is clicked, not when the listener is registered, so setAdsStatisticType and
   * setEventListener may be called in either order.
   */
  private var adsStatisticType: String = ""

  constructor(context: Context): super(context) {
    binding = ViewStatisticAdsBinding.inflate(LayoutInflater.from(context), this, true)
  }

  constructor(context: Context, attributes: AttributeSet): super(context, attributes) {
    binding = ViewStatisticAdsBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun setAdsStatisticType(adsStatisticType: String) {
    this.adsStatisticType = adsStatisticType
  }

  fun setBackground(backgroundResource: Int) {
    with(binding){
      statisticAdsCardView.setCardBackgroundColor(backgroundResource)
    }
  }

  fun setBackgroundSelected() {
    with(binding){
      statisticAdsCardView.cardElevation = 12F
      brandView.visibility = FrameLayout.VISIBLE
      // Resource id 0 clears any background set earlier by setBackgroundWithoutElevation.
      statisticAdsLinearLayout.setBackgroundResource(0)
    }
  }

  fun setBackgroundWithoutElevation(backgroundResource: Int) {
    with(binding){
      statisticAdsCardView.cardElevation = 0F
      statisticAdsLinearLayout.setBackgroundResource(backgroundResource)
      brandView.visibility = FrameLayout.GONE
    }
  }

  fun setCount(count: String) {
    binding.countStatisticAdsTextView.text = count
  }

  fun setEventListener(eventListener: (type: String)->Unit) {
    binding.statisticAdsCardView.setOnClickListener { eventListener(adsStatisticType) }
  }

  fun setTextColor(colorResource: Int) {
    with(binding) {
      titleStatisticAdsTextView.setTextColor(colorResource)
      countStatisticAdsTextView.setTextColor(colorResource)
    }
  }

  fun setTitle(title: String) {
    binding.titleStatisticAdsTextView.text = title
  }

}
