/*
 * Picks the staging subdomain for a given domain key, with a fallback for any other key.
 */
package com.weldelin.dabang.core.mamipay.helpers

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Only "kay" maps to "mainsite"; every other key, including unknown ones, uses the session's
 * primary domain.
 */
fun getStagingDormelorSubDomain(domain: String): String = when(domain) {
    "kay" -> "mainsite"
    else -> DormeLorSession.primaryDomain
}

/**
 * Only "pay" maps to "mainsite"; all other keys get "devsite".
 */
fun getStagingMamipaySubDomain(domain: String): String = when (domain){
    "pay" -> "mainsite"
    else -> "devsite"
}
