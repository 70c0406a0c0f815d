/*
 * Maps a total-cost JSON response into groups of cost components through Gson field names. Main
 * costs and the detail cost are declared non-null, while the fixed, other and discount groups may
 * be null.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName
import com.dormelor.pay.models.billing.AddOnModel

data class TotalCostComponentModel(
    @SerializedName("main_cost")
    val mainCosts: List<CostComponentModel>,
    @SerializedName("fixed_cost")
    val fixedCosts: List<CostComponentModel>?,
    @SerializedName("other_cost")
    val otherCosts: List<CostComponentModel>?,
    @SerializedName("detail_cost")
    val detailCost: DetailCostComponentModel,
    @SerializedName("discount")
    val discounts: List<CostComponentModel>?,
    val discountPoint: ArrayList<CostComponentModel>? = arrayListOf(),
    val addon: ArrayList<AddOnModel>? = arrayListOf(),
)
