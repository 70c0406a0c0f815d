/*
 * Carries an apartment listing for editing: the shared apartment fields plus floor, size, minimum
 * months, photos and the maintenance and parking price components.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentEditEntity(
    var floor: String?= null,
    var size: String?= null,
    var minMonth: List<Int>?= null,
    var photos: PhotoGetAptEntity?= null,
    var priceMaintenance: PricePropertyComponentEntity?= null,
    var priceParking: PricePropertyComponentEntity?= null
): ApartmentEntity(), Parcelable {

    /**
     * An exact, case-sensitive match on priceType, so an empty priceType makes both checks false.
     */
    val isPriceTypeIdr : Boolean get() = priceType == KEY_PRICE_IDR
    val isPriceTypeUsd : Boolean get() = priceType == KEY_PRICE_DOLLAR

}
