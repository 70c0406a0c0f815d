/*
 * Loads a room's photo gallery and sends a "love" for a property, with each request run by
 * KosDetailDataSource, which takes galleryApiResponse or loveApiResponse to post ApiResponse
 * states into. handleGallery and handleLoveKos switch on an ApiResponse's status. On success the
 * payload is parsed into a typed response, which goes to galleryResponse or loveResponse only when
 * its isStatus is true. Failures go to message. roomId has to be set before getGallery, and each
 * subscription is added to the inherited disposables.
 */
package com.weldelin.dabang.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.remoteDataSource.KosDetailDataSource
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class PhotoGalleryViewModel: MamiViewModel() {

    var roomId: String? = null
    var propertyEntity: PropertyEntity? = null

    val galleryApiResponse = mutableLiveDataOf<ApiResponse>()
    val galleryResponse = mutableLiveDataOf<PhotoGalleryResponse>()

    val loveApiResponse = mutableLiveDataOf<ApiResponse>()
    val loveResponse = mutableLiveDataOf<LoveResponse>()

    private var loveDisposable: Disposable? = null

    var isTrackShareToFirebase = mutableLiveDataOf<Boolean>()

    /**
     * Does nothing while roomId is null, so no request is made and no loading state is shown.
     */
    fun getGallery() {
        roomId?.let {
            disposables.add(KosDetailDataSource().getPhotoGallery(galleryApiResponse, it))
        }
    }

    /**
     * Any status other than SUCCESS or LOADING hides loading and posts the error message, or a
     * fixed text when errorMessage is null.
     */
    fun handleGallery(response: ApiResponse) = when (response.status) {
        StatusApiResponse.SUCCESS -> handleSucceedGetGallery(response)
        StatusApiResponse.LOADING -> showLoading()
        else -> {
            showLoading(false)
            message.value = response.errorMessage ?: "Failed send love property"
        }
    }

    /**
     * Unlike handleGallery, LOADING and every status except SUCCESS and ERROR fall to Unit, so
     * this method never shows loading.
     */
    fun handleLoveKos(response: ApiResponse) = when (response.status) {
        StatusApiResponse.SUCCESS -> handleSucceedSendLove(response)
        StatusApiResponse.ERROR -> {
            showLoading(false)
            message.value = response.errorMessage ?: "Failed send love property"
        }
        else -> Unit
    }

    @VisibleForTesting
    fun handleSucceedGetGallery(response: ApiResponse) {
        showLoading(false)
        getGalleryResponse(response).run {
            if (isStatus) galleryResponse.value = this else message.value = meta?.message
        }
    }

    @VisibleForTesting
    fun handleSucceedSendLove(response: ApiResponse) {
        showLoading(false)
        getLoveResponse(response).run {
            if (isStatus) loveResponse.value = this else message.value = meta?.message
        }
    }

    /**
     * Disposing the previous subscription first means only the latest love request keeps posting
     * to loveApiResponse; the id is sent as its decimal string, e.g. 42 becomes "42".
     */
    fun loveKos(propertyId: Int) {
        loveDisposable?.dispose()
        loveDisposable = KosDetailDataSource(ApiMethod.POST).sendLoveKos(loveApiResponse, propertyId.toString())
                .also { disposables.add(it) }
    }

    /**
     * Only ever sets true here; nothing in this class resets it.
     */
    fun trackShareFirebaseEvent() {
        isTrackShareToFirebase.value = true
    }

    // Prefers the already decoded data response, otherwise decodes the raw data
    @VisibleForTesting
    fun getGalleryResponse(response: ApiResponse): PhotoGalleryResponse =
            GSONManager.fromJson(JSONObject(response.baseResponse?.data?.let { if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse!! }
                    ?: ""), PhotoGalleryResponse::class.java, response.data?.first?.url?.path)

    /**
     * Same payload choice as getGalleryResponse but parsed into LoveResponse; when
     * baseResponse.data is null the empty string makes JSONObject throw a JSONException, which
     * reaches the caller.
     */
    @VisibleForTesting
    fun getLoveResponse(response: ApiResponse): LoveResponse =
            GSONManager.fromJson(JSONObject(response.baseResponse?.data?.let { if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse!! }
                    ?: ""), LoveResponse::class.java, response.data?.first?.url?.path)
}
