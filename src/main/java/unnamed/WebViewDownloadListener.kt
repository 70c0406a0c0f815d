package unnamed

import android.webkit.DownloadListener

/**
 * Download listener of the Singgahsini dashboard web view. It captures nothing, so a download
 * link of the page is ignored here; reports are downloaded through the page's
 * downloadReportHandler bridge instead.
 */
class WebViewDownloadListener : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
    }
}
