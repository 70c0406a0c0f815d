/*
 * Drives a four-step add-tenant flow: it holds the step fragments, loads the kos list, requests a
 * shareable add-tenant link and fetches an existing link's detail. Each request pushes its
 * ApiResponse states into its own LiveData, and the handle methods turn those states into the
 * loading flag, a user message or a parsed response. Parsing goes through getRoomListResponse or
 * getDetailLinkResponse, which pick the raw JSON text and map it with GSONManager.
 * requestLinkModel collects the link settings that getShareableLink posts and that
 * isRequestSameAsCached compares with the last link data received.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.AddTenantLinkModel
import com.dormelor.pay.models.RequestAddTenantLinkModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.remoteDataSource.TenantDataSource
import com.dormelor.pay.networks.responses.AddTenantLinkResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.fragments.AddTenantFormSettingsFragment
import com.dormelor.pay.ui.fragments.AddTenantSelectKosFragment
import com.dormelor.pay.ui.fragments.AddTenantShareLinkFragment
import com.dormelor.pay.ui.fragments.ChooseAddTenantMethodFragment
import org.json.JSONObject

class AddTenantSequenceViewModel: MamiViewModel() {

    companion object {
        /**
         * These are fallback texts, shown only when neither the server meta nor the ApiResponse
         * carries a message.
         */
        const val MSG_FAILED_KOS_LIST = "Gagal memuat daftar kos"
        const val MSG_FAILED_GET_LINK = "Gagal memuat link untuk tambah penyewa"
        const val MSG_FAILED_CACHED_DETAIL = "Gagal memuat data pengaturan terakhir"
    }

    var redirectionSource: String? = null
    var isAfterShareLink: Boolean = false

    val kosListApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val kosListResponse: MutableLiveData<RoomListResponse> = mutableLiveDataOf()

    val getLinkApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val getLinkResponse: MutableLiveData<AddTenantLinkResponse> = mutableLiveDataOf()

    val detailLinkApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val detailLinkResponse: MutableLiveData<AddTenantLinkResponse> = mutableLiveDataOf()

    val currentPage: MutableLiveData<Int> = mutableLiveDataOf()

    /**
     * Declared var, but observers attach to the current LiveData instance, so assigning a new
     * object here would cut them off from later values.
     */
    var addTenantLinkData: MutableLiveData<AddTenantLinkModel> = mutableLiveDataOf()

    val isShimmering: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * The four step fragments are built once per ViewModel, in this order, and the same instances
     * are reused for the whole flow.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(
        ChooseAddTenantMethodFragment(),
        AddTenantSelectKosFragment(),
        AddTenantFormSettingsFragment(),
        AddTenantShareLinkFragment()
    )

    var isFirstTimeLoadKosList: Boolean? = true

    /**
     * This one instance is what getShareableLink posts and what isRequestSameAsCached checks, so
     * its fields must be set before either call.
     */
    val requestLinkModel = RequestAddTenantLinkModel()

    var selectedKos: RoomModel = RoomModel()

    /**
     * Results arrive only through kosListApiResponse, which an observer is expected to pass to
     * handleKosListApiResponse.
     */
    fun loadKosList(offset: Int) {
        disposables.add(RoomDataSource().getRoomList(offset, true, kosListApiResponse))
    }

    fun getDetailLink(linkId: Int) {
        disposables.add(TenantDataSource().getDBETLinkDetail(linkId.toString(), detailLinkApiResponse))
    }

    /**
     * The POST body is taken from requestLinkModel at call time; later edits to the model do not
     * affect a request already sent.
     */
    fun getShareableLink() {
        disposables.add(TenantDataSource(ApiMethod.POST).getShareableAddTenantLink(requestLinkModel.toPostParams(), getLinkApiResponse))
    }

    fun handleKosListApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val response = getRoomListResponse(apiResponse)
                // This is published even when status is false or parsing gave null, so observers
                // must handle a failed or null response.
                kosListResponse.value = response
                // A message is set only for an explicit false status; a null response (no base
                // data) sets no message.
                if (response?.status == false) {
                    message.value = response.meta?.message ?: MSG_FAILED_KOS_LIST
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage ?: MSG_FAILED_KOS_LIST
            }
        }
    }

    fun handleGetShareableLinkApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val response = getDetailLinkResponse(apiResponse)
                // The link is stored only on status true; a null response or any other status
                // falls through to a message, using the fallback when meta has none.
                if (response?.status == true) {
                    getLinkResponse.value = response
                    addTenantLinkData.value = response.data
                } else {
                    message.value = response?.meta?.message ?: MSG_FAILED_GET_LINK
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage ?: MSG_FAILED_GET_LINK
            }
        }
    }

    fun handleLinkDetailApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val response = getDetailLinkResponse(apiResponse)
                // This is published without checking the response status, and it is null when the
                // base response had no data.
                detailLinkResponse.value = response
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = apiResponse.errorMessage ?: MSG_FAILED_CACHED_DETAIL
            }
        }
    }

    /**
     * Compares the four link settings by equality. With no cached value, every right-hand side is
     * null, so the result can be true only if all four request fields are null too.
     */
    fun isRequestSameAsCached(): Boolean {
        return requestLinkModel.designerId == addTenantLinkData.value?.designerId &&
                requestLinkModel.isRequiredDueDate == addTenantLinkData.value?.isRequiredDueDate &&
                requestLinkModel.isRequiredIdentity == addTenantLinkData.value?.isRequiredIdentity &&
                requestLinkModel.dueDate == addTenantLinkData.value?.dueDate
    }

    fun processIntent(intent: Intent) {
        val intentUri = intent.data
        // A missing URI, or one whose scheme is null or empty, counts as coming from the
        // dashboard. A URI with any scheme counts as a deeplink.
        redirectionSource = if (intentUri == null || intentUri.scheme.isNullOrEmpty())
            "dashboard_kontrak_penyewa" else "deeplink"
    }

    @VisibleForTesting
    fun getRoomListResponse(apiResponse: ApiResponse): RoomListResponse? {
        // Response text comes from dataResponse when it is not blank, otherwise decoded from
        // baseResponse.data. With no baseResponse data null is returned.
        val baseData = apiResponse.baseResponse?.data ?: ""
        val stringResponse = if (apiResponse.baseResponse?.data == null) return null
        else apiResponse.dataResponse?.let {
            // For example, a dataResponse of "" is blank, so the decoded baseResponse.data is used
            // instead.
            if (it.isNotBlank()) it else ApiResponse.decodeDataResponse(baseData)
        } ?: ApiResponse.decodeDataResponse(baseData)
        // JSONObject throws on text that is not a JSON object, and nothing here catches it. The
        // path of the first request URL is handed to GSONManager along with the type.
        return GSONManager.fromJson(
            JSONObject(stringResponse),
            RoomListResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    @VisibleForTesting
    fun getDetailLinkResponse(apiResponse: ApiResponse): AddTenantLinkResponse? {
        val baseData = apiResponse.baseResponse?.data ?: ""
        // Same source order as getRoomListResponse: a non-blank dataResponse wins, otherwise
        // baseResponse.data is decoded, and a missing baseResponse data gives null.
        val stringRawResponse = if (apiResponse.baseResponse?.data == null) return null
        else apiResponse.dataResponse?.let {
            if (it.isNotBlank()) it else ApiResponse.decodeDataResponse(baseData)
        } ?: ApiResponse.decodeDataResponse(baseData)
        // As with the room list, malformed text makes the JSONObject constructor throw rather than
        // return null.
        val stringResponse = JSONObject(stringRawResponse)
        return GSONManager.fromJson(stringResponse, AddTenantLinkResponse::class.java, apiResponse.data?.first?.url?.path)
    }
}
