package com.dormelor.pay.models

/**
 * The owner account returned by login and phone checks.
 */
data class UserModel(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val bankName: String? = null,
    val bankAccountOwner: String? = null
)
