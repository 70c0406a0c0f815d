/*
 * Bundles the detail, fixed, main and other cost parts into one Parcelable holder, with every part
 * nullable and null by default.
 */
package com.weldelin.dabang.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.models.DetailCostModel
import com.weldelin.dabang.models.FixedCostModel
import com.weldelin.dabang.models.MainCostModel
import com.weldelin.dabang.models.OtherCostModel
import kotlinx.parcelize.Parcelize

/**
 * Besides the lists themselves, mainCost and otherCost may contain null elements, so readers must
 * skip them.
 */
@Parcelize
data class CostComponentsModel(
        var detailCost: DetailCostModel? = null,
        var fixedCost: ArrayList<FixedCostModel>? = null,
        var mainCost: List<MainCostModel?>? = null,
        var otherCost: List<OtherCostModel?>? = null
) : Parcelable
