/*
 * Shows a display price next to a normal price drawn struck through, for a discount. The
 * constructor sets up the strike-through, then reads the starting texts and whether the normal
 * price is shown from XML attributes. The public setters change these later. Only the
 * XML-inflation constructor is declared, so the view must be built with an AttributeSet.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialPriceSaleTextViewBinding

class PriceSaleTextView : LinearLayout {
  internal val binding = PartialPriceSaleTextViewBinding
    .inflate(LayoutInflater.from(context), this, true)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // View.foreground is only available from API 23, so older versions draw the strike with the
    // paint flag instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      binding.normalPriceTextView.foreground =
        ContextCompat.getDrawable(context, R.drawable.line_black_grey_one)
    } else {
      // The bitwise OR adds the strike flag and keeps the paint flags that were already set.
      binding.normalPriceTextView.paintFlags =
        binding.normalPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    val attributes = context.obtainStyledAttributes(attrs, R.styleable.PriceSaleTextView)
    // A missing attribute gives empty text rather than null.
    val normalPrice = attributes.getString(R.styleable.PriceSaleTextView_normalPriceText) ?: ""
    val displayPrice = attributes.getString(R.styleable.PriceSaleTextView_displayPriceText) ?: ""
    // Defaults to false, so the normal price stays hidden unless the XML turns it on.
    val isAvailableDiscount =
      attributes.getBoolean(R.styleable.PriceSaleTextView_isAvailableDiscount, false)

    binding.displayPriceTextView.text = displayPrice
    binding.normalPriceTextView.text = normalPrice
    binding.normalPriceTextView.visibility = if (isAvailableDiscount) View.VISIBLE else View.GONE
    // Recycled after the last read, since a TypedArray must not be used after recycle.
    attributes.recycle()
  }

  /**
   * Null or blank input is ignored and the current text stays. For example, "  " leaves the old
   * price in place.
   */
  fun setDisplayPriceTextView(value: String?) {
    value?.run {
      val result = if (isBlank()) null else this
      result?.let {
        binding.displayPriceTextView.text = result
      }
    }
  }

  /**
   * Ignores null or blank input in the same way as setDisplayPriceTextView.
   */
  fun setNormalPriceTextView(value: String?) {
    value?.run {
      val result = if (isBlank()) null else this
      result?.let {
        binding.normalPriceTextView.text = result
      }
    }
  }

  /**
   * GONE removes the normal price from the layout, so the display price takes up its space.
   */
  fun showNormalPriceView(isAvailableDiscount: Boolean) {
    binding.normalPriceTextView.visibility = if (isAvailableDiscount) View.VISIBLE else View.GONE
  }
}
