/*
 * Does resume-time work for the room detail screen: restarts the controller, applies a pending
 * love change and resumes the VR view.
 */
package com.weldelin.dabang

import com.weldelin.dabang.receivers.ScreenReceiver

internal class ResumeRoomDetailAction(
    private val activity: RoomDetailActivity,
) {

    suspend operator fun invoke() {
        // The controller restarts only after a screen-off pause, and not while the kos type is
        // loading.
        if (activity.mReceiver != null && ScreenReceiver.wasScreenOn && activity.screenPause) {
            if (!activity.isKosTypeLoading) {
                activity.propertyDetailController?.onStart()
            }
        }

        RoomDetailActivity.isUpdatedLove?.let { updatedLove ->
            activity.launchRoomDetailJob(updatedLove)
            activity.propertyEntity.setLoveByMe(updatedLove)
            // Clearing the shared static means the pending change is applied once.
            RoomDetailActivity.isUpdatedLove = null
        }

        activity.vrLibrary?.onResume(activity)
    }
}
