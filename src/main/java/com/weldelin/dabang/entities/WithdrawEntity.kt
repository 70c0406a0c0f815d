/*
 * Carries a withdrawal's amount, remark and bank account as mutable, nullable strings that
 * Parcelize makes Parcelable.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawEntity(

    @get:JvmName("getAmount")
    var amount: String? = null,

    @get:JvmName("getRemark")
    var remark: String? = null,

    @get:JvmName("getBankAccount")
    var bankAccount: String? = null,

    ) : Parcelable
