/*
 * Binds a tenant's past contracts into history rows and passes row actions back to the screen
 * through the constructor callbacks. Paging is driven from the caller: loadMore lowers the
 * inherited needToLoadMore flag and then runs loadData. Each row shows room name, area, check-in
 * and check-out dates and a cover photo. A rating prompt appears only when the contract has no
 * written review.
 */
package com.weldelin.dabang.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.databinding.ItemHistoryBookingBinding
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.models.TenantContractModel
import com.dormelor.pay.helpers.DateHelper

import java.util.Locale

class HistoryTenantBookingAdapter(
    context: Context,
    items: MutableList<TenantContractModel> = mutableListOf(),
    val toEditReview: (Int, Int, RoomReviewEntity) -> Unit,
    val toDetailContract: (Int) -> Unit,
    val loadData: () -> Unit
) : RecyclerAdapter<TenantContractModel, HistoryTenantBookingAdapter.HistoryBookingItem>(context, items) {

    override fun loadMore() {
        // The flag is lowered before loadData runs, so it already reads false while the caller
        // fetches the next page.
        needToLoadMore = false
        loadData.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryBookingItem {
        val view = ItemHistoryBookingBinding.inflate(LayoutInflater.from(context), parent, false)
        return HistoryBookingItem(view)
    }

    /**=====================================
     * ITEM HISTORY BOOKING
     *======================================*/
    inner class HistoryBookingItem(val binding: ItemHistoryBookingBinding) : RecyclerAdapter<TenantContractModel, HistoryBookingItem>.BaseViewHolder(binding.root) {
        override fun bind(item: TenantContractModel) {
            with(binding) {
                nameKosTextView.text = item.room.name
                locationKosTextView.text = item.room.areaLabel

                // Both dates are parsed with the server pattern and re-rendered with a month name
                // under Locale.ENGLISH, so month names stay English whatever the device language
                // is.
                valueCheckInTextView.text = DateHelper.convertDateFormat(
                    item.startDate,
                    DateHelper.ARG_DATE_FORMAT_SERVER,
                    DateHelper.DATE_FORMAT_MONTH_NAME,
                    Locale.ENGLISH
                )

                valueCheckOutTextView.text = DateHelper.convertDateFormat(
                    item.endDate,
                    DateHelper.ARG_DATE_FORMAT_SERVER,
                    DateHelper.DATE_FORMAT_MONTH_NAME,
                    Locale.ENGLISH
                )
                // A new loader is built on every bind, and it always fetches the medium-sized
                // photo.
                GlideImageLoader(context).loadImageUrl(coverKosImageView, item.room.photo.medium)
                val reviewContent = item.review?.content
                // A review counts as written only if its content has a non-blank character; a null
                // review, null content or content such as "  " keeps the rating prompt visible.
                if (item.review != null && !reviewContent.isNullOrBlank()) {
                    ratingKosView.gone()
                } else {
                    ratingKosView.visible()
                    ratingKosView.setOnClickListener {
                        // The callback gets the contract id, the room id and the review, and it
                        // runs only when the contract carries a review object.
                        item.review?.let { it1 -> toEditReview(item.id, item.room.id, it1) }
                    }
                    ratingKosView.bind { }
                }

                // Click listeners are set again on every bind, so a recycled row always reports
                // the id of the item it currently shows.
                itemView.setOnClickListener {
                    toDetailContract.invoke(item.id)
                }
            }
        }
    }
}
