/*
 * Initialises an OwnerPropertyFragment in order. fragmentType comes from the "open_ads" argument
 * and is null when that argument is absent.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun OwnerPropertyInitLambda(fragment: OwnerPropertyFragment) {
    fragment.fragmentType = fragment.arguments?.getString("open_ads", null)
    fragment.registerObserver()
    fragment.setupAdapter()
    fragment.setupSwipeRefresh()
    fragment.setupOnClickListener()
}
