/*
 * Lists tenant payment contracts, with an edit mode for choosing contracts to delete. Paging goes
 * to the owner's loadData lambda, and taps on a row's user area or detail button pass its model to
 * itemClickListener. Selection lives on each model's selectedToDelete flag, so it survives view
 * recycling. The isEditingItem setter rebinds all rows and clears every flag on leaving edit mode.
 * bind draws each row from its flag, toggleSelection flips the flag and repaints that row in
 * place, and getIdsToDelete reads the flags back into a DeleteContractModel.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemContractBinding
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.toPx
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.DeleteContractModel
import com.dormelor.pay.models.TenantPaymentModel

class ContractListAdapter(
    context: Context
    , items : ArrayList<TenantPaymentModel>
    , val loadData : () -> Unit
    , val itemClickListener : (TenantPaymentModel) -> Unit
) : RecyclerAdapter<TenantPaymentModel, ContractListAdapter.ContractItem>(context, items) {

    var isEditingItem : Boolean = false
        set(value) {
            // Returning early on an unchanged value skips a full list rebind.
            if (field == value) return
            field = value
            // Clearing happens before the rebind, so no flag left from an earlier edit session can
            // reach getIdsToDelete later.
            if (!value) items.forEach { it.selectedToDelete = false }
            notifyDataSetChanged()
        }

    override fun loadMore()
    {
        // Paging is handed to the lambda the owner supplied, which decides what to fetch and how
        // to add it.
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractItem
    {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return ContractItem(ItemContractBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    fun getIdsToDelete() : DeleteContractModel
    {
        // get all id to delete

        val ids = arrayListOf<Int>()
        // This counts the selected contracts, so it always equals ids.size.
        var size = 0

        for (item in items) {
            if (!item.selectedToDelete) continue

            ids.add(item.contractId)
            size++
        }

        // For selected contract ids 4, 9 and 12, joinToString gives "4, 9, 12", the spaces are
        // removed to give "4,9,12", and the count is 3.
        return DeleteContractModel(ids.joinToString().replace(" ", ""), size)
    }

    inner class ContractItem(val binding : ItemContractBinding)
        : RecyclerAdapter<TenantPaymentModel, ContractItem>.BaseViewHolder(binding.root)
    {
        /**
         * Set at the start of bind, and the click listeners and toggleSelection read it, so they
         * work only on a bound holder.
         */
        lateinit var tenantPaymentModel: TenantPaymentModel

        override fun bind(item: TenantPaymentModel)
        {
            tenantPaymentModel = item

            // The photo's small URL is loaded when present, and when the photo or URL is null the
            // avatar placeholder resource is shown instead.
            tenantPaymentModel.tenantPhoto?.small?.let {
                binding.userImageView.loadUrl(it)
            } ?: R.drawable.ic_avatar_placeholder.also {
                binding.userImageView.setImageDrawableResource(it)
            }

            binding.userNameTextView.text = tenantPaymentModel.tenantName

            binding.roomNumberTextView.text = tenantPaymentModel.roomNumber

            binding.amountTextView.text = tenantPaymentModel.amount.toStringRupiah()

            binding.paymentScheduleTextView.text = tenantPaymentModel.paymentSchedule

            binding.contractEndDateTextView.text = tenantPaymentModel.contractEndDate

            // Edit mode always collapses the detail section, even for a model marked as expanded.
            binding.detailPaymentView.visibility = if (tenantPaymentModel.isExpand && !isEditingItem)
                View.VISIBLE else View.GONE

            // The user area and the detail button both send the same bound model to
            // itemClickListener.
            binding.userView.setOnClickListener {
                itemClickListener(tenantPaymentModel)
            }

            binding.seeDetailButton.setOnClickListener {
                itemClickListener(tenantPaymentModel)
            }

            binding.checkButton.setOnClickListener {
                toggleSelection()
            }

            binding.statusPaymentTextView.text = tenantPaymentModel.paymentStatus

            // The icon is made visible before the status check because the fallback branch hides
            // it and recycled rows keep that state.
            binding.statusPaymentImageView.visibility = View.VISIBLE

            // The first matching check wins, in the order paid, unpaid, transferred; any other
            // status gets black text, a white background and no icon.
            when {
                tenantPaymentModel.isPaid() -> {
                    binding.statusPaymentTextView.setTextColor(
                        ContextCompat.getColor(context, R.color.greenish_teal))

                    binding.tenantPaymentView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_greenish_round_top)

                    binding.statusPaymentImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_done_paid))
                }

                tenantPaymentModel.isUnPaid() -> {
                    binding.statusPaymentTextView.setTextColor(
                        ContextCompat.getColor(context, R.color.salmon))

                    binding.tenantPaymentView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_salmon_round_top)

                    binding.statusPaymentImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_warning_pay))
                }

                tenantPaymentModel.isTransferred() -> {
                    binding.statusPaymentTextView.setTextColor(
                        ContextCompat.getColor(context, R.color.clear_blue))

                    binding.tenantPaymentView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_clear_blue_round_top)

                    binding.statusPaymentImageView.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_send_payment))
                }

                else -> {
                    binding.statusPaymentTextView.setTextColor(
                        ContextCompat.getColor(context, android.R.color.black))

                    binding.tenantPaymentView.background = ContextCompat.getDrawable(
                        context, R.drawable.bg_white_rounded)

                    binding.statusPaymentImageView.visibility = View.GONE
                }
            }

            // The bill section shows only for unpaid contracts, whatever the edit mode.
            binding.billView.visibility = if (tenantPaymentModel.isUnPaid())
                View.VISIBLE else View.GONE

            // The editing branch sets the check icon and background from the model's selection,
            // and toggleSelection updates them on tap.
            if (isEditingItem) {
                binding.checkButton.setImageDrawableResource(if (tenantPaymentModel.selectedToDelete)
                    R.drawable.ic_check_blue else R.drawable.ic_uncheck_gray)
                binding.itemContractView.setBackgroundColor(ContextCompat.getColor(context,
                    if (tenantPaymentModel.selectedToDelete) R.color.clear_blue_opacity15
                    else android.R.color.transparent))
                binding.checkButton.visibility = View.VISIBLE
                // The visible check button gets 10 dp of left padding and 20 dp of right padding,
                // after toPx converts them.
                binding.itemContractView.setPadding(10.toPx, 0, 20.toPx, 0)
            }
            else {
                // Leaving editing mode clears every item's selection in the setter, and each
                // bound row is reset here as well.
                tenantPaymentModel.selectedToDelete = false
                binding.checkButton.setImageDrawableResource(R.drawable.ic_uncheck_gray)
                binding.itemContractView.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent))
                binding.checkButton.visibility = View.GONE
                // With no check column the row uses no left padding and 35 dp of right padding.
                binding.itemContractView.setPadding(0, 0, 35.toPx, 0)
            }
        }

        /**
         * Repaints only this row instead of notifying the adapter, and getIdsToDelete reads the
         * flipped flag straight from the model.
         */
        fun toggleSelection()
        {
            tenantPaymentModel.selectedToDelete = !tenantPaymentModel.selectedToDelete

            if (tenantPaymentModel.selectedToDelete) {
                binding.checkButton.setImageDrawableResource(R.drawable.ic_check_blue)
                binding.itemContractView.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.clear_blue_opacity15))
            } else {
                binding.checkButton.setImageDrawableResource(R.drawable.ic_uncheck_gray)
                binding.itemContractView.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }

}
