/*
 * Renders package cards whose selection state lives on each GPItemPackageModel. onBindViewHolder
 * passes the model to the holder, which paints the logo, benefit rows, price and discount, and
 * keeps the model and context for later clicks. Tapping a card runs toggleSelection, which flips
 * the model's isSelected, reports the change through onItemClicked, and repaints the border and
 * action button. When isRequiredToSelect is set, a selected card cannot be deselected and an error
 * message is reported instead.
 */
package com.weldelin.dabang.adapters

import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.utils.loadImageUrlWithError
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ItemGoldplusPackageBinding
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.goldplus.models.MamiAdsBundleEntity
import com.weldelin.dabang.lib.core.ui.extension.addHorizontalDividerDecoration
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import unnamed.GoldplusPackageClickHandler

class GoldplusPackageAdapter(
    private val context: Context,
    private val gpPackageList: List<GPItemPackageModel>,
) : RecyclerView.Adapter<GoldplusPackageAdapter.GPPackageViewHolder>() {

    /**
     * Both callbacks are lateinit and are invoked from toggleSelection, so they must be assigned
     * before any card is tapped, or the access throws.
     */
    lateinit var onItemClicked: (Int, GPItemPackageModel) -> Unit
    lateinit var showErrorMessageListener: (String) -> Unit
    /**
     * When true, tapping an already selected package does not deselect it;
     * showErrorMessageListener is called instead.
     */
    var isRequiredToSelect = false


    override fun getItemCount(): Int = gpPackageList.size

    override fun onBindViewHolder(holder: GPPackageViewHolder, position: Int) {
        // The holder keeps this same model object, so toggling isSelected writes straight into
        // gpPackageList and the change survives rebinding.
        val model = gpPackageList[position]
        holder.bind(
            context = context,
            model = model,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GPPackageViewHolder =
        GPPackageViewHolder(
            binding = ItemGoldplusPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class GPPackageViewHolder(
        val binding: ItemGoldplusPackageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Set at the start of bind and read later by click handling and by benefit views created
        // outside bind.
        lateinit var currentContext: Context
        lateinit var currentModel: GPItemPackageModel
        lateinit var benefitsAdapter: FastItemAdapter<Component<*>>

        fun bind(
            context: Context,
            model: GPItemPackageModel,
        ) {
            currentContext = context
            currentModel = model
            // A fresh benefits adapter is obtained on every bind, replacing the one from the item
            // this holder showed before.
            benefitsAdapter = binding.listBenefitsView.linearLayoutAdapter(context)

            binding.root.apply {
                // This unselected background is overwritten near the end of bind once the
                // selection is known. The click listener set here drives toggleSelection.
                background = unselectedBackground()
                setOnClickListener { toggleSelection() }
            }

            binding.logoGoldplusImageView.loadImageUrlWithError(model.packageEntity.logoUrl.orEmpty())
            binding.dividerView.bind {
                dividerColor = ColorPalette.MERCURY
            }

            updateActionButton()

            // Features
            binding.listBenefitsView.apply {
                background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.SNOW)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }
                setComponentMargin(Rectangle(top = Spacing.x8))
                // Holders are reused, so the divider decoration is added only the first time;
                // otherwise each bind would stack another divider.
                if (itemDecorationCount == 0) {
                    addHorizontalDividerDecoration(
                        context = context,
                        marginHorizontal = Spacing.x8,
                    )
                }
            }
            val benefitsList = mutableListOf<Component<out View>>()
            // A null benefit list leaves benefitsList empty, so setNewList clears any rows left
            // from a previous item.
            currentModel.packageEntity.mamiadsBundlingBenefit?.forEach {
                benefitsList.add(generateItemBenefits(bundleEntity = it))
            }
            benefitsAdapter.setNewList(benefitsList)

            // Price
            binding.priceTextView.text = model.packageEntity.priceFullDescription
            // A null or zero discount hides the discount block. Any other value, for example 20,
            // shows the label built from format_percent formatted with 20, along with the
            // struck-through markup price.
            if ((model.packageEntity.discountPercentage ?: 0) != 0) {
                binding.priceDiscountView.visible()
                val discountPercentage =
                    currentModel.packageEntity.discountPercentage ?: 0
                val discountValue = context.getString(com.weldelin.dabang.lib.core.ui.R.string.format_percent)
                    .format(discountPercentage)
                binding.discountLabelCV.apply {
                    isVisible = true
                    bind {
                        labelText = discountValue
                    }
                }

                // Markup Price
                binding.markupPriceTextView.apply {
                    isVisible = true
                    // OR keeps the existing paint flags and adds strikethrough.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = currentModel.packageEntity.markupPrice?.toStringRupiahNoSpaces()
                }
            } else {
                binding.priceDiscountView.gone()
            }

            // Repaints the border from the model, so a recycled holder shows this item's selection
            // state and not the previous one's.
            binding.root.apply {
                background = if (currentModel.isSelected) {
                    selectedBackground()
                } else {
                    unselectedBackground()
                }
            }
            updateActionButton()
        }

        @VisibleForTesting
        fun generateItemBenefits(bundleEntity: MamiAdsBundleEntity): Component<ListItemOneRowCV> =
            Component(ListItemOneRowCV::class.java.hashCode()) { _: Context ->
                ListItemOneRowCV(currentContext)
            }.onAttached {
                // The title and left icon are always bound. A right icon state is built only when
                // rightIconUrl is non-null, and is otherwise null.
                it.bind {
                    titleText = bundleEntity.title
                    leftIcon = ImageHolder.State().apply { imageUrl = bundleEntity.leftIconUrl }
                    rightIcon = bundleEntity.rightIconUrl?.let { url -> ImageHolder.State().apply { imageUrl = url } }
                }
            }.onDetached {
                it.unbind()
            }

        @VisibleForTesting
        fun selectedBackground() = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(2.dp(), ColorPalette.BRAND)
        }

        @VisibleForTesting
        fun unselectedBackground() = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }

        internal fun toggleSelection() {
            // Only deselection is blocked. Selecting an unselected card, or any toggle while
            // isRequiredToSelect is false, goes ahead.
            if (isRequiredToSelect && currentModel.isSelected) {
                showErrorMessageListener(context.getString(com.weldelin.dabang.lib.core.ui.R.string.minimum_one_service_selected))
            } else {
                currentModel.isSelected = !currentModel.isSelected
                // The model is flipped before the callback, so onItemClicked sees the new
                // isSelected value together with the holder's absolute adapter position.
                onItemClicked(absoluteAdapterPosition, currentModel)
                binding.root.apply {
                    background = if (currentModel.isSelected) {
                        selectedBackground()
                    } else {
                        unselectedBackground()
                    }
                }
                updateActionButton()
            }
        }

        // The action button handler is rebuilt with one argument value for selected cards and
        // another for unselected ones, so this must run after every change to isSelected.
        private fun updateActionButton() {
            if (currentModel.isSelected) {
                binding.actionButtonCV.bind(GoldplusPackageClickHandler(this, 1))
            } else {
                binding.actionButtonCV.bind(GoldplusPackageClickHandler(this, 2))
            }
        }

    }

}
