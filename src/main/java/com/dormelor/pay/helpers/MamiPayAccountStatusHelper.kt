/*
 * Reads and sets the account status held in MamiApp's session manager, comparing it with
 * MamiPayStatus values.
 */
package com.dormelor.pay.helpers

import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.MamiPayStatus
import kotlin.jvm.JvmStatic

object MamiPayAccountStatusHelper {

    /**
     * The comparison is case-sensitive, because ignoreCase is false.
     */
    @JvmStatic
    fun isStatusApproved() = MamiApp.sessionManager.mamipayAccountStatus.equals(MamiPayStatus.APPROVED.value, false)

    fun isStatusDormelorRegister() = MamiApp.sessionManager.mamipayAccountStatus.equals(MamiPayStatus.DORMELOR_REGISTERED.value, false)


    fun setStatusApproved() {
        MamiApp.sessionManager.mamipayAccountStatus = MamiPayStatus.APPROVED.value
    }
}
