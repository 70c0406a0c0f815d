/*
 * Sends settings-related network requests, each tagged with its own request code: logout, loving a
 * property, version loading and notification preferences. The version and notification senders are
 * built at construction. onDestroy releases the resources of the senders the controller holds.
 */
package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.network.loaders.VersionLoader
import com.weldelin.dabang.network.senders.LogoutSender
import com.weldelin.dabang.network.senders.LoveSender
import com.weldelin.dabang.network.senders.SettingNotifSender
import com.weldelin.template.app.GITApplication

class SettingController(app: GITApplication) : Controller(app) {

    var loveSender: LoveSender? = null
    val versionLoader: VersionLoader? = VersionLoader(app, REQUEST_VERSION)
    val settingNotifSender: SettingNotifSender? = SettingNotifSender(app, REQUEST_NOTIFICATION_PREFERENCE)

    override fun onStart() {}

    fun postLogout() {
        LogoutSender(app, REQUEST_LOGOUT).send(EmptyEntity())
    }

    /**
     * Parses the property id as an Int; a non-numeric id such as "abc" gives null, so loveSender
     * becomes null and nothing is sent. Each call replaces the previous loveSender.
     */
    fun loveProperty(property: PropertyEntity) {
         loveSender = property.id.toIntOrNull()?.let {
             LoveSender(this.app, REQUEST_POST_LOVE, it)
         }
        loveSender?.send(EmptyEntity())
    }

    override fun onDestroy() {
        super.onDestroy()
        loveSender?.releaseResources()
        versionLoader?.releaseResources()
        settingNotifSender?.releaseResources()
        loveSender?.releaseResources()
    }

    companion object {
        private const val REQUEST_VERSION = 101
        private const val REQUEST_LOGOUT = 102
        private const val REQUEST_POST_LOVE = 7
        private const val REQUEST_NOTIFICATION_PREFERENCE = 107
    }
}
