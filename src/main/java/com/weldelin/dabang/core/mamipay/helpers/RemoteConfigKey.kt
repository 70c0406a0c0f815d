/*
 * Declares top-level string constants, each holding a lowercase snake_case key. They contain no
 * logic, and code elsewhere uses them to refer to these keys. Changing a string value changes the
 * key everywhere the constant is used, while renaming a constant leaves the key unchanged. Several
 * constant names do not match their values, so look up a key by its string value.
 */
package com.weldelin.dabang.core.mamipay.helpers

const val URL_HELP_CHAT_EXPIRED = "url_help_chat_expired"
const val URL_HELP_CHAT_GENERAL = "url_help_chat_general"
const val BOOKING_FAQ = "booking_faq"
const val MAX_FILE_SIZE_CHAT = "max_file_size_chat"
const val TERMS_CONDITION_BOOKING_ACTIVATE = "terms_and_conditions_booking_activate"
const val EXPIRED_CHAT_EXECUTION_DATE = "expired_chat_execution_date"
const val REGISTER_OWNER_LANDING_PAGE_URL = "register_owner_landing_page_url"

/**
 * These three constants share the auto_activate_booking_intercept prefix, but each one is a
 * separate full key and none is built from another.
 */
const val AUTO_ACTIVATE_BOOKING_INTERCEPT = "auto_activate_booking_intercept"
const val AUTO_ACTIVATE_BOOKING_INTERCEPT_DASHBOARD =
    "auto_activate_booking_intercept_dashboard"
const val AUTO_ACTIVATE_BOOKING_SUCCESS_SCREEN =
    "auto_activate_booking_success_screen"

/**
 * The value begins with bisabooking rather than onboarding.
 */
const val ONBOARDING_ACTIVATION_POLICY_URL = "bisabooking_activation_policy_url"
const val ONBOARDING_MAMIPAY_ACTIVATION = "mamipay_activation_onboarding"

/**
 * The value is mamihelp_wa, which does not spell out the constant name.
 */
const val MAMI_HELP_MAMIPAY = "mamihelp_wa"

const val MAMI_PHOTO_LANDING_PAGE = "mamifoto_landing_page"

const val MAMI_PRIME_LANDING_PAGE = "mamiprime_landing_page"

const val MAMI_TOUR_LANDING_PAGE = "mamitour_landing_page"

const val SHOWN_OTP_METHODS = "shown_otp_methods"

/**
 * The value reads info_bar_kelola_booking and differs from the constant name.
 */
const val INFO_BAR_MANAGE_BOOKING = "info_bar_kelola_booking"

const val CONTACT_DORMELOR_CS_WHATSAPP = "contact_dormelor_cs_whatsapp"

const val FILTER_MANAGED_ROOM_LABEL = "filter_managed_room_label"

/**
 * The constant name ends in MODEL, while its value ends in modal.
 */
const val OWNER_INFORMATION_PERFORMANCE_MODEL = "owner_information_performance_modal"

const val USP_CAROUSEL_SRP = "usp_carousel_srp"

const val OWNER_ACCEPT_BOOKING_INFO_ALERT = "owner_accept_booking_info_alert"

const val MAMI_HELP_LPK_WHATSAPP = "mamihelp_lpk_whatsapp"

const val CONTACT_BILLING_WA =
    "contact_dormelor_billing_whatsapp"


const val OWNER_REFUND_POLICY = "owner_refund_policy"

const val SINGGAHSINI_PLUS_LEVEL_PAUSED_URL = "singgahsini_plus_level_paused_url"

const val SINGGAHSINI_PLUS_HELP_URL = "singgahsini_plus_help_url"

const val TNC_BOOKING_ACTIVATION = "tnc_booking_activation"

const val TENANT_BACKGROUND_CHECKER_TOOLTIP = "tenant_background_checker_tooltip"

/**
 * The two pillar keys differ only in their final word.
 */
const val TENANT_REFUND_POLICY_PILLAR_ONE = "tenant_refund_policies_pillar_one"

const val TENANT_REFUND_POLICY_PILLAR_TWO = "tenant_refund_policies_pillar_two"

const val FREE_QUOTA_CHAT_WORDING = "free_quota_chat_wording"

const val EMAIL_CS_MAMIPAY = "email_cs_mamipay"

const val URL_FORM_ADD_TENANT = "url_form_add_tenant"

const val COMPRESS_QUALITY_CHAT_IMAGE = "compress_quality_chat_image"

const val CHAT_IMAGE_MAX_WIDTH = "chat_image_max_width"

const val CHAT_IMAGE_MAX_HEIGHT = "chat_image_max_height"

const val EMPTY_STATE_JEMPUT_BOLA = "empty_state_jemput_bola"

const val CHAT_SEND_FILE_CONFIG =
    "chat_send_file_option_config"

const val URL_HELP_DISBURSEMENT =
    "url_help_disbursement"

const val ROOM_DETAIL_REFUND_SECTION = "room_detail_refund_section"

const val URL_SINGGAHSINI_DASHBOARD = "url_singgahsini_dashboard"

/**
 * The _NEW constant is its own key next to the original, and the owner key uses the same prefix.
 */
const val BOOKING_STAY_SETTINGS_TENANT_CONFIG = "booking_stay_settings_tenant_config"

const val BOOKING_STAY_SETTINGS_TENANT_CONFIG_NEW = "booking_stay_settings_tenant_config_new"

const val BOOKING_STAY_SETTINGS_OWNER_CONFIG = "booking_stay_settings_owner_config"
