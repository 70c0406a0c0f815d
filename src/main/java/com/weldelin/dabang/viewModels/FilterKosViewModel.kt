/*
 * Keeps the user's kos filter choices in plain fields and an ordered facility id set, and writes
 * them into the held FiltersEntity each time filters is read. addFacility, removeFacility,
 * setRentType and setupGender each ask FilterDataSource for a new count with the freshly applied
 * filter. The answer arrives in countKosApiResponse, and handleGetCountKos turns it into the
 * loading flag, a decoded CountKosResponse or an error message. Facilities follow the same path
 * through getFacilities and handleGetFacilities. setFilters has to come before the choice changes,
 * because it replaces the entity that they are written into.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.model.ContentModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.networks.remoteDataSource.FilterDataSource
import com.weldelin.dabang.networks.responses.CountKosResponse
import com.weldelin.dabang.networks.responses.FacilitiesResponse
import org.json.JSONObject

/**
 * The kos search filter: price range, genders, facilities and kos rules, rent type and the kos flags, with the
 * number of kos that the filter finds. [filters] is the filter that the screen hands back.
 */
class FilterKosViewModel : MamiViewModel() {

    val facilitiesApiResponse = mutableLiveDataOf<ApiResponse>()
    val facilitiesResponse = mutableLiveDataOf<FacilitiesResponse?>()
    val countKosApiResponse = mutableLiveDataOf<ApiResponse>()
    val countKosResponse = mutableLiveDataOf<CountKosResponse?>()
    val countKosLoading = mutableLiveDataOf<Boolean>()

    /**
     * The filters getter returns this same object after mutating it, so every read, including the
     * one inside getCountKos, rewrites its subs.
     */
    private var filtersEntity: FiltersEntity = FiltersEntity.getKosDefault()

    /** The filter with the current choices. */
    val filters: FiltersEntity
        get() = filtersEntity.also { applyChoices() }

    var minPrice = FilterSubs.MIN_PRICE_DEFAULT
    var maxPrice = FilterSubs.MAX_PRICE_DEFAULT

    var isMaleGenderActive = false
    var isFemaleGenderActive = false
    var isMixGenderActive = false
    var isFlashSaleActive = false
    var isGoldPlusActive = false
    var isAvailable = false
    var singgahsini = false
    var apik = false

    /**
     * Reads true when either flag is set; writing sets both flags to the same value.
     */
    var isManageByDormelor: Boolean
        get() = singgahsini || apik
        set(value) {
            singgahsini = value
            apik = value
        }

    /** The title and text of the "managed by" option, from Remote Config. */
    val filterManagedRoomLabel: ContentModel by lazy {
        // If parsing yields null, the fallback keeps this property non-null.
        GSONManager.fromJson(RemoteConfig.getString("filter_managed_room_label"), ContentModel::class)
            ?: ContentModel("", "")
    }

    /**
     * Insertion order is kept, so tagIds lists facilities in the order they were chosen, and a
     * repeated id is stored once.
     */
    private val facilityIds = LinkedHashSet<Int>()

    fun setFilters(filtersEntity: FiltersEntity) {
        this.filtersEntity = filtersEntity
        // Ids are added to the set without clearing it, so a second call merges with ids already
        // held.
        filtersEntity.filterSubs?.tagIds?.let { facilityIds.addAll(it) }
        // The screen restores price, gender and the other flags itself; the managed box is ticked
        // before its listener is set, so the managed choice is taken here.
        filtersEntity.filterSubs?.let { subs ->
            singgahsini = subs.isSinggahsini()
            apik = subs.isApik()
        }
    }

    fun addFacility(facId: Int?) {
        // A count is requested only when the set really changed; a null id or an id already
        // present does nothing.
        if (facId != null && facilityIds.add(facId)) getCountKos()
    }

    fun removeFacility(facId: Int?) {
        // Removing a null id or one that is not in the set requests no count.
        if (facId != null && facilityIds.remove(facId)) getCountKos()
    }

    fun setRentType(rentTypeEntity: RentTypeEntity?) {
        // When the entity has no subs yet, default subs are created and stored on it, so the rent
        // type is not lost.
        val subs = filtersEntity.filterSubs ?: FilterSubs.getKosDefault().also { filtersEntity.filterSubs = it }
        // A null rent type clears both the id and its name.
        subs.rentType = rentTypeEntity?.id
        subs.rentTypeString = rentTypeEntity?.rentName
        getCountKos()
    }

    /** A gender chip changed: [genderId] 0 mixed, 1 male, 2 female. */
    fun setupGender(genderId: Int, isActive: Boolean) {
        // An unknown genderId changes no flag but still requests a count.
        when (genderId) {
            FilterSubs.KEY_GENDER_MIX -> isMixGenderActive = isActive
            FilterSubs.KEY_GENDER_MALE -> isMaleGenderActive = isActive
            FilterSubs.KEY_GENDER_FEMALE -> isFemaleGenderActive = isActive
        }
        getCountKos()
    }

    /** Writes the choices into [filters]. */
    private fun applyChoices() {
        val subs = filtersEntity.filterSubs ?: FilterSubs.getKosDefault().also { filtersEntity.filterSubs = it }
        // The range is rebuilt from the two fields on every apply, for example [minPrice,
        // maxPrice] as the screen last set them.
        subs.priceRange = mutableListOf(minPrice, maxPrice)
        // The order is fixed at mixed, male, female, whatever the tap order; with male and female
        // active the list is [1, 2].
        subs.gender = mutableListOf<Int>().apply {
            if (isMixGenderActive) add(FilterSubs.KEY_GENDER_MIX)
            if (isMaleGenderActive) add(FilterSubs.KEY_GENDER_MALE)
            if (isFemaleGenderActive) add(FilterSubs.KEY_GENDER_FEMALE)
        }
        subs.tagIds = facilityIds.toMutableList()
        // An inactive GoldPlus chip leaves goldplus null instead of false.
        subs.goldplus = if (isGoldPlusActive) FilterSubs.GOLDPLUS_ALL else null
        subs.flashSale = isFlashSaleActive
        subs.isAvailable = isAvailable
        // Both markers are removed first and only the ticked ones are added back, so the result
        // follows the current flags whatever the entity held before.
        subs.removeSinggahsini()
        subs.removeApik()
        if (singgahsini) subs.addSinggahsini()
        if (apik) subs.addApik()
    }

    fun getCountKos() {
        // Reading filters here applies the latest choices before the request is built.
        disposables.add(FilterDataSource().getCountKos(countKosApiResponse, filters))
    }

    fun getFacilities() {
        disposables.add(FilterDataSource().getFacilities(facilitiesApiResponse))
    }

    fun handleGetFacilities(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                // Uses the screen-wide loading state, unlike the count, which has its own
                // countKosLoading flag.
                facilitiesResponse.value = decode(response, FacilitiesResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    fun handleGetCountKos(response: ApiResponse) {
        when (response.status) {
            // The count keeps a separate flag, so its progress can be shown apart from the
            // facilities' loading.
            StatusApiResponse.LOADING -> countKosLoading.value = true
            StatusApiResponse.SUCCESS -> {
                countKosLoading.value = false
                countKosResponse.value = decode(response, CountKosResponse::class.java)
            }
            StatusApiResponse.ERROR -> {
                countKosLoading.value = false
                message.value = response.errorMessage
            }
        }
    }

    private fun <T> decode(response: ApiResponse, type: Class<T>): T? {
        // Without base response data there is nothing to decode, and the caller's LiveData
        // receives null.
        val data = response.baseResponse?.data ?: return null
        // A blank raw data string falls back to decoding the data object held in the base
        // response.
        val json = response.dataResponse.takeIf { !it.isNullOrBlank() } ?: ApiResponse.decodeDataResponse(data)
        // JSONObject throws on malformed text; the request URL path is passed along with the type.
        return GSONManager.fromJson(JSONObject(json), type, response.data?.first?.url?.path)
    }
}
