/*
 * Hands a circular pager adapter one PhotoRoomFragment per card entity, passing along the optional
 * tag given at construction.
 */
package com.weldelin.dabang.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.fragments.PhotoRoomFragment

class AlbumRoomAdapter(
    fragmentManager: FragmentManager,
    cardEntities: List<CardEntity>,
    val tag: String? = null,
) : CircularViewPagerAdapter<CardEntity>(
    fragmentManager,
    cardEntities,
) {

    override fun getFragmentForItem(item: CardEntity): Fragment = PhotoRoomFragment.newInstance(item, tag)
}
