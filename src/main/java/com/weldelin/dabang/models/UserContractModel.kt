/*
 * Groups a name, email and phone as required, non-null strings.
 */
package com.weldelin.dabang.models

data class UserContractModel(
    val name: String,
    val email: String,
    val phone: String
)
