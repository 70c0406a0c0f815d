/*
 * Shows a list of vouchers whose look depends on one adapter-wide mode string rather than on
 * anything in each voucher. In "active" mode the copy card is enabled and coloured, and the
 * due-date chip shows the end date or a no-expiry label. In "used" or "expired" mode the row is
 * greyed out, the copy card is disabled and the chip shows a fixed label. In every mode the banner
 * image, the voucher code and a row-level click are bound. Paging and the copy and row clicks are
 * all passed to the caller's callbacks.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.adapters.RecyclerAdapter
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.models.VoucherModel
import com.weldelin.dabang.lib.core.ui.extension.inflate
import com.dormelor.pay.helpers.loadUrl
import kotlinx.android.synthetic.main.item_my_voucher.view.*
import org.jetbrains.anko.backgroundResource

/**
 * mode is mutable, but changing it only affects rows bound after the change, since bind reads it
 * each time.
 */
class MyVoucherAdapter(
    var mode: String,
    context: Context,
    items: List<VoucherModel>,
    var onClick: (VoucherModel) -> Unit,
    var onClickCopyVoucher: (VoucherModel) -> Unit,
    val loadData: () -> Unit
) : RecyclerAdapter<VoucherModel, MyVoucherAdapter.VoucherItem>(context, items) {

    /**
     * The next page comes only from the caller's loadData callback.
     */
    override fun loadMore() {
        loadData()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItem {
        return VoucherItem(parent.inflate(R.layout.item_my_voucher))
    }

    inner class VoucherItem(itemYear: View) : BaseViewHolder(itemYear) {
        private var rootView: View = itemYear
        override fun bind(item: VoucherModel) {
            // The mode comparison ignores case. A mode other than the three handled leaves
            // colours, copy state and the due-date text as the recycled view last had them.
            if (mode.equals("active", true)) {
                rootView.titleCodeVoucherTextView.setTextColorResource(R.color.brownish_grey_two)
                rootView.codeVoucherTextView.setTextColorResource(R.color.charade)
                rootView.copyVoucherImageView.backgroundResource = R.drawable.ic_green_copy
                rootView.copyVoucherTextView.setTextColorResource(R.color.jade)
                rootView.copyVoucherCardView.background = context.resources.getDrawable(R.drawable.bg_white_round_border_jade)
                // A non-blank endDate is reformatted to the "dd MMM yyyy" pattern and put into the
                // title_date_voucher template. A null or blank endDate shows the
                // title_voucher_free_date text.
                if (!item.endDate.isNullOrBlank()) rootView.dueDateVoucherTextView.text = String.format(context.getString(R.string.title_date_voucher), DateHelper.convertDateFormat(item.endDate, patternTo = "dd MMM yyyy")) else rootView.dueDateVoucherTextView.text = context.getString(R.string.title_voucher_free_date)
                rootView.dueDateVoucherTextView.setTextColorResource(R.color.jade)
                rootView.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(R.color.swan_green))
                // Re-enabling is needed because a recycled view may last have been bound in used
                // or expired mode, which disables this card.
                rootView.copyVoucherCardView.isEnabled = true
                rootView.copyVoucherCardView.setOnClickListener {
                    // A voucher without a code gets a copy tap that does nothing, so the copy
                    // callback never receives a null code.
                    if (item.code != null) {
                        onClickCopyVoucher(item)
                    }
                }
            } else if (mode.equals("used", true)) {
                rootView.titleCodeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                rootView.codeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                // A disabled view does not deliver clicks, so a listener left over from an earlier
                // active bind will not fire here.
                rootView.copyVoucherCardView.isEnabled = false
                rootView.copyVoucherImageView.backgroundResource = R.drawable.ic_grey_copy
                rootView.copyVoucherTextView.setTextColorResource(R.color.alto)
                rootView.copyVoucherCardView.background = context.resources.getDrawable(R.drawable.bg_white_border_gray_rounded)
                rootView.dueDateVoucherTextView.text = context.getString(R.string.title_used)
                rootView.dueDateVoucherTextView.setTextColorResource(R.color.txt_color_black_detail_room)
                rootView.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(R.color.white_two))
            } else if (mode.equals("expired", true)) {
                // Expired styling matches used styling exactly. Only the due-date label differs.
                rootView.titleCodeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                rootView.codeVoucherTextView.setTextColorResource(R.color.vacancy_statistic_grey)
                rootView.copyVoucherCardView.isEnabled = false
                rootView.copyVoucherImageView.backgroundResource = R.drawable.ic_grey_copy
                rootView.copyVoucherTextView.setTextColorResource(R.color.alto)
                rootView.copyVoucherCardView.background = context.resources.getDrawable(R.drawable.bg_white_border_gray_rounded)
                rootView.dueDateVoucherTextView.text = context.getString(R.string.title_expired)
                rootView.dueDateVoucherTextView.setTextColorResource(R.color.txt_color_black_detail_room)
                rootView.dueDateVoucherCardView.setCardBackgroundColor(context.resources.getColor(R.color.white_two))
            }
            // The banner, code and row click below run after the mode branch, whichever mode
            // applies.
            rootView.voucherBannerImageView.loadUrl(item.image?.medium)
            rootView.codeVoucherTextView.text = item.code
            // The listener is set again on each bind so the callback gets the item currently shown
            // in this row.
            rootView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
