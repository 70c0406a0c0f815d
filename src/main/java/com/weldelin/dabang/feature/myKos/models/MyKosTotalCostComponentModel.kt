/*
 * Groups lists of cost entries and one detail summary into a single object that Gson fills from a
 * JSON payload, using the snake_case keys given in the annotations.
 */
package com.weldelin.dabang.feature.myKos.models

import com.google.gson.annotations.SerializedName

/**
 * mainCosts and detailCost are non-null, while the other lists may be absent; discountPoint and
 * addon have no annotation, so their JSON keys are their property names.
 */
data class MyKosTotalCostComponentModel(
    @SerializedName("main_cost") val mainCosts: ArrayList<MyKosCostComponentModel>,
    @SerializedName("fixed_cost") val fixedCosts: ArrayList<MyKosCostComponentModel>?,
    @SerializedName("other_cost") val otherCosts: ArrayList<MyKosCostComponentModel>?,
    @SerializedName("detail_cost") val detailCost: MyKosDetailCostComponentModel,
    @SerializedName("discount") val discounts: ArrayList<MyKosCostComponentModel>?,
    val discountPoint: ArrayList<MyKosCostComponentModel>? = arrayListOf(),
    val addon: ArrayList<MyKosAddOnModel>? = arrayListOf()
)
