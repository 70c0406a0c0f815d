/*
 * Supplies media entities to the circular pager base, which asks getFragmentForItem for one
 * PhotoRoomFragment per entity.
 */
package com.weldelin.dabang.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.dabang.fragments.PhotoRoomFragment

class AlbumMarketAdapter(fragmentManager: FragmentManager, mediaEntities: List<MediaEntity>) : BaseCircularViewPagerAdapter<MediaEntity>(fragmentManager, mediaEntities) {

    override fun getFragmentForItem(mediaEntity: MediaEntity): Fragment? {
        return PhotoRoomFragment.newInstance(mediaEntity)
    }

}
