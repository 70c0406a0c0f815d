/*
 * Drives the screen where an owner accepts a tenant's contract submission: processIntent reads the
 * song id and submission detail from the Intent and builds the page fragments, loadRoomAllotment
 * fetches the owner's rooms, and acceptRegistration posts the acceptance. Room lists live in
 * masterRoomDatas (full list) and cacheRoomDatas (what is shown), and the isChecked flags on their
 * items mirror currentUnitRoomId. processIntent has to run first, because loadRoomAllotment needs
 * songId and acceptRegistration needs detailSubmission. Network results arrive through the
 * ApiResponse LiveData fields, and the two handle methods turn them into typed LiveData, the
 * loading flag and messages.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.AcceptContractSubmissionRequestModel
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.remoteDataSource.ContractSubmissionDataSource
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse
import com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment
import com.dormelor.pay.ui.fragments.ProcessTenantContractRoomAllotmentFragment
import org.json.JSONObject

class ProcessTenantContractSubmissionViewModel :
    MamiViewModel() {

    companion object {
        const val KEY_MESSAGE_INVALID_ROOM_ID = "RoomId tidak valid"
        const val KEY_MESSAGE_FAILED_GET_ROOM_ALLOTMENT = "Gagal memuat data kamar"
        const val KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION = "Gagal menerima penyewa"
    }

    var bookingRoomAllotmentResponse = mutableLiveDataOf<ApiResponse>(this)
    var bookingRoomAllotment = mutableLiveDataOf<OwnerRoomNumberResponse>(this)
    var songId: Int? = null
    var detailSubmission: ContractSubmissionModel?=null
    var selectedRoomId = 0   // tenant's previous room ID, marked as selected before when the room allotment is loaded
    /**
     * A value of 0 means no room has been chosen yet; handleBookingRoomAllotmentResponse then
     * picks a default.
     */
    var currentUnitRoomId = 0     // owner's next room ID selection
    var isPriceRevisionAgreed = false


    val acceptSubmissionApiResponse = mutableLiveDataOf<ApiResponse>(this)
    val acceptSubmissionResponse = mutableLiveDataOf<ContractSubmissionDetailResponse>(this)
    val currentPage = mutableLiveDataOf<Int>(this)

    val masterRoomDatas = mutableLiveDataOf<ArrayList<RoomNumberModel>>(this)
    val cacheRoomDatas = mutableLiveDataOf<ArrayList<RoomNumberModel>>(this)
    val searchKey = mutableLiveDataOf<String>(this)
    val isEmptyListResult = mutableLiveDataOf<Boolean>(this)

    val fragments = arrayListOf<Fragment>()

    /**
     * This single request instance is returned by getAcceptSubmissionRequest, so callers can fill
     * its other fields before acceptRegistration sets designerRoomId and sends it.
     */
    private val acceptSubmissionRequest = AcceptContractSubmissionRequestModel()

    fun getAcceptSubmissionRequest(): AcceptContractSubmissionRequestModel {
        return acceptSubmissionRequest
    }

    /**
     * The result goes to acceptSubmissionApiResponse; handleAcceptSubmissionApiResponse is the
     * method in this class that reads ApiResponse values of this kind.
     */
    fun acceptRegistration(roomAllotmentId: Int?) {
        acceptSubmissionRequest.apply {
            this.designerRoomId = roomAllotmentId
        }

        disposables.add(
            ContractSubmissionDataSource(
                method = ApiMethod.POST
            ).acceptContractSubmission(
                postParams = acceptSubmissionRequest.toPostParams(),
                registrationId = detailSubmission?.id.toString(),
                liveData = acceptSubmissionApiResponse
            )
        )
    }

    /**
     * The argument only decides between restoring the full list (blank) and filtering (not blank);
     * the filter text itself comes from searchKey.value. If searchKey.value is blank,
     * cacheRoomDatas and isEmptyListResult are left unchanged.
     */
    fun executeSearchKey(currentSearchKey: String) {
        val masterDatas = masterRoomDatas.value
        if (masterDatas.isNullOrEmpty()) return

        if (currentSearchKey.isNotBlank()) {
            var results = arrayListOf<RoomNumberModel>()
            val masterData = masterRoomDatas.value

            var key = searchKey.value
            if (!key.isNullOrBlank()) {
                key = key.trim()
                // The match is a case-insensitive substring check, so with rooms named "A1" and
                // "B2", a key of " a " trims to "a" and matches only "A1".
                results = masterData?.filter {
                    (it.name.contains(key, true))
                } as ArrayList<RoomNumberModel>


                if (results.isNotEmpty()) {
                    // Re-marks the chosen room so it stays checked inside the filtered list.
                    results.forEach { it.isChecked = (it.id == currentUnitRoomId) }
                }

                cacheRoomDatas.value = results
                isEmptyListResult.value = results.isEmpty()
            }

        } else {
            isEmptyListResult.value = false
            // The cache then holds the same list instance as the master, so isChecked flags set on
            // one are seen through the other.
            cacheRoomDatas.value = masterRoomDatas.value
        }
    }

    /**
     * Call this after currentUnitRoomId changes so the shown list's checks match the new choice.
     */
    fun updateSelectedRoomPosition() {
        cacheRoomDatas.value?.forEach { it.isChecked = (it.id == currentUnitRoomId) }
    }

    /**
     * Returns the first checked room in the shown list, or null if the list is unset or nothing in
     * it is checked.
     */
    fun getSelectedRoomNumber(): RoomNumberModel? {
        var selectedRoom: RoomNumberModel? = null
        val cacheData = cacheRoomDatas.value ?: return null
        val selectedRooms = cacheData.filter { it.isChecked } as ArrayList<RoomNumberModel>
        selectedRoom = if (selectedRooms.isNullOrEmpty()) null else selectedRooms[0]
        return selectedRoom
    }

    fun handleBookingRoomAllotmentResponse(
        response: ApiResponse
    ) {
        // Statuses other than LOADING, SUCCESS and ERROR are ignored.
        if (response.status == StatusApiResponse.LOADING) {
            isLoading.value = true
        } else {
            if (response.status == StatusApiResponse.SUCCESS) {
                isLoading.value = false

                val bookingRoomAllotment = response.getBookingRoomAllotmentResponse()
                if (bookingRoomAllotment != null && bookingRoomAllotment.status) {
                    val items = bookingRoomAllotment.data.units

                    if (items.isNotEmpty()) {
                        // The default is the first enabled room. For example, units [id 5
                        // disabled, id 7 enabled] check id 7 and set currentUnitRoomId to 7. If no
                        // room is enabled, nothing is checked and the id stays 0. isSelectedBefore
                        // is not set in this branch.
                        if (currentUnitRoomId == 0 ) {  // if currentUnitRoomId has not been initialized yet
                            val firstItem = items.firstOrNull { it.isRoomEnabled }
                            if (firstItem != null) {

                                val newItem = items.getOrNull(items.indexOf(firstItem))
                                newItem?.let {
                                    it.isChecked = true                     // default selection
                                    currentUnitRoomId = it.id
                                }
                            }
                        } else {
                            // An earlier choice exists, so the checks are reapplied and the
                            // tenant's previous room is flagged through selectedRoomId.
                            items.forEach {
                                it.isChecked = (it.id == currentUnitRoomId)
                                it.isSelectedBefore = (it.id == selectedRoomId)
                            }
                        }
                    }

                    isEmptyListResult.value = items.isEmpty()
                    // Master and cache get the same list, so searching starts from the full set.
                    masterRoomDatas.value = items
                    cacheRoomDatas.value = items
                    this.bookingRoomAllotment.value = bookingRoomAllotment
                    return
                }

                // Reached when parsing yields null or the body's status is false; if there is no
                // meta message, message keeps its old value.
                bookingRoomAllotment?.meta?.message?.let { message.value = it }

            } else if (response.status == StatusApiResponse.ERROR) {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_GET_ROOM_ALLOTMENT
                return
            }
        }
    }

    fun loadRoomAllotment() {
        // A null or non-positive songId counts as invalid, and no request is made.
        if ((songId ?: 0) > 0) {
            val rooms = BookingDataSource()
            disposables.add(
                rooms.getDetailBookingRoomNAllotment(
                    songId = songId ?: 0,
                    liveData = bookingRoomAllotmentResponse
                )
            )
        } else {
            message.value = KEY_MESSAGE_INVALID_ROOM_ID
            return
        }
    }


    /**
     * Fragments are appended to the existing list without clearing it. An empty room with a
     * revised price gives allotment then price revision; an empty room without one gives allotment
     * only. Every other case gives price revision only, including a null detail or an
     * isRevisedPrice of null.
     */
    fun processIntent(intent: Intent) {
        songId = intent.getIntExtra("extra_song_id", 0)
        detailSubmission = intent.getParcelableExtra("extra_detail_submission")

        if (detailSubmission?.isEmptyRoom == true && detailSubmission?.isRevisedPrice == true) {
            fragments.addAll(
                arrayListOf<BaseFragment<*>>(ProcessTenantContractRoomAllotmentFragment(),
                    ProcessTenantContractPriceRevisionFragment()))
            currentPage.value = 0
            return
        }
        if (detailSubmission?.isEmptyRoom == true && detailSubmission?.isRevisedPrice == false) {
            fragments.addAll(
                arrayListOf<BaseFragment<*>>(ProcessTenantContractRoomAllotmentFragment()))
            currentPage.value = 0
            return
        }
        fragments.addAll(
            arrayListOf<BaseFragment<*>>(ProcessTenantContractPriceRevisionFragment()))
        currentPage.value = 0
    }

    fun handleAcceptSubmissionApiResponse(
        response: ApiResponse
    ) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                val acceptSubmissionResponse = response.getAcceptSubmissionResponse()

                // A false status field is treated like a failure and only surfaces the meta
                // message, if one is present.
                if (acceptSubmissionResponse != null && acceptSubmissionResponse.status) {
                    this.acceptSubmissionResponse.value = acceptSubmissionResponse
                    return
                }
                acceptSubmissionResponse?.meta?.message?.let { message.value = it }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: KEY_MESSAGE_FAILED_ACCEPT_SUBMISSION
            }
        }
    }

    // Parses the response body (raw or decoded) into a contract submission detail
    @VisibleForTesting
    fun ApiResponse.getAcceptSubmissionResponse(): ContractSubmissionDetailResponse? {
        val baseData = baseResponse?.data
        // The raw dataResponse text is used when it is non-blank; otherwise baseData is decoded. A
        // null baseData returns null even when dataResponse has content.
        val json = if (baseData != null) {
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(baseData)
        } else {
            return null
        }
        // JSONObject throws on text that is not a JSON object; the third argument is the request
        // URL's path taken from the response's data pair.
        return GSONManager.fromJson(JSONObject(json), ContractSubmissionDetailResponse::class.java, data?.first?.url?.path)
    }

    // Parses the response body (raw or decoded) into the owner's room numbers
    @VisibleForTesting
    fun ApiResponse.getBookingRoomAllotmentResponse(): OwnerRoomNumberResponse? {
        val baseData = baseResponse?.data
        // The same source choice as getAcceptSubmissionResponse, but the result is parsed into the
        // room-number response type.
        val json = if (baseData != null) {
            if (!dataResponse.isNullOrBlank()) dataResponse else ApiResponse.decodeDataResponse(baseData)
        } else {
            return null
        }
        return GSONManager.fromJson(JSONObject(json), OwnerRoomNumberResponse::class.java, data?.first?.url?.path)
    }
}
