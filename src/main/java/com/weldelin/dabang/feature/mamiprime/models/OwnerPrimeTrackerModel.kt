/*
 * Adds active ads, owner balance and status to BaseOwnerTracker; all three are open for
 * overriding.
 */
package com.weldelin.dabang.feature.mamiprime.models

import com.weldelin.dabang.core.tracker.BaseOwnerTracker

open class OwnerPrimeTrackerModel : BaseOwnerTracker() {
    open var activeAds = 0
    open var ownerBalance = 0
    open var gpStatus = ""
}
