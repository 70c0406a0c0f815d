/*
 * One additional cost entry, whose isDeleted defaults to false when not passed.
 */
package com.dormelor.pay.models

data class ItemAdditionalModel(
    val costId: Int,
    val costTitle: String,
    val costValue: Int,
    val costType: String,
    val isDeleted: Boolean = false
)
