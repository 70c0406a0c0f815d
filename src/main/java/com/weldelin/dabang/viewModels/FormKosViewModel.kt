/*
 * Holds the state of a multi-page kos listing form, gathering each page's input into one
 * SaveKostEntity and checking it before the next page is allowed. Each updateForm… method copies
 * its page's raw strings into the entity, parsing numbers with a zero fallback. It then runs a
 * validator that writes per-field Boolean LiveData flags and publishes the combined result on
 * isNextFragment. The room size must be stored with updateRoomSize, and the map address with
 * updateAutoCompleteAddress, before the page that checks them is submitted. Three remote calls
 * (name check, tag list, kos detail) share one pattern: a data source writes ApiResponse states
 * into a LiveData, and a handler maps loading, success and error onto the loading indicator,
 * message and a typed result LiveData.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.RoomsOwnerEntity
import com.weldelin.dabang.entities.SaveKostEntity
import com.weldelin.dabang.helper.extensions.isValidPhone
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.CategoryTagResponse
import com.weldelin.dabang.network.responses.CheckKostResponse
import com.weldelin.dabang.network.responses.LoadOwnerRoomResponse
import com.weldelin.dabang.networks.remoteDataSource.FormKosDataSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.json.JSONObject
import org.koin.ext.isInt

class FormKosViewModel : MamiViewModel() {

    companion object {
        /**
         * Intent extra key; when present and non-empty, processIntent requests the kos detail for
         * that id.
         */
        const val EXTRA_ROOM_ID = "room_id"

        /**
         * Page indexes of the form, compared by the isForm…Fragment helpers; index 3 has no such
         * helper here.
         */
        const val FORM_DATA_KOS_FRAGMENT = 0
        const val FORM_PRICE_KOS_FRAGMENT = 1
        const val FORM_FACILITY_KOS_FRAGMENT = 2
        const val FORM_PHOTO_KOS_FRAGMENT = 3

        const val MALE_GENDER_ID = 1
        const val FEMALE_GENDER_ID = 2
        const val RANDOM_GENDER_ID = 0

        const val DEFAULT_FROM_CAMERA = 77
        const val DEFAULT_FROM_GALLERY = 78
    }

    var isExitTap = false
    var roomId: String? = null
    /**
     * Appended as the last entry of facProperty when the facility page passes.
     */
    var minimumPaymentId: Int = 0

    /**
     * One entity filled page by page; fields already written stay set even when a later validation
     * fails.
     */
    val saveKosEntity = SaveKostEntity()
    val roomsOwnerEntity = mutableLiveDataOf<RoomsOwnerEntity?>()
    val kosRuleDocument = mutableLiveDataOf<Uri?>()
    val isKosNameValid = mutableLiveDataOf<Boolean?>()
    val isKosAddressValid = mutableLiveDataOf<Boolean?>()
    val isOwnerNameValid = mutableLiveDataOf<Boolean?>()
    val isOwnerPhoneNumberValid = mutableLiveDataOf<Boolean?>()
    val isMapAddressValid = mutableLiveDataOf<Boolean?>()
    val isGenderValid = mutableLiveDataOf<Boolean?>()
    val isMonthlyPriceValid = mutableLiveDataOf<Boolean?>()
    val isRoomFacilitySelected = mutableLiveDataOf<Boolean?>()
    val isBathroomFacilitySelected = mutableLiveDataOf<Boolean?>()
    val isRoomSizeValid = mutableLiveDataOf<Boolean?>()
    val isRoomCountValid = mutableLiveDataOf<Boolean?>()
    val isRoomAvailableValid = mutableLiveDataOf<Boolean?>()
    val isCheckedTermCondition = mutableLiveDataOf<Boolean?>()
    val isRoomCountGreaterRoomAvailable = mutableLiveDataOf<Boolean?>()
    val isOpenFilePicker = mutableLiveDataOf<Boolean?>()
    val isNextFragment = mutableLiveDataOf<Boolean?>()
    val isTakeCamera = mutableLiveDataOf<Boolean?>()
    val isGallery = mutableLiveDataOf<Boolean?>()
    val autoCompleteAddress = mutableLiveDataOf<String?>()

    val latitude = mutableLiveDataOf<Double?>()
    val longitude = mutableLiveDataOf<Double?>()
    val isClickMap = mutableLiveDataOf<Boolean?>()
    /**
     * Its center seeds latitude and longitude in init: (-6.550595 + -6.051792) / 2 = -6.3011935
     * and (106.466193 + 107.124293) / 2 = 106.795243.
     */
    val boundsJakarta: LatLngBounds = LatLngBounds(LatLng(-6.550595, 106.466193), LatLng(-6.051792, 107.124293))
    var currentLatLong = LatLng(0.0, 0.0)
    /**
     * -1 means no gender picked yet; validatePriceData reads this property, not
     * saveKosEntity.gender.
     */
    var genderId: Int = -1
    var currentPathPhoto = ""
    var fromCamera = DEFAULT_FROM_CAMERA
    var fromGallery = DEFAULT_FROM_GALLERY

    init {
        latitude.value = boundsJakarta.center.latitude
        longitude.value = boundsJakarta.center.longitude
    }

    /**
     * Skips the detail request when the extra is missing or empty, so saveKosEntity stays as
     * constructed.
     */
    fun processIntent(intent: Intent?) {
        roomId = intent?.getStringExtra(EXTRA_ROOM_ID)
        if (!roomId.isNullOrEmpty()) {
            getKosDetail()
        }
    }

    /**
     * Coordinates arrive as text; anything not parseable as a Double becomes 0.0 instead of
     * failing. All fields are stored before validation decides isNextFragment.
     */
    fun updateFormDataKos(kosName: String, kosAddress: String, latitude: String, longitude: String, ownerName: String, ownerPhone: String, managerKosName: String, managerPhoneNumber: String) {
        saveKosEntity.name = kosName
        saveKosEntity.address = kosAddress
        saveKosEntity.ownerName = ownerName
        saveKosEntity.ownerPhone = ownerPhone
        saveKosEntity.managerName = managerKosName
        saveKosEntity.managerPhone = managerPhoneNumber
        saveKosEntity.latitude = latitude.toDoubleOrNull() ?: 0.0
        saveKosEntity.longitude = longitude.toDoubleOrNull() ?: 0.0
        isNextFragment.value = validateFormData()
    }

    /**
     * The when stops at the first failing field and sets only that flag false; all five flags
     * become true only in the else branch, when every check passes. A flag set false earlier stays
     * false until a full pass, and before any pass the flags are null, so the return is false.
     * Example: with both the name and the address empty, only isKosNameValid is set; the address
     * flag keeps its previous value.
     */
    private fun validateFormData(): Boolean {
        when {
            saveKosEntity.name.isNullOrEmpty() -> isKosNameValid.value = false
            saveKosEntity.address.isNullOrEmpty() -> isKosAddressValid.value = false
            // Checks the LiveData set by updateAutoCompleteAddress, not the typed address, so an
            // address must have been supplied through that call.
            autoCompleteAddress.value.isNullOrEmpty() -> isMapAddressValid.value = false
            saveKosEntity.ownerName.isNullOrEmpty() -> isOwnerNameValid.value = false
            saveKosEntity.ownerPhone.isNullOrEmpty() -> isOwnerPhoneNumberValid.value = false
            // Reached only with a non-empty phone; the safe call compares false only when
            // isValidPhone rejects the number.
            saveKosEntity.ownerPhone?.isValidPhone() == false -> isOwnerPhoneNumberValid.value = false
            else -> {
                isKosNameValid.value = true
                isKosAddressValid.value = true
                isOwnerNameValid.value = true
                isOwnerPhoneNumberValid.value = true
                isMapAddressValid.value = true
            }
        }

        return isKosNameValid.value == true && isKosAddressValid.value == true && isMapAddressValid.value == true && isOwnerNameValid.value == true && isOwnerPhoneNumberValid.value == true
    }

    /**
     * Updates only the observable map position; saveKosEntity gets its coordinates from
     * updateFormDataKos.
     */
    fun updateLatLong(latitude: Double, longitude: Double) {
        this.latitude.value = latitude
        this.longitude.value = longitude
    }

    fun updateAreaSubDistrict(areaSubDistrict: String?) {
        saveKosEntity.areaSubdistrict = areaSubDistrict
    }

    fun updateAreaCity(city: String?) {
        saveKosEntity.city = city
    }

    fun updateAutoCompleteAddress(address: String?) {
        autoCompleteAddress.value = address
    }

    fun updateClickMap() {
        isClickMap.value = true
    }

    /**
     * Prices that are blank or not whole numbers are stored as 0; every field is written before
     * validation, whether or not it passes.
     */
    fun updateFormPriceKos(genderId: Int, dailyPrice: String, weeklyPrice: String, monthlyPrice: String, threeMonthly: String, sixMonthly: String, yearlyMonthly: String, notePrice: String, nameAgent: String, emailAgent: String, phoneAgent: String) {
        saveKosEntity.gender = genderId
        saveKosEntity.priceDaily = dailyPrice.toLongOrNull() ?: 0
        saveKosEntity.priceWeekly = weeklyPrice.toLongOrNull() ?: 0
        saveKosEntity.priceMonthly = monthlyPrice.toLongOrNull() ?: 0
        saveKosEntity.price3Month = threeMonthly.toLongOrNull() ?: 0
        saveKosEntity.price6Month = sixMonthly.toLongOrNull() ?: 0
        saveKosEntity.priceYearly = yearlyMonthly.toLongOrNull() ?: 0
        saveKosEntity.priceRemark = notePrice
        saveKosEntity.agentName = nameAgent
        saveKosEntity.agentEmail = emailAgent
        saveKosEntity.agentPhone = phoneAgent
        isNextFragment.value = validatePriceData()
    }

    /**
     * Same first-failure pattern as validateFormData: gender is checked before price, so a missing
     * gender leaves the monthly price flag untouched. Only the monthly price is required; monthly
     * "0" and "abc" both become 0 and fail.
     */
    private fun validatePriceData(): Boolean {
        when {
            genderId == -1 -> isGenderValid.value = false
            saveKosEntity.priceMonthly <= 0 -> isMonthlyPriceValid.value = false
            else -> {
                isGenderValid.value = true
                isMonthlyPriceValid.value = true
            }
        }

        return isGenderValid.value == true && isMonthlyPriceValid.value == true
    }

    /**
     * Stored apart from the facility page call and must be set before updateFormFacilityKos, which
     * validates it.
     */
    fun updateRoomSize(roomSize: String) {
        saveKosEntity.roomSize = roomSize
    }

    fun updateFormFacilityKos(roomFacilityIds: MutableList<Int>?, bathroomFacilityIds: MutableList<Int>?, generalFacilityIds: MutableList<Int>?, parkingFacilityIds: MutableList<Int>?, environmentFacilityIds: MutableList<Int>?, buildingYear: String, roomCount: String, roomCountAvailable: String, noteKos: String, descriptionKos: String, isCheckedTermCondition: Boolean) {
        // Counts are stored before validation so the comparison below can use parsed numbers;
        // unparseable text becomes 0.
        saveKosEntity.roomCount = roomCount.toIntOrNull() ?: 0
        saveKosEntity.roomAvailable = roomCountAvailable.toIntOrNull() ?: 0

        when {
            roomFacilityIds.isNullOrEmpty() -> isRoomFacilitySelected.value = false
            bathroomFacilityIds.isNullOrEmpty() -> isBathroomFacilitySelected.value = false
            // Room size must start and end with a character whose string form parses as an
            // integer: "3x4" passes, "3 m" fails. A null or empty size yields the text "null"
            // through firstOrNull, so it fails here before last() is reached.
            saveKosEntity.roomSize?.firstOrNull().toString().isInt().not() -> isRoomSizeValid.value = false
            saveKosEntity.roomSize?.last().toString().isInt().not() -> isRoomSizeValid.value = false
            // The text checks reject a blank count and the literal "0"; the parsed values are what
            // the next comparison uses.
            roomCount.isEmpty() || roomCount == "0" -> isRoomCountValid.value = false
            roomCountAvailable.isEmpty() || roomCountAvailable == "0" -> isRoomAvailableValid.value = false
            // Available rooms may not exceed total rooms: 10 rooms with 12 available sets this
            // flag false, while 10 with 10 passes.
            saveKosEntity.roomCount < saveKosEntity.roomAvailable -> isRoomCountGreaterRoomAvailable.value = false
            isCheckedTermCondition.not() -> this.isCheckedTermCondition.value = false
            else -> {
                // General, parking and environment ids are merged in that order, with null lists
                // adding nothing, and minimumPaymentId is added at the end.
                val listPropertyFacility = ArrayList<Int>()
                listPropertyFacility.addAll(generalFacilityIds ?: arrayListOf())
                listPropertyFacility.addAll(parkingFacilityIds ?: arrayListOf())
                listPropertyFacility.addAll(environmentFacilityIds ?: arrayListOf())
                listPropertyFacility.add(minimumPaymentId)

                // These facility fields are written only on a full pass, unlike the counts stored
                // above.
                saveKosEntity.facRoom = roomFacilityIds
                saveKosEntity.facBath = bathroomFacilityIds
                saveKosEntity.facProperty = listPropertyFacility
                saveKosEntity.remarks = noteKos
                saveKosEntity.description = descriptionKos
                saveKosEntity.buildingYear = buildingYear.toIntOrNull() ?: 0
                saveKosEntity.agreeReview = isCheckedTermCondition

                isRoomFacilitySelected.value = true
                isBathroomFacilitySelected.value = true
                isRoomSizeValid.value = true
                isRoomCountValid.value = true
                isRoomAvailableValid.value = true
                this.isCheckedTermCondition.value = true
                isRoomCountGreaterRoomAvailable.value = true
            }
        }

        isNextFragment.value = validateFacilityData()
    }

    /**
     * Reads the flags left by updateFormFacilityKos; all seven must be true, so a null flag from a
     * page never passed counts as invalid.
     */
    private fun validateFacilityData(): Boolean {
        return isRoomFacilitySelected.value == true
                && isBathroomFacilitySelected.value == true
                && isRoomSizeValid.value == true
                && isRoomCountValid.value == true
                && isRoomAvailableValid.value == true
                && isCheckedTermCondition.value == true
                && isRoomCountGreaterRoomAvailable.value == true
    }

    /**
     * One-way triggers for the UI to open the camera or gallery; nothing in this class sets them
     * back.
     */
    fun showCamera() {
        isTakeCamera.value = true
    }

    fun showGallery() {
        isGallery.value = true
    }

    fun isFormDataKosFragment(currentIndexFragment: Int): Boolean {
        return currentIndexFragment == FORM_DATA_KOS_FRAGMENT
    }

    fun isFormPriceKosFragment(currentIndexFragment: Int): Boolean {
        return currentIndexFragment == FORM_PRICE_KOS_FRAGMENT
    }

    fun isFormFacilityKosFragment(currentIndexFragment: Int): Boolean {
        return currentIndexFragment == FORM_FACILITY_KOS_FRAGMENT
    }

    /**
     * API
     */
    val checkKosNameApiResponse = mutableLiveDataOf<ApiResponse>()
    val checkKosNameResponse = mutableLiveDataOf<CheckKostResponse?>()
    /**
     * The returned disposable is kept in the inherited disposables; results arrive as states in
     * checkKosNameApiResponse.
     */
    fun getCheckKosName(kosName: String) {
        disposables.add(FormKosDataSource().getCheckKosName(checkKosNameApiResponse, kosName))
    }

    /**
     * Maps each status to UI state: loading turns the indicator on, success parses the body, and
     * error turns it off and shows the server message or a fixed fallback text.
     */
    fun handleCheckKosNameApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onCheckKosNameSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load check kos name"
            }
        }
    }

    /**
     * A parsed body can still report failure through isStatus; then only meta's message is shown,
     * and checkKosNameResponse keeps its old value.
     */
    fun onCheckKosNameSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val checkKosNameResponse = getCheckKostResponse(response)
        if (checkKosNameResponse.isStatus) this.checkKosNameResponse.value = checkKosNameResponse
        else message.value = checkKosNameResponse.meta?.message
    }

    val tagKosApiResponse = mutableLiveDataOf<ApiResponse>()
    val tagKosResponse = mutableLiveDataOf<CategoryTagResponse?>()
    /**
     * Same request pattern as the name check, publishing states into tagKosApiResponse.
     */
    fun getTagKos() {
        disposables.add(FormKosDataSource().getTagKos(tagKosApiResponse))
    }

    fun handleTagKosApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onTagKosSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load tag kos"
            }
        }
    }

    /**
     * Same success handling: a true isStatus publishes the tags, otherwise the meta message is
     * shown.
     */
    fun onTagKosSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val tagKosResponse = getCategoryTagResponse(response)
        if (tagKosResponse.isStatus) this.tagKosResponse.value = tagKosResponse
        else message.value = tagKosResponse.meta?.message
    }

    val kosDetailApiResponse = mutableLiveDataOf<ApiResponse>()
    fun getKosDetail() {
        // processIntent calls this only with a non-empty roomId; orEmpty turns a null id into an
        // empty string.
        disposables.add(FormKosDataSource().getDetailKos(kosDetailApiResponse, roomId.orEmpty()))
    }

    fun handleKosDetailApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> onKosDetailSuccessResponse(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load detail kos"
            }
        }
    }

    /**
     * When isStatus is true, the room from the parsed body is published on roomsOwnerEntity;
     * otherwise the meta message is shown.
     */
    fun onKosDetailSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val kosDetailResponse = getLoadOwnerRoomResponse(response)
        if (kosDetailResponse.isStatus) roomsOwnerEntity.value = kosDetailResponse.room
        else message.value = kosDetailResponse.meta?.message
    }

    /**
     * Chooses the JSON text: when baseResponse.data exists, a non-blank dataResponse is used as
     * is, otherwise data is decoded with ApiResponse.decodeDataResponse. With no data the text is
     * empty. The request URL path is passed to GSONManager together with the parsed object.
     */
    fun getCheckKostResponse(response: ApiResponse): CheckKostResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        } ?: ""
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, CheckKostResponse::class.java, path)
    }

    /**
     * Same extraction as getCheckKostResponse, mapped to CategoryTagResponse for the tag call.
     */
    fun getCategoryTagResponse(response: ApiResponse): CategoryTagResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        } ?: ""
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, CategoryTagResponse::class.java, path)
    }

    /**
     * Same extraction again, mapped to LoadOwnerRoomResponse for the kos detail call.
     */
    fun getLoadOwnerRoomResponse(response: ApiResponse): LoadOwnerRoomResponse {
        val dataResponse = response.baseResponse?.data?.let {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(it)
            } else {
                response.dataResponse
            }
        } ?: ""
        val jsonObject = JSONObject(dataResponse)
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(jsonObject, LoadOwnerRoomResponse::class.java, path)
    }
}
