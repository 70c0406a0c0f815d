/*
 * Covers notification settings, the version check, device registration, password changes and the
 * social-auth check. It uses the RemoteDataSource of this same package, which supplies ARG_VERSION
 * and ARG_VERSION_NAME. Each call sets a path and, if needed, a JSON body from GSONManager or
 * JsonObject.toString. It then calls execute with the caller's LiveData. The HTTP method is chosen
 * once at construction, so loading and updating on the same path depend on building instances with
 * different methods.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.UpdatePasswordEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable

class SettingDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadListSettingNotif(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.SETTING_NOTIF)
        return execute(liveData)
    }

    /**
     * This uses the same path as loadListSettingNotif, and only the body differs. Whether it acts
     * as an update depends on the ApiMethod this instance was built with.
     */
    fun updateSettingNotif(liveData: MutableLiveData<ApiResponse>, jsonObject: JsonObject): Disposable {
        setPath(ListURLs.SETTING_NOTIF)
        setParams(jsonObject.toString())
        return execute(liveData)
    }

    /**
     * The version query built below is converted into a query string by extract and appended to
     * CHECK_VERSION.
     */
    fun loadVersion(liveData: MutableLiveData<ApiResponse>, versionCode: String): Disposable {
        setPath(ListURLs.CHECK_VERSION + extract(getQueryVersion(versionCode)))
        return execute(liveData)
    }

    /**
     * The result is ordered: versionCode "120" gives [(app_version_code, 120), (v, 2)], and v is
     * always "2".
     */
    @VisibleForTesting
    fun getQueryVersion(versionCode: String): List<Pair<String, String>> {
        return mapOf(Pair(ARG_VERSION, versionCode), Pair(ARG_VERSION_NAME, "2")).toList()
    }

    fun registerDevice(liveData: MutableLiveData<ApiResponse>, deviceEntity: DeviceDetailEntity): Disposable {
        setPath(ListURLs.AUTH_DEVICE_REGISTER)
        setParams(GSONManager.toJson(deviceEntity))
        return execute(liveData)
    }

    /**
     * Owner and tenant password changes send the same entity type, serialized the same way. They
     * differ only in the path they set.
     */
    fun updatePasswordOwner(liveData: MutableLiveData<ApiResponse>, updatePasswordEntity: UpdatePasswordEntity): Disposable {
        setPath(ListURLs.OWNER_UPDATE_PASSWORD)
        setParams(GSONManager.toJson(updatePasswordEntity))
        return execute(liveData)
    }
    fun updatePasswordTenant(liveData: MutableLiveData<ApiResponse>, updatePasswordEntity: UpdatePasswordEntity): Disposable {
        setPath("user/change-password")
        setParams(GSONManager.toJson(updatePasswordEntity))
        return execute(liveData)
    }

    /**
     * This sets only a path with no body or query, so the request depends only on the path and the
     * ApiMethod chosen at construction.
     */
    fun checkUserAuthSocial(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("user/user-social")
        return execute(liveData)
    }

}
