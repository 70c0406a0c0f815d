/*
 * Binds five bathroom loading components, each with a ComponentStateInitializer given one of the
 * consecutive values 19 to 23; nothing happens when roomTagBinding is null.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

suspend fun RoomDetailActivity.bindBathroomLoading() {
    roomTagBinding?.apply {
        oneLoadingBathroom.bind(ComponentStateInitializer(19))
        twoLoadingBathroom.bind(ComponentStateInitializer(20))
        threeLoadingBathroom.bind(ComponentStateInitializer(21))
        fourLoadingBathroom.bind(ComponentStateInitializer(22))
        fiveLoadingBathroom.bind(ComponentStateInitializer(23))
    }
}
