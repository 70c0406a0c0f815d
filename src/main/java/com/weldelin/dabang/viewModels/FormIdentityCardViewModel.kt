/*
 * Holds state for an identity card and selfie upload form: photo paths, side flags, and booking
 * data read from the launching Intent. uploadImageCardId sends a file through MediaDataSource into
 * uploadIdentityResponse. onUploadCardIdSuccessResponse parses those results into MediaResponse,
 * records each success in isUploadedList and publishes mediaResponse. Any failure clears the list.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.remoteDataSource.MediaDataSource
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject
import java.io.File

class FormIdentityCardViewModel : MamiViewModel() {

    val mediaResponse: MutableLiveData<MediaResponse> = mutableLiveDataOf(this)
    val uploadIdentityResponse :MutableLiveData<ApiResponse> = mutableLiveDataOf(this)
    var photoSelfiePath: String? = null
    var photIdCardPath: String? = null

    var isFront: Boolean = false
    var isBack: Boolean = false

    val isVisibleMessageValidation = mutableLiveDataOf<Boolean>(this)

    /**
     * plainResponseV1 must be valid JSON, or JSONObject throws; the request URL path is passed
     * along to the parser.
     */
    fun getPlainResponseMedia(response: ApiResponse): MediaResponse {
        val jsonObject = JSONObject(response.plainResponseV1)
        val data = GSONManager.fromJson(jsonObject, MediaResponse::class.java, response.data?.first?.url?.path)
        return data
    }

    fun onUploadCardIdSuccessResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                val data = getPlainResponseMedia(response)
                if (data.isStatus) {
                    // The list size counts successes since the last failure; for example, two
                    // successes give size 2, and a following error resets it to 0.
                    isUploadedList.add(true)
                    mediaResponse.value = data
                } else {
                    isUploadedList.clear()
                    message.value = data.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isUploadedList.clear()
                // The fixed text is used only when errorMessage is null.
                message.value = response.errorMessage ?: "Failed upload image card id, please try again!"
            }
        }
    }

    var isUploadedList: ArrayList<Boolean> = ArrayList()

    var bookingEntity: MutableLiveData<BookingPostEntity> = mutableLiveDataOf(this)
    var previewBookingEntity: MutableLiveData<PreviewLoaderResponse> = mutableLiveDataOf(this)

    fun processIntent(intent: Intent?) {
        // postValue delivers later on the main thread; a null intent or an absent extra posts
        // null.
        bookingEntity.postValue(intent?.getParcelableExtra(EXTRA_BOOKING_DATA))
        previewBookingEntity.postValue(intent?.getParcelableExtra(EXTRA_PREVIEW_DATA))
    }

    fun updateIsMessageValidation(isCanSave: Boolean) {
        // The value is inverted, so isCanSave true posts false and the validation message is
        // hidden.
        isVisibleMessageValidation.postValue(!isCanSave)
    }

    fun uploadImageCardId(file: File, descriptionUpload: String, typeUploadCardId: String?) {
        disposables.add(MediaDataSource().uploadImageCardIdForBooking(file, descriptionUpload, typeUploadCardId, uploadIdentityResponse))
    }

    companion object {
        /**
         * These are the extra keys that processIntent reads from the Intent.
         */
        var EXTRA_PREVIEW_DATA: String = "preview_data"
        var EXTRA_BOOKING_DATA: String = "book_data"
    }
}
