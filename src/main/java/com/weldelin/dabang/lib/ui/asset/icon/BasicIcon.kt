/*
 * Collects the general-purpose icon set as drawable resource IDs on a single object, so Kotlin and
 * Java callers write BasicIcon.CLOSE and the like instead of R.drawable names. Every entry except
 * HOME carries @JvmField, which gives Java a static field with no getter. Several names point at
 * the same drawable, so comparing two of these values cannot tell those names apart. The values
 * feed drawable helpers such as setImageDrawableResource, which turn an ID into a Drawable.
 */
package com.weldelin.dabang.lib.ui.asset.icon

import androidx.annotation.DrawableRes

import com.weldelin.dabang.lib.ui.asset.R

import kotlin.jvm.JvmField

object BasicIcon {

    @JvmField
    @DrawableRes
    val ACCOUNT = R.drawable.ic_basic_account

    @JvmField
    @DrawableRes
    val ALERT_ERROR = R.drawable.ic_basic_alert_error

    @JvmField
    @DrawableRes
    val ALERT_INFO = R.drawable.ic_basic_alert_information

    @JvmField
    @DrawableRes
    val ALERT_SUCCESS = R.drawable.ic_basic_alert_success

    @JvmField
    @DrawableRes
    val ALERT_WARNING = R.drawable.ic_basic_alert_warning

    /**
     * Glyph variants such as ALERT_WARNING_ROUND_GLYPH, WISHLIST_GLYPH and CHECKED_KOS_GLYPH are
     * separate drawables from their plain counterparts, so switching style means choosing the
     * other field.
     */
    @JvmField
    @DrawableRes
    val ALERT_WARNING_ROUND_GLYPH = R.drawable.ic_warning_round_glyph

    @JvmField
    @DrawableRes
    val CLOSE = R.drawable.ic_basic_close

    @JvmField
    @DrawableRes
    val CONTACT = R.drawable.ic_basic_contact

    @JvmField
    @DrawableRes
    val RENTER_KOS = R.drawable.ic_basic_renter_kos

    /**
     * Not the same drawable as ActionIcon.SEARCH, which uses ic_search; pick the object whose
     * drawable the screen needs.
     */
    @JvmField
    @DrawableRes
    val SEARCH = R.drawable.ic_basic_search

    @JvmField
    @DrawableRes
    val HISTORY_KOS = R.drawable.ic_basic_history_kos

    @JvmField
    @DrawableRes
    val ACCOUNT_VERIFICATION = R.drawable.ic_basic_account_verification

    /**
     * Differs from CommunicationIcon.CUSTOMER_SERVICE, which points at its own drawable.
     */
    @JvmField
    @DrawableRes
    val CUSTOMER_SERVICE = R.drawable.ic_basic_customer_service

    @JvmField
    @DrawableRes
    val FILE_BOOKING = R.drawable.ic_basic_file_booking

    @JvmField
    @DrawableRes
    val FILTER = R.drawable.ic_basic_filter

    @JvmField
    @DrawableRes
    val HISTORY_BOOKING = R.drawable.ic_basic_history_booking

    @JvmField
    @DrawableRes
    val MARKETPLACE = R.drawable.ic_basic_marketplace

    @JvmField
    @DrawableRes
    val TERM_CONDITION = R.drawable.ic_basic_term_condition

    @JvmField
    @DrawableRes
    val VOUCHER = R.drawable.ic_basic_voucher

    @JvmField
    @DrawableRes
    val SECURE_PAYMENT = R.drawable.ic_basic_secure_payment

    @JvmField
    @DrawableRes
    val TOTAL_ROOM = R.drawable.ic_basic_total_room

    @JvmField
    @DrawableRes
    val IDENTITY_KTP = R.drawable.ic_basic_identity_ktp

    @JvmField
    @DrawableRes
    val ACTION_CALENDAR = R.drawable.ic_basic_calendar

    @JvmField
    @DrawableRes
    val CHECKED_KOS = R.drawable.ic_basic_checked_kos

    @JvmField
    @DrawableRes
    val BOOKING_SUCCESS = R.drawable.ic_basic_booking_success

    @JvmField
    @DrawableRes
    val FAST_RESPOND_CHAT = R.drawable.ic_basic_fast_respond_chat

    @JvmField
    @DrawableRes
    val TIMER = R.drawable.ic_basic_timer

    @JvmField
    @DrawableRes
    val BACK = R.drawable.ic_basic_back

    @JvmField
    @DrawableRes
    val CHAT = R.drawable.ic_basic_chat

    @JvmField
    @DrawableRes
    val WISHLIST = R.drawable.ic_basic_wishlist

    @JvmField
    @DrawableRes
    val WISHLIST_GLYPH = R.drawable.ic_basic_wishlist_glyph

    @JvmField
    @DrawableRes
    val SHARE = R.drawable.ic_basic_share

    @JvmField
    @DrawableRes
    val PICTURE = R.drawable.ic_basic_picture

    @JvmField
    @DrawableRes
    val VIDEO = R.drawable.ic_basic_video

    @JvmField
    @DrawableRes
    val VIRTUAL_TOUR_360 = R.drawable.ic_basic_virtual_tour_360

    @JvmField
    @DrawableRes
    val WHATSAPP = R.drawable.ic_whatsapp

    @JvmField
    @DrawableRes
    val EMAIL = R.drawable.ic_email

    @JvmField
    @DrawableRes
    val RELOAD = R.drawable.ic_basic_reload

    /**
     * VISIBLE and INVISIBLE are separate drawables, so showing one state or the other means
     * setting a different ID.
     */
    @JvmField
    @DrawableRes
    val VISIBLE = R.drawable.ic_basic_visible

    @JvmField
    @DrawableRes
    val INVISIBLE = R.drawable.ic_basic_invisible

    @JvmField
    @DrawableRes
    val WITHOUT_MINIMUM_PAYMENT = R.drawable.ic_basic_without_minimum_payment

    @JvmField
    @DrawableRes
    val MINIMUM_PAYMENT = R.drawable.ic_basic_minimum_payment

    @JvmField
    @DrawableRes
    val INCLUDE_ELECTRICITY = R.drawable.ic_basic_include_electricity

    @JvmField
    @DrawableRes
    val EXCLUDE_ELECTRICITY = R.drawable.ic_basic_exclude_electricity

    @JvmField
    @DrawableRes
    val NOTIFICATION = R.drawable.ic_basic_notification

    @JvmField
    @DrawableRes
    val CHEVRON_RIGHT = R.drawable.ic_basic_chevron_right

    @JvmField
    @DrawableRes
    val CHEVRON_LEFT = R.drawable.ic_basic_chevron_left

    @JvmField
    @DrawableRes
    val ADD_PLUS = R.drawable.ic_add_plus

    @JvmField
    @DrawableRes
    val ADD_MINUS = R.drawable.ic_add_minus

    /**
     * Not the same drawable as ActionIcon.PROMOTE, which uses ic_basic_action_promote.
     */
    @JvmField
    @DrawableRes
    val PROMOTE = R.drawable.ic_promote

    @JvmField
    @DrawableRes
    val PROMO_GIFT = R.drawable.ic_promo_gift

    @JvmField
    @DrawableRes
    val HOME_LEFT_SIDE_VIEW = R.drawable.ic_home_left_side_view

    @DrawableRes
    val HOME = R.drawable.ic_home

    @JvmField
    @DrawableRes
    val CAMERA = R.drawable.ic_basic_camera

    @JvmField
    @DrawableRes
    val CHECKED_KOS_GLYPH = R.drawable.ic_basic_checked_kos_glyph

    /**
     * MALE_1, FEMALE_1 and GENDER_1 use their own files, distinct from MALE and FEMALE further
     * down, which use the ic_basic_ drawables.
     */
    @JvmField
    @DrawableRes
    val MALE_1 = R.drawable.ic_male_1

    @JvmField
    @DrawableRes
    val FEMALE_1 = R.drawable.ic_female_1

    @JvmField
    @DrawableRes
    val GENDER_1 = R.drawable.ic_gender_1

    /**
     * MAP_MARKER below returns this same ID, so the two are interchangeable in any comparison or
     * lookup.
     */
    @JvmField
    @DrawableRes
    val MAP = R.drawable.ic_basic_map

    /** Names that callers use for drawables listed above under other names. */
    @JvmField
    @DrawableRes
    val MAP_MARKER = R.drawable.ic_basic_map

    /**
     * Same drawable as MARRIAGE_STATUS, so replacing that file changes both icons.
     */
    @JvmField
    @DrawableRes
    val USER_HEART = R.drawable.ic_basic_marriage_status

    /**
     * Same ID as INFORMATION below, so the two names give equal values.
     */
    @JvmField
    @DrawableRes
    val INFO = R.drawable.ic_basic_information

    /**
     * Shares ic_basic_download with DOWNLOAD, so this arrow and the download icon always look
     * alike.
     */
    @JvmField
    @DrawableRes
    val ARROW_DOWN_ALT = R.drawable.ic_basic_download

    @JvmField
    @DrawableRes
    val PLACE_HOLDER = R.drawable.ic_place_holder

    @JvmField
    @DrawableRes
    val SORT = R.drawable.ic_basic_sort

    @JvmField
    @DrawableRes
    val PROMO = R.drawable.ic_basic_promo

    @JvmField
    @DrawableRes
    val TIME_GLYPH = R.drawable.ic_time_glyph

    /**
     * Differs from ColorIcon.APARTMENT, which uses its own drawable.
     */
    @JvmField
    @DrawableRes
    val APARTMENT = R.drawable.ic_basic_apartment

    @JvmField
    @DrawableRes
    val UNLIMITED_CHAT = R.drawable.ic_unlimited_chat

    @JvmField
    @DrawableRes
    val TIPS = R.drawable.ic_basic_tips

    @JvmField
    @DrawableRes
    val CHEVRON_UP = R.drawable.ic_basic_chevron_up

    @JvmField
    @DrawableRes
    val CHEVRON_DOWN = R.drawable.ic_basic_chevron_down

    /**
     * SMALL_CHEVRON_DOWN uses ic_chevron_down, a separate file from the ic_basic_chevron_down
     * behind CHEVRON_DOWN.
     */
    @JvmField
    @DrawableRes
    val SMALL_CHEVRON_DOWN = R.drawable.ic_chevron_down

    @JvmField
    @DrawableRes
    val CLOSE_ROUND = R.drawable.ic_close_round

    @JvmField
    @DrawableRes
    val UPLOAD = R.drawable.ic_basic_upload

    @JvmField
    @DrawableRes
    val BROADCAST_MESSAGE = R.drawable.ic_broadcast_message

    @JvmField
    @DrawableRes
    val TIME = R.drawable.ic_basic_time

    @JvmField
    @DrawableRes
    val DELIVER = R.drawable.ic_basic_deliver

    @JvmField
    @DrawableRes
    val CHECKMARK = R.drawable.ic_basic_checkmark

    @JvmField
    @DrawableRes
    val SEND = R.drawable.ic_basic_send

    /**
     * Equal to INFO above; a when with both as branches only ever reaches whichever branch comes
     * first.
     */
    @JvmField
    @DrawableRes
    val INFORMATION = R.drawable.ic_basic_information

    @JvmField
    @DrawableRes
    val BILL = R.drawable.ic_bill

    @JvmField
    @DrawableRes
    val PHONE = R.drawable.ic_basic_phone

    /**
     * NAVIGATION_UP, NAVIGATION_DOWN, NAVIGATION_RIGHT and NAVIGATION_LEFT use ic_up, ic_down,
     * ic_right and ic_left, separate from the CHEVRON_ entries.
     */
    @JvmField
    @DrawableRes
    val NAVIGATION_UP = R.drawable.ic_up

    @JvmField
    @DrawableRes
    val NAVIGATION_DOWN = R.drawable.ic_down

    @JvmField
    @DrawableRes
    val NAVIGATION_RIGHT = R.drawable.ic_right

    @JvmField
    @DrawableRes
    val NAVIGATION_LEFT = R.drawable.ic_left

    /**
     * Equal to ARROW_DOWN_ALT, so a map keyed by these IDs holds a single entry for both.
     */
    @JvmField
    @DrawableRes
    val DOWNLOAD = R.drawable.ic_basic_download

    @JvmField
    @DrawableRes
    val SORTING = R.drawable.ic_basic_sorting

    @JvmField
    @DrawableRes
    val EDIT = R.drawable.ic_basic_edit

    @JvmField
    @DrawableRes
    val SETTING = R.drawable.ic_basic_setting

    @JvmField
    @DrawableRes
    val DELETE = R.drawable.ic_basic_delete

    @JvmField
    @DrawableRes
    val LOCKED = R.drawable.ic_basic_locked

    @JvmField
    @DrawableRes
    val FILE = R.drawable.ic_basic_file

    @JvmField
    @DrawableRes
    val LOADING = R.drawable.ic_image_loading

    @JvmField
    @DrawableRes
    val FLASH = R.drawable.ic_flash

    @JvmField
    @DrawableRes
    val NO_FLASH = R.drawable.ic_no_flash

    @JvmField
    @DrawableRes
    val EXPERT_PHOTOGRAPHER = R.drawable.ic_expert_photographer

    @JvmField
    @DrawableRes
    val INCREASE_OPPORTUNITY = R.drawable.ic_increase_opportunity

    @JvmField
    @DrawableRes
    val HIGH_QUALITY_IMAGE = R.drawable.ic_high_quality_image

    @JvmField
    @DrawableRes
    val PRIVACY_POLICY = R.drawable.ic_basic_privacy_policy

    @JvmField
    @DrawableRes
    val STATISTIC_UP = R.drawable.ic_basic_statistic_up

    @JvmField
    @DrawableRes
    val STATISTIC_DOWN = R.drawable.ic_basic_statistic_down

    @JvmField
    @DrawableRes
    val MALE = R.drawable.ic_basic_male

    @JvmField
    @DrawableRes
    val FEMALE = R.drawable.ic_basic_female

    @JvmField
    @DrawableRes
    val CROWN = R.drawable.ic_crown

    @JvmField
    @DrawableRes
    val LIGHT_BULB = R.drawable.ic_light_bulp

    @JvmField
    @DrawableRes
    val JOB = R.drawable.ic_basic_job

    /**
     * Equal to USER_HEART, so a reverse lookup from ID to name cannot tell which of the two was
     * used.
     */
    @JvmField
    @DrawableRes
    val MARRIAGE_STATUS = R.drawable.ic_basic_marriage_status

    @JvmField
    @DrawableRes
    val INFORMATION_ROUND_GLYPH = R.drawable.ic_information_round_glyph

    @JvmField
    @DrawableRes
    val MAMICOIN = R.drawable.ic_basic_mamicoin

    @JvmField
    @DrawableRes
    val CHECK_TRUSTED = R.drawable.ic_check_trusted

    @JvmField
    @DrawableRes
    val SURVEY = R.drawable.ic_survey

}
