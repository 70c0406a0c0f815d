/*
 * Advances the onboarding pager one page at a time, forever, until its coroutine is cancelled. It
 * waits for the interaction delay when autoSwipe is set, then waits one interval before the first
 * swipe and between each later one.
 */
package com.weldelin.dabang.lib.ui.component.modal

import kotlinx.coroutines.delay

internal class OnboardingAutoSwipeJob(
    private val autoSwipe: Boolean,
    private val modal: OnboardingModalCV,
) {
    suspend fun run() {
        if (autoSwipe) {
            // A null interaction delay counts as zero.
            delay(modal.state.autoSwipeDelayInteract ?: 0L)
        }

        delay(modal.state.autoSwipeInterval)

        while (true) {
            // Advance to the next page, wrapping back to the first after the last
            modal.binding.run {
                // With 3 items, page 1 moves to 2 and page 2 wraps to 0; null items give a limit
                // of -1, so every step goes to page 0.
                val nextItem = if (viewPager.currentItem < (modal.state.modalItems?.size
                        ?: 0) - 1
                ) viewPager.currentItem + 1 else 0
                viewPager.setCurrentItem(nextItem, true)
            }

            delay(modal.state.autoSwipeInterval)
        }
    }
}
