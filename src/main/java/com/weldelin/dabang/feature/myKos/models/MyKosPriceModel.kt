/*
 * Groups nullable base, total and fine price entries with a list of other entries that starts
 * empty.
 */
package com.weldelin.dabang.feature.myKos.models

import java.util.ArrayList

data class MyKosPriceModel(
    val base: MyKosPriceItemModel? = null,
    val total: MyKosPriceItemModel? = null,
    val fine: MyKosPriceItemModel? = null,
    val other: ArrayList<MyKosPriceItemModel> = arrayListOf()
)
