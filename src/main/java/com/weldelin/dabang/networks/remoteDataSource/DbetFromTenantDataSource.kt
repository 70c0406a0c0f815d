/*
 * Loads a contract-submission link by code, uploads an image as multipart form data, submits
 * tenant data and fetches onboarding. Each method sets path, and uploads or bodies where needed,
 * before execute. The server defaults to DORMELOR_DOMAIN.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.github.kittinunf.fuel.core.FileDataPart
import io.reactivex.disposables.Disposable
import java.io.File

class DbetFromTenantDataSource(method: ApiMethod = ApiMethod.GET,server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN) : com.weldelin.dabang.lib.core.network.RemoteDataSource(method, server) {

    fun loadGetDataDbetLink(code: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // The code replaces the {code} placeholder, matched in any letter case.
        path = "user/contract-submission/link/{code}".replace("{code}", code, ignoreCase = true)
        return execute(liveData)
    }

    fun uploadImage(liveData: MutableLiveData<ApiResponse>, file: File, postParams: List<Pair<String, Any>>? = null, fileName: String = "media", fileType: String = "image/jpeg"): Disposable {
        path = "media/upload"
        // The += adds this file to whatever filesToUpload already holds. In Fuel's FileDataPart,
        // fileName is the part name, which defaults to "media"; it is not the uploaded file's
        // name.
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        // The extra form fields go alongside the file part. When postParams is omitted, formData
        // is set to null.
        formData = postParams
        return execute(liveData)
    }

    fun submitDbetTenantData(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "user/contract-submission"
        params = postParams
        return execute(liveData)
    }

    fun getOnBoardingDbetTenant(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "user/contract-submission/onboarding"
        return execute(liveData)
    }

    companion object
}
