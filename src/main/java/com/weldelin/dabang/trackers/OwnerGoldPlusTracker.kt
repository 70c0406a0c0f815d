/*
 * Builds attribute maps for owner-side analytics events and sends each one through
 * CoreTracking.trackEvent. Each public method makes a fresh HashMap, puts the interface key with
 * the mobile-android value, adds its own fields, and calls trackEvent once. The object holds no
 * mutable state, so calls are independent and can come in any order. Nullable inputs are handled
 * three ways. Some are left out of the map when null, some are stored as null values, and package
 * id and price fall back to zero.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import java.util.HashMap
import java.util.Locale

object OwnerGoldPlusTracker {

    /**
     * Value of the interface attribute that every method in this object sends.
     */
    @VisibleForTesting
    const val MOBILE_ANDROID_INTERFACE = "mobile-android"

    /**
     * Event names below go to trackEvent verbatim, so any change in spacing, case or wording
     * produces a different event string. They are VisibleForTesting so tests can check them
     * against what was sent.
     */
    @VisibleForTesting
    const val OWNER_DASHBOARD_GP_VISITED = "[Owner] Dashboard GP Menu Visited"
    @VisibleForTesting
    const val OWNER_ENTRY_POINT_CLICKED = "[Owner] GP Submission - Entry Point Clicked"
    @VisibleForTesting
    const val OWNER_GP_INVOICE_VISITED = "[Owner] GP - GP Invoice Visited "
    @VisibleForTesting
    const val OWNER_GP_PAYMENT_HISTORY_VISITED =
        "[Owner] GP - Riwayat Pembayaran Page Visited"
    @VisibleForTesting
    const val OWNER_BC_ADD_KOST_INTERCEPT =
        "[Owner] Broadcast Chat - Tambah Kos Intercept"
    @VisibleForTesting
    const val OWNER_BC_ENTRY_POINT_CLICKED =
        "[Owner] Broadcast Chat - Entry Point Clicked"
    @VisibleForTesting
    const val OWNER_CONTACT_CS_DORMELOR_BUTTON_CLICKED =
        "[Owner]  GP Upgrade - Hubungi Dormelor Button Clicked"
    @VisibleForTesting
    const val OWNER_GP_GUIDE_OPTION_CLICKED = "[Owner] GP Onboarding - Option Clicked"
    @VisibleForTesting
    const val OWNER_GP_ONBOARDING_POPUP =
        "[Owner] GP Onboarding - Pop Up Congratulation"
    @VisibleForTesting
    const val OWNER_GP_UPGRADE_POP_UP_VIEWED = "[Owner] GP Upgrade - Pop Up Viewed"
    @VisibleForTesting
    const val OWNER_GP_ONBOARDING_REMINDER =
        "[Owner] GP Onboarding - Pop Up Reminder"
    @VisibleForTesting
    const val OWNER_GP_SUBMISSION_SEE_MORE_CLICKED =
        "[Owner] GP Submission - Lihat Lebih Banyak Clicked"
    @VisibleForTesting
    const val OWNER_GP_UPGRADE_POPUP_BUTTON_CLICKED =
        "[Owner] GP Upgrade - Pop up button clicked"
    @VisibleForTesting
    const val OWNER_GP_GUIDE_VISITED = "[Owner] Dashboard GP: Panduan Fitur Visited"
    @VisibleForTesting
    const val OWNER_LIST_KOS_GP_VISITED = "[Owner] Dashboard GP: List Kost Goldplus Visited"
    @VisibleForTesting
    const val OWNER_TERMS_AND_CONDITION_GP_CLICKED =
        "[Owner] Dashboard GP: Syarat dan Ketentuan clicked"
    @VisibleForTesting
    const val OWNER_VISITED_PAYMENT_DETAIL =
        "[Owner] GP Submission - Detail Tagihan Goldplus Visited"

    /**
     * Attribute keys shared by the methods below; each is sent exactly as written, except where
     * trackOwnerGpUpgradePopupButtonClicked lowercases one.
     */
    @VisibleForTesting
    const val ATTRIBUTE_INTERFACE = "interface"
    @VisibleForTesting
    const val ATTRIBUTE_GP_STATUS = "goldplus_status"
    @VisibleForTesting
    const val ATTRIBUTE_GP_LEVEL = "gp_level"
    @VisibleForTesting
    const val ATTRIBUTE_OWNER_NAME = "owner_name"
    @VisibleForTesting
    const val ATTRIBUTE_IS_MAMIPAY = "is_mamipay"
    @VisibleForTesting
    const val ATTRIBUTE_CLOSE_PAGE = "Close_page"
    @VisibleForTesting
    const val ATTRIBUTE_BUTTON_CLICKED = "Button_clicked"
    @VisibleForTesting
    const val ATTRIBUTE_REDIRECTION_SOURCE = "redirection_source"
    @VisibleForTesting
    const val ATTRIBUTE_HAS_ACTIVE_LISTING = "has_active_listing"
    @VisibleForTesting
    const val ATTRIBUTE_OPTION_SELECTED = "option_selected"

    /**
     * When redirectionSource is null the key is left out entirely rather than stored with a null
     * value.
     */
    fun trackDashboardGoldPlusVisited(
        context: Context, name: String, redirectionSource: String?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        redirectionSource?.let {
            attributes[ATTRIBUTE_REDIRECTION_SOURCE] = it
        }

        CoreTracking.trackEvent(context, OWNER_DASHBOARD_GP_VISITED, attributes)
    }

    /**
     * name and isMamipay are stored even when null, so the map always holds four keys. The
     * redirection value comes from the enum's source property rather than a raw string.
     */
    fun trackEntryPointClicked(
        context: Context,
        name: String?,
        isMamipay: Boolean?,
        redirectionSourceEnum: RedirectionSourceEnum
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSourceEnum.source
        attributes[ATTRIBUTE_IS_MAMIPAY] = isMamipay

        CoreTracking.trackEvent(context, OWNER_ENTRY_POINT_CLICKED, attributes)
    }

    /**
     * All three inputs are non-null, so this event always carries exactly interface, redirection
     * source and goldplus status.
     */
    fun trackGPUpgradePopUpViewed(
        context: Context, redirectionSource: String, gpStatus: String
    ) {
        val params = HashMap<String, Any?>()
        params[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        params[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        params[ATTRIBUTE_GP_STATUS] = gpStatus

        CoreTracking.trackEvent(context, OWNER_GP_UPGRADE_POP_UP_VIEWED, params)
    }

    /**
     * Builds the same map as trackGoldPlusPaymentHistoryVisited and differs only in event name.
     * Name and status are always present; redirection source is added only when non-null.
     */
    fun trackGoldPlusInvoiceVisited(
        context: Context, name: String, gpStatus: String, redirectionSource: String?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_GP_STATUS] = gpStatus
        redirectionSource?.let {
            attributes[ATTRIBUTE_REDIRECTION_SOURCE] = it
        }
        CoreTracking.trackEvent(context, OWNER_GP_INVOICE_VISITED, attributes)
    }

    fun trackGoldPlusPaymentHistoryVisited(
        context: Context, name: String, gpStatus: String, redirectionSource: String?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_GP_STATUS] = gpStatus
        redirectionSource?.let {
            attributes[ATTRIBUTE_REDIRECTION_SOURCE] = it
        }
        CoreTracking.trackEvent(context, OWNER_GP_PAYMENT_HISTORY_VISITED, attributes)
    }

    /**
     * A null redirectionSource is still put under its key, leaving the key present with a null
     * value. trackDashboardGoldPlusVisited omits the key in that case instead.
     */
    fun trackListKosGoldPlusVisited(
        context: Context, name: String, redirectionSource: String?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource

        CoreTracking.trackEvent(context, OWNER_LIST_KOS_GP_VISITED, attributes)
    }

    /**
     * Uses the key Button_clicked with its capital B, as the two onboarding pop-up methods do.
     */
    fun trackOwnerBCAddKostIntercept(
        context: Context, buttonClicked: String, redirectionSource: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_BUTTON_CLICKED] = buttonClicked
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource

        CoreTracking.trackEvent(context, OWNER_BC_ADD_KOST_INTERCEPT, attributes)
    }

    /**
     * hasActiveListing is stored as a Boolean, not a string, so it reaches trackEvent with that
     * type.
     */
    fun trackOwnerBCEntryPointClicked(
        context: Context,
        gpStatus: String,
        redirectionSource: String,
        hasActiveListing: Boolean
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_GP_STATUS] = gpStatus
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource
        attributes[ATTRIBUTE_HAS_ACTIVE_LISTING] = hasActiveListing

        CoreTracking.trackEvent(context, OWNER_BC_ENTRY_POINT_CLICKED, attributes)
    }

    /**
     * goldPlusLevel may be null and is then stored as a null value under gp_level.
     */
    fun trackOwnerContactCsDormelorButtonClicked(
        context: Context, name: String, goldPlusLevel: String?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_GP_LEVEL] = goldPlusLevel

        CoreTracking.trackEvent(context, OWNER_CONTACT_CS_DORMELOR_BUTTON_CLICKED, attributes)
    }

    fun trackOwnerGoldPlusGuideActivityVisited(
        context: Context, name: String, redirectionSource: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource

        CoreTracking.trackEvent(context, OWNER_GP_GUIDE_VISITED, attributes)
    }

    fun trackOwnerGoldPlusGuideOptionClicked(
        context: Context, name: String, optionSelected: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name
        attributes[ATTRIBUTE_OPTION_SELECTED] = optionSelected

        CoreTracking.trackEvent(context, OWNER_GP_GUIDE_OPTION_CLICKED, attributes)
    }

    /**
     * Builds the same map as the reminder method and differs only in event name. A null closePage
     * is kept as a null value under Close_page.
     */
    fun trackOwnerGoldPlusOnBoardingPopUp(
        context: Context,
        buttonClicked: String,
        closePage: Boolean?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_BUTTON_CLICKED] = buttonClicked
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_CLOSE_PAGE] = closePage

        CoreTracking.trackEvent(context, OWNER_GP_ONBOARDING_POPUP, attributes)
    }

    fun trackOwnerGoldPlusOnBoardingReminderPopUp(
        context: Context,
        buttonClicked: String,
        closePage: Boolean?
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_BUTTON_CLICKED] = buttonClicked
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_CLOSE_PAGE] = closePage

        CoreTracking.trackEvent(context, OWNER_GP_ONBOARDING_REMINDER, attributes)
    }

    fun trackOwnerGpUpgradePopupButtonClicked(
        context: Context, gpStatus: String, buttonClicked: String, redirectionSource: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_GP_STATUS] = gpStatus
        // Lowercasing gives the key button_clicked, which differs in case from the Button_clicked
        // key the other button events send. Only the leading B is uppercase, and B lowers to b
        // under any default locale.
        attributes[ATTRIBUTE_BUTTON_CLICKED.lowercase(Locale.getDefault())] = buttonClicked
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource

        CoreTracking.trackEvent(context, OWNER_GP_UPGRADE_POPUP_BUTTON_CLICKED, attributes)
    }

    /**
     * The owner name is read from DormeLorSession rather than a parameter, so it reflects whatever
     * the session holds at call time.
     */
    fun trackPaymentDetailGoldPlusVisited(
        context: Context,
        goldPlusPackageEntity: GoldPlusPackageEntity,
        redirectionSource: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = DormeLorSession.ownerName
        // code and price are stored unchanged, while a null id falls back to 0.
        attributes["gp_package"] = goldPlusPackageEntity.code
        attributes["package_id"] = goldPlusPackageEntity.id ?: 0
        attributes["package_price"] = goldPlusPackageEntity.price
        attributes[ATTRIBUTE_REDIRECTION_SOURCE] = redirectionSource

        CoreTracking.trackEvent(context, OWNER_VISITED_PAYMENT_DETAIL, attributes)
    }

    fun trackTermsAndConditionGoldPlusClicked(
        context: Context, name: String
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = name

        CoreTracking.trackEvent(context, OWNER_TERMS_AND_CONDITION_GP_CLICKED, attributes)
    }

    /**
     * Parameters with defaults come before totalPayment, so a caller that skips any of them must
     * pass totalPayment by name.
     */
    @Suppress("LongParameterList")
    fun trackRequestSent(
        context: Context,
        ownerName: String?,
        potentialGoldPlus: String?,
        listingCount: Int?,
        potentialListingCount: Int?,
        packageId: Int?,
        packagePrice: Long?,
        isPurchaseMamiAds: Boolean? = null,
        mamiAdsPackage: Long? = null,
        mamiAdsPrice: Long? = null,
        totalPayment: Long,
        isGpMa: Boolean = false
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes["potential_gp"] = potentialGoldPlus
        attributes["listing_count"] = listingCount
        attributes["potential_listing_count"] = potentialListingCount
        // Null id and price become 0 and 0L, keeping an Int and a Long in those slots as the
        // non-null values would. For example, packageId null and packagePrice 150000 give
        // package_id 0 and package_price 150000.
        attributes["package_id"] = packageId ?: 0
        attributes["package_price"] = packagePrice ?: 0L
        // These three keys are added only for non-null values, so with the default nulls the event
        // carries none of them.
        isPurchaseMamiAds?.let { attributes["is_purchasemamiads"] = it }
        mamiAdsPackage?.let { attributes["mamiads_package"] = it }
        mamiAdsPrice?.let { attributes["mamiads_price"] = it }
        attributes["total_pembayaran"] = totalPayment
        // is_gpma is always sent and is false unless the caller passes true.
        attributes["is_gpma"] = isGpMa

        // The event name is an inline literal, not one of the constants above, so tests cannot
        // refer to it through this object.
        CoreTracking.trackEvent(context, "[Owner] GP Submission - Request Sent", attributes)
    }

    /**
     * Applies the same package and extra-field null rules as trackRequestSent, but sends no
     * listing counts and no is_gpma key. Here ownerName and potentialGp must be non-null.
     */
    @Suppress("LongParameterList")
    fun trackSeeMoreClicked(
        context: Context,
        ownerName: String,
        potentialGp: String,
        packageId: Int?,
        packagePrice: Long?,
        isPurchaseMamiAds: Boolean? = null,
        mamiAdsPackage: Long? = null,
        mamiAdsPrice: Long? = null,
        totalPayment: Long
    ) {
        val attributes = HashMap<String, Any?>()
        attributes[ATTRIBUTE_INTERFACE] = MOBILE_ANDROID_INTERFACE
        attributes[ATTRIBUTE_OWNER_NAME] = ownerName
        attributes["potential_gp"] = potentialGp
        attributes["package_id"] = packageId ?: 0
        attributes["package_price"] = packagePrice ?: 0L
        isPurchaseMamiAds?.let { attributes["is_purchasemamiads"] = it }
        mamiAdsPackage?.let { attributes["mamiads_package"] = it }
        mamiAdsPrice?.let { attributes["mamiads_price"] = it }
        // totalPayment is required and is sent as a Long with no fallback.
        attributes["total_pembayaran"] = totalPayment

        CoreTracking.trackEvent(context, OWNER_GP_SUBMISSION_SEE_MORE_CLICKED, attributes)
    }
}
