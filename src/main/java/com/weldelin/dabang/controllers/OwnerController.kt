/*
 * Loads the owner profile on every start and the home banner on request, and sends logout. The
 * profile loader is built once at construction and reused by each onStart. The logout sender and
 * home loader are rebuilt on each call. onDestroy releases and nulls all three before the base
 * onDestroy.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.network.loaders.HomeLoader
import com.weldelin.dabang.network.loaders.OwnerProfileLoader
import com.weldelin.dabang.network.senders.LogoutSender
import com.weldelin.template.app.GITApplication

class OwnerController(app: GITApplication) : Controller(app) {
    var ownerProfileLoader: OwnerProfileLoader? = null
    var logoutSender: LogoutSender? = null
    var homeLoader: HomeLoader? = null

    init {
        ownerProfileLoader = OwnerProfileLoader(app, 54)
    }

    public override fun onStart() {
        // This relies on the loader made in init; onDestroy nulls it, after which this !! would
        // throw, so onStart must not run after destruction.
        ownerProfileLoader!!.load(0)
    }

    fun postLogout() {
        logoutSender = LogoutSender(app, 102)
        logoutSender!!.send(EmptyEntity())
    }

    fun loadBanner() {
        homeLoader = HomeLoader(app, 112)
        homeLoader!!.load(0)
    }

    public override fun onDestroy() {
        if (ownerProfileLoader != null) {
            ownerProfileLoader!!.releaseResources()
            ownerProfileLoader = null
        }
        if (logoutSender != null) {
            logoutSender!!.releaseResources()
            logoutSender = null
        }
        if (homeLoader != null) {
            homeLoader!!.releaseResources()
            homeLoader = null
        }
        super.onDestroy()
    }
}
