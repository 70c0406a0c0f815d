/*
 * Pairs each entry point with an original path pattern and a custom scheme name, and neither of
 * them starts with a slash.
 */
package com.weldelin.dabang.enums

enum class DBETOwnerFromTenantSchemeEnums(val originalPathPattern: String, val custom: String) {

    ADD_TENANT_SELECT_METHOD(
        originalPathPattern = "add-tenant/select-method",
        custom = "add_tenant_select_method"
    ),

    CONTRACT_SUBMISSION_LIST(
        originalPathPattern = "ob/confirmhere/dbet-",
        custom = ""
    )
}
