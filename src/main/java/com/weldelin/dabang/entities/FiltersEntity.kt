package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.objects.SearchConfiguration
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersEntity(
        var location: List<List<Double>>? = null,
        @SerializedName("filters")
        var filterSubs: FilterSubs? = null,
        var sorting: SortingEntity? = null,
        var geo: GeoEntity? = null,
        var point: PointEntity? = null,
        var zoomLevel: Int? = null,
        var isIncludePromoted: Boolean = false,
        var geocodeId: Int? = null,
        var isForMap: Boolean? = null
) : Parcelable {
    /**
     * Falls back to "rand" when no sorting or no field is set, so callers always get a non-null
     * field name.
     */
    fun getSortingField(): String {
        return sorting?.field ?: "rand"
    }

    /** Area grouping id of the last search page; the next page's request carries it. */
    @IgnoredOnParcel
    @SerializedName("grouping_city_area_subarea_id")
    var groupingCityAreaSubAreaId: String? = null

    /** Owner id sent with the expanded-kos request; null when the search is not an owner's. */
    @IgnoredOnParcel
    var owner: Int? = null

    /**
     * These filters as a request body map (the keys the API reads); the chosen places go along
     * only with isAppendPlacesIds.
     */
    fun toMapData(isAppendPlacesIds: Boolean = false): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val data = GSONManager.fromJson(GSONManager.toJson(this), Map::class.java) as MutableMap<String, Any?>
        if (!isAppendPlacesIds) (data["filters"] as? MutableMap<*, *>)?.remove("place")
        return data
    }
    companion object {
        fun getLocationDefault(): List<List<Double>> {
            return LocationHelper.getBoundaryLocationArray(SearchConfiguration.JAKARTA)
        }

        fun getKosDefault(location: List<List<Double>>? = null,
                          filterSubs: FilterSubs? = null): FiltersEntity {
            return FiltersEntity(location).apply {
                // A null location is replaced by the Jakarta boundary, so the constructor argument
                // above is always overwritten here.
                this.location = location ?: getLocationDefault()
                // Null filter subs fall back to the kos defaults; sorting is always reset to the
                // recommended sort.
                this.filterSubs = filterSubs ?: FilterSubs.getKosDefault()
                sorting = SortingEntity.recommendedSort
            }
        }
    }
}
