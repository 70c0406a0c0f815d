package com.weldelin.dabang.viewModels.property

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.network.responses.SearchResponse

/**
 * Kos beyond the searched area, asked for when the search's own pages are used up: the same
 * list with the filters' expand flag on.
 */
object ExpandedRepository {

    private var isFirstPage = true

    suspend fun loadMoreExpandedKost(offset: Int, filters: Map<String, Any?>, owner: Int?): SearchResponse {
        isFirstPage = offset == 0
        @Suppress("UNCHECKED_CAST")
        val filterSubs = (filters["filters"] as? Map<String, Any?>).orEmpty() + ("is_expand" to true)
        return SearchRepository.loadMoreListProperty(offset, filters + mapOf("filters" to filterSubs, "owner" to owner))
    }

    /** The rooms of an expanded page as the list shows them: the first page opens with the section header. */
    fun casesOfExpandedKost(rooms: List<PropertyEntity>): List<PropertyEntity> =
        if (isFirstPage && rooms.isNotEmpty()) {
            listOf(PropertyEntity().apply { setIsExpandedSectionHeader(true) }) + rooms
        } else {
            rooms
        }
}
