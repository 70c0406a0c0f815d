/*
 * Hosts the wishlist fragment and adapts it for a standalone screen. On render it marks the
 * redirection source, pins the fragment's app bar, shows a back button, and passes the shared
 * love-response listener to HistoryFavoriteFragment.
 */
package com.weldelin.dabang.ui.activities

import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityWishlistBinding
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.fragments.WishListFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WishlistActivity :
    BaseActivity<MainViewModel, ActivityWishlistBinding>(MainViewModel::class, ActivityWishlistBinding::inflate) {

    companion object {
        /**
         * Static, so it outlives any single activity; whatever is set here, including null, is
         * copied on each render.
         */
        var loveResponselistener: EventListener<LoveResponse>? = null
    }

    /**
     * Runs on the main dispatcher because it touches views.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.LIST_KOS_RESULT

        (supportFragmentManager.findFragmentById(R.id.wishlistFragment) as? WishListFragment)?.run {
            // Skipped silently if the fragment is missing, of another type, or has no binding yet.
            binding?.apply {
                appBarView.layoutParams = (appBarView.layoutParams as? AppBarLayout.LayoutParams)?.apply {
                    // Zero scroll flags keep the app bar fixed instead of scrolling away.
                    scrollFlags = 0
                }
                backImageView.isVisible = true
                backImageView.setOnClickListener {
                    onBackPressed()
                }
            }
        }

        HistoryFavoriteFragment.loveResponseListener = loveResponselistener
    }

}
