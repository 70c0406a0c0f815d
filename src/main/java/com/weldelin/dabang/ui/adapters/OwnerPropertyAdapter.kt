/*
 * Binds the owner's active property ads into ViewOwnerPropertyBinding rows. The model supplies
 * most texts, colours and backgrounds as resource ids, which the holder resolves through
 * currentContext. The view model supplies the gender colour and receives Manage Ads taps. Paging
 * goes through loadMore, which hands off to the nextMore callback.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.utils.backgroundDrawableId
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.databinding.ViewOwnerPropertyBinding
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.viewModels.OwnerPropertyViewModel
import com.dormelor.pay.helpers.setTextColorResource

class OwnerPropertyAdapter(
    private val currentContext: Context,
    propertyEntity: ArrayList<PropertyActiveModel>,
    internal val viewModel: OwnerPropertyViewModel,
    private val nextMore: () -> Unit
) :
    RecyclerAdapter<PropertyActiveModel, OwnerPropertyAdapter.OwnerPropertyItem>(
        currentContext,
        propertyEntity
    ) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun loadMore() {
        // Cleared before nextMore runs; nothing in this class sets it back to true.
        needToLoadMore = false
        nextMore()
    }

    /**
     * Inflation uses parent.context, while binding resolves strings through currentContext.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OwnerPropertyItem(
        ViewOwnerPropertyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class OwnerPropertyItem(
        private val binding: ViewOwnerPropertyBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: PropertyActiveModel) {
            with(binding) {
                statusTopAdsTextView.apply {
                    // statusPromoteText, promoteTextColor and promoteBackground are resource ids
                    // taken from the model, so the badge's text, colour and background all follow
                    // the model.
                    text = currentContext.getString(item.statusPromoteText)
                    setTextColorResource(item.promoteTextColor)
                    backgroundDrawableId(item.promoteBackground)
                }
                propertyGenderTextView.apply {
                    // Non-kos properties hide the gender label with GONE, which frees its space,
                    // but its text and colour are still set.
                    visibility = if (item.isKos) View.VISIBLE else View.GONE
                    text = currentContext.getString(item.genderText)
                    setTextColor(viewModel.getGenderColor(item))
                }

                // photoUrl may be null, and the safe call then passes null to loadUrl.
                propertyImageView.loadUrl(item.photoUrl?.medium)
                propertyNameTextView.text = item.roomTitle
                balanceTextView.text = item.balance

                propertyLocationTextView.text = item.address
                propertySeeTextView.text = currentContext.getString(item.propertySeeText)
                propertyCountTextView.text =
                    currentContext.getString(R.string.title_number_people_format, item.viewTotal)
                statusPromoTextView.text = currentContext.getString(item.promotionAvailableText, item.promotion)
                manageAdsButton.setOnClickListener {
                    // Manage Ads goes through the view model's item click; the host screen opens
                    // the ad's detail.
                    viewModel.itemClick(item)
                }
            }
        }
    }
}
