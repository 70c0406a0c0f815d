/*
 * Maps screen keys to fully qualified activity class names held as plain strings, so callers can
 * name a screen without referencing its class at compile time. Because they are only strings, the
 * compiler does not catch a renamed or moved activity, and the matching constant must be updated
 * by hand.
 */
package com.weldelin.dabang.core.objects

object ListIntents {

    /**
     * Tenant and owner dashboards resolve to different activities in ui.activities; each string
     * must match the class package exactly, including case.
     */
    const val INTENT_TENANT_DASHBOARD = "com.weldelin.dabang.ui.activities.MainActivity"
    const val INTENT_OWNER_DASHBOARD = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity"

    /**
     * Login, splash, setting and several other names sit directly under the root package rather
     * than under ui.activities, so their paths are shorter than the dashboard ones.
     */
    const val INTENT_USER_LOGIN = "com.weldelin.dabang.LoginTenantActivity"
    const val INTENT_OWNER_LOGIN = "com.weldelin.dabang.LoginOwnerActivity"
    const val INTENT_SPLASH_SCREEN = "com.weldelin.dabang.SplashActivity"

    const val INTENT_SETTING_PAGE = "com.weldelin.dabang.SettingActivity"
    const val INTENT_PROPERTY_OWNER =
        "com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity"
    const val INTENT_VOUCHER_ACTIVITY = "com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity"
    const val INTENT_GOLD_PLUS_PACKAGE = "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity"
    const val INTENT_DUPLICATE_KOS = "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity"

    const val INTENT_EDIT_TENANT_BOOKING_FORM =
        "com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity"
    const val INTENT_TENANT_BOOKING_FORM =
        "com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity"
    const val INTENT_PREVIEW_BOOKING_FORM =
        "com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity"

    const val INTENT_FORM_KOS = "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity"
    const val INTENT_MAMIADS = "com.weldelin.dabang.ui.activities.MamiAdsActivity"
    const val INTENT_MAMIADS_BALANCE = "com.weldelin.dabang.PremiumBalanceFormActivity"
    const val INTENT_VIEW_360 = "com.weldelin.dabang.View360Activity"

    const val INTENT_GOLD_PLUS_REGISTRATION_STEP =
        "com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity"
    const val INTENT_OWNER_VERIFICATION_IDENTITY =
        "com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity"
    const val INTENT_STATUS_VALIDATION = "com.weldelin.dabang.StatusValidationActivity"

    const val INTENT_TAKE_IDENTIFIER_PHOTO =
        "com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity"

    /**
     * The two financial report names live in separate packages, one under dynamic.feature and one
     * under feature, so each must follow its own class.
     */
    const val INTENT_FINANCIAL_REPORT =
        "com.weldelin.dabang.dynamic.feature.financial.report.ui.activities.FinancialReportActivity"

    const val INTENT_FINANCIAL_REPORT_KOS =
        "com.weldelin.dabang.feature.financialreport.ui.activities.FinancialReportKosActivity"

    const val INTENT_MAMIHELP = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"

    const val INTENT_DETAIL_CHANNEL = "com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity"
    const val INTENT_LIST_CHANNEL = "com.weldelin.dabang.feature.chat.ui.activities.GroupListChannelActivity"
    /**
     * myKos is written with a capital K in these paths; a lowercase mykos would name a different
     * class and fail to resolve.
     */
    const val INTENT_MY_KOS_INFORMATION = "com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity"
    const val INTENT_MY_KOS_INFORMATION_DETAIL =
        "com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity"

    const val INTENT_CODE_VERIFICATION =
        "com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity"

    const val INTENT_PHOTO_PREVIEW =
        "com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity"

    const val INTENT_DETAIL_VOUCHER_ACTIVITY =
        "com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity"

    /**
     * These three names point into the com.dormelor.pay package rather than com.weldelin.dabang,
     * so that package must be present in the built app for them to resolve.
     */
    const val INTENT_DETAIL_BOOKING = "com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity"
    const val INTENT_INVOICE = "com.dormelor.pay.ui.activities.InvoiceActivity"
    const val INTENT_WEB_VIEW = "com.dormelor.pay.ui.activities.WebViewActivity"
    const val INTENT_OWNER_PROFILE_VERIFICATION_METHOD =
        "com.weldelin.dabang.ui.activities.owner.OwnerProfileVerificationMethodActivity"

    const val INTENT_LANDING_PAGE_MAMIPOIN_TENANT =
        "com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity"

    /**
     * Room price and allotment screens share the ui.activities.roomowner package.
     */
    const val INTENT_OWNER_ROOM_PRICE =
        "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity"

    const val INTENT_OWNER_ROOM_ALLOTMENT =
        "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity"
}
