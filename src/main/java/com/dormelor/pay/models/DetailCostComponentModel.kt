/*
 * Gson maps snake_case JSON keys onto a contract's cost parts.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

/**
 * Down payment, settlement and admin are nullable for absent components.
 */
data class DetailCostComponentModel(
        @SerializedName("kost_price")
        val kostPrice: CostComponentModel,
        @SerializedName("down_payment")
        val downPayment: CostComponentModel?,
        @SerializedName("settlement")
        val settlement: CostComponentModel?,
        @SerializedName("admin")
        val admin: CostComponentModel?
)
