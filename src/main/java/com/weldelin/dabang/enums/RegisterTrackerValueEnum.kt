/*
 * Pairs each duplicate case with a key and a value. DUPLICATE_NONE's key is null, so any reader of
 * key must handle null.
 */
package com.weldelin.dabang.enums

enum class RegisterTrackerValueEnum(val key: String?, val value: String) {

    DUPLICATE_OWNER(key = "duplicate_owner", value = "owner"),

    DUPLICATE_TENANT(key = "duplicate_tenant", value = "tenant"),

    DUPLICATE_BOTH(key = "duplicate_both", value = "both"),

    DUPLICATE_NONE(key = null, value = "none")
}
