/*
 * Builds request URLs and query parameters for a NetworkApi subclass, and sends one request type.
 * Base URLs are read from DormeLorSession on every call, so a changed server choice applies to the
 * next request. The query helpers return ordered lists of pairs rather than maps, so a key such as
 * group[] can repeat. submitFinalKost sets the base path, path and params, then calls execute.
 */
package com.weldelin.dabang.lib.core.network

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import io.reactivex.disposables.Disposable

/**
 * With no arguments the request uses GET against the DORMELOR_DOMAIN sub-domain, and both values
 * go straight to NetworkApi.
 */
open class RemoteDataSource(
    method: ApiMethod = ApiMethod.GET,
    typeSubDomain: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : NetworkApi(method, typeSubDomain) {

    companion object {
        const val ARG_LIMIT = "limit"
        private val ARG_OFFSET = "offset"
        const val ARG_PAGE = "page"

        const val ARG_QUERY = "query"
        const val ARG_VERSION_NAME = "v"
        const val ARG_VERSION_CODE = "app_version_code"
        const val ARG_ROOM_ID = "{room_id}"
        const val ARG_ID = "{id}"
        const val VALUE_ANDROID = "android"

        const val KEY_STATUS = "status"

    }

    fun getBaseUrlMamipay() = "${DormeLorSession.serverUrl(DormeLorSession.secondSubDomain)}/api/v2"

    fun getDabangServer() =
        "${DormeLorSession.serverUrl(DormeLorSession.firstSubDomain)}/api/v2"

    /**
     * The getter would compile to getDabangServer(), which clashes with the function of that name,
     * so its JVM name is changed; both return the same string.
     */
    @get:JvmName("dabangServer")
    val dabangServer: String
        get() = getDabangServer()

    /**
     * mapOf keeps insertion order, so the list is always page then limit, with limit defaulting to
     * "10".
     */
    fun getPageLimitQuery(page: String, limit: String = "10"): List<Pair<String, String>> =
        mapOf("page" to page, "limit" to limit).toList()

    fun getLimitOffsetQuery(offset: String): List<Pair<String, String>> =
        mapOf(ARG_LIMIT to "9", ARG_OFFSET to offset).toList()

    /**
     * An offset of 0 or below gives [limit=2, offset=0]; an offset of 18 gives [limit=9,
     * offset=18].
     */
    fun getLimitOffsetAutoBbkQuery(offset: Int): List<Pair<String, String>> {
        return if (offset <= 0) {
            mapOf(ARG_LIMIT to "2", ARG_OFFSET to "$offset").toList()
        } else {
            mapOf(ARG_LIMIT to "9", ARG_OFFSET to "$offset").toList()
        }
    }

    fun getGroupingLimitOffsetQuery(offset: Int, group: List<Int>): List<Pair<String, String>> {
        return getGroupingLimitOffsetQuery(offset, 9, group)
    }

    /**
     * Pairs come out as limit, then offset, then one group[] per item in list order. For example,
     * offset 9, limit 9 and group [1, 3] give limit=9, offset=9, group[]=1, group[]=3, and
     * duplicate items stay duplicated.
     */
    fun getGroupingLimitOffsetQuery(
        offset: Int,
        limit: Int,
        group: List<Int>
    ): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>()
            .apply {
                add(Pair(ARG_LIMIT, "$limit"))
                add(Pair(ARG_OFFSET, "$offset"))
            }.apply {
                for (item in group) {
                    add(Pair("group[]", "$item"))
                }
            }
    }

    fun submitFinalKost(
        liveData: MutableLiveData<ApiResponse>,
        roomId: String? = null,
        postParams: String
    ): Disposable {
        setBasePath(getDabangServer())
        setPath("owner/data/kos/input/submit/$roomId")
        setParams(postParams)
        return execute(liveData)
    }

    /**
     * Only an exact, case-sensitive match on the literal returns the session's primary domain;
     * every other value, including an empty one, gives the fixed fallback.
     */
    fun getStagingDormelorSubDomain(domain: String): String {
        return if (domain == "kay") {
            DormeLorSession.primaryDomain
        } else {
            "kerupux"
        }
    }
}
