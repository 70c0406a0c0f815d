/*
 * Answers a WebView download request by having the host activity download an invoice PDF, behind a
 * storage permission check on API 23 and up. The URL, MIME type and other callback arguments are
 * ignored, and kind picks both the activity type and the download call.
 */
package unnamed

import android.os.Build
import android.webkit.DownloadListener
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity
import com.dormelor.pay.helpers.downloadInvoicePDF
import com.dormelor.pay.ui.activities.InvoiceActivity

class InvoiceDownloadListener(
    private val activity: BaseActivity<*, *>,
    private val kind: Int
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Kind 0 needs an InvoiceActivity and any other kind a POTSWebViewActivity; a mismatched
        // activity throws ClassCastException at the cast.
        when(kind) {
            0 -> {
                val v = activity as InvoiceActivity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionHelper.isAllPermissionForStorage(v)) {
                        v.downloadPdf()
                    } else {
                        // Without permission only the request (code 1) is made here; this call
                        // does not start the download.
                        PermissionHelper.checkPermissionStorage(
                            v,
                            v.getString(R.string.permission_detail_transaction_access_storage),
                            1
                        )
                    }
                } else {
                    // Below API 23 storage permission is granted at install time, so no runtime
                    // check is needed.
                    v.downloadPdf()
                }
            }

            else -> {
                val v = activity as POTSWebViewActivity
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionHelper.isAllPermissionForStorage(v)) {
                        // The link is read from the view model's invoiceShortLink as it stands
                        // when the download starts.
                        v.downloadInvoicePDF(v.viewModel.invoiceShortLink)
                    } else {
                        PermissionHelper.checkPermissionStorage(
                            v,
                            v.getString(R.string.permission_detail_transaction_access_storage),
                            1
                        )
                    }
                } else {
                    v.downloadInvoicePDF(v.viewModel.invoiceShortLink)
                }
            }
        }
    }
}
