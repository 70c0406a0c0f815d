/*
 * Drives a property detail screen whose property arrives through an Intent into kosEntity. Three
 * requests (love toggle, photo facilities and room booking detail) post their ApiResponse progress
 * into the matching *ApiResponse live data. The matching handle method turns each posted response
 * into loading state, a parsed response live data, or a message. processIntent has to run before
 * sendLoveKos or getPhotoFacility, since both do nothing while kosEntity is empty. A successful
 * photo load rebuilds tabTitle, photoFacility and fullPhoto together, and handleFullPhotoLabel
 * reads fullPhoto.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.BasePhotoFacilityModel
import com.weldelin.dabang.models.PhotoFacilityModel
import com.weldelin.dabang.models.TabModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.networks.remoteDataSource.KosDetailDataSource
import com.weldelin.dabang.networks.responses.PhotoFacilityResponse
import org.json.JSONObject

class KosDetailViewModel : MamiViewModel(){

    /**
     * One entry per facility; the category name is set only on the first facility of each category
     * and is null on the rest.
     */
    val photoFacility = arrayListOf<BasePhotoFacilityModel>()
    /**
     * One tab per photo group whose facility name is non-null, so it can hold fewer entries than
     * photoFacility.
     */
    val tabTitle : MutableList<TabModel> = arrayListOf()
    /**
     * Flat list of every photo across all facilities, in photoFacility order, each tagged with its
     * facility name.
     */
    val fullPhoto : MutableList<PhotoFacilityModel> = arrayListOf()
    var dataBookingModel : DataBookingModel? = null
    var isPreviewKos : Boolean = false

    val loveApiResponse = mutableLiveDataOf<ApiResponse>()
    var roomBookingApiResponse = mutableLiveDataOf<ApiResponse>()
    val photoFacilityApiResponse = mutableLiveDataOf<ApiResponse>()

    val loveResponse = mutableLiveDataOf<LoveResponse>()
    val photoFacilityResponse= mutableLiveDataOf<PhotoFacilityResponse>()
    val roomBookingResponse = mutableLiveDataOf<PreviewLoaderResponse>()

    var isClickTab = false
    val isOpenPhoto = mutableLiveDataOf<Boolean>()
    val isVisibleTab = mutableLiveDataOf<Boolean>()
    var isOpenPriceView = false
    val isVisibleBookingButton = mutableLiveDataOf<Boolean>()
    val isVisibleContactButton = mutableLiveDataOf<Boolean>()
    val loginParam = mutableLiveDataOf<String>()
    val numberKosPhoto = mutableLiveDataOf<String>()
    val typePropertyPhoto = mutableLiveDataOf<String>()
    var kosEntity = mutableLiveDataOf<PropertyEntity>()

    /**
     * Turns a 0-based pager position into a 1-based counter: position 2 with 5 photos gives "3/5".
     * An empty fullPhoto leaves both labels unchanged, and position must stay below
     * fullPhoto.size.
     */
    fun handleFullPhotoLabel(position : Int){
        if (fullPhoto.size > 0){
            val count = "${position + 1}/${fullPhoto.size}"
            numberKosPhoto.value = count
            typePropertyPhoto.value = fullPhoto[position].facilityName
        }
    }


    //region Handle
    fun handleLoveKos(response: ApiResponse) {
        // LOADING shows the progress indicator; both SUCCESS and ERROR hide it again.
        when(response.status){
            StatusApiResponse.SUCCESS -> handleSucceedSendLove(response)
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed send love property"
            }
        }
    }

    fun handlePhotoFacilityResponse(response : ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleSucceedPhotoFacilityResponse(response)
            StatusApiResponse.ERROR ->{
                showLoading(false)
                message.value = response.errorMessage ?: "Gagal memuat foto fasilitas"
            }
        }
    }

    fun handleRoomBookingApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onRoomBookingSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load room booking detail"
            }
        }
    }

    /**
     * Rebuilds all three photo lists from one parsed response before publishing it.
     */
    @VisibleForTesting
    fun handleSucceedPhotoFacilityResponse(response: ApiResponse) {
        showLoading(false)
        with(getPhotoFacilityResponse(response)){
            // Only a successful response with at least one category replaces the lists. Otherwise
            // the previous lists stay and the meta message is posted.
            if (isStatus && data.isNotEmpty()) {
                data?.let {
                    // Cleared first so a repeated load does not append duplicate tabs.
                    tabTitle.clear()
                    it.forEach { base ->
                        if (base.photos != null){
                            base.photos?.forEach { item ->
                                if (item.facilityName != null){
                                    tabTitle.add(TabModel(item.facilityName!!))
                                }
                            }
                        }
                    }
                }
                // The first tab, if any, starts selected.
                tabTitle.firstOrNull()?.isSelected = true
                data?.let {
                    // Category A with facilities x and y, plus category B with z, gives entries
                    // (A, x), (null, y) and (B, z). A null facility name becomes "" and a null
                    // photoUrls gives an empty photo list.
                    photoFacility.clear()
                    it.forEach { base ->
                        base.photos?.forEachIndexed { index, item ->
                            photoFacility.add(
                                BasePhotoFacilityModel(
                                    if (index==0) base.categoryName else null,
                                    item.facilityName ?: "",
                                    arrayListOf<PhotoFacilityModel>().apply {
                                        item.photoUrls?.forEach {
                                            add(
                                                PhotoFacilityModel(
                                                    it
                                                )
                                            )
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
                // Facility x with two photos followed by y with one gives three fullPhoto entries,
                // the first two titled x and the last titled y.
                fullPhoto.clear()
                photoFacility.indices.forEach {
                    // The single-element list makes this inner loop run exactly once per
                    // photoFacility index.
                    listOf(photoFacility[it]).forEach { base ->
                        base.facilityName.let { title ->
                            base.photos?.forEach { item ->
                                fullPhoto.add(
                                    PhotoFacilityModel(
                                        item.url,
                                        title
                                    )
                                )
                            }
                        }
                    }
                }
                // Published only after the lists are rebuilt, so observers reading them see the
                // new contents.
                photoFacilityResponse.value = this

            }else {
                message.value = meta?.message
            }
        }
    }

    @VisibleForTesting
    fun handleSucceedSendLove(response: ApiResponse) {
        showLoading(false)
        with(getLoveResponse(response)){
            if (isStatus){
                loveResponse.value = this
                // isLoveByMe becomes true only when success equals "love" and false for any other
                // value. The entity is changed in place without posting kosEntity again.
                kosEntity.value?.let {
                    it.isLoveByMe = success == "love"
                }
            }else {
                message.value = meta?.message
            }
        }
    }

    @VisibleForTesting
    fun onRoomBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        with(getPreviewLoaderResponse(response)){
            if (isStatus){
                roomBookingResponse.value = this
            }else{
                message.value = meta?.message
            }
        }
    }
    //endregion

    fun processIntent(intent : Intent?){
        intent?.let {
            // A null intent leaves both kosEntity and isPreviewKos unchanged, and a missing
            // preview extra yields false.
            kosEntity.value = it.getParcelableExtra("room_entity")
            isPreviewKos = it.getBooleanExtra("extra_is_preview_kos", false)
        }
    }

    //region Domain
    fun sendLoveKos() {
        // No request is sent when there is no entity or the entity has no id.
        kosEntity.value?.let{
            it.id?.let {id ->
                disposables.add(
                    KosDetailDataSource(ApiMethod.POST).sendLoveKos(loveApiResponse, id)
                )
            }
        }
    }

    /**
     * roomId is forwarded as is, including null; no check happens here.
     */
    fun getRoomDetailBooking(roomId: Int?){
        disposables.add(
            InputBookingDataSource().getRoomDetailBooking(
                roomBookingApiResponse,
                roomId
            )
        )
    }
    //endregion

    //region Response
    // Each parser prefers the already decoded data response when it is present
    fun getLoveResponse(response: ApiResponse) : LoveResponse =
        GSONManager.fromJson(
            JSONObject(response.baseResponse?.data?.let { if (
                    !response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                    it
                )
            } ?: ""), LoveResponse::class.java, response.data?.first?.url?.path)

    /**
     * Parses the same way as getLoveResponse. The decoded dataResponse is used only when it is
     * non-blank and baseResponse.data exists.
     */
    fun getPhotoFacilityResponse(response: ApiResponse) : PhotoFacilityResponse =
        GSONManager.fromJson(
            JSONObject(response.baseResponse?.data?.let { if (
                    !response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                    it
                )
            } ?: ""), PhotoFacilityResponse::class.java, response.data?.first?.url?.path
        )

    fun getPreviewLoaderResponse(response: ApiResponse) : PreviewLoaderResponse =
        GSONManager.fromJson(
            JSONObject(response.baseResponse?.data?.let { if (
                    !response.dataResponse.isNullOrBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                    it
                )
            } ?: ""), PreviewLoaderResponse::class.java, response.data?.first?.url?.path)

    //endregion

    fun getPhotoFacility(){
        // The request sends the entity's id and unitType together with isPreviewKos, so the
        // preview flag applies only after processIntent has set it.
        kosEntity.value?.apply {
            disposables.add(
                KosDetailDataSource().getPhotoFacility(
                    photoFacilityApiResponse,
                    id,
                    unitType,
                    isPreviewKos
                )
            )
        }
    }
}
