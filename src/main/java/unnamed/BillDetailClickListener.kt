/*
 * Handles clicks on the bill detail screen: depending on the action code fixed at construction, it
 * either copies the invoice number to the clipboard or sets the view model's isShowDetail flag.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillDetailViewModel

class BillDetailClickListener(
    private val activity: MyKosBillDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            Actions.COPY_ACTION -> {
                // Nothing is copied and no toast appears while the invoice model is unset or has
                // no invoice number.
                val number = activity.viewModel.invoiceModel.value?.invoiceNumber
                number?.let {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", number)
                    clipboard.setPrimaryClip(clip)

                    activity.showToast(activity.getString(R.string.feature_my_kos_msg_copied))
                }
            }

            Actions.SHOW_DETAIL_RINCIAN -> {
                activity.viewModel.isShowDetail.value = true
            }

            else -> {
                // Any action code other than the two constants, including negatives, hides the
                // detail.
                activity.viewModel.isShowDetail.value = false
            }
        }
    }

    /**
     * These are the action codes compared in onClick; pass one of them as action.
     */
    object Actions {
        const val COPY_ACTION = 0
        const val SHOW_DETAIL_RINCIAN = 1
    }
}
