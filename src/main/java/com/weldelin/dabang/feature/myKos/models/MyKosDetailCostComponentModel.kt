/*
 * Groups the kost price, which is always present, with optional down payment, settlement and admin
 * cost components.
 */
package com.weldelin.dabang.feature.myKos.models

data class MyKosDetailCostComponentModel(
    val kostPrice: MyKosCostComponentModel,
    val downPayment: MyKosCostComponentModel?,
    val settlement: MyKosCostComponentModel?,
    val admin: MyKosCostComponentModel?
)
