/*
 * Shows two history tabs, favorites first and visited second, in a ViewPager linked to a
 * TabLayout, and sets the app bar's scroll behaviour from the visible tab and the login state.
 * render() builds the pager, registers the search observer and passes the shared companion
 * listener to HistoryFavoriteFragment. When both child fragments exist, onResume asks both to
 * track, sets their redirection source if this fragment is user-visible, starts the first tab's
 * load, sets scroll flags and finally posts true to isVisibleWishlistView. The companion fields
 * are static, so every instance shares them.
 */
package com.weldelin.dabang.ui.fragments

import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.BasePagerAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentWishlistBinding
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.activities.WishlistActivity
import com.weldelin.dabang.viewModels.WishListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LiveDataDispatcher

class WishListFragment: BaseFragment<WishListViewModel>(
    WishListViewModel::class,
    R.layout.fragment_wishlist
) {
    companion object {
        /**
         * Read only when render runs, so a value assigned afterwards does not reach
         * HistoryFavoriteFragment until the next render.
         */
        var loveResponseListener: EventListener<LoveResponse>? = null

        var favoritVisitedRedirectionSource: RedirectionSourceEnum? = null
    }

    /**
     * Needs an attached activity on first access, and the cast fails if the application is not a
     * DabangApp.
     */
    internal val app: DabangApp by lazy { requireActivity().application as DabangApp }

    internal val binding: FragmentWishlistBinding by viewBinding(FragmentWishlistBinding::bind)

    /**
     * The index order must match the title list in setupPagerAdapter and the index casts in
     * onResume. Lazy, so the same instances are reused each time the view is recreated.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(HistoryFavoriteFragment())
            add(HistoryVisitedFragment())
        }
    }

    private fun setupPagerAdapter() {
        val adapter = BasePagerAdapter(
            childFragmentManager,
            fragments,
            arrayListOf(
                getString(R.string.title_favorited),
                getString(R.string.title_latest)
            )
        )

        binding.historyViewPager.adapter = adapter
        // Links tabs and pager, so selecting a tab or swiping keeps both in step.
        binding.wishListTabLayout.setupWithViewPager(binding.historyViewPager)
    }

    private fun observeSearchOtherKost() {
        // LiveDataDispatcher's last case opens the kos search.
        viewModel.isClickSearchOtherKost.observe(viewLifecycleOwner, LiveDataDispatcher(this, 28))
    }

    fun updateAppBarScrollFlags() {
        // The app bar only scrolls away when this fragment is not hosted by WishlistActivity
        if (activity !is WishlistActivity) {
            val params: AppBarLayout.LayoutParams? =
                binding.appBarView.layoutParams as? AppBarLayout.LayoutParams

            // Overwrites any earlier flags, including NO_SCROLL from onResume. The bar scrolls
            // away on downward scrolling and comes back on any upward scroll.
            params?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

            // Assigning the params back makes the layout apply the new flags.
            binding.appBarView.layoutParams = params
        }
    }

    fun initFragment() {
        // Does nothing before the pager has added its children. Because onResume calls this,
        // firstLoadAccess runs on every resume once they exist.
        if (childFragmentManager.fragments.size != 0) {
            val fragment = childFragmentManager.fragments[0] as? HistoryFavoriteFragment

            fragment?.firstLoadAccess()
        }
    }

    override fun onResume() {
        super.onResume()

        // The safe casts skip any position that holds a different fragment type, so a changed
        // order silently disables these calls.
        if (childFragmentManager.fragments.size == 2) {
            (childFragmentManager.fragments[0] as? HistoryFavoriteFragment)?.trackFavoriteSeenVisited()

            (childFragmentManager.fragments[1] as? HistoryVisitedFragment)?.trackFavoriteSeenVisited()
        }

        if (userVisibleHint && childFragmentManager.fragments.size == 2) {
            (childFragmentManager.fragments[0] as? HistoryFavoriteFragment)?.setRedirectionSourceChatScreen()

            (childFragmentManager.fragments[1] as? HistoryVisitedFragment)?.setRedirectionSourceChatScreen()
        }

        initFragment()

        // Example: favorites visible and logged out gives NO_SCROLL, which pins the bar. Favorites
        // visible and logged in, or visited visible, applies the scrolling flags. With neither
        // visible, the flags stay unchanged.
        if (childFragmentManager.fragments.size == 2) {
            val isFooterVisibleTab1 =
                (childFragmentManager.fragments[0] as? HistoryFavoriteFragment)?.userVisibleHint ?: false
            val isFooterVisibleTab2 =
                (childFragmentManager.fragments[1] as? HistoryVisitedFragment)?.userVisibleHint ?: false

            if (isFooterVisibleTab1) {
                if (app.isLoggedIn()) {
                    updateAppBarScrollFlags()
                }
                else {
                    val params: AppBarLayout.LayoutParams? =
                        binding.appBarView.layoutParams as? AppBarLayout.LayoutParams

                    params?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    binding.appBarView.layoutParams = params
                }
            }
            else if (isFooterVisibleTab2) {
                updateAppBarScrollFlags()
            }
        }

        // postValue delivers the value to observers asynchronously on the main thread, after this
        // method has returned.
        viewModel.isVisibleWishlistView.postValue(true)
    }

    /**
     * Observers use the view lifecycle as owner, so they are removed when the view is destroyed
     * and registered again for the next view.
     */
    override fun render(): Job = launch {
        setupPagerAdapter()
        observeSearchOtherKost()

        // Copies the current reference once per render.
        HistoryFavoriteFragment.loveResponseListener = loveResponseListener
    }
}
