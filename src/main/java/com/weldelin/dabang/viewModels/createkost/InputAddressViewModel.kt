/*
 * Keeps the state of an address-entry screen for a kost room: it loads a saved address, fetches
 * province, city and subdistrict lists, and sends the finished address. Each request is handed a
 * private LiveData that the data source fills with ApiResponse values. The handle* methods take
 * such values, stepping through LOADING, SUCCESS and ERROR, then parse the body and publish
 * results to the public LiveData fields. roomId is shared state: it picks which address gets
 * loaded and whether saving uses PUT or POST. isGetDataForSearch is set from outside before a list
 * request and is cleared once that request ends.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.roundToLatLng
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.entities.createkos.AddressKostEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.createkos.InputAddressModel
import com.weldelin.dabang.models.createkos.SearchItemModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.AddressKostResponse
import com.weldelin.dabang.networks.responses.createKost.SearchListResponse
import org.json.JSONObject

class InputAddressViewModel : MamiViewModel() {

    /* -----------------------------------------------------------------------------------------------------------------
    *  Variable
    * ----------------------------------------------------------------------------------------------------------------
    * */

    var roomId: Int? = null

    /**
     * Filled from the property id in a successful get-address response. It becomes null when that
     * response has no property.
     */
    var propertyId: Int? = null
    /**
     * Written only by processIntent and not read anywhere in this class.
     */
    var isFromEdit: Boolean = false
    /**
     * One-shot flag. If it is true when a list request succeeds, the matching isReadyToSearch*
     * LiveData fires. Any SUCCESS or ERROR from any of the three list handlers resets it to false,
     * while LOADING leaves it alone, so it covers only the next list response that finishes.
     */
    var isGetDataForSearch: Boolean = false
    var isDataChanged: Boolean = false
    /**
     * Set from the intent extra only when that extra is present; otherwise it stays false.
     */
    var isAlreadyShowMaps: Boolean = false

    /* -----------------------------------------------------------------------------------------------------------------
    *  Live Data
    * ----------------------------------------------------------------------------------------------------------------
    * */

    private val ownerGetAddressApiResponseLiveData: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    /**
     * The send-address response is parsed with the same AddressKostResponse parser that the
     * get-address response uses.
     */
    private val ownerInputAddressApiResponseLiveData: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    private val ownerGetProvinceApiResponseLiveData: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    /**
     * Replaced with the parsed list on a successful province response, not filled in place. Code
     * that holds the old list keeps seeing the stale data.
     */
    var provinceList: ArrayList<SearchItemModel> = arrayListOf()
    private val ownerGetCityApiResponseLiveData: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    /**
     * Emptied whenever a new province lookup starts. A failed lookup therefore leaves it empty
     * rather than holding the previous province's cities.
     */
    var cityList: ArrayList<SearchItemModel> = arrayListOf()
    private val ownerGetSubdistrictApiResponseLiveData: MutableLiveData<ApiResponse> =
        mutableLiveDataOf()
    var subdistrictList: ArrayList<SearchItemModel> = arrayListOf()

    /**
     * Holds null when the loaded response has no room entity, because convertInputAddressModel
     * maps a null entity to null.
     */
    var addressModel: MutableLiveData<InputAddressModel?> = mutableLiveDataOf()
    /**
     * Changed only through setAddressLocation, which ignores null. The coordinates sent on save
     * are read from here.
     */
    var geocodeApiEntity: MutableLiveData<GeocodeApiEntity?> = mutableLiveDataOf()
    /**
     * Set to true whether the address load succeeds, fails, or is skipped because roomId is
     * absent. The screen can rely on it firing after getOwnerAddress.
     */
    var isReadyToRenderView: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isSuccessSendAddress: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isReadyToSearchProvince: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isReadyToSearchCity: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isReadyToSearchSubdistrict: MutableLiveData<Boolean> = mutableLiveDataOf()
    var errorMessage: MutableLiveData<String> = mutableLiveDataOf()

    /* -----------------------------------------------------------------------------------------------------------------
      *  Function
      * ----------------------------------------------------------------------------------------------------------------
      * */

    @VisibleForTesting
    fun convertInputAddressModel(addressKostEntity: AddressKostEntity?): InputAddressModel? {
        // A null entity gives null. Coordinates that are missing become 0.0; for example, latitude
        // null and longitude "106.8" give latitude 0.0 and longitude 106.8. city and subdistrict
        // fill the kabupaten and kecamatan fields.
        return addressKostEntity?.let {
            InputAddressModel(
                GeocodeApiEntity(
                    kabupaten = it.city,
                    longitude = it.longitude?.toDouble() ?: 0.0,
                    latitude = it.latitude?.toDouble() ?: 0.0,
                    kecamatan = it.subdistrict,
                    formattedAddress = it.address,
                    province = it.province
                ),
                note = it.note
            )
        }
    }

    /**
     * Does not clear provinceList. The old list stays until a successful response replaces it.
     */
    fun getAllProvince() {
        disposables.add(OwnerCreateKostDataSource().getAllProvince(ownerGetProvinceApiResponseLiveData))
    }

    /**
     * Changing the province makes both lower levels invalid, so the city and subdistrict lists are
     * cleared before the request goes out.
     */
    fun getCityByProvinceName(provinceName: String) {
        cityList.clear()
        subdistrictList.clear()
        disposables.add(
            OwnerCreateKostDataSource().getCityByProvinceName(
                ownerGetCityApiResponseLiveData,
                provinceName
            )
        )
    }

    /**
     * Returns null until setAddressLocation has been given a non-null entity.
     */
    fun getGeocodeData(): GeocodeApiEntity? = geocodeApiEntity.value

    /**
     * With no roomId nothing is fetched and rendering is released at once. A roomId of 12 asks for
     * the address of room "12".
     */
    fun getOwnerAddress() {
        roomId?.let {
            disposables.add(
                OwnerCreateKostDataSource().getAddressOwner(
                    ownerGetAddressApiResponseLiveData,
                    it.toString()
                )
            )
        } ?: run { isReadyToRenderView.value = true }
    }

    @VisibleForTesting
    fun getOwnerAddressResponse(response: ApiResponse): AddressKostResponse {
        // Uses the decoded dataResponse when it is not blank; otherwise it decodes
        // baseResponse.data. The whole value is "" when baseResponse or its data is null.
        val dataRaw: String = response.let { apiResponse ->
            apiResponse.baseResponse?.data?.let { data ->
                apiResponse.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
            }
        } ?: ""
        // The third argument is the URL path of the originating request, taken from
        // response.data's first element.
        return GSONManager.fromJson(
            JSONObject(dataRaw),
            AddressKostResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Each of these getters returns the backing MutableLiveData itself, not a read-only view.
     */
    fun getOwnerGetAddressApiResponse(): MutableLiveData<ApiResponse> = ownerGetAddressApiResponseLiveData

    fun getOwnerGetCityeApiResponse(): MutableLiveData<ApiResponse> = ownerGetCityApiResponseLiveData

    fun getOwnerGetProvinceApiResponse(): MutableLiveData<ApiResponse> = ownerGetProvinceApiResponseLiveData

    fun getOwnerGetSubdistrictApiResponse(): MutableLiveData<ApiResponse> = ownerGetSubdistrictApiResponseLiveData

    fun getOwnerInputAddressApiResponse(): MutableLiveData<ApiResponse> = ownerInputAddressApiResponseLiveData

    @VisibleForTesting
    fun getSearchListResponse(response: ApiResponse): SearchListResponse {
        // Same body extraction as getOwnerAddressResponse, but parsed into SearchListResponse for
        // all three list handlers.
        val dataRaw: String = response.let { apiResponse ->
            apiResponse.baseResponse?.data?.let { data ->
                apiResponse.dataResponse?.takeIf { it.isNotBlank() } ?: ApiResponse.decodeDataResponse(data)
            }
        } ?: ""
        return GSONManager.fromJson(
            JSONObject(dataRaw),
            SearchListResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Only subdistricts depend on the city, so cityList is kept and subdistrictList alone is
     * cleared.
     */
    fun getSubdistrictByCityName(cityName: String) {
        subdistrictList.clear()
        disposables.add(
            OwnerCreateKostDataSource().getSubdistrictByCityName(
                ownerGetSubdistrictApiResponseLiveData,
                cityName
            )
        )
    }

    /**
     * LOADING shows the loader. SUCCESS hides it and, when the body's isStatus is true, replaces
     * provinceList; when false, it posts the body's meta message. ERROR hides the loader and posts
     * the transport error message. Both SUCCESS and ERROR clear isGetDataForSearch.
     */
    fun handleGetAllProvince(response: ApiResponse?) {
        response?.also { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getSearchListResponse(apiResponse).also {
                        if (it.isStatus) {
                            provinceList = it.data as ArrayList<SearchItemModel>
                            if (isGetDataForSearch) {
                                isReadyToSearchProvince.value = true
                            }
                        } else {
                            errorMessage.value = it.meta?.message
                        }
                    }
                    // Cleared even when isStatus was false, so a failed lookup does not leave the
                    // flag armed for a later request.
                    isGetDataForSearch = false
                }
                StatusApiResponse.ERROR -> {
                    isGetDataForSearch = false
                    showLoading(false)
                    errorMessage.value = apiResponse.errorMessage
                }
            }
        }
    }

    /**
     * Same state handling as handleGetAllProvince, but it fills cityList and signals
     * isReadyToSearchCity.
     */
    fun handleGetCityByProvinceName(response: ApiResponse?) {
        response?.also { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getSearchListResponse(apiResponse).also {
                        if (it.isStatus) {
                            cityList = it.data as ArrayList<SearchItemModel>
                            if (isGetDataForSearch) {
                                isReadyToSearchCity.value = true
                            }
                        } else {
                            errorMessage.value = it.meta?.message
                        }
                    }
                    isGetDataForSearch = false
                }
                StatusApiResponse.ERROR -> {
                    isGetDataForSearch = false
                    showLoading(false)
                    errorMessage.value = apiResponse.errorMessage
                }
            }
        }
    }

    /**
     * Same state handling as handleGetAllProvince, but it fills subdistrictList and signals
     * isReadyToSearchSubdistrict.
     */
    fun handleGetSubdistrictByCityName(response: ApiResponse?) {
        response?.also { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getSearchListResponse(apiResponse).also {
                        if (it.isStatus) {
                            subdistrictList = it.data as ArrayList<SearchItemModel>
                            if (isGetDataForSearch) {
                                isReadyToSearchSubdistrict.value = true
                            }
                        } else {
                            errorMessage.value = it.meta?.message
                        }
                    }
                    isGetDataForSearch = false
                }
                StatusApiResponse.ERROR -> {
                    isGetDataForSearch = false
                    showLoading(false)
                    errorMessage.value = apiResponse.errorMessage
                }
            }
        }
    }

    /**
     * On success with isStatus true, it publishes the converted room address and records
     * propertyId. With isStatus false, addressModel and propertyId are left unchanged and only the
     * meta message is posted.
     */
    fun handleOwnerGetAddress(response: ApiResponse?) {
        response?.also { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getOwnerAddressResponse(apiResponse).also {
                        if (it.isStatus) {
                            addressModel.value = convertInputAddressModel(it.room)
                            propertyId = it.property?.id
                        } else {
                            errorMessage.value = it.meta?.message
                        }
                    }
                    // Set after either body outcome, and again in ERROR, so the screen renders
                    // even if loading fails.
                    isReadyToRenderView.value = true
                }
                StatusApiResponse.ERROR -> {
                    isReadyToRenderView.value = true
                    showLoading(false)
                    errorMessage.value = apiResponse.errorMessage
                }
            }
        }
    }

    /**
     * Only the isStatus flag of the parsed body matters here; no address data is read back.
     */
    fun handleSendAddressKostOwner(response: ApiResponse?) {
        response?.also { apiResponse ->
            when (apiResponse.status) {
                StatusApiResponse.LOADING -> {
                    showLoading()
                }
                StatusApiResponse.SUCCESS -> {
                    showLoading(false)
                    getOwnerAddressResponse(apiResponse).also {
                        if (it.isStatus) {
                            isSuccessSendAddress.value = true
                        } else {
                            errorMessage.value = it.meta?.message
                        }
                    }
                }
                StatusApiResponse.ERROR -> {
                    showLoading(false)
                    errorMessage.value = apiResponse.errorMessage
                }
            }
        }
    }

    /**
     * Each field is written only when its extra exists, so a missing key keeps the current value.
     * roomId therefore stays null, not 0, when no room id is passed.
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_room_id")) {
            roomId = intent.getIntExtra("key_extra_room_id", 0)
        }

        if (intent.hasExtra("key_extra_is_edit")) {
            isFromEdit = intent.getBooleanExtra("key_extra_is_edit", false)
        }

        if (intent.hasExtra("key_extra_is_already_show_maps")) {
            isAlreadyShowMaps = intent.getBooleanExtra("key_extra_is_already_show_maps", false)
        }
    }

    /**
     * A known roomId means an existing room, so PUT is used; without one, POST is used.
     */
    fun sendAddressKostOwner(entity: AddressKostEntity) {
        val apiMethod = if (roomId != null) {
            ApiMethod.PUT
        } else {
            ApiMethod.POST
        }
        disposables.add(
            OwnerCreateKostDataSource(apiMethod).inputAddressKostOwner(
                ownerInputAddressApiResponseLiveData,
                roomId.toString(),
                entity
            )
        )
    }

    /**
     * A null location is ignored, so the previously chosen location is kept.
     */
    fun setAddressLocation(geocodeApiEntity: GeocodeApiEntity?) {
        geocodeApiEntity?.let {
            this.geocodeApiEntity.value = it
        }
    }

    /**
     * Every text field defaults to null. Both coordinates come from the current geocode value and
     * are passed through roundToLatLng; they are null if no location has been set.
     */
    fun getSaveAddressData(
        address: String? = null,
        province: String? = null,
        city: String? = null,
        subdistrict: String? = null,
        note: String? = null
    ) = AddressKostEntity(
        address = address,
        longitude = getGeocodeData()?.longitude?.roundToLatLng(),
        latitude = getGeocodeData()?.latitude?.roundToLatLng(),
        province = province,
        city = city,
        subdistrict = subdistrict,
        note = note
    )
}
