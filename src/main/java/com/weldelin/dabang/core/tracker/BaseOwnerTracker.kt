/*
 * Owner tracker base; ownerId and phoneNumber are read from the session when an instance is built.
 */
package com.weldelin.dabang.core.tracker

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

open class BaseOwnerTracker {

    open var redirectionSource: String? = null
    val ownerId = DormeLorSession.ownerId
    val phoneNumber = DormeLorSession.ownerPhone
    val `interface` = "mobile-android"
}
