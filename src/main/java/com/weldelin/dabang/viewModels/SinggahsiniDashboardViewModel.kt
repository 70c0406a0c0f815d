/*
 * Holds the dashboard's state and download helpers: it reads an auto-redirect flag from the
 * opening intent, sends financial report downloads to the data source, queues image downloads
 * named from the MIME subtype, and pulls a comma-separated id list out of a URL.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerTask
import com.weldelin.dabang.networks.remoteDataSource.SinggahSiniDataSource

class SinggahsiniDashboardViewModel : MamiViewModel() {

  companion object {

    const val HOMEPAGE = "https://www.homepage.example/"
  }

  var isFromAutoRedirect = false

  fun processIntent(intent: Intent) {
    isFromAutoRedirect = intent.extras?.getBoolean("is_from_auto_redirect", false) ?: false
  }

  fun downloadReportDocumentSinggahsini(
    context: Context,
    idFile: Int,
    mime: String,
    fileName: String,
    isZeroDisbursement: Boolean
  ) {
    SinggahSiniDataSource(context).downloadFinancialReport(idFile.toString(), mime, fileName, isZeroDisbursement)
  }

  fun downloadReportImageFileSinggahsini(
    context: Context,
    url: String,
    nameFile: String,
    mime: String
  ) {
    // For "image/png" the subtype "png" is taken, so the file is saved as "<nameFile>.png".
    val typeFile = mime.split("/")
    val type = typeFile.getOrNull(1)
    DownloadManagerTask(context, url, "$nameFile.$type", null, false, true).execute()
  }

  fun extractSelectedIds(url: String): List<String> {
    val key = "selected_ids="
    // For "page?selected_ids=4,7" this returns ["4", "7"]; if the key is absent, substringAfter
    // keeps the whole query and that is split instead.
    val value = url.substringAfter('?')
      .substringAfter(key)
      .split(',')

    return value
  }
}
