/*
 * Loads the help list and keeps the screen state built from it. processIntent fills the login
 * flags, and those flags pick the WhatsApp number that mamiHelpWA returns. getMamiHelp hands
 * statusMamiHelpResponse to HelpDataSource. handleResponseMamiHelp takes an ApiResponse and maps
 * its state onto isLoading and message. On success it decodes the payload through
 * getMamiHelpResponse into helpResponse and mamiHelps.
 */
package com.weldelin.dabang.feature.mamihelp

import android.content.Intent
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class MamiHelpViewModel: NetworkViewModel() {
    var statusMamiHelpResponse = mutableLiveDataOf<ApiResponse>()
    var helpResponse = mutableLiveDataOf<MamiHelpResponse>()
    var mamiHelps: ArrayList<MamiHelpModel> = arrayListOf()
    var mamiHelpModel = mutableLiveDataOf<MamiHelpModel>()
    var isMamiHelp = mutableLiveDataOf<Boolean>()
    var isMamiHelpViaPhone = mutableLiveDataOf<Boolean>()

    var isLoggedIn = mutableLiveDataOf<Boolean>()
    var isOwner = mutableLiveDataOf<Boolean>()

    /**
     * WhatsApp numbers of customer service for tenants and owners; mamiHelpWA is the one for the
     * current user.
     */
    var mamiHelpWaTenant: String = ""
    var mamiHelpWaOwner: String = ""
    /**
     * A null isOwner counts as not owner, so the tenant number is returned.
     */
    val mamiHelpWA: String
        get() = if (isOwner.value == true) mamiHelpWaOwner else mamiHelpWaTenant

    fun processIntent(intent: Intent) {
        isLoggedIn.value = intent.getBooleanExtra("is_login_user", false) || intent.getBooleanExtra("is_login_owner", false)
        // isOwner is written only for logged-in users. For example, is_login_user true and
        // is_login_owner false give isLoggedIn true and isOwner false.
        if (isLoggedIn.value == true) isOwner.value = intent.getBooleanExtra("is_login_owner", false)
    }

    fun getMamiHelp() {
        disposables.add(
            HelpDataSource().getMamiHelp(statusMamiHelpResponse)
        )
    }

    fun handleResponseMamiHelp(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessRoomResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat daftar bantuan, cek koneksi Anda."
            }
        }
    }

    fun handleSuccessRoomResponse(response: ApiResponse) {
        isLoading.value = false
        val baseApiResponse = getMamiHelpResponse(response)

        // This branch needs a decoded response with a true status and non-null data. Otherwise
        // only a server meta message, if one is present, reaches message.
        if (baseApiResponse != null && baseApiResponse.status && baseApiResponse.data != null) {
            isMamiHelp.value = true
            helpResponse.value = baseApiResponse
            // addAll appends, so entries from earlier successful loads stay in the list.
            mamiHelps.addAll(baseApiResponse.data)
        } else if (baseApiResponse != null && baseApiResponse.meta?.message != null) {
            message.value = baseApiResponse.meta?.message
        }
    }

    fun getMamiHelpResponse(response: ApiResponse): MamiHelpResponse? {
        // Use the already decoded data when present, otherwise decode the raw payload
        val baseResponse = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank())
                ApiResponse.decodeDataResponse(response.baseResponse!!.data!!)
            else
                response.dataResponse
        } else {
            return null
        }
        // JSONObject throws JSONException when the text is not a JSON object.
        val json = JSONObject(baseResponse)
        // This is the path of the request URL, or null if any link in the chain is missing, and it
        // is passed on to GSONManager.
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(json, MamiHelpResponse::class.java, url)
    }
}
