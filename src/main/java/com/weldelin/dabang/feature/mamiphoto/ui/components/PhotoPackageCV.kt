/*
 * Renders a photo-package offer card: a title header shaded on its top corners, a price line, an
 * optional struck-through markup price, a button, and one row per benefit string. All values come
 * from the State passed to render. The benefit rows are the only child views built at runtime.
 * They are cleared and rebuilt on every render, so repeated renders do not stack rows.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.ComponentPhotoPackageBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.PhotoPackageClickHandler

class PhotoPackageCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_INDEX
) : ConstraintContainer<PhotoPackageCV.State>(context, attributeSet, defStyle) {

    /**
     * Mutable and visible for testing, so tests can reach or swap the inflated views.
     */
    @VisibleForTesting
    var binding: ComponentPhotoPackageBinding =
        ComponentPhotoPackageBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class State : ComponentState() {
        /**
         * Each string becomes one row of check icon plus text, in list order. Duplicate strings
         * give duplicate rows.
         */
        var benefits: ArrayList<String>? = null
        var buttonClickListener: (() -> Unit)? = null
        var markupPrice: Long? = null
        var price: Long? = null
        var title: String? = null
        /**
         * Nullable. Only true shows the markup price; both null and false hide it.
         */
        var isShowMarkupPrice: Boolean? = null
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        shadowSmall(
            topLeft = CornerRadius.XLARGE,
            topRight = CornerRadius.XLARGE,
            bottomLeft = CornerRadius.XLARGE,
            bottomRight = CornerRadius.XLARGE,
        )

        // Gives only the header's top corners the card radius, so its square bottom meets the body
        // below.
        binding.packageNameTextView.shadowSmall(
            topLeft = CornerRadius.XLARGE,
            topRight = CornerRadius.XLARGE,
            bottomLeft = CornerRadius.NONE,
            bottomRight = CornerRadius.NONE,
            color = ColorPalette.DARK_KNIGHT,
        )

        setComponentMargin(state.componentMargin)

        // Earlier benefit rows are removed before the current ones are appended to benefitsView,
        // so each render shows a single set of rows. A null list adds nothing.
        binding.benefitsView.removeAllViews()
        // Each row is a horizontal LinearLayout centred vertically. It is inset by 16 spacing on
        // the left, top and right and 0 at the bottom, so rows are separated by their top margin.
        state.benefits?.forEach { itemBenefit ->
            binding.benefitsView.addView(
                LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL

                    val paramsLinearLayout = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            Spacing.x16.value,
                            Spacing.x16.value,
                            Spacing.x16.value,
                            Spacing.x0.value
                        )
                    }

                    layoutParams = paramsLinearLayout

                    // A new icon is built per row because a view can have only one parent.
                    val checkImage = getCheckedImage()

                    addView(checkImage)

                    addView(
                        TextViewCV(context).apply {
                            // Zero width with weight 1 gives the text all width left after the
                            // icon, so long benefits wrap instead of pushing the icon out.
                            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                            bind {
                                text = itemBenefit
                            }
                        }
                    )
                }
            )
        }

        binding.photoButtonCV.bind(PhotoPackageClickHandler(this, 0))

        val stateReturn: State = state

        binding.packageNameTextView.text = stateReturn.title
        // The price is appended after the localized label and a space. A null price yields the
        // label followed by a trailing space and no amount.
        binding.photoPriceTextView.text =
            "${context.getString(R.string.title_price)} ${stateReturn.price?.toStringRupiahNoSpaces().orEmpty()}"

        binding.dividerCV.bind {
            componentPadding = Rectangle(left = Spacing.x16, right = Spacing.x16)
        }

        if (state.isShowMarkupPrice == true) {
            binding.photoMarkupPriceTextView.visible()
            // ORing the strike-through flag keeps the other paint flags and leaves the text
            // unchanged when the flag is already set. A null markupPrice leaves the view visible
            // with null text.
            binding.photoMarkupPriceTextView.paintFlags =
                binding.photoMarkupPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.photoMarkupPriceTextView.text = state.markupPrice?.toStringRupiahNoSpaces()
        } else {
            binding.photoMarkupPriceTextView.gone()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns a small checked icon with a right margin of 8 spacing, which separates it from the
     * benefit text.
     */
    private fun getCheckedImage(): BasicIconCV {
        return BasicIconCV(context).apply {
            bind {
                it.imageDrawable = R.drawable.ic_checked
                it.imageSize = IconSize.SMALL
                it.componentMargin = Rectangle(right = Spacing.x8)
            }
        }
    }
}
