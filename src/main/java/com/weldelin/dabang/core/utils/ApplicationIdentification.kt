package com.weldelin.dabang.core.utils

import com.weldelin.dabang.core.mamipay.helpers.getStagingDormelorSubDomain as stagingDormelorSubDomain

/**
 * Identity of this installation and of the server it talks to, for the app screens: the same
 * UUID as the template's ApplicationIdentification and the staging domain of a pay server
 * location.
 */
object ApplicationIdentification {

    fun getUUID(uuidCallback: (String) -> Unit = {}) =
        com.weldelin.template.app.ApplicationIdentification.getUUID(uuidCallback)

    fun getStagingDormelorSubDomain(serverLocation: String): String =
        stagingDormelorSubDomain(serverLocation)
}
