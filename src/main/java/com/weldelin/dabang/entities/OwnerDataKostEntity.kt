/*
 * Describes one kos or apartment of an owner: its listing data, its prices as text, its counters
 * and the state of its ads, all held in mutable fields with defaults. Computed properties turn raw
 * server codes into flags and Android string or color resource ids. The gender code picks the
 * gender label, isPromoteActive picks the promotion labels and color, and promoStatus is matched
 * against four status words. The companion constants hold the string codes these checks compare
 * against.
 */
package com.weldelin.dabang.entities

import com.weldelin.template.entities.BaseEntity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.ApartmentTypeEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.mamiads.entities.MamiAdsPromotionEntity
import com.weldelin.dabang.models.GoldPlusModel
import kotlinx.parcelize.Parcelize

/**
 * One kos or apartment unit of the owner, as the owner's property lists give it: data, status,
 * prices, counters and the state of its ads.
 */
@Parcelize
data class OwnerDataKostEntity(
    var id: Int? = null,
    var apartmentProjectId: Int = 0,
    var roomTitle: String? = null,
    var roomName: String? = null,
    var address: String? = null,
    var gender: String? = null,
    var genderWithoutKosText: String? = null,
    var photoUrl: PhotoUrlEntity? = null,
    var isHasRoundPhoto: Boolean = false,
    var status: Int = 0,
    var statusKos: String? = null,
    var statusKost: String? = null,
    var hidden: Boolean? = null,
    var incomplete: Boolean? = null,
    var isVerified: Boolean? = null,
    var isValidKostId: Boolean = true,
    var isApartmentProperty: Boolean = false,
    var bbkRequestStatus: String? = null,
    var bbkRejectReason: String? = null,
    var rejectRemark: String? = null,
    var permissions: List<String>? = null,
    var gpBadge: GoldPlusModel? = null,
    var type: String? = null,
    var unitType: String? = null,
    var unitSize: String? = null,
    var unitTypeRooms: ApartmentTypeEntity? = null,
    var floor: String? = null,
    var furnishedStatus: String? = null,
    var roomCount: Int? = null,
    var availableRoom: String? = null,
    var kamarAvailable: Int = 0,
    var minMonth: String? = null,
    var priceType: String? = null,
    var priceDaily: String = "",
    var priceWeekly: String = "",
    var priceMonthly: String = "",
    var priceYearly: String = "",
    var priceDailyUsd: String? = null,
    var priceWeeklyUsd: String? = null,
    var priceMonthlyUsd: String? = null,
    var priceYearlyUsd: String? = null,
    var priceTitleTime: String? = null,
    var priceTitleTimeUsd: String? = null,
    var loveCount: Int = 0,
    var chatCount: Int = 0,
    var reviewCount: Int = 0,
    var surveyCount: Int = 0,
    var viewCount: Int = 0,
    var viewAdsCount: Int = 0,
    var waitingListCount: Int = 0,
    var telpCount: Int = 0,
    var currentTimeReport: String? = null,
    var isPremiumOwner: Boolean = false,
    var isPromoteSaldo: Boolean = false,
    var isPromoteActive: Boolean = false,
    var isBeforePromote: Boolean = false,
    var isPercentPromoteOneHundred: Boolean = false,
    var isActivePromoteProperty: Boolean? = null,
    var isTopAds: Boolean = false,
    var promotion: Boolean = false,
    var promoTitle: String? = null,
    var promoStatus: String? = null,
    var statusPromote: Int = 0,
    var payFor: String? = null,
    var chatPrice: Int = 0,
    var clickPrice: Int = 0,
    var viewPromote: Int = 0,
    var usedPromote: Int = 0,
    var viewUnusedInt: Int = 0,
    var viewUnusedString: String? = null,
    var totalPromoteRpSingle: String? = null,
    var viewHistory: OwnerHistoryTypeEntity? = null,
    var chatHistory: OwnerHistoryTypeEntity? = null,
    var canPromotion: Boolean = false,
    var detailPopover: Boolean? = null,
    var detailPopoverData: List<PopoverEntity>? = null,
    var premiumBalanceUsed: Long? = null,
    var premiumDailyBudget: Long? = null,
    var balanceAvailableText: String? = null,
    var messagePremium: String? = null,
    var mamiadsPromotion: MamiAdsPromotionEntity? = null,
    var isShowAllocateToggle: Boolean = false,
    var isNeedMamiAdsBalanceTopUp: Boolean = false,
    var titleMamiAdsAllocate: String? = null,
    var messageMamiAdsAllocate: String? = null,
    var popupAllocated: DirectAllocatePopupEntity? = null,
    var lastToggleStatus: String? = null,
    var isExpandLayout: Boolean = false,
    var isSelected: Boolean? = null
) : BaseEntity() {

    /**
     * Display name of the property type, as in "Harga Kos" / "Harga Apartemen".
     */
    val propertyTypeName: String
        get() = if (isApartmentProperty) PropertyTypeEnum.APARTEMEN.capitalized else PropertyTypeEnum.KOS.capitalized

    // True only when the integer count is exactly 0; viewUnusedString is not consulted.
    val isEmptyUnusedView: Boolean get() = viewUnusedInt == 0
    // Gender is a string code, "1" male and "2" female, so a null gender or GENDER_MIX "0" makes
    // both isMale and isFemale false.
    val isMale: Boolean get() = gender == GENDER_MALE
    val isFemale: Boolean get() = gender == GENDER_FEMALE
    // Kotlin's nullable equals with ignoreCase makes "USD" and "usd" both match, and a null
    // priceType gives false.
    val isUsdPriceType: Boolean get() = priceType.equals(PRICE_TYPE_USD, true)

    // Only "1" and "2" get their own labels; any other value, including null, "0" or an unknown
    // code, falls through to the mixed label.
    val genderText: Int
        get() = when (gender) {
            GENDER_MALE -> R.string.msg_male_kost
            GENDER_FEMALE -> R.string.msg_female_kost
            else -> R.string.msg_mix_kost
        }

    // These three labels and the color all follow isPromoteActive alone; isActivePromoteProperty
    // and promotion do not affect them.
    val promoText: Int get() = if (isPromoteActive) R.string.title_active else R.string.title_non_active
    val promoStatusText: Int get() = if (isPromoteActive) R.string.active else R.string.msg_non_active_data_kost
    val promoStatusColor: Int get() = if (isPromoteActive) R.color.algae_green else R.color.dusty_gray
    // Case-insensitive match, so "Verified" counts and a null promoStatus gives false; the three
    // checks below work the same way.
    val isPromoVerified: Boolean get() = promoStatus.equals("verified", true)
    val isPromoExpired: Boolean get() = promoStatus.equals("expired", true)
    val isPromoWaiting: Boolean get() = promoStatus.equals("waiting", true)
    val isPromoRejected: Boolean get() = promoStatus.equals("rejected", true)

    /**
     * The label of the ads switch: what the switch does now, for the tracker.
     */
    fun isBooking(): Boolean = bbkRequestStatus == BBK_STATUS_APPROVE

    // Plain equality, so unlike the promo checks this one is case-sensitive: "Add" gives false.
    fun isKosAdded(): Boolean = statusKos == STATUS_ADD

    // Callers read the verified flag both as a property and through its getter.
    @JvmName("isVerifiedValue") fun isVerified(): Boolean = isVerified == true

    // Gives "on" only when mamiadsPromotion is present and its isActive is true; a null promotion
    // gives "off", and lastToggleStatus is not read.
    fun toggleStatusValue(): String = if (mamiadsPromotion?.isActive == true) TOGGLE_ON else TOGGLE_OFF

    // String codes as the server sends them, used by the checks above; GENDER_MIX is not compared
    // anywhere in this class.
    companion object {
        const val GENDER_MIX = "0"
        const val GENDER_MALE = "1"
        const val GENDER_FEMALE = "2"
        const val PRICE_TYPE_USD = "usd"
        const val TOGGLE_ON = "on"
        const val TOGGLE_OFF = "off"
        const val STATUS_ADD = "add"
        const val BBK_STATUS_APPROVE = "approve"
    }
}
