/*
 * Calls the server for the financial report. checkDownload sends the given request string to the
 * report check endpoint and delivers the result to the caller's LiveData. download points the
 * inherited download helper at the main base URL and then starts the download with a file path and
 * name. Both methods overwrite inherited fields, so each call replaces the settings left by the
 * previous one.
 */
package com.weldelin.dabang.feature.financialreport.network.remoteDataSources

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerHelper
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

@Suppress("DeprecatedCallableAddReplaceWith")
class FinancialReportDataSource(
    context: Context,
    method: ApiMethod = ApiMethod.POST,
    typeSubDomain: SubDomainServer = SubDomainServer.MAMIPAY_DOMAIN
) : DownloadManagerHelper(context, method, typeSubDomain) {
    fun checkDownload(request: String, liveData: MutableLiveData<ApiResponse>): Disposable{
        this.path = "owner/financial-report/check"
        this.params = request
        return execute(liveData)
    }

    @Suppress("DEPRECATION")
    fun download(completePath : String, fileName : String){
        partUrl = ListUrls.PART_BASE_URL
        // partUrl has to be set first, because basePath is built from it here, wrapped in slashes
        // after the main base URL.
        basePath = ListUrls.MAIN_BASE_URL + "/" + partUrl + "/"
        setPathUrl(completePath)
            .setFileNameOrDefault(fileName)
            .download(false, false)
    }
}
