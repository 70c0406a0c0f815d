/*
 * Sends a love request for a property by id and releases the held LoveSender in onDestroy.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.network.senders.LoveSender
import com.weldelin.template.app.GITApplication

class SearchPropertyController(app: GITApplication) : Controller(app) {
    var loveSender: LoveSender? = null

    public override fun onStart() {}

    /**
     * Each call replaces loveSender, so onDestroy only releases the most recent one.
     */
    fun loveProperty(id: Int) {
        loveSender = LoveSender(app, 7, id)
        loveSender!!.send(EmptyEntity())
    }

    public override fun onDestroy() {
        if (loveSender != null) loveSender!!.releaseResources()
        super.onDestroy()
    }
}
