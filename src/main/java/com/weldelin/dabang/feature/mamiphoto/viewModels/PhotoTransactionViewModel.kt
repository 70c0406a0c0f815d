/*
 * Keeps the photo chosen on the previous screen, sends a POST buy request for that photo's id, and
 * turns the resulting ApiResponse into a loading state, a parsed PhotoBuyResponse or an error
 * message. processIntent must run before loadPhotoBuy so that photoModel holds the photo whose id
 * is sent. handleBuyPhotoResponse takes ApiResponse values like those delivered into
 * photoBuyResponse.
 */
package com.weldelin.dabang.feature.mamiphoto.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiphoto.models.PackageIdModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.networks.remoteDataSource.MamiPhotoRemoteDataSource
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoBuyResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class PhotoTransactionViewModel : MamiViewModel() {

    companion object {

        const val EXTRA_PHOTO_MODEL = "extra_photo_model"

    }

    /**
     * Filled only by processIntent; stays null if the intent lacked the extra.
     */
    val photoModel = mutableLiveDataOf<PhotoModel>()
    val photoBuyResponse = mutableLiveDataOf<ApiResponse>()
    val photoBuy = mutableLiveDataOf<PhotoBuyResponse>()

    fun loadPhotoBuy() {
        // A null photoModel yields PackageIdModel(null). The subscription is kept in disposables
        // so the view model can dispose it.
        disposables.add(MamiPhotoRemoteDataSource(ApiMethod.POST).getPhotoBuy(photoBuyResponse, PackageIdModel(this.photoModel.value?.id)))
    }

    fun handleBuyPhotoResponse(response: ApiResponse) {
        when(response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                // SUCCESS parses the JSON string from the second component of response.data into
                // PhotoBuyResponse and publishes it through photoBuy.
                photoBuy.value = GSONManager.fromJson(response.data?.second?.component1()!!, PhotoBuyResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                this.message.value = response.error?.message
            }
        }
    }

    fun processIntent(intent: Intent?) {
        // A null intent or a missing extra sets photoModel to null.
        this.photoModel.value = intent?.getParcelableExtra(EXTRA_PHOTO_MODEL)
    }

}
