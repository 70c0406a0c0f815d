/*
 * Holds global, mutable switches that simulate response codes for the Dormelor and analytic APIs,
 * plus a logged-in-owner flag.
 */
package com.weldelin.dabang.lib.core.network

object BaseConfiguration {
    var isActivateSimulateDormelorApi = false
    var codeSimulateDormelorApi = 0
    var isActivateSimulateAnalyticApi = false
    var codeSimulateAnalyticApi = 0
    var isLoggedInOwner = false

    /**
     * A simulation counts as active only when its switch is on and its code is non-zero. For
     * example, the switch on with code 0 is inactive.
     */
    val isActiveSimulateDormelorApi
        get() = isActivateSimulateDormelorApi && codeSimulateDormelorApi != 0

    val isActiveSimulateAnalyticApi
        get() = isActivateSimulateAnalyticApi && codeSimulateAnalyticApi != 0

    /**
     * Only codes 401, 330 and 333 in the Dormelor simulation code count as needing logout.
     */
    val isNeedToLogout
        get() = codeSimulateDormelorApi == 401 || codeSimulateDormelorApi == 330 || codeSimulateDormelorApi == 333

    /**
     * True only for simulated codes 333 and 444, whether or not the simulation is active.
     */
    val isErrorMetaCode
        get() = codeSimulateDormelorApi == 333 || codeSimulateDormelorApi == 444

}
