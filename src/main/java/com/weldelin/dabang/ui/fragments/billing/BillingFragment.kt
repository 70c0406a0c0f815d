/*
 * Contract for billing tabs. reload must be implemented, while the sort value (null), transaction
 * count (0) and setSorting (nothing) have defaults.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.networks.responses.billing.BillingRequest

interface BillingFragment {

    val selectedSort: String?

        get() = null

    val transactionCount: Int

        get() = 0

    fun reload(request: BillingRequest, filter: String? = null)

    fun setSorting(selected: FilterModel) {
    }

}
