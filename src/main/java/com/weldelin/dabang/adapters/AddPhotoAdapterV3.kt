/*
 * Backs a photo list with the mutable list the caller passes in, and draws each entry through a
 * reused or new AddPhotoItemV3. Every mutator edits that same list in place, then calls
 * notifyDataSetChanged. The mutators replace an entry by description, remove entries by id or
 * description, or insert before the last entry. As a result, both the caller's list and
 * allMediaEntities always show the current contents. mediaId derives the positive ids from that
 * list.
 */
package com.weldelin.dabang.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.items.AddPhotoItemV3
import java.util.Locale

class AddPhotoAdapterV3(
    private val context: Context,
    private val mediaEntities: MutableList<MediaEntity>
) : BaseAdapter() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Walks every position, so each matching entry is replaced, not just the first one.
     */
    fun changeMedia(mediaEntity: MediaEntity) {
        for (i in mediaEntities.indices) {
            // Same description, or the lower-cased new description contains the existing one
            if (mediaEntity.description == mediaEntities[i].description ||
                mediaEntity.description?.lowercase(Locale.ROOT)?.contains(mediaEntities[i].description.orEmpty()) == true
            ) {
                mediaEntities[i] = mediaEntity
                notifyDataSetChanged()
            }
        }
    }

    val allMediaEntities: List<MediaEntity> get() = mediaEntities

    override fun getCount(): Int = mediaEntities.size

    override fun getItem(position: Int): MediaEntity = mediaEntities[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Rebuilt on each read and kept in list order; e.g. ids [null, 0, 5, 3] give [5, 3].
     */
    val mediaId: List<Int>
        get() = mutableListOf<Int>().also {
            for (media in mediaEntities) {
                if (media.id.or0() > 0) {
                    media.id?.let { id -> it.add(id) }
                }
            }
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is recycled only when it is already an AddPhotoItemV3; otherwise a new item
        // view is built.
        return (convertView as? AddPhotoItemV3 ?: AddPhotoItemV3(context)).apply {
            bind {
                mediaEntity = this@AddPhotoAdapterV3.mediaEntities[position]
            }
        }
    }

    fun remove(mediaId: Int) {
        // Clearing and refilling keeps the same list object, so the caller's reference and
        // allMediaEntities see the removal.
        mediaEntities.also { medias ->
            val updatedMedias = medias.filterNot { it.id == mediaId }
            medias.clear()
            medias.addAll(updatedMedias)
        }

        notifyDataSetChanged()
    }
    fun removeById(idMedia: Int) {
        mediaEntities.also { medias ->
            val updatedMedias = medias.filterNot { it.id == idMedia }
            medias.clear()
            medias.addAll(updatedMedias)
        }

        notifyDataSetChanged()
    }
    fun removeRoom(description: String) {
        mediaEntities.also { medias ->
            val updatedMedias = medias.filterNot { TextUtils.equals(description, it.description) }
            medias.clear()
            medias.addAll(updatedMedias)
        }

        notifyDataSetChanged()
    }

    fun setNewMediaBeforeKM(media: MediaEntity) {
        mediaEntities.apply {
            // On an empty list nothing is inserted. With 3 entries the new media goes to index 2,
            // which pushes the former last entry to index 3.
            if (isNotEmpty()) {
                add(size - 1, media)
                notifyDataSetChanged()
            }
        }
    }
}
