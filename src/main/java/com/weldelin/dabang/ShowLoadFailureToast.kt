/*
 * Shows a toast with the failed-to-load-kos string resource.
 */
package com.weldelin.dabang

import com.weldelin.dabang.core.extensions.showToast

internal class ShowLoadFailureToast(
    private val activity: RoomDetailActivity,
) {

    suspend operator fun invoke() {
        val message = activity.getString(R.string.msg_failed_load_kos)
        activity.showToast(message)
    }
}
