/*
 * Renders one selectable balance package. Both the row and its radio button pass the package
 * entity to the state's listener, and the radio's checked state comes from the entity's isSelected
 * on each render. A recommendation label and a cashback subtitle are shown or hidden from the
 * entity and the owner key. Title and current price are pinned to mainView's bottom only when
 * nothing is shown beneath them. The price shows the sale price when one above zero exists, with
 * the struck-through original beside it, and otherwise the plain price.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import unnamed.SubTitleBinder
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiads.databinding.ComponentBalanceMamiadsBinding
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.LabelCV

internal class BalanceMamiAdsCV @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = DEFAULT_VALUE,
) : ConstraintContainer<BalanceMamiAdsCV.State>(context, attrs, defStyleAttr) {


  /**
   * Inflated and attached to this container at construction, so render can reach every child view
   * at once.
   */
  internal val binding: ComponentBalanceMamiadsBinding = ComponentBalanceMamiadsBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    this.setContainerParams(width = MATCH_PARENT, height = WRAP_CONTENT)
  }

  class State(
    var ownerGPKey: String? = null,
    var balanceEntity: BalanceEntity? = null,
    var isCheckedChangeRadioButtonListener: ((BalanceEntity) -> Unit)? = null
  ): ComponentState()


  override fun initState(): State {
    return State()

  }

  override fun render(state: State) {
    // The whole row and the radio button call the same listener, and neither calls it when
    // balanceEntity is null.
    this.setOnClickListener {
      state.balanceEntity?.let {
        state.isCheckedChangeRadioButtonListener?.invoke(it)
      }
    }
    binding.balanceRadioButton.apply {
      this.setViewPadding(0, 0, Spacing.x12.value, 0)

      buttonDrawable = ContextCompat.getDrawable(context, com.weldelin.dabang.lib.ui.component.R.drawable.radio_button_state)
      // Checked only when isSelected is exactly true, so a null entity or flag leaves it
      // unchecked.
      isChecked = state.balanceEntity?.isSelected == true

      setOnClickListener {
        state.balanceEntity?.let {
          state.isCheckedChangeRadioButtonListener?.invoke(it)
        }
      }
    }

    binding.titleTextView.bind {
      text = state.balanceEntity?.name
      this.textStyle = R.style.Heading5
    }

    // A null entity or a null flag hides the label; when shown, it gets a small left margin from
    // the title.
    if (state.balanceEntity?.isRecommendation == true) {
      binding.labelView.visibility = View.VISIBLE
      binding.labelView.setViewMargin(Spacing.x4.value, 0, 0, 0)
      binding.labelView.bind {
        leftIcon = R.drawable.ic_thumbs_up_blue
        labelStyle = LabelCV.LabelStyle.RAINBOW_BLUE
        labelText = context.getString(R.string.mamiads_purchase_see_details_form_recommended_label)
      }
    } else {
      binding.labelView.gone()
    }

    // A null or empty owner key hides the subtitle and pins the title to mainView's bottom.
    if (state.ownerGPKey.isNullOrEmpty()) {
      binding.subTitleTextView.gone()
      bindTitleToMain(true)
    } else {
      when {
        // GOLD_PLUS_1 uses gp1 and index 0, GOLD_PLUS_2 uses gp2 and index 1; if that cashback
        // value is null, the row falls back to the no-subtitle layout.
        state.ownerGPKey == GoldPlusTypeEnum.GOLD_PLUS_1.code -> {
          state.balanceEntity?.cashbackGp?.gp1?.let {
            bindTitleToMain(false)
            binding.subTitleTextView.visible()
            binding.subTitleTextView.bind(SubTitleBinder(this, state, 0))
          } ?: run {
            binding.subTitleTextView.gone()
            bindTitleToMain(true)
          }
        }

        state.ownerGPKey == GoldPlusTypeEnum.GOLD_PLUS_2.code -> {
          state.balanceEntity?.cashbackGp?.gp2?.let {
            bindTitleToMain(false)
            binding.subTitleTextView.visible()
            binding.subTitleTextView.bind(SubTitleBinder(this, state, 1))
          } ?: run {
            binding.subTitleTextView.gone()
            bindTitleToMain(true)
          }
        }

        else -> {
          binding.subTitleTextView.gone()
          bindTitleToMain(true)
        }
      }
    }

    // Example: salePrice 45000 and price 50000 give 45000; salePrice 0 or null and price 50000
    // give 50000; both null gives 0.
    val finalPrice = (state.balanceEntity?.salePrice ?: 0).takeIf { it > 0L }
      ?: (state.balanceEntity?.price ?: 0)

    binding.currentPriceTextView.bind {
      text = finalPrice.toStringRupiahNoSpaces()
      this.textStyle = R.style.Heading2
      textColor = ColorPalette.BRAND
    }
    binding.currentPriceTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
      // Uses the same sale-price test as the struck-through price below: with a sale price, the
      // current price is left unpinned so the original price can sit under it.
      bottomToBottom =
        if ((state.balanceEntity?.salePrice ?: 0) > 0L) LayoutParams.UNSET else binding.mainView.id
    }

    // An empty or null discount string hides the percentage view.
    if (state.balanceEntity?.discount.isNullOrEmpty()) {
      binding.discountPercentTextView.gone()
    } else {
      binding.discountPercentTextView.visible()
      binding.discountPercentTextView.bind {
        this.text = state.balanceEntity?.discount
        this.textColor = ColorPalette.ROSE_MADDER
      }
    }

    if ((state.balanceEntity?.salePrice ?: 0) > 0L) {
      binding.realPriceTextView.apply {
        visibility = View.VISIBLE
        text = state.balanceEntity?.price?.toStringRupiahNoSpaces()
        // The strike-through flag is ORed into the existing paint flags, keeping the other flags.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
    } else {
      binding.realPriceTextView.gone()
    }
  }

  /**
   * Shortens an amount using the localized million or thousand word. Example: 2_000_000 gives 2
   * and the million word; 1_500_000 gives 1.5 and the million word, using the default locale's
   * decimal mark; 999 gives "999". Values below 1_000, negatives included, are printed unchanged.
   */
  internal fun Long.longToIndonesianString(): String {
    return if (this >= 1_000_000) {
      val million = this / 1_000_000.0
      val millionString = context.getString(R.string.million)
      // A whole number of millions is printed without decimals; any other value keeps one decimal
      // place.
      if (million % 1 == 0.0) {
        "${million.toInt()} $millionString"
      } else {
        "%.1f %s".format(million, millionString)
      }
    } else if (this >= 1_000) {
      val thousand = this / 1_000.0
      val thousandString = context.getString(R.string.thousand)
      if (thousand % 1 == 0.0) {
        "${thousand.toInt()} $thousandString"
      } else {
        "%.1f %s".format(thousand, thousandString)
      }
    } else {
      toString()
    }
  }

  /**
   * true anchors the title's bottom to mainView for single-line rows; false clears the constraint
   * so the subtitle can sit below the title.
   */
  private fun bindTitleToMain(isBinded: Boolean) {
    binding.titleTextView.updateLayoutParams<ConstraintLayout.LayoutParams> {
      bottomToBottom =
        if (isBinded) {
          binding.mainView.id
        } else {
          LayoutParams.UNSET
        }
    }
  }

  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
}
