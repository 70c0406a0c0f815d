/*
 * Builds each property request on the RemoteDataSource instance and starts it, posting the outcome
 * into the caller's LiveData and returning the request's Disposable. Every method sets the path
 * first, and the four list methods also set the filters as JSON through setParams. Because path
 * and params live on the instance, both must be set before execute, and a later call on the same
 * instance replaces them. Paging and package values are serialized to JSON, run through encrypted
 * and appended as one "query" parameter. The nearby and active lookups instead append plain pairs
 * through extract.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.QueryModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.withContext

class PropertyDataSource : RemoteDataSource {

    companion object {
        @VisibleForTesting
        const val KEY_PROJECT_ID = "project_id"

        const val DEFAULT_LIMIT = 20
    }

    /**
     * Defaults to GET and hands the method to RemoteDataSource, so every request built by this
     * instance uses that one method.
     */
    constructor(method: ApiMethod = ApiMethod.GET) : super(method)

    /**
     * The {id} placeholder in STORIES_ID_URL is replaced with id. Unlike the list methods, this
     * one calls execute on whatever dispatcher the caller is on.
     */
    suspend fun getDetailKos(liveData: MutableLiveData<ApiResponse>, id: Int): Disposable {
        logIfDebug("getDetailKos on PropertyDataSource")

        // Only packageType is given by name, so every other QueryModel field keeps its default.
        val query = GSONManager.toJson(QueryModel(packageType = "3"))

        // The query model is sent encrypted as the "query" parameter
        setPath(
            ListURLs.STORIES_ID_URL.replace("{id}", id.toString()).toUri().buildUpon()
                .appendQueryParameter(
                    "query",
                    encrypted(query)
                ).build().toString()
        )

        return execute(liveData)
    }

    fun getPropertyCompare(liveData: MutableLiveData<ApiResponse>, roomId: Int?): Disposable {
        // The ARG_ROOM_ID placeholder in PROPERTY_COMPARE is replaced by roomId, and no query
        // string is added.
        setPath("${ListURLs.PROPERTY_COMPARE.replace(RemoteDataSource.ARG_ROOM_ID, roomId.toString())}")

        return execute(liveData)
    }

    fun getPropertyNearby(
        liveData: MutableLiveData<ApiResponse>,
        propertyId: Long?,
        page: String,
        type: String
    ): Disposable {
        // The pairs from getPageLimitQuery come first and the type pair comes last, because the
        // two lists are joined in that order before extract sees them.
        setPath(
            "${
                ListURLs.PROPERTY_NEARBY.replace(
                    RemoteDataSource.ARG_ROOM_ID,
                    propertyId.toString()
                )
            }" + extract(getPageLimitQuery(page) + LinkedHashMap<String, String>().apply {
                this["type"] = type
            }.toList())
        )

        return execute(liveData)
    }

    /**
     * limit is sent as a string under ARG_LIMIT. With no argument it is "9".
     */
    fun getPropertyActive(liveData: MutableLiveData<ApiResponse>, limit: String = "9"): Disposable {
        setPath(
            "${ListURLs.OWNER_LOAD_PROPERTY_ACTIVE}" + extract(LinkedHashMap<String, String>().apply {
                this[RemoteDataSource.ARG_LIMIT] = limit
            }.toList())
        )

        return execute(liveData)
    }

    suspend fun getMainListKos(
        liveData: MutableLiveData<ApiResponse>,
        filters: FiltersEntity,
        offset: Int,
        limit: Int
    ): Disposable? {

        // Positional arguments are limit then offset, both as strings, followed by "2" and true.
        // For example, offset 40 with limit 20 yields "20" and "40".
        val query = GSONManager.toJson(QueryModel(limit.toString(), offset.toString(), "2", true))

        // The filters travel as JSON params, while paging rides in the encrypted query.
        setParams(GSONManager.toJson(filters))
        setPath(
            "${ListURLs.STORIES_LIST}".toUri().buildUpon()
                .appendQueryParameter(
                    "query",
                    encrypted(query)
                ).build().toString()
        )

        // Only execute is moved to the main dispatcher. JSON building and encryption stay on the
        // caller's dispatcher.
        return withContext(CoroutineHelper.mainDispatcher) {
            execute(liveData)
        }
    }

    suspend fun getClusterListProperty(
        liveData: MutableLiveData<ApiResponse>,
        filters: FiltersEntity,
        offset: Int,
        limit: Int
    ): Disposable? {
        // Same paging as getMainListKos, but without the fourth QueryModel argument.
        val query = GSONManager.toJson(QueryModel(limit.toString(), offset.toString(), "2"))

        setParams(GSONManager.toJson(filters))
        setPath(
            ListURLs.LIST_CLUSTER.toUri().buildUpon()
                .appendQueryParameter(
                    "query",
                    encrypted(query)
                ).build().toString()
        )

        return withContext(CoroutineHelper.mainDispatcher) {
            execute(liveData)
        }
    }

    suspend fun getMainListApartmentProject(
        liveData: MutableLiveData<ApiResponse>,
        filters: FiltersEntity,
        projectId: Int,
        projectCode: String,
        offset: Int,
        limit: Int
    ): Disposable? {
        // Only limit and offset are passed; the other QueryModel fields keep their defaults.
        val query = GSONManager.toJson(QueryModel(limit.toString(), offset.toString()))
        setParams(GSONManager.toJson(filters))

        // The project code is joined onto the template before {project_id} is replaced. A template
        // "landing/{project_id}" with id 7 and code "abc" gives "landing/7/abc", and then the
        // query is appended.
        setPath(
            "${ListURLs.LANDING_GET_LIST_PROJECT}/${projectCode}".replace(
                "{project_id}", projectId.toString()
            ).toUri().buildUpon()
                .appendQueryParameter(
                    "query",
                    encrypted(query)
                ).build().toString()
        )

        return withContext(CoroutineHelper.mainDispatcher) {
            execute(liveData)
        }
    }

    suspend fun getMainListApartment(
        liveData: MutableLiveData<ApiResponse>,
        filters: FiltersEntity,
        offset: Int,
        limit: Int
    ): Disposable? {
        val query = GSONManager.toJson(QueryModel(limit.toString(), offset.toString()))
        setParams(GSONManager.toJson(filters))

        setPath(
            "${ListURLs.APARTMENT}".toUri().buildUpon()
                .appendQueryParameter(
                    "query",
                    encrypted(query)
                ).build().toString()
        )

        return withContext(CoroutineHelper.mainDispatcher) {
            execute(liveData)
        }
    }
}
