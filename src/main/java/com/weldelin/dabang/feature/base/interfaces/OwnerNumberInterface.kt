/*
 * Declares room listing data: status, gender, per-period price and price-time strings, photo,
 * availability and update flags. Only priceType, roomTitle and isApartment are read-only.
 */
package com.weldelin.dabang.feature.base.interfaces

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

interface OwnerNumberInterface {

    /**
     * Only roomAvailable and isApartment are non-null.
     */
    var statusKamar: Int?

    var gender: Int?

    var priceMonthly: String?

    var priceDaily: String?

    var priceWeekly: String?

    var priceYearly: String?

    var priceMonthlyTime: String?

    var priceWeeklyTime: String?

    var priceYearlyTime: String?

    val priceType: String?

    val roomTitle: String?

    var photoUrl: PhotoUrlEntity?

    var roomAvailable: Int

    var showSurvey: Boolean?

    var updateMessage: String?

    var isUpdated: Boolean?

    var price3Month: String?

    var price6Month: String?

    val isApartment: Boolean
}
