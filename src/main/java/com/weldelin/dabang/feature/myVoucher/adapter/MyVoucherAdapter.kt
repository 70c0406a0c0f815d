/*
 * Shows voucher items as list rows on top of RecyclerAdapter. Each row's bind picks a look from
 * the item's statusVoucher, compared without regard to case. Active vouchers get a working copy
 * button and a due date. Used and expired ones get a grey, disabled copy button and a status
 * label. Partner ones hide the code and copy button and show the terms text instead. Taps on the
 * row and on the copy button go to the onClick and onClickCopyVoucher callbacks, and requests for
 * more items go to loadData.
 */
package com.weldelin.dabang.feature.myVoucher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.ui.components.horizontalFilter.setTextColorResource
import com.weldelin.dabang.feature.myVoucher.databinding.ItemMyVoucherBinding
import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.dabang.lib.core.ui.R

/**
 * onClick and onClickCopyVoucher are vars, so the owner can swap handlers later. Rows bound after
 * a swap call the new handler.
 */
class MyVoucherAdapter(
    context: Context,
    items: List<VoucherModel>,
    var onClick: (VoucherModel) -> Unit,
    var onClickCopyVoucher: (VoucherModel) -> Unit,
    val loadData: () -> Unit
) : RecyclerAdapter<VoucherModel, MyVoucherAdapter.VoucherItem>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItem {
        // The binding is inflated against the parent for layout params but not attached, because
        // RecyclerView adds the row itself.
        val view = ItemMyVoucherBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return VoucherItem(view)
    }

    inner class VoucherItem(val binding: ItemMyVoucherBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(item: VoucherModel) {
            // The status checks run in order and only the first match applies. A status matching
            // none of the four strings gets no styling here, so only the banner, code text and row
            // click below are set.
            if (item.statusVoucher.equals("active", ignoreCase = true)) {
                binding.titleCodeVoucherTextView.setTextColorResource(R.color.boulder)
                binding.codeVoucherTextView.setTextColorResource(R.color.mineShaft)
                // Drawables and some strings are fully qualified because the imported R points at
                // the shared UI library, not this feature's resources.
                binding.copyVoucherImageView.setImageResource(com.weldelin.dabang.feature.myVoucher.R.drawable.ic_copy_green)
                binding.copyVoucherTextView.setTextColorResource(R.color.brand)
                binding.copyVoucherCardView.background = context.resources.getDrawable(
                    com.weldelin.dabang.feature.myVoucher.R.drawable.bg_white_round_border_jade
                )

                // A null or blank endDate shows the valid-anytime text instead of a date.
                if (item.endDate.isNullOrBlank()) {
                    binding.dueDateVoucherTextView.text = context.getString(R.string.valid_anytime)
                } else {
                    // endDate is reformatted by DateHelper to the dd MMM yyyy pattern and placed
                    // into the title_date_voucher text through String.format.
                    binding.dueDateVoucherTextView.text = context.getString(com.weldelin.dabang.feature.myVoucher.R.string.title_date_voucher).format(item.endDate?.let {
                        DateHelper.convertDateText(
                            it,
                            "dd MMM yyyy"
                        )
                    })
                }
                // The color name is backtick-quoted because fun is a Kotlin keyword.
                binding.dueDateVoucherTextView.setTextColorResource(R.color.`fun`)
                binding.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(R.color.narvik))

                // The copy card is enabled again here because the used and expired branches
                // disable it.
                binding.copyVoucherCardView.isEnabled = true

                // Only active rows set a copy listener. In the used and expired branches the card
                // is disabled instead.
                binding.copyVoucherCardView.setOnClickListener {
                    onClickCopyVoucher(item)
                }
            } else if (item.statusVoucher.equals("used", ignoreCase = true)) {
                binding.titleCodeVoucherTextView.setTextColorResource(R.color.silver)
                binding.codeVoucherTextView.setTextColorResource(R.color.silver)
                binding.copyVoucherCardView.isEnabled = false
                binding.copyVoucherImageView.setImageResource(com.weldelin.dabang.feature.myVoucher.R.drawable.ic_copy_grey)
                binding.copyVoucherTextView.setTextColorResource(R.color.alto)
                binding.copyVoucherCardView.background = context.resources.getDrawable(
                    com.weldelin.dabang.feature.myVoucher.R.drawable.bg_grey_disable
                )
                // Used and expired rows show a status label in place of a due date.
                binding.dueDateVoucherTextView.text = context.getString(com.weldelin.dabang.feature.myVoucher.R.string.title_used)
                binding.dueDateVoucherTextView.setTextColorResource(R.color.tundora)
                binding.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(
                    com.weldelin.dabang.core.R.color.white_two))
            } else if (item.statusVoucher.equals("expired", ignoreCase = true)) {
                binding.titleCodeVoucherTextView.setTextColorResource(R.color.silver)
                binding.codeVoucherTextView.setTextColorResource(R.color.silver)
                binding.copyVoucherCardView.isEnabled = false
                binding.copyVoucherImageView.setImageResource(com.weldelin.dabang.feature.myVoucher.R.drawable.ic_copy_grey)
                binding.copyVoucherTextView.setTextColorResource(R.color.alto)
                binding.copyVoucherCardView.background = context.resources.getDrawable(
                    com.weldelin.dabang.feature.myVoucher.R.drawable.bg_grey_disable
                )

                binding.dueDateVoucherTextView.text = context.getString(com.weldelin.dabang.feature.myVoucher.R.string.title_expired)

                binding.dueDateVoucherTextView.setTextColorResource(R.color.tundora)
                binding.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(
                    com.weldelin.dabang.core.R.color.white_two))

            } else if (item.statusVoucher.equals("partner", ignoreCase = true)) {
                // Partner rows hide the code and copy controls and show the terms text. No other
                // branch sets these visibilities.
                binding.titleCodeVoucherTextView.isVisible = false
                binding.codeVoucherTextView.isVisible = false
                binding.copyVoucherCardView.isVisible = false
                binding.tncVoucherTextView.isVisible = true
                if (item.endDate.isNullOrBlank()) {
                    binding.dueDateVoucherTextView.text = context.getString(R.string.valid_anytime)
                } else {
                    binding.dueDateVoucherTextView.text = context.getString(com.weldelin.dabang.feature.myVoucher.R.string.title_date_voucher).format(item.endDate?.let {
                        DateHelper.convertDateText(
                            it,
                            "dd MMM yyyy"
                        )
                    })
                }
                binding.dueDateVoucherTextView.setTextColorResource(R.color.`fun`)
                binding.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(R.color.narvik))


            }
            // A missing image or medium size passes an empty URL, so the loader is left to show
            // its placeholder.
            binding.voucherBannerImageView.loadImageUrlWithPlaceHolder(item.image?.medium.orEmpty())
            // The code text is set for every status, including partner rows where the view is
            // hidden.
            binding.codeVoucherTextView.text = item.code

            // The whole row reports the item through onClick, separately from the copy card's own
            // listener.
            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }

    /**
     * Hands RecyclerAdapter's loadMore hook to the caller-supplied loadData, so fetching the next
     * items is the owner's job.
     */
    override fun loadMore() {
        loadData()
    }
}
