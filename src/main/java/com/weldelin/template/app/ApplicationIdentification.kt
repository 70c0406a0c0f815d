/*
 * Supplies a device identifier to a callback, preferring the value held in the session and
 * otherwise asking Firebase Installations.
 */
package com.weldelin.template.app

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.firebase.installations.FirebaseInstallations

object ApplicationIdentification {
    /**
     * mendapatkan UUID dari Google Play Service/local (jika tdk tersedia)
     */
    fun getUUID(uuidCallback: (String) -> Unit = {}) {
        val uuid = DormeLorSession.uuid
        if (uuid.isEmpty()) {
            // The callback runs later, on completion, and the fetched id is not stored in the
            // session here.
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task -> uuidCallback.invoke(task.result) }
        } else {
            uuidCallback.invoke(uuid)
        }

    }
}
