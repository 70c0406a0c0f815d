/*
 * Pairs each contract detail tab with the lowercase key string that identifies it.
 */
package com.weldelin.dabang.feature.managecontract.enums

enum class ContractDetailTabEnum(val key: String) {
    BIODATA("biodata"),
    CONTRACT("contract")
}
