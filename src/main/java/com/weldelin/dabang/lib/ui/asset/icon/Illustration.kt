/*
 * Maps named illustrations to drawable resource ids, one constant per picture, so callers pick an
 * image by constant instead of by raw resource id. Each constant carries a single id, but a few
 * constants share a drawable with another, and some constant names differ from their drawable
 * names, so the id, not the name, decides what is shown. The order of declaration fixes each
 * constant's ordinal and the order returned by values().
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes
import com.weldelin.dabang.lib.ui.asset.R
import kotlin.jvm.JvmField

/**
 * JvmField exposes asset as a plain public field for Java callers, and DrawableRes lets lint flag
 * ids that are not drawables.
 */
enum class Illustration(@JvmField @DrawableRes val asset: Int) {

    /**
     * Being first, this constant has ordinal 0; inserting a constant above any other shifts that
     * constant's ordinal.
     */
    EMPTY_ROOM_GRAYSCALE(R.drawable.illustration_empty_room_grayscale),

    BOOKING(R.drawable.illustration_booking),

    BOOKING_CANCELLED(R.drawable.illustration_booking_cancelled),

    BOOKING_EMPTY(R.drawable.illustration_booking_empty),

    BOOKING_CHECKED(R.drawable.illustration_booking_is_being_checked),

    BOOKING_PROCESSED(R.drawable.illustration_booking_is_being_processed),

    BOOKING_CANNOT(R.drawable.illustration_cannot_book),

    BOOKING_ADD_KOS_GOLDPLUS(R.drawable.illustration_booking_add_kos_goldplus),

    EMPTY_STATE(R.drawable.illustration_empty_state),

    ERROR_404(R.drawable.illustration_error_404),

    FEATURE_COMING_SOON(R.drawable.illustration_features_coming_soon),

    DORMELOR_HEADER(R.drawable.illustration_dormelor_header),

    GOOD_TENANT_REVIEW(R.drawable.illustration_good_tenant_review),

    INVOICE(R.drawable.illustration_invoice),

    JOIN_BOOKING(R.drawable.illustration_join_booking),

    KOS_EMPTY(R.drawable.illustration_kos_empty),

    KOS_NOT_FOUND(R.drawable.illustration_kos_not_found),

    LOGIN_FIRST(R.drawable.illustration_login_first),

    NEED_HELP(R.drawable.illustration_need_help),

    NO_INVOICE(R.drawable.illustration_no_invoice),

    NOTIFICATION_EMPTY(R.drawable.illustration_notification_empty),

    OFFLINE(R.drawable.illustration_offline),

    OWNER_BENEFIT(R.drawable.illustration_owner_benefit),

    REVIEW_SUCCESSFULLY_SUBMITTED(R.drawable.illustration_review_succesfully_submited),

    SAFE_PAYMENT(R.drawable.illustration_safe_payment),

    VERIFICATION_FAILED(R.drawable.illustration_verification_failed),

    VERIFICATION_SUCCESS(R.drawable.illustration_verification_succeed),
    /**
     * Uses a separate drawable from VERIFICATION_SUCCESS, so the two verification success images
     * can differ.
     */
    VERIFICATION_SUCCEED_SSPLUS(R.drawable.illustration_verification_succeed_ssplus),

    DEKATMU_MARKETPLACE(R.drawable.illustration_dormelor_dekatmu),

    GIVE_REVIEW(R.drawable.illustration_review),

    OFFERING_PACKAGE(R.drawable.illustration_package),

    /**
     * The drawable behind this constant is named iillustration_kos_gp_overview, so search for that
     * exact spelling when locating the file.
     */
    OVERVIEW_KOS(R.drawable.iillustration_kos_gp_overview),

    BENEFIT_GOLDPLUS_1(R.drawable.illustration_benefit_goldplus_1),

    /**
     * Uses the unsuffixed illustration_benefit_goldplus drawable, while its neighbours use the _1
     * and _3 drawables.
     */
    BENEFIT_GOLDPLUS_2(R.drawable.illustration_benefit_goldplus),

    BENEFIT_GOLDPLUS_3(R.drawable.illustration_benefit_goldplus_3),

    OFFERING_GOLDPLUS(R.drawable.illustration_offering_goldplus),

    KOS_AROUND(R.drawable.illustration_kos_around),

    PERFORMANCE_DATA(R.drawable.illustration_performance),

    OVERVIEW_PERFORMANCE(R.drawable.illustration_overview_performance),

    TALKING_WITH_OWNER(R.drawable.illustration_talking_with_owner),

    SUCCESSFULLY_PROMOTED(R.drawable.illustration_successfuly_promoted),

    ALL_PROPERTIES_PROMOTED(R.drawable.illustration_all_properties_promoted),

    PHOTO_WRONG(R.drawable.illustration_photo_wrong),

    PHOTO_ROTATE(R.drawable.illustration_photo_rotate),

    NO_WATERMARK(R.drawable.illustration_no_watermark),

    NO_COLLASE(R.drawable.illustration_no_collase),

    LOGIN_OWNER(R.drawable.illustration_login_owner),

    LOGIN_TENANT(R.drawable.illustration_login_tenant),

    REGISTER_OWNER(R.drawable.illustration_register_owner),

    REGISTER_TENANT(R.drawable.illustration_register_tenant),

    UPDATE_APP(R.drawable.illustration_update_app),

    TIME_SETTING(R.drawable.illustration_time_setting),

    SORRY_BOOKING_EXPIRED(R.drawable.illustration_sorry_booking_expired),

    YUK_BOOKING(R.drawable.illustration_yuk_booking),

    ULASAN_BERHASIL_DIBERIKAN(R.drawable.illustration_ulasan_berhasil_diberikan),

    OWNER_CHAT(R.drawable.illustration_owner_chat),

    TOP_OF_THE_LIST_ADS(R.drawable.illustration_top_of_the_list_ads),

    EMPTY_STATE_CHAT(R.drawable.illustration_empty_chat),

    MAMI_PHOTO(R.drawable.illustration_mami_photo),

    PROFESSIONAL_PHOTOGRAPHER(R.drawable.illustration_profesional_photographer),

    // Generic static images of the mami-photo onboarding sections (360 photo, call consultation,
    // consultation), drawn with the matching illustrations above.
    GenericImageStatic1(R.drawable.illustration_mami_photo),
    /**
     * Because these share ids with other constants, asset cannot tell them apart; compare the
     * constants themselves, not their asset values, when the choice matters.
     */
    GenericImageStatic2(R.drawable.illustration_talking_with_owner),
    GenericImageStatic3(R.drawable.illustration_profesional_photographer),

    VIDEO_REVIEW(R.drawable.illustration_video_review),

    SUCCESS_CHECK_MARK(R.drawable.illustration_success_check_mark),

    MAMI_TOUR(R.drawable.illustration_mami_tour),

    ALLOW_TRACKING(R.drawable.illustration_allow_tracking),

    OWNER_WAITING_DEAL(R.drawable.illustration_owner_waiting_deal),

    NO_VOUCHER(R.drawable.illustration_no_voucher),

    /**
     * Last constant; with no members after the list, no semicolon is needed.
     */
    SOCIAL_MEDIA_ADS(R.drawable.illustration_social_media_ads)
}
