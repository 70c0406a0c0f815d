/*
 * Puts all three promo placeholders into the loading state and skips any binding that is null.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

internal suspend fun RoomDetailActivity.bindRoomPromoLoading() {
    this.roomTagBinding?.oneLoadingPromo?.bind { isLoading = true }
    this.roomTagBinding?.twoLoadingPromo?.bind { isLoading = true }
    this.roomTagBinding?.threeLoadingPromo?.bind { isLoading = true }
}
