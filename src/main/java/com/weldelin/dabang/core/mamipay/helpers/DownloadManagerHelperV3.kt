/*
 * Configures a file download as a chained builder: setPathUrl and setFileName store the target,
 * then download passes basePath plus path, the name and the headers to a new DownloadManagerTask
 * and starts it. Each setter returns the same instance, and download reads the values when it is
 * called, so the setters must come first.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.NetworkApi

open class DownloadManagerHelperV3(
    private val context: Context,
    method: ApiMethod = ApiMethod.GET,
    typeSubDomain: SubDomainServer = SubDomainServer.MEDIA_DOMAIN
) : NetworkApi(method, typeSubDomain) {

    companion object {
        const val DEFAULT_FILE_NAME = "default_file_name"
    }

    @VisibleForTesting
    var fileName = DEFAULT_FILE_NAME

    fun download(
        isNeedAlertDialog: Boolean = true,
        isNeedDefaultToast: Boolean = true
    ): DownloadManagerHelperV3 {
        DownloadManagerTask(
            context,
            basePath + path,
            fileName,
            headers,
            isNeedAlertDialog,
            isNeedDefaultToast
        ).execute()

        return this
    }

    fun setPathUrl(pathUrl: String): DownloadManagerHelperV3 {
        this.path = pathUrl
        return this
    }

    fun setFileName(fileName: String?): DownloadManagerHelperV3 {
        // A null name falls back to DEFAULT_FILE_NAME, so the task always gets a non-null name.
        this.fileName = fileName ?: DEFAULT_FILE_NAME
        return this
    }
}
