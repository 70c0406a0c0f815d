/*
 * Open parent whose zero and empty-string defaults apply unless a subclass overrides them.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.core.tracker.BaseOwnerTracker

open class TrackerWaitingListModel : BaseOwnerTracker() {
    open val ownerBalance: Int = 0
    open val activeAds: Int = 0
    open val gpStatus: String = ""
}
