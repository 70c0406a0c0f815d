/*
 * Sends a NotifFormUpdateEntity for one room through a NotifFormUpdateSender kept in a field.
 * onDestroy releases that sender before calling the base onDestroy.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.entities.NotifFormUpdateEntity
import com.weldelin.dabang.network.senders.NotifFormUpdateSender
import com.weldelin.template.app.GITApplication

class NotifFormUpdateController(app: GITApplication?) : Controller(app) {
    var notifFormUpdateSender: NotifFormUpdateSender? = null

    public override fun onDestroy() {
        if (notifFormUpdateSender != null) notifFormUpdateSender!!.releaseResources()
        super.onDestroy()
    }

    public override fun onStart() {}
    fun sendData(entity: NotifFormUpdateEntity, roomId: Int) {
        // The room id is passed to the sender as a string, and each call replaces the held sender.
        notifFormUpdateSender = NotifFormUpdateSender(
            app, 60,
            roomId.toString()
        )
        notifFormUpdateSender!!.send(entity)
    }

}
