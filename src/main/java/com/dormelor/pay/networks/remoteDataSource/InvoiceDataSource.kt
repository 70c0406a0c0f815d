/*
 * Downloads invoice receipts and transfer proofs through the inherited download helper. Each call
 * resets partUrl and the base path, fills the {link} slot in a path template, sets the file name
 * and starts the download.
 */
package com.dormelor.pay.networks.remoteDataSource

import android.content.Context
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerHelper
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls

class InvoiceDataSource(context: Context) : DownloadManagerHelper(context) {

    fun downloadInvoice(url: String, fileName: String) {
        this.partUrl = ListUrls.PART_GARUDA_URL
        this.setBasePath(ListUrls.MAIN_BASE_URL + "/" + this.partUrl + "/")
        this.setPathUrl("invoice/receipt/{link}/download".replace(ARG_LINK, url)).setFileNameOrDefault(fileName).download()
    }

    fun downloadReceipt(invoiceId: String, fileName: String) {
        this.partUrl = ListUrls.PART_GARUDA_URL
        this.setBasePath(ListUrls.MAIN_BASE_URL + "/" + this.partUrl + "/")
        // For example, invoiceId 42 gives invoice/transfer-proof/42/download.
        this.setPathUrl("invoice/transfer-proof/{link}/download".replace(ARG_LINK, invoiceId)).setFileNameOrDefault(fileName).download()
    }

    companion object {
        const val ARG_LINK = "{link}"
    }

}
