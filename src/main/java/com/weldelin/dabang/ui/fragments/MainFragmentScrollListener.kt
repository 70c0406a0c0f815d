/*
 * Watches the home section list's scroll state to drive a shortcut tag and property impression
 * tracking. While the list scrolls, a job waits one second and then shows the tag or hides it,
 * based on where the list was when scrolling began. When scrolling stops, two runnables are posted
 * to the list's handler: one shows the tag and one launches an impression check for the first
 * fully visible item. Coroutines run on the main dispatcher, and cancelAllJobs hides the tag and
 * cancels both jobs.
 */
package com.weldelin.dabang.ui.fragments

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.mikepenz.fastadapter.FastAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragmentScrollListener(val fragment: MainFragment) : RecyclerView.OnScrollListener() {

    /**
     * Keys already reported. The set is never cleared, so each key is tracked at most once for the
     * life of this listener.
     */
    private val trackedImpressionKeys = mutableSetOf<String>()
    /**
     * Shows the tag whenever the list becomes idle, whatever the position. Tapping the tag scrolls
     * to the selected section and hides it, and the close icon only hides it.
     */
    private val scrollRunnable = Runnable {
        with(fragment.binding.scrollShortcutTagCV) {
            isVisible = true
            setSectionTitle(fragment.sectionTitle)
            setOnClickListener {
                fragment.binding.homePageSectionRV.smoothScrollToPosition(fragment.positionSelectedSection)
                gone()
            }
            setOnCloseIconClickListener {
                gone()
            }
        }
    }

    /**
     * The posted runnable can run after the fragment has been removed, so nothing launches unless
     * the fragment is still added.
     */
    private val impressionRunnable = Runnable {
        if (fragment.isAdded) {
            impressionJob = coroutineScope.launch {
                triggerImpressionTracker(
                    recyclerView = fragment.binding.homePageSectionRV,
                    firstCompletelyVisibleItemPosition = (fragment.binding.homePageSectionRV.layoutManager as? LinearLayoutManager)
                        ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                )
            }
        }
    }

    /**
     * Lazy, so the scope is only created once a job is first launched. It is never cancelled as a
     * whole; only the stored jobs are.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    private var impressionJob: Job? = null
    private var shortcutJob: Job? = null

    private suspend fun triggerImpressionTracker(
        recyclerView: RecyclerView?,
        firstCompletelyVisibleItemPosition: Int,
    ) {
        // The item must be a Component carrying both a PropertyEntity tag and a
        // HomePageSectionModel tag, or the method returns at the next check.
        val position = (recyclerView?.adapter as? FastAdapter<*>)?.getItem(firstCompletelyVisibleItemPosition)
        val property = (position as? Component)?.getTag(PropertyEntity::class)
        val homePageModel = (position as? Component)?.getTag(HomePageSectionModel::class)

        // Only list-kos sections are tracked.
        if (property == null || homePageModel == null || !homePageModel.isListKosType) return

        // If the job is cancelled during this wait, for example by cancelAllJobs, no impression is
        // sent.
        delay(250)

        // Each property is tracked only once per section
        val revelantHashKey = "${homePageModel.type}${homePageModel.listKost?.title}${property.id}"

        if (!trackedImpressionKeys.contains(revelantHashKey)) {
            // Reported positions are 1-based, so adapter position 0 is sent as 1.
            fragment.sendPropertyImpressionTracker(
                position = firstCompletelyVisibleItemPosition + 1,
                property = property,
                filterParams = homePageModel.filterParams,
                redirectionSource = when (homePageModel.type) {
                    "promo-owner" -> RedirectionSourceEnum.HOME_PROMO_RECOMMENDATION.source
                    "promo-ngebut" -> RedirectionSourceEnum.HOME_PROMO_NGEBUT.source
                    "rekomendasi-mami-fixed" -> RedirectionSourceEnum.HOME_RECOMMENDATION.source
                    "harga-eksklusif" -> RedirectionSourceEnum.HOME_PROMO_RECOMMENDATION.source
                    else -> RedirectionSourceEnum.HOME_CUSTOM_SECTION.source
                }
            )

            trackedImpressionKeys.add(revelantHashKey)
        }
    }

    fun cancelAllJobs() {
        fragment.binding.scrollShortcutTagCV.gone()
        impressionJob?.cancel()
        shortcutJob?.cancel()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.validateAttachedFragment {
            // A new shortcut job starts only when none is active, so repeated state changes within
            // the one-second wait do not stack jobs.
            if (newState != RecyclerView.SCROLL_STATE_IDLE && shortcutJob?.isActive != true) {
                recyclerView.let { rv ->
                    val layoutManager = rv.layoutManager as? LinearLayoutManager
                    // The position is captured now, before the delay, not when the job resumes.
                    val firstCompletelyVisibleItemPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    shortcutJob = coroutineScope.launch {
                        delay(1000)
                        // Example: with the selected section at 5, first visible positions 1 to 4
                        // show the tag. Position 0, 5 or more, or NO_POSITION (-1) hide it.
                        val cardVisibility = when (firstCompletelyVisibleItemPosition) {
                            in 1..<fragment.positionSelectedSection -> View.VISIBLE
                            else -> View.GONE
                        }
                        with(fragment.binding.scrollShortcutTagCV) {
                            visibility = cardVisibility
                            if (visibility == View.VISIBLE) {
                                setSectionTitle(fragment.sectionTitle)
                                setOnClickListener {
                                    fragment.binding.homePageSectionRV.smoothScrollToPosition(
                                        fragment.positionSelectedSection
                                    )
                                    gone()
                                }
                                setOnCloseIconClickListener {
                                    gone()
                                }
                            }
                        }
                    }
                }
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Removing each callback before posting it keeps at most one of each pending. A
                // zero delay runs them on a later turn of the main looper.
                recyclerView.handler?.let {
                    it.removeCallbacks(scrollRunnable)
                    it.postDelayed(scrollRunnable, 0)
                    it.removeCallbacks(impressionRunnable)
                    it.postDelayed(impressionRunnable, 0)
                }
            }

        }
    }
}
