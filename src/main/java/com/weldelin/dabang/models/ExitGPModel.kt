/*
 * Nullable GoldPlus package exit details with empty or false defaults.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.core.dabang.constants.GoldPlusConstants

data class ExitGPModel (
    var gpPackage: String? = "",
    var hasStatistic: Boolean? = false,
    var isVisible: Boolean? = false,
    var invoiceId: Int? = 0,
    var startedAt: String? = "",
    var expiryTime: String? = "",
    var endedAt: String? = ""
){
    /**
     * Looks up the name for the passed code; gpPackage is not used.
     */
    fun convertPackageGP(gpType: String) : String {
        return GoldPlusConstants.getPackageNameByCode(gpType)
    }
}
