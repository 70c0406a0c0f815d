/*
 * Creates a fresh instance of a main tab fragment on every call and caches nothing, so the caller
 * must keep the instance it shows.
 */
package com.weldelin.dabang.ui.activities

import androidx.fragment.app.Fragment
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.ui.fragments.WishListFragment
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

/**
 * The tabs of MainActivity, each built new: explore, wishlist, my kos, chat and profile.
 */
object Fragments {

    /**
     * No arguments are set on any of these fragments.
     */
    fun buildHomeFragment(): Fragment = MainFragment()

    fun buildFavoriteTabFragment(): Fragment = WishListFragment()

    fun buildMyKosFragment(): Fragment = MyKosFragment()

    fun buildMessageFragment(): Fragment = GroupListChannelFragment()

    fun buildProfileFragment(): Fragment = UserProfileFragment()
}
