/*
 * Sends device-level requests: paged notifications, onboarding and banner reads, device
 * registration and image upload. Every method sets state on the inherited request and then calls
 * execute, so the path, params or upload fields must be set before execute runs.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.github.kittinunf.fuel.core.FileDataPart
import io.reactivex.disposables.Disposable
import java.io.File

class DeviceDataSource : RemoteDataSource {

    constructor() : this(ApiMethod.GET)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    fun getNotificationList(offset: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Paging comes from the inherited limit/offset query, with the offset turned into a string
        // first.
        this.setPath("notifications" + extract(this.getLimitOffsetQuery(offset.toString())))

        return this.execute(liveData)
    }

    fun getOwnerGoldPlusIntercept(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("onboarding/goldplus/kelola-booking")

        return this.execute(liveData)
    }

    fun getEventBanner(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("event/banner")

        return this.execute(liveData)
    }

    fun registerDevice(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("device/register")
        this.setParams(postParams)

        return this.execute(liveData)
    }

    fun uploadImage(
        liveData: MutableLiveData<ApiResponse>,
        file: File,
        postParams: List<Pair<String, Any>>? = null,
        fileName: String = "media",
        fileType: String = "image/jpeg"
    ): Disposable {
        this.setPath("media/upload")

        val newFile = FileDataPart(
            file = file,
            name = fileName,
            contentType = fileType
        )
        // Appends the new part to the files already queued on this instance instead of replacing
        // them, so files queued by earlier calls are kept.
        this.filesToUpload = this.filesToUpload + newFile
        // Replaces the form fields outright, setting them to null when the caller gives none.
        this.formData = postParams

        return this.execute(liveData)
    }

}
