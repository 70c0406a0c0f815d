/*
 * Carries one page of filtered vouchers with its page number, its page size and a flag for further
 * pages.
 */
package com.weldelin.dabang.feature.myVoucher.networks

import com.weldelin.dabang.feature.myVoucher.models.VoucherModel
import com.weldelin.template.network.responses.StatusResponse

data class FilterVoucherResponse(
    var currentPage: Int? = null,
    var data: List<VoucherModel>? = null,
    var hasNext: Boolean? = null,
    var limit: Int? = null,
) : StatusResponse()
