/*
 * Wraps the owner endpoints under "owner/data/..." for entering kos data step by step (facilities,
 * information, photos, prices, rooms, address), plus lookups for properties, room types, rules,
 * minimum payment and address regions. Every method follows one order: assign the inherited path,
 * optionally set params from a GSON-serialized entity or an EmptyModel, then call execute with the
 * caller's liveData and return its Disposable. Path and params are state on the instance, so each
 * call overwrites what the previous call set. The ApiMethod is fixed for the whole instance by the
 * constructor, GET by default, and no method here changes it.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.createkos.AddressKostEntity
import com.weldelin.dabang.entities.createkos.DuplicateKostRequestEntity
import com.weldelin.dabang.entities.createkos.FacilitiesKostRequestEntity
import com.weldelin.dabang.entities.createkos.InformationKostEntity
import com.weldelin.dabang.entities.createkos.InputPriceEntity
import com.weldelin.dabang.entities.createkos.InputRoomAllotmentEntity
import com.weldelin.dabang.entities.createkos.PhotoKostRequestEntity
import com.weldelin.dabang.entities.createkos.PhotoRoomRequestEntity
import com.weldelin.dabang.entities.createkos.ValidateNameRequestEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.EmptyModel

import io.reactivex.disposables.Disposable

/**
 * One instance serves every endpoint below with the single ApiMethod passed to RemoteDataSource.
 */
class OwnerCreateKostDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {

    companion object{
        /**
         * Placeholder swapped out by replace; inside a string template "$PROPERTY_ID" expands to
         * this text, so a path first reads "owner/data/property/{property_id}/type".
         */
        @VisibleForTesting
        const val PROPERTY_ID = "{property_id}"
        /**
         * Key paired with a filter value for the property list.
         */
        @VisibleForTesting
        const val PARAM_FILTER = "filter"
        /**
         * Default filter value used by ownerGetProperties.
         */
        const val PARAM_FILTER_ALL = "all"
        /**
         * Alternative filter value a caller can pass in place of "all".
         */
        const val PARAM_FILTER_MULTIPLE = "multiple"
        /**
         * Key for the province name in the city lookup.
         */
        @VisibleForTesting
        const val PARAM_PROVINCE_NAME = "province_name"
        /**
         * Key for the city name in the subdistrict lookup; its text is "city", not "city_name".
         */
        @VisibleForTesting
        const val PARAM_CITY_NAME = "city"
    }

    /**
     * With the default, the single pair ("filter", "all") is passed to extract, and extract's
     * result is appended directly after "owner/data/property".
     */
    fun ownerGetProperties(liveData: MutableLiveData<ApiResponse>, filter: String = PARAM_FILTER_ALL): Disposable{
        path = "owner/data/property"+extract(mapOf(PARAM_FILTER to filter).toList())
        return execute(liveData)
    }

    fun ownerRoomTypes(liveData: MutableLiveData<ApiResponse>, propertyId: Int): Disposable{
        // For propertyId 42 the path becomes "owner/data/property/42/type".
        path = "owner/data/property/$PROPERTY_ID/type".replace(PROPERTY_ID, propertyId.toString())
        return execute(liveData)
    }

    /**
     * The name to check travels only in the JSON params; the outcome reaches the caller through
     * liveData.
     */
    fun validatePropertyName(liveData: MutableLiveData<ApiResponse>, entity: ValidateNameRequestEntity): Disposable{
        path = "owner/data/property/validate-name"
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun validateNRoomTypeName(liveData: MutableLiveData<ApiResponse>, propertyId: Int, entity: ValidateNameRequestEntity): Disposable{
        // Same placeholder swap as ownerRoomTypes, e.g. 42 gives
        // "owner/data/property/42/validate-type-name".
        path = "owner/data/property/$PROPERTY_ID/validate-type-name".replace(PROPERTY_ID, propertyId.toString())
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getKostFacilities(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // roomId is inserted as is; an empty string leaves the path ending in a slash.
        path = "owner/data/kos/input/facilities/$roomId"
        return execute(liveData)
    }

    fun inputKostFacilities(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: FacilitiesKostRequestEntity): Disposable{
        // A null or empty roomId picks the bare path; any other value, e.g. "r7", gives
        // "owner/data/kos/input/facilities/r7". A blank " " is not empty, so it is still appended.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/facilities" else "owner/data/kos/input/facilities/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getFacilities(liveData: MutableLiveData<ApiResponse>): Disposable{
        // Takes no room id, unlike getKostFacilities.
        path = "owner/data/kos/facilities"
        return execute(liveData)
    }

    fun inputKostInformation(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: InformationKostEntity): Disposable{
        // Same null-or-empty roomId rule as inputKostFacilities.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/information" else "owner/data/kos/input/information/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getPhotoKost(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // Reads from the path submitPhotoKost writes to when given the same roomId.
        path = "owner/data/kos/input/kost-photo/$roomId"
        return execute(liveData)
    }

    fun submitPhotoKost(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: PhotoKostRequestEntity): Disposable{
        // Same null-or-empty roomId rule as inputKostFacilities.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/kost-photo" else "owner/data/kos/input/kost-photo/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getPhotoRoom(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        path = "owner/data/kos/input/room-photo/$roomId"
        return execute(liveData)
    }

    fun submitPhotoRoom(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: PhotoRoomRequestEntity): Disposable{
        // Same null-or-empty roomId rule; the room-photo segment keeps this apart from the
        // kost-photo calls.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/room-photo" else "owner/data/kos/input/room-photo/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getPricesRoom(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // Shares its path with inputPricesRoom when that call gets a roomId.
        path = "owner/data/kos/input/price/$roomId"
        return execute(liveData)
    }

    fun inputPricesRoom(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: InputPriceEntity): Disposable{
        // Same null-or-empty roomId rule as inputKostFacilities.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/price" else "owner/data/kos/input/price/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getKostRoom(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // Shares its path with inputKostRoom when that call gets a roomId.
        path = "owner/data/kos/input/room/$roomId"
        return execute(liveData)
    }

    fun getInformationKostOwner(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // Shares its path with inputKostInformation when that call gets a roomId.
        path = "owner/data/kos/input/information/$roomId"
        return execute(liveData)
    }

    fun getRules(liveData: MutableLiveData<ApiResponse>): Disposable{
        path = "owner/data/kos/kos-rules"
        return execute(liveData)
    }

    fun inputKostRoom(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: InputRoomAllotmentEntity): Disposable{
        // Same null-or-empty roomId rule as inputKostFacilities.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/room" else "owner/data/kos/input/room/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getMinimumPayment(liveData: MutableLiveData<ApiResponse>): Disposable{
        path = "owner/data/kos/minimum-payment"
        return execute(liveData)
    }

    fun ownerLoadStages(liveData: MutableLiveData<ApiResponse>, roomId: String? = null): Disposable{
        // Uses the same null-or-empty roomId rule but sets no params.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/stage" else "owner/data/kos/input/stage/$roomId"

        return execute(liveData)
    }

    fun ownerDuplicateKost(liveData: MutableLiveData<ApiResponse>, entity: DuplicateKostRequestEntity): Disposable{
        // No room id goes in the path; which kos to copy is left to the entity's JSON.
        path = "owner/data/kos/duplicate"
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun submitReadyToVerif(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        path = "owner/data/kos/input/ready-to-verif/$roomId"
        // Params come from a fresh EmptyModel's toPostParams instead of GSONManager, so no caller
        // data goes into them.
        setParams(EmptyModel().toPostParams())
        return execute(liveData)
    }

    fun submitFinalKost(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        path = "owner/data/kos/input/submit/$roomId"
        // Same empty params as submitReadyToVerif; only the "submit" segment differs.
        setParams(EmptyModel().toPostParams())
        return execute(liveData)
    }

    fun getAddressOwner(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable{
        // Shares its path with inputAddressKostOwner when that call gets a roomId.
        path = "owner/data/kos/input/address/$roomId"
        return execute(liveData)
    }

    fun inputAddressKostOwner(liveData: MutableLiveData<ApiResponse>, roomId: String? = null, entity: AddressKostEntity): Disposable{
        // Same null-or-empty roomId rule as inputKostFacilities.
        path = if (roomId.isNullOrEmpty())
            "owner/data/kos/input/address" else "owner/data/kos/input/address/$roomId"

        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun getAllProvince(liveData: MutableLiveData<ApiResponse>): Disposable{
        path = "owner/data/kos/address/province"
        return execute(liveData)
    }

    fun getCityByProvinceName(liveData: MutableLiveData<ApiResponse>, provinceName: String): Disposable{
        // The pair ("province_name", provinceName) goes to extract, and the result is appended
        // directly after "owner/data/kos/address/city".
        path = "owner/data/kos/address/city"+extract(mapOf(PARAM_PROVINCE_NAME to provinceName).toList())
        return execute(liveData)
    }

    fun getSubdistrictByCityName(liveData: MutableLiveData<ApiResponse>, cityName: String): Disposable{
        // The pair ("city", cityName) goes to extract, and the result is appended after
        // "owner/data/kos/address/subdistrict".
        path = "owner/data/kos/address/subdistrict"+extract(mapOf(PARAM_CITY_NAME to cityName).toList())
        return execute(liveData)
    }


}
