/*
 * Sends the financial report check request and starts the report file download through the
 * inherited download helper. By default it uses POST against the MAMIPAY sub-domain.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerHelper
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class FinancialReportDataSource(context: Context, method: ApiMethod = ApiMethod.POST, typeSubDomain: SubDomainServer = SubDomainServer.MAMIPAY_DOMAIN): DownloadManagerHelper(context, method, typeSubDomain) {

    fun checkDownload(request: String, liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath("owner/financial-report/check")
        // The raw request string becomes params just before execute, so each check carries the
        // request passed to that call.
        params = request
        return execute(liveData)
    }

    fun download(completePath: String, fileName : String) {
        // partUrl is set first because basePath is built from it: main base URL, then partUrl,
        // then a trailing slash.
        partUrl = ListUrls.PART_BASE_URL
        basePath = "${ListUrls.MAIN_BASE_URL}/$partUrl/"
        setPathUrl(completePath).setFileNameOrDefault(fileName).download(false, false)
    }
}
