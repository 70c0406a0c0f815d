/*
 * Copies an ad profile's allocations, balance and active ad count into DormeLorSession,
 * substituting defaults for anything missing or non-positive.
 */
package com.weldelin.dabang.feature.mamiads.objects

import com.weldelin.dabang.feature.mamiads.entities.PremiumProfileEntity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object MamiAdsSession {

    const val defaultAllocation = 10000
    const val defaultMinimalAllocation = 5000

    fun saveSession(profile: PremiumProfileEntity?) {
        // Zero, negative or null allocations fall back: a profile with defaultAllocation 0 stores
        // 10000, and a null profile stores 10000 and 5000 with balance and active ads 0.
        DormeLorSession.defaultAllocation = profile?.defaultAllocation?.takeIf { it > 0 } ?: defaultAllocation
        DormeLorSession.minimalAllocation = profile?.minimalAllocation?.takeIf { it > 0 } ?: defaultMinimalAllocation
        DormeLorSession.mamiAdsBalance = profile?.totalBalance ?: 0
        DormeLorSession.activeAds = profile?.activeAds ?: 0
    }
}
