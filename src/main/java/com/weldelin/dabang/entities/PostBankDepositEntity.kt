/*
 * Mutable bank number, bank and id fields, each optional and defaulting to null.
 */
package com.weldelin.dabang.entities

data class PostBankDepositEntity(
        var bankNumber: String? = null,
        var bank: String? = null,
        var id: Int? = null
                                )
