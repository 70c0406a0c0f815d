/*
 * Builds a monthly payment-report request for a room and starts a file download for the same room
 * and month. Both reuse the download helper's path and execute machinery.
 */
package com.dormelor.pay.networks.remoteDataSource

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerHelper
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.models.PaymentReportPostModel

import io.reactivex.disposables.Disposable

class PaymentReportDataSource(context: Context): DownloadManagerHelper(context) {

    fun getPaymentReportMonth(entity: PaymentReportPostModel?, liveData: MutableLiveData<ApiResponse>): Disposable {
        // A null entity leaves path unchanged, so execute then runs against whatever path was set
        // earlier. A missing status is sent as unpaid.
        entity?.apply {
            path = "payment-schedules/report/$roomId/${selectedTime?.yearValue}/${selectedTime?.monthValue}${extract(mapOf("status" to (status ?: "unpaid")).toList())}"
        }
        return execute(liveData)
    }

    fun downloadPaymentReport(entity: PaymentReportPostModel?) {
        // partUrl must be set first because basePath interpolates it.
        partUrl = ListUrls.PART_GARUDA_URL
        basePath = "${ListUrls.MAIN_BASE_URL}/$partUrl/"
        entity?.apply {
            // For example, room name R, year 2 and month 3 give R-2-3. A null entity skips the
            // download entirely.
            val name = "$roomName-${selectedTime?.yearValue}-${selectedTime?.monthValue}"
            val paths = "payment-schedules/$roomId/${selectedTime?.yearValue}/${selectedTime?.monthValue}/download"
            setPathUrl(paths).setFileNameOrDefault(name).download()
        }
    }

    companion object {
        const val KEY_DOWNLOAD = "download"
    }
}
