/*
 * Loads a paged list of kos entries with contract submissions and exposes the parsed result.
 * loadKosList starts the request for one page, and its result is posted into kosListApiResponse.
 * handleKosListApiResponse takes those responses, toggles isLoading, and then either publishes the
 * parsed response through kosListResponse or sets message. processIntent only stores the song id
 * from the intent.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.models.KosWithContractSubmissionModel
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.responses.KosListWithContractSubmissionResponse
import org.json.JSONObject

class TenantContractSelectKosViewModel : MamiViewModel() {
    val kosListResponse = mutableLiveDataOf<KosListWithContractSubmissionResponse>()
    val kosListApiResponse = mutableLiveDataOf<ApiResponse>()
    var cachedSongId : Int? = null
    val kosList = arrayListOf<KosWithContractSubmissionModel>()

    @VisibleForTesting
    fun getKosListResponse(response: ApiResponse): KosListWithContractSubmissionResponse? {
        // Prefers the non-blank raw data string and otherwise decodes the base response data; when
        // there is no base data the result is null.
        val data = response.baseResponse?.data?.let {
            response.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(it) } ?: return null
        val jsonObject = JSONObject(data)
        return GSONManager.fromJson(
            jsonObject,
            KosListWithContractSubmissionResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun loadKosList(page: Int) {
        // The second argument is passed as null, the subscription is kept in disposables, and
        // results arrive through kosListApiResponse.
        disposables.add(RoomDataSource().getKosWithContractSubmission(page, null, kosListApiResponse))
    }

    fun handleKosListApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val kosListResponse = getKosListResponse(response)

                // status must be exactly true. A null or false flag, or a failed parse, falls to
                // the message branch, and kosListResponse keeps whatever value it held before.
                if (kosListResponse != null && kosListResponse.status == true) {
                    this.kosListResponse.value = kosListResponse

                } else {
                    message.value = kosListResponse?.meta?.message ?: "Gagal memuat daftar kos"
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // Uses the error text from the response, or a fallback when it is null.
                message.value = response.errorMessage ?: "Gagal memuat data kos"

            }
        }
    }

    fun processIntent(intent: Intent) {
        // getIntExtra defaults to 0, so after this call cachedSongId is 0 rather than null when
        // the extra is missing.
        cachedSongId = intent.getIntExtra("extra_song_id", 0)

    }
}
