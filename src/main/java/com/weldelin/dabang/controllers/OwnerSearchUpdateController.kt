/*
 * Loads owner search update data through an OwnerSearchUpdateSender that is given a type and a
 * status and stored in a field so onDestroy can release it.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.network.senders.OwnerSearchUpdateSender
import com.weldelin.template.app.GITApplication

class OwnerSearchUpdateController(app: GITApplication) : Controller(app) {
    var ownerSearchUpdateSender: com.weldelin.dabang.network.senders.OwnerSearchUpdateSender? = null
    /**
     * With no arguments, status defaults to OwnerSearchUpdateSender.STATUS_SEARCH_VERIFIED and
     * type to TYPE_KOS. Both are set before load(0), and each call replaces the held sender.
     */
    fun loadData(
        status: String = OwnerSearchUpdateSender.STATUS_SEARCH_VERIFIED,
        type: String = OwnerSearchUpdateSender.TYPE_KOS
    ) {
        ownerSearchUpdateSender = OwnerSearchUpdateSender(app, 214)
        ownerSearchUpdateSender!!.setType(type)
        ownerSearchUpdateSender!!.setStatus(status)
        ownerSearchUpdateSender!!.load(0)
    }

    public override fun onStart() {}
    override fun onDestroy() {
        if (ownerSearchUpdateSender != null) ownerSearchUpdateSender!!.releaseResources()
        super.onDestroy()
    }
}
