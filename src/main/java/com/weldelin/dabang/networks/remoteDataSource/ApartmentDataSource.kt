/*
 * Builds request paths for apartment detail, location, related ads, unit landing, love, logout and
 * view-tracking endpoints, then hands each one to the inherited execute, which reports into the
 * given LiveData and returns a Disposable. Each method fills a placeholder in a ListURLs template,
 * sometimes appends whatever extract returns for query pairs, assigns path (and params for calls
 * with a body), then calls execute. Because path and params are instance fields, a later call on
 * the same instance replaces the earlier values. The HTTP method is fixed by the constructor
 * argument, not by which method is called.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.entities.ViewAdsRoomEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class ApartmentDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {


    fun getDetailApartment(liveData: MutableLiveData<ApiResponse>, roomId: Int): Disposable {

        // The source=app pair becomes the query suffix via extract, appended after the id is
        // substituted; roomId 42 fills {id} first, then the suffix follows.
        val params = mapOf(KEY_SOURCE_LABEL to "app").toList()

        val queryPath = ListURLs.DETAIL_APARTMENT
            .replace("{id}", "$roomId") + extract(params)

        path = queryPath

        return execute(liveData)
    }


    /**
     * get Room Location
     *
     * @param liveData object observable
     * @param locationId id of location
     * @return disposable
     */
    fun getLocation(liveData: MutableLiveData<ApiResponse>, locationId: Int): Disposable {

        val queryPath = ListURLs.LOCATION_ID
            .replace("{location_id}", "$locationId")

        path = queryPath

        return execute(liveData)
    }

    fun getRelatedAds(liveData: MutableLiveData<ApiResponse>, idRelated: Int, typeRelated: String): Disposable {
        // typeRelated goes into the query unchanged under the "type" key, while idRelated fills
        // {id} in the path.
        val params = mapOf(KEY_TYPE_RELATED to typeRelated).toList()
        val queryPath = ListURLs.DETAIL_RELATED_ADS
            .replace("{id}", "$idRelated") + extract(params)
        path = queryPath
        return execute(liveData)
    }

    fun getUnitLanding(liveData: MutableLiveData<ApiResponse>, project: String, slug: String): Disposable {
        // Project and slug are joined with a slash and appended with no separator in front;
        // project "a" and slug "b" give LANDING_DETAIL_APARTMENT_UNIT followed by "a/b".
        path = ListURLs.LANDING_DETAIL_APARTMENT_UNIT + "$project/$slug"
        return execute(liveData)
    }

    fun sendLove(liveData: MutableLiveData<ApiResponse>, roomId: Int): Disposable {


        val queryPath = ListURLs.LOVE_URL.replace("{room_id}", roomId.toString())

        this.path = queryPath
        // The body is the JSON of an empty EmptyEntity, set next to the path so execute sends
        // both.
        this.params = GSONManager.toJson(EmptyEntity())

        return execute(liveData)
    }

    fun sendOwnerLogout(liveData: MutableLiveData<ApiResponse>): Disposable {

        this.path = ListURLs.LOGOUT_URL
        this.params = GSONManager.toJson(EmptyEntity())

        return execute(liveData)
    }

    fun sendSeenApartment(liveData: MutableLiveData<ApiResponse>, roomId: Int, entity: ViewAdsRoomEntity): Disposable {

        val queryPath = ListURLs.VIEW_URL
                .replace("{room_id}", roomId.toString())

        path = queryPath
        // roomId travels in the path while the entity is serialized as the JSON body.
        params = GSONManager.toJson(entity)

        return execute(liveData)
    }

    /**
     * Overload keyed by slug: it targets APARTMENT + "/slug" instead of DETAIL_APARTMENT and adds
     * no source query.
     */
    fun getDetailApartment(liveData: MutableLiveData<ApiResponse>, slug: String): Disposable {

        val queryPath = ListURLs.APARTMENT + "/$slug"

        path = queryPath

        return execute(liveData)
    }


    companion object {
        const val KEY_SOURCE_LABEL = "source"

        const val KEY_TYPE_RELATED = "type"
    }


}
