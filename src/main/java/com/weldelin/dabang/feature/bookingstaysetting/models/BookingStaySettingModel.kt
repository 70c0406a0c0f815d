/*
 * Holds one room's booking-stay settings: rent-count options, a check-in window whose minimum and
 * maximum each carry a unit, criteria and document rules, level info, and tenant-restriction and
 * required-document flags. Every field is a mutable var with a default.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.LevelInfoModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingStaySettingModel(
    var rentCount: ArrayList<BookingRentCountModel>? = arrayListOf(),
    var roomId: Int? = null,
    var roomName: String? = null,
    var roomCity: String? = null,
    var minCheckinDate: Int = 0,
    var minCheckinDateUnit: String? = null,
    var maxCheckinDate: Int = 0,
    var maxCheckinDateUnit: String? = null,
    var bookingCriteriaRules : ArrayList<BookingCriteriaRulesModel> = arrayListOf(),
    var bookingDocumentRules : ArrayList<BookingCriteriaModel> = arrayListOf(),
    var roomLevelInfo: LevelInfoModel? = null,
    var onlyEmployee: Boolean = false,
    var onlyStudent: Boolean = false,
    var isMarried: Boolean = false,
    var isBringChild: Boolean = false,
    var requiredMarriageBook: Boolean = false,
    var requiredIdentityBooking: Boolean = false,
    var requiredFamilyCard: Boolean = false,
    var requiredSwabTestResult: Boolean = false,
): Parcelable
