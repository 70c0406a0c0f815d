package com.weldelin.dabang.helper

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeMutexLaunch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

abstract class ItemImpressionListener(private val coroutineScope: CoroutineScope) : RecyclerView.OnScrollListener() {
    private var impressionJob: Job? = null
    internal val savedImpressedIds = mutableSetOf<String>()
    private val mutex by lazy { Mutex() }

    /**
     * Clears the internal set of IDs that have been tracked for impressions.
     * This resets the state, allowing previously tracked views to be reported again
     * on the next refresh or data load
     */
    fun clearSavedImpressedIds() = coroutineScope.safeMutexLaunch(CoroutineHelper.defaultDispatcher, mutex) {
        savedImpressedIds.clear()
    }

    /**
     * Provides a way to implement delay before triggering impressions.
     * Override this in subclasses if you need specific delay handling.
     *
     * @return The delay in milliseconds (default is 0).
     */
    open fun getImpressionDelay() = 0L

    abstract suspend fun impressionId(position: Int, itemView: View?): String?

    abstract suspend fun onImpressed(id: String, itemView: View?)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        triggerImpression(recyclerView)
    }

    /**
     * Triggers the impression logic manually.
     */
    fun triggerImpression(recyclerView: RecyclerView) {
        // Each call replaces impressionJob; earlier jobs are not cancelled and still run.
        impressionJob = coroutineScope.safeMutexLaunch(CoroutineHelper.mainDispatcher, mutex) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return@safeMutexLaunch
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

            // Either end being NO_POSITION means no item is fully visible, so nothing is reported.
            if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return@safeMutexLaunch

            // Positions come from completely visible items only, so partly visible rows are
            // skipped until fully shown.
            for (position in firstVisible..lastVisible) {
                val view = layoutManager.findViewByPosition(position) ?: continue
                val currentId = impressionId(position, view) ?: continue
                // The check and add run under the mutex, so concurrent triggers cannot report the
                // same ID twice until clearSavedImpressedIds runs.
                if (currentId in savedImpressedIds) continue
                savedImpressedIds.add(currentId)

                // Launched outside the mutex block so the delay does not hold the lock; the ID is
                // already saved, so a later trigger skips it even if this job is cancelled.
                coroutineScope.launch {
                    delay(getImpressionDelay())
                    onImpressed(currentId, view)
                }
            }
        }
    }
}
