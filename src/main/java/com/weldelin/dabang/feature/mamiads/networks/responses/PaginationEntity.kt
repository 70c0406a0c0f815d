/*
 * Pagination links and page size, with the next page number derived from the page query of
 * nextPageUrl.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import android.net.Uri

data class PaginationEntity(
    val perPage: Int? = null,
    val prevPageUrl: String? = null,
    val nextPageUrl: String? = null,
) {
    /**
     * Computed on every read: a url ending ?page=3 gives 3, and a null url, absent page,
     * non-numeric value or thrown exception gives null.
     */
    val nextPage: Int?
        get() {
            return try {
                nextPageUrl?.let { Uri.parse(it).getQueryParameter("page")?.toIntOrNull() }
            } catch (ex: Exception) {
                null
            }
        }

    override fun toString(): String {
        return "PaginationEntity(perPage=$perPage, prevPageUrl=$prevPageUrl, nextPageUrl=$nextPageUrl)"
    }
}
