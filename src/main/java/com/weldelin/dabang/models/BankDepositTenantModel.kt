/*
 * Adds bank number and bank strings; the superclass is built without arguments, so inherited code,
 * name and id stay null.
 */
package com.weldelin.dabang.models

data class BankDepositTenantModel(
    val bankNumber: String? = null,
    val bank: String? = null,
): BanksItemModel()
