/*
 * Waits for the room detail list's first global layout, then removes itself so it runs once and
 * registers the activity as that list's scroll-change listener.
 */
package com.weldelin.dabang

import android.view.ViewTreeObserver
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding

class RoomDetailGlobalLayoutListener(
    private val activity: RoomDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val binding: ActivityRoomDetailBinding = activity.binding
        binding.roomDetailList.viewTreeObserver.also { viewTreeObserver ->
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.addOnScrollChangedListener(activity)
        }
    }
}
