/*
 * Turns a deep link into an identity verification status and a matching illustration for the
 * screen to observe. processIntent reads the last path segment of links on the identity status
 * host and maps it to a status, and updateIdentityStatus writes the icon and the status together.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.enums.IdentityStatusEnum
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.template.network.ListURLs

class StatusIdentityViewModel : MamiViewModel() {

    var identityStatus: MutableLiveData<IdentityStatusEnum> = mutableLiveDataOf()

    var iconStatus: MutableLiveData<Int> = mutableLiveDataOf()

    /**
     * Does nothing for a null intent, null data, another host or a missing last segment. An
     * unknown segment is shown as waiting.
     */
    fun processIntent(intent: Intent?) {
        intent?.data?.also {
            // Only handle links that point to the identity status host
            val uri = it.takeIf { data -> data.host == ListURLs.STATUS_IDENTITY }?.lastPathSegment ?: return
            when (uri) {
                IdentityStatusEnum.WAITING.value -> updateIdentityStatus(Illustration.BOOKING_CHECKED.asset, IdentityStatusEnum.WAITING)
                IdentityStatusEnum.REJECTED.value -> updateIdentityStatus(Illustration.VERIFICATION_FAILED.asset, IdentityStatusEnum.REJECTED)
                IdentityStatusEnum.VERIFIED.value -> updateIdentityStatus(Illustration.VERIFICATION_SUCCESS.asset, IdentityStatusEnum.VERIFIED)
                else -> updateIdentityStatus(Illustration.BOOKING_CHECKED.asset, IdentityStatusEnum.WAITING)
            }
        }
    }

    private fun updateIdentityStatus(asset: Int, ise: IdentityStatusEnum) {
        // The icon is set before the status, so an observer reacting to the status can read the
        // matching icon.
        iconStatus.value = asset
        identityStatus.value = ise
    }
}
