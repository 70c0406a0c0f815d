/*
 * The two account roles, owner and tenant, neither of which carries a value.
 */
package com.weldelin.dabang.enums

enum class UserType {
    OWNER,
    TENANT
}
