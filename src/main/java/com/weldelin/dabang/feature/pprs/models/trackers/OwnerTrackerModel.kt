package com.weldelin.dabang.feature.pprs.models.trackers

import com.weldelin.dabang.core.tracker.BaseOwnerTracker

/**
 * Base tracker model for PPRS. It covers several optional parameters
 * that this class' children can override.
 */
open class OwnerTrackerModel: BaseOwnerTracker() {
    /**
     * Defaults used when a subclass does not override these; every tracker shown overrides all
     * three.
     */
    open val activeAds: Int = 0

    open val ownerBalance: Int = 0

    open val gpStatus: String = ""
}
