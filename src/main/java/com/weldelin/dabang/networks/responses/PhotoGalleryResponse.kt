/*
 * Turns the gallery's categories into either a flat photo list or per-category display entries.
 * Both methods number each photo in place through its index. They walk categories and items in the
 * same order and skip only empty categories, so each photo gets the same index from either call.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.entities.PhotoGalleryEntity
import com.weldelin.template.network.responses.StatusResponse

data class PhotoGalleryResponse(
    var data: List<PhotoGalleryEntity>? = null
): StatusResponse() {

    /**
     * Flattens every category's items in order, numbering them from 0; a null data list gives an
     * empty result.
     */
    fun getAllPhotos() : List<CardEntity> {
                    var indexIncrement = 0
                val result = mutableListOf<CardEntity>()

                data?.forEach {
                    for(item in it.items){
                        item.index = indexIncrement++
                        result.add(item)
                    }
                }

                return result
            }

    // Each category becomes one header entry with its first item, followed by entries of up to two items each
    fun getComponentData() : List<PhotoGalleryEntity> {
        val result = mutableListOf<PhotoGalleryEntity>()

        var indexIncrement = 0
        // Example: items a,b,c,d give header [a] at index 0, then [b,c] at 1,2 and [d] at 3, and
        // the next category starts at 4; empty categories use no index, but categoryIndex still
        // counts them.
        data?.forEachIndexed { categoryIndex, category ->
            val allItem : MutableList<CardEntity> = category.items.toMutableList().ifEmpty { null } ?: return@forEachIndexed

                val header = allItem[0]
                header.index = indexIncrement
                // Only the header entry passes true as the fourth argument.
                val headerCategory = PhotoGalleryEntity(category.categoryTitle, listOf(header), categoryIndex, true)
                result.add(headerCategory)
                // Removes the header from the copied list only, so chunking starts at the second
                // item and category.items is unchanged.
                allItem.removeAt(0)
                indexIncrement++

                allItem.chunked(2).forEach {
                    it.forEach {item ->
                        item.index = indexIncrement++
                    }

                    val item = PhotoGalleryEntity(category.categoryTitle, it, categoryIndex)
                    result.add(item)
                }
            }


        return result
    }
}
