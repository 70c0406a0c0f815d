/*
 * Wraps one page of tenant contracts with a non-null flag for further pages.
 */
package com.weldelin.dabang.models

data class ListTenantContractModel(
    val data: List<TenantContractModel>,
    val hasMore: Boolean
)
