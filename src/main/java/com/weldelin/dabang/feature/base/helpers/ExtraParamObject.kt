/*
 * Holds shared string key constants grouped by feature, plus one mutable redirection-source field.
 * Senders and readers must use the same constant, since similar names such as REDIRECTION_SOURCE
 * and EXTRA_REDIRECTION_SOURCE map to different strings.
 */
package com.weldelin.dabang.feature.base.helpers

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum

object ExtraParamObject {
    /**
     * As const val, each value is inlined into the code that uses it, so changing one means
     * rebuilding every user.
     */
    const val IS_ON_BACK_PRESSED: String = "is_on_back_pressed"

    const val EXTRA_ID: String = "id"
    const val EXTRA_SURVEY_STATUS: String = "extra_survey_status"
    const val EXTRA_IS_NEED_OPEN_MAMIHELP: String = "extra_is_need_open_mamihelp"
    const val EXTRA_USER_TYPE: String = "extra_user_type"
    const val EXTRA_OPEN_DETAIL_PACKAGE: String = "extra_open_detail_package"
    const val EXTRA_CAN_RESEND_OTP_AFTER_SECONDS: String = "extra_can_resend_otp_after_seconds"
    const val EXTRA_OTP_MODEL: String = "extra_otp_model"
    const val EXTRA_USER_IDENTIFIER_MODEL: String = "extra_user_identifier_model"
    const val EXTRA_RESULT_VERIFICATION_OTP_MODEL: String = "extra_result_verification_otp_model"
    const val EXTRA_RESULT_INPUT_OTP_MODEL: String = "extra_result_input_otp_model"
    const val EXTRA_VERIFICATION_PURPOSE: String = "extra_verification_purpose"
    const val KEY_EXTRA_ADD_FROM: String = "key_extra_add_from"
    const val KEY_IS_BACK_TO_DASHBOARD_OWNER: String = "key_is_back_to_dashboard_owner"

    /**
     * TENANT_SURVEY and EXTRA_TENANT_SURVEY hold different strings and cannot stand in for each
     * other.
     */
    const val TENANT_SURVEY: String = "tenant_survey"

    const val ACTION: String = "action"

    // Chat
    const val REDIRECTION_SOURCE: String = "redirection_source"

    /**
     * Three channel-URL keys exist, each with a distinct value: this one, PARAM_CHANNEL_URL and
     * SURVEY_CHANNEL_URL.
     */
    const val EXTRA_URL_CHANNEL: String = "extra_url_channel"

    const val EXTRA_NAME_ROOM: String = "extra_name_room"

    const val EXTRA_PHOTO_URL_ROOM: String = "extra_photo_url_room"

    const val EXTRA_GENDER_ROOM: String = "extra_gender_room"

    const val LISTING_ID: String = "listing_id"

    const val EXTRA_ROOM_META_ENTITY: String = "extra_room_meta_entity"

    const val TENANT_ID: String = "tenant_id"

    const val IS_SHOW_VOUCHER_INFO: String = "is_show_voucher_info"

    //Goldplus

    const val COACHMARK_QUOTA_MODEL: String = "coachmark_quota_model"

    const val IS_CONTROLLED_PROPERTY: String = "is_controlled_property"

    const val PARAM_CHANNEL_URL: String = "param_channel_url"

    /**
     * The only non-constant member is a process-wide nullable value held by this singleton. It can
     * be read and written from anywhere, is null until set, and nothing in this object clears it.
     */
    var favoritVisitedRedirectionSource: RedirectionSourceEnum? = null

    //Tracking redirection source

    const val EXTRA_REDIRECTION_SOURCE: String = "extra_redirection_source"

    //Goldplus 1
    const val EXTRA_GOLDPLUS_MEMBERSHIP_ENTITY: String = "extra_goldplus_membership_entity"
    const val EXTRA_JSON_GOLD_PLUS_ENTITY: String = "extra_json_gold_plus_entity"

    //Tenant Survey
    const val DETAIL_SURVEY: String = "detail_survey"

    const val SURVEY_CHANNEL_URL: String = "survey_channel_url"
    const val SURVEY_ID: String = "survey_id"
    const val SUCCEED_CONFIRM_SURVEY: String = "succeed_confirm_survey"
    const val SUCCEED_CANCEL_SURVEY: String = "succeed_cancel_survey"
    const val EXTRA_ACTION_TENANT_SURVEY: String = "extra_action_tenant_survey"

    // Rating
    const val RATING_SURVEY: String = "rating_survey"
    const val EXTRA_TENANT_SURVEY: String = "extra_tenant_survey"
    const val EXTRA_SHOULD_BACK_TO_PREVIOUS_SCREEN: String = "extra_should_back_to_previous_screen"
}
