package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.network.senders.MamiPaySender
import com.weldelin.template.app.GITApplication

class MamiPayController(app: GITApplication) : Controller(app) {

    var mamiPaySender: MamiPaySender? = null

    override fun onStart() {}

    /**
     * The sender is released but the field keeps its reference until the controller itself is
     * dropped.
     */
    override fun onDestroy() {

        mamiPaySender?.let {
            it.releaseResources()
        }

        super.onDestroy()
    }

    // 329 is the request code for MamiPay activation
    fun activationMamiPay(createPinMamiPayEntity: CreatePinMamiPayEntity?) {
        // Code 329 makes MamiPaySender post to the activation URL.
        mamiPaySender = MamiPaySender(app, 329).also { it.send(createPinMamiPayEntity) }
    }


}
