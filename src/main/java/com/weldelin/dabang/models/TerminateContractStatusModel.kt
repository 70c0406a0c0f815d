/*
 * Wraps a contract termination result, with a nullable checkout date, status and message, and
 * tests the status against fixed words.
 */
package com.weldelin.dabang.models

class TerminateContractStatusModel(
    val checkoutDate: String? = null,
    val status: String? = null,
    val message: String? = null,
) {
    /**
     * Each check ignores case. A null status makes every check return false.
     */
    fun isStatusRejected(): Boolean {
        return status.equals("rejected", true)
    }

    fun isStatusWaiting(): Boolean {
        return status.equals("waiting", true)
    }

    fun isStatusConfirmed(): Boolean {
        return status.equals("confirmed", true)
    }
}
