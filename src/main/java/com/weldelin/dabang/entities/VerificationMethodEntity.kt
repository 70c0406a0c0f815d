/*
 * Holds a verification method's optional integer key, label and value, and toString prints all
 * three.
 */
package com.weldelin.dabang.entities

data class VerificationMethodEntity(
    val key: Int? = null,
    val label: String? = null,
    val value: String? = null
) {

    override fun toString(): String {
        return "VerificationMethodEntity(key=$key, label=$label, value=$value)"
    }
}
