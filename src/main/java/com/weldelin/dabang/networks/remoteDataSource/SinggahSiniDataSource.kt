/*
 * Downloads a financial report file through DownloadManagerHelperV3 rather than the LiveData-based
 * sources. It sets the base path, builds a report path from a template by replacing {id} and
 * {extension}, then sets the file name and path. After that it starts the download.
 */
package com.weldelin.dabang.networks.remoteDataSource

import android.content.Context
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerHelperV3
import com.weldelin.dabang.lib.core.network.interfaces.ListUrls

class SinggahSiniDataSource(contextData: Context) : DownloadManagerHelperV3(contextData) {

    companion object {
        const val ARG_ID_FILE = "{id}"
        const val ARG_EXTENSION_FILE = "{extension}"
    }

    fun downloadFinancialReport(idFile: String, mime: String, fileName: String, isZeroDisbursement: Boolean) {
        // The trailing slash separates the v3 base URL from the relative report path set below.
        setBasePath("${ListUrls.BASE_URL_V3}/")
        // The extension is the part after the first slash of the MIME type, so "application/pdf"
        // gives "pdf". A MIME type with no slash gives null, which becomes an empty extension in
        // the path.
        val extension = mime.split("/").getOrNull(1)
        // The zero-disbursement flag only adds the "zocc/" segment. Both templates keep
        // ?download=1.
        val path = if (isZeroDisbursement) {
            "singgahsini/owner-dashboard/income/laporan-pendapatan/owner-report/zocc/{id}.{extension}?download=1"
                .replace(ARG_ID_FILE, idFile).replace(ARG_EXTENSION_FILE, extension ?: "")
        } else {
            "singgahsini/owner-dashboard/income/laporan-pendapatan/owner-report/{id}.{extension}?download=1"
                .replace(ARG_ID_FILE, idFile).replace(ARG_EXTENSION_FILE, extension ?: "")
        }

        setFileName("${fileName}.${extension}")
        setPathUrl(path)
        download(false, false)
    }

}
