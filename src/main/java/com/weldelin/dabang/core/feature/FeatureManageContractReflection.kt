/*
 * Collects the extra keys, redirect-source values and per-activity Args classes for the
 * manage-contract module. Every EXTRA_ key starts with feature_manage_contract_, which keeps its
 * strings apart from the unprefixed keys of other modules. The REDIRECT_FROM_ constants lack that
 * prefix and are plain values rather than keys. Each Args class passes this object to ModuleArgs,
 * typed to Activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureManageContractReflection: Module("feature_manage_contract") {

    const val EXTRA_SELECTED_TAB = "feature_manage_contract_extra_selected_tab"
    const val EXTRA_CONTRACT_ID = "feature_manage_contract_extra_contract_id"
    const val EXTRA_TENANT_ID = "feature_manage_contract_extra_tenant_id"
    const val EXTRA_PHOTO_URL = "feature_manage_contract_extra_photo_url"
    const val EXTRA_TENANT_NAME = "feature_manage_contract_extra_tenant_name"
    const val EXTRA_ROOM_TITLE = "feature_manage_contract_extra_room_title"
    const val EXTRA_OWNER_NAME = "feature_manage_contract_extra_owner_name"
    const val EXTRA_OWNER_EMAIL = "feature_manage_contract_extra_owner_email"
    const val EXTRA_TENANT_PHONE = "feature_manage_contract_extra_tenant_phone"
    const val EXTRA_OWNER_PHONE = "feature_manage_contract_extra_owner_phone"
    const val EXTRA_IS_AUTOMATE_SAVE = "feature_manage_contract_extra_is_automate_save"
    const val EXTRA_ROOM_ID = "feature_manage_contract_extra_room_id"
    const val EXTRA_IS_NEED_TOOLBAR = "feature_manage_contract_extra_is_need_toolbar"
    const val EXTRA_IS_ENABLE_DBET = "feature_manage_contract_extra_is_enable_dbet"
    const val EXTRA_FROM_ACCEPT_CONTRACT_SUBMISSION_FLOW = "feature_manage_contract_extra_from_accept_contract_flow"
    const val EXTRA_ON_BOARDING_MESSAGE = "feature_manage_contract_extra_on_boarding_message"
    /**
     * EXTRA_FROM_MODULE_MANAGE_CONTRACT and EXTRA_REDIRECT_SOURCE store different strings
     * (..._redirection_source and ..._from_redirect_source), so a value put under one key cannot
     * be read back through the other.
     */
    const val EXTRA_FROM_MODULE_MANAGE_CONTRACT = "feature_manage_contract_extra_redirection_source"
    const val EXTRA_DATA = "feature_manage_contract_extra_data"
    /**
     * EXTRA_FROM_TERM_CONDITION, EXTRA_URL and EXTRA_NEED_ANDROID_INTERFACE_PARAM are stored with
     * a web_view part that their constant names do not have.
     */
    const val EXTRA_FROM_TERM_CONDITION = "feature_manage_contract_extra_web_view_from_tnc"
    const val EXTRA_URL = "feature_manage_contract_extra_web_view_url"
    const val EXTRA_REDIRECT_SOURCE = "feature_manage_contract_extra_from_redirect_source"
    const val EXTRA_NEED_ANDROID_INTERFACE_PARAM = "feature_manage_contract_extra_web_view_need_adr"
    const val EXTRA_SONG_ID = "feature_manage_contract_extra_song_id"

    /**
     * These values mix snake_case with spaced, capitalised text such as "Detail Penyewa". String
     * equality is case-sensitive, so comparisons should use these constants rather than retyped
     * text.
     */
    const val REDIRECT_FROM_BILLING = "kelola_tagihan"
    const val REDIRECT_FROM_PUSH_NOTIFICATION = "push_notification"
    const val REDIRECT_FROM_LIST_TENANT = "list_penyewa"
    const val REDIRECT_FROM_DETAIL_TENANT = "Detail Penyewa"
    const val REDIRECT_FROM_OTHER = "Other"
    const val REDIRECT_FROM_SEND_UNIQUE_CODE_PAGE = "Owner Send Unique Code Page"

    /**
     * OwnerChangeRoomNumberActivity follows the same pattern as the other Args classes here,
     * though its name has no Args suffix.
     */
    class OwnerChangePhoneUniqueCodeActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerSendUniqueCodeActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerEditContractActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerContractListActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerContractDetailActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerChangeRoomNumberActivity : ModuleArgs<Activity>(FeatureManageContractReflection)
    class OwnerRejectExtendContractActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
    class PhotoPreviewActivityArgs : ModuleArgs<Activity>(FeatureManageContractReflection)
}
