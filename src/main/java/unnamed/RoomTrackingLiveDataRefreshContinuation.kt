/*
 * Exposes the suspend refresh() of Room's tracking LiveData as an extension.
 */
package unnamed

import androidx.room.RoomTrackingLiveData

internal suspend fun RoomTrackingLiveData<*>.refreshContinuation() = refresh()
