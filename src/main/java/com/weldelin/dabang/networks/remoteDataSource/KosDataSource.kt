/*
 * Builds paths for room and property detail endpoints and runs them through RemoteDataSource,
 * which publishes results into the caller's MutableLiveData. Each fetch method fills a {room_id}
 * or {property_id} placeholder in a fixed template and may add a query string from extract. It
 * then stores the path with setPath and only afterwards calls execute, returning the Disposable so
 * the caller can cancel the work. The constructor fixes the HTTP method for the instance,
 * defaulting to GET.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class KosDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {
    companion object {
        /**
         * Replacement is plain text substitution, so these tokens must match the braces in each
         * template string exactly.
         */
        @VisibleForTesting
        const val PARAM_ROOM_ID = "{room_id}"
        @VisibleForTesting
        const val PARAM_PROPERTY_ID = "{property_id}"

        @VisibleForTesting
        const val QUERY_SORT          = "sort"
        @VisibleForTesting
        const val QUERY_CURRENT_KOS   = "current_kost"
        @VisibleForTesting
        const val QUERY_OFFSET         = "offset"
        @VisibleForTesting
        const val QUERY_LIMIT                      = "limit"
        @VisibleForTesting
        const val QUERY_GROUPED                    = "grouped"
        @VisibleForTesting
        const val QUERY_LIMIT_EACH_TYPE            = "limit_each_type"

        /**
         * This is not a query name but the value sent for the grouped flag, so grouping requests
         * end with ?grouped=1.
         */
        @VisibleForTesting
        const val QUERY_ACTIVE = "1"
    }

    /**
     * The constant's name, not its ordinal, is sent as the sort value, so PRIORITY goes out as
     * sort=PRIORITY.
     */
    enum class NearLandmarkSortEnum {
        PRIORITY,
        DISTANCE
    }

    /**
     * Joins entries as key=value pairs in the map's iteration order, which for mapOf is insertion
     * order. An & is added only once the accumulator is non-empty, and values go in through string
     * templates. For mapOf(sort to PRIORITY, limit_each_type to false) the result is
     * ?sort=PRIORITY&limit_each_type=false.
     */
    override fun extract(queryParams: Map<String, Any>): String {
        val query = queryParams.entries.fold(initial = "") { acc, item ->
            val keyValue = "${item.key}=${item.value}"
            "$acc${if (acc.isNotEmpty()) "&" else ""}$keyValue"
        }
        // An empty map still yields a lone question mark.
        return "?$query"
    }

    fun getAnotherKosType(liveData: MutableLiveData<ApiResponse>, roomId: String, propertyId: String,
                          limit: Int, offset: Int): Disposable {
        // For propertyId 12, roomId 5, limit 10 and offset 0, the path becomes
        // property/12/kost?current_kost=5&limit=10&offset=0.
        val queryParams = mapOf(
            QUERY_CURRENT_KOS to roomId,
            QUERY_LIMIT       to limit.toString(),
            QUERY_OFFSET      to offset.toString()
        )

        // The path is set before execute because execute takes no path argument.
        super.setPath(
            "property/{property_id}/kost".replace(PARAM_PROPERTY_ID, propertyId) + extract(queryParams)
        )

        return super.execute(liveData = liveData)
    }

    fun getRoomSpecification(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        super.setPath(
            "kost/{room_id}/facility/room_specification".replace(PARAM_ROOM_ID, roomId)
        )

        return super.execute(liveData = liveData)
    }

    fun getBenefitFacilities(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        super.setPath(
            "kost/{room_id}/benefit".replace(PARAM_ROOM_ID, roomId)
        )

        return super.execute(liveData = liveData)
    }

    fun getBathroomFacilities(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
        isGrouping: Boolean = false
    ): Disposable {
        var path = "kost/{room_id}/facility/bathroom_facilities".replace(PARAM_ROOM_ID, roomId)

        // Without grouping the path carries no query at all, rather than grouped=0.
        if(isGrouping) {
            path += extract(mapOf(QUERY_GROUPED to QUERY_ACTIVE))
        }

        super.setPath(
            path
        )

        return super.execute(liveData = liveData)
    }

    fun getParkingFacilities(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        super.setPath(
            "kost/{room_id}/facility/parking_facilities".replace(PARAM_ROOM_ID, roomId)
        )

        return super.execute(liveData = liveData)
    }

    fun getRoomFacilities(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
        isGrouping: Boolean = false
    ): Disposable {
        var path = "kost/{room_id}/facility/room_facilities".replace(PARAM_ROOM_ID, roomId)

        if(isGrouping) {
            path += extract(mapOf(QUERY_GROUPED to QUERY_ACTIVE))
        }

        super.setPath(
            path
        )

        return super.execute(liveData = liveData)
    }

    fun getPublicFacilities(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String,
        isGrouping: Boolean = false
    ): Disposable {
        var path = "kost/{room_id}/facility/public_facilities".replace(PARAM_ROOM_ID, roomId)

        if(isGrouping) {
            path += extract(mapOf(QUERY_GROUPED to QUERY_ACTIVE))
        }

        super.setPath(
            path
        )

        return super.execute(liveData = liveData)
    }

    fun getNearLandmark(liveData: MutableLiveData<ApiResponse>, roomId: String,
                        sort: NearLandmarkSortEnum = NearLandmarkSortEnum.PRIORITY,
                        isLimitEachType: Boolean = false): Disposable {

        val path = "room/{room_id}/near-landmark".replace(PARAM_ROOM_ID, roomId)
        // limit_each_type is always sent as true or false, so roomId 7 with the defaults gives
        // room/7/near-landmark?sort=PRIORITY&limit_each_type=false.
        val queryParams = mapOf(
            QUERY_SORT to sort.name,
            QUERY_LIMIT_EACH_TYPE to isLimitEachType.toString()
        )

        super.setPath(path + extract(queryParams))

        return super.execute(liveData = liveData)
    }

    fun getKosSpecialRules(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        super.setPath(
            "kost/{room_id}/special-rule".replace(PARAM_ROOM_ID, roomId)
        )

        return super.execute(liveData = liveData)
    }
}
