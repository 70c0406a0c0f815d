/*
 * Switches the love icon between its loved and unloved looks. It sets the accessibility
 * description and binds loading-state variants chosen by whether the toolbar is solid.
 */
package com.weldelin.dabang

import unnamed.LoadingStateBinder

internal class UpdateLoveIconState(
    private val loved: Boolean,
    private val activity: RoomDetailActivity,
) {

    suspend operator fun invoke() {
        if (loved) {
            activity.binding.loveRoomIconCV.contentDescription =
                activity.getString(R.string.description_iv_heart_on)

            // The loved case binds twice in order: this first binder, then the toolbar-dependent
            // one.
            activity.binding.loveRoomIconCV.bind(LoadingStateBinder(14))

            if (activity.isToolbarSolid) {
                activity.binding.loveRoomIconCV.bind(LoadingStateBinder(15))
            } else {
                activity.binding.loveRoomIconCV.bind(LoadingStateBinder(16))
            }
            // Only the loved branch sets isAddressLoaded; the unloved branch leaves it as it was.
            activity.isAddressLoaded = true
        } else {
            activity.binding.loveRoomIconCV.contentDescription =
                activity.getString(R.string.description_iv_heart_off)

            if (activity.isToolbarSolid) {
                activity.binding.loveRoomIconCV.bind(LoadingStateBinder(17))
            } else {
                activity.binding.loveRoomIconCV.bind(LoadingStateBinder(18))
            }
        }
    }
}
