/*
 * Lists tenants with photo, name, room, kost name and a colored payment-status badge, passing
 * paging and row taps back to the caller through the loadData and itemClickListener lambdas.
 * loadMore only forwards to loadData, and addItemsWithCheck appends a batch after skipping tenants
 * already in the list. Each TenantItem stores its tenant in bind before its two helper methods
 * read it.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.dormelor.pay.R
import com.dormelor.pay.helpers.imageDrawable
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.models.TenantModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_list_tenant_owner_dashboard.view.*

import org.jetbrains.anko.textColor

class DashboardListTenantAdapter(
    context: Context,
    items: ArrayList<TenantModel>,
    val loadData: () -> Unit,
    val itemClickListener: (TenantModel) -> Unit
): RecyclerAdapter<TenantModel, DashboardListTenantAdapter.TenantItem>(context, items) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TenantItem {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_list_tenant_owner_dashboard, parent, false)
        return TenantItem(view)
    }

    override fun loadMore() {
        loadData.invoke()
    }

    /**
     * Presence is tested with indexOf, so TenantModel equality decides what counts as already
     * present. The batch is not checked against itself: items [A, B] with newItems [B, C, C]
     * appends [C, C].
     */
    fun addItemsWithCheck(newItems: List<TenantModel>) {
        val temp = arrayListOf<TenantModel>()
        newItems.forEach { model ->
            if (items.indexOf(model) == -1) {
                temp.add(model)
            }
        }
        addItems(temp)
    }

    inner class TenantItem(itemView: View): BaseViewHolder(itemView) {
        /**
         * Set at the start of every bind so the helpers read the tenant this row currently shows;
         * reading it before the first bind throws.
         */
        private lateinit var tenantModel: TenantModel

        override fun bind(item: TenantModel) {
            tenantModel = item
            bindTenantDetails()
            bindPaymentStatus()

            // Replaced on every bind, so a recycled row reports the tenant it shows now.
            itemView.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }

        private fun bindTenantDetails() {
            // When the photo or its small URL is null the default avatar is set explicitly, so a
            // recycled row never keeps the previous tenant's picture.
            tenantModel.tenantPhoto?.small?.let { itemView.userImageView.loadUrl(it) } ?: itemView.userImageView.imageDrawable(R.drawable.ic_default_avatar)
            itemView.nameTextView.text = tenantModel.tenantName
            itemView.roomTextView.text = "Kamar: ${tenantModel.roomNumber}"
            itemView.kostTextView.text = tenantModel.kostName
        }

        private fun bindPaymentStatus() {
            val statusTextView = itemView.statusPaymentTextView
            statusTextView.text = tenantModel.transferStatus
            // Checks run in order, so if several are true, paid beats unpaid and unpaid beats
            // transferred.
            when {
                tenantModel.isPaid() -> {
                    statusTextView.textColor = ContextCompat.getColor(context, R.color.greenish_teal)
                    itemView.statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_status_tenant_green_rounded)
                }
                tenantModel.isUnPaid() -> {
                    statusTextView.textColor = ContextCompat.getColor(context, R.color.salmon)
                    itemView.statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_status_tenant_red_rounded)
                }
                tenantModel.isTransferred() -> {
                    statusTextView.textColor = ContextCompat.getColor(context, R.color.clear_blue)
                    itemView.statusView.background = ContextCompat.getDrawable(context, R.drawable.bg_status_tenant_blue_rounded)
                }
                else -> {
                    // The background is cleared here, so a recycled row does not keep the
                    // previous tenant's status color.
                    statusTextView.textColor = ContextCompat.getColor(context, android.R.color.black)
                    itemView.statusView.background = null
                }
            }
        }

    }

}
