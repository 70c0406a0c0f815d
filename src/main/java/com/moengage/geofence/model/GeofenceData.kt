package com.moengage.geofence.model

import android.content.Intent

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Data required for Geofence management.
 * Required in constructor:
 * - intent
 */
class GeofenceData(accountMeta: AccountMeta, val intent: Intent) :
    BaseData(accountMeta) {
    /**
     * Prints the account meta and the intent, so the text holds whatever extras the intent
     * carries.
     */
    override fun toString(): String {
        return "GeofenceData(accountMeta=$accountMeta, intent=$intent)"
    }
}
