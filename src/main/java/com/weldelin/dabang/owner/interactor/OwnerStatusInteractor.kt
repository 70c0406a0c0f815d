/*
 * Contract for turning an owner status string and expired flag into OwnerStatusView calls.
 */
package com.weldelin.dabang.owner.interactor

import com.weldelin.dabang.owner.view.OwnerStatusView

interface OwnerStatusInteractor {

    fun setupOwnerStatus(status: String, expired: Boolean, listener: OwnerStatusView)

}
