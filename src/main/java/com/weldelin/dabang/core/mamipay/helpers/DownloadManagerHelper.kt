/*
 * Downloads a file from a server path by handing the URL, headers and file name to
 * DownloadManagerTask. Settings are chained: set the path and optionally the file name, then call
 * download, which reads the values at call time. The base path, path and headers come from
 * NetworkApi, which is set up with GET and the media subdomain unless told otherwise.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class DownloadManagerHelper(private val context: Context, method: ApiMethod = ApiMethod.GET, typeSubDomain: SubDomainServer = SubDomainServer.MEDIA_DOMAIN) : NetworkApi(method, typeSubDomain) {
    @VisibleForTesting
    var fileName: String = DEFAULT_FILE_NAME

    companion object {
        const val DEFAULT_DATE_TIME_PATTERN = ""
        const val DEFAULT_FILE_NAME = "default_file_name"
    }

    /** Getter & Setter **/
    /**
     * Use this fileName if you want to set static fileName
     * Example: myAwesomePicture.png for picture
     *          myAwesomeDocument.pdf for pdf
     *
     * @param fileName , if you send null. It will be set to DEFAULT_FILE_NAME
     */
    fun setFileNameOrDefault(fileName: String?): DownloadManagerHelper {
        // Null maps to DEFAULT_FILE_NAME, so the field is never null.
        this.fileName = fileName ?: DEFAULT_FILE_NAME
        return this
    }

    fun setPathUrl(pathUrl: String): DownloadManagerHelper {
        this.path = pathUrl
        return this
    }

    fun download(isNeedAlertDialog: Boolean = true, isNeedDefaultToast: Boolean = true): DownloadManagerHelper {
        DownloadManagerTask(
            context = context,
            url = String.format("%s%s", basePath, path),
            fileName = fileName,
            headers = headers,
            isNeedAlertDialog = isNeedAlertDialog,
            isNeedDefaultToast = isNeedDefaultToast
        ).execute()
        // Returns this right after starting the task, not after the download ends.
        return this
    }
}
