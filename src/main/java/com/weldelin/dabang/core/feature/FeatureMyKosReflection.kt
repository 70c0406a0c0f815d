/*
 * Declares the "feature_my_kos" module as a set of string constants plus a group of activity
 * argument classes. Callers put and read intent extras by the constants here, so both sides of a
 * screen change must use the same object. Each ModuleArgs subclass is bound to this object through
 * its constructor argument, which ties every activity entry to this module name.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMyKosReflection : Module("feature_my_kos") {
    /** Extras **/
    const val EXTRA_ROOM_ID = "room_id"
    const val EXTRA_IS_REVIEWED = "extra_is_reviewed"
    const val EXTRA_BANK = "extra_bank"
    const val EXTRA_CODE = "extra_code"
    const val EXTRA_KOS_NAME = "extra_kos_name"
    const val EXTRA_KOS_ADDRESS = "extra_kos_address"
    const val EXTRA_KOS_GENDER = "extra_kos_gender"
    const val EXTRA_INFORMATION_CONFIRMED_DATE = "extra_confirmed_date"
    const val EXTRA_TYPE_INFO_KOS = "extra_type_info_kos"
    /**
     * Named with a KEY_ prefix, yet read and written the same way as the extras above; its value
     * keeps the property review wording.
     */
    const val KEY_PROPERTY_ID = "id_property_review"
    const val EXTRA_IS_HAVE_DEPOSIT = "extra_is_have_deposit"
    const val EXTRA_ROOM_NAME = "extra_room_name"
    const val EXTRA_INVOICE_ID = "extra_invoice_id"
    const val EXTRA_TITLE="extra_title"
    const val EXTRA_DATA="extra_data"
    const val EXTRA_GROUP_CHANNEL_URL="extra_group_channel_url"
    const val EXTRA_TITLE_RULES="extra_title_rules"
    const val EXTRA_FACILITY="extra_facility"
    const val EXTRA_REDIRECTION_SOURCE="extra_redirection_source"
    const val EXTRA_IS_CONTRACT_TERMINATED="extra_is_contract_terminated"
    const val EXTRA_TENANT_ID="extra_tenant_id"
    const val EXTRA_IS_SHOW_ADS="extra_is_show_ads"
    const val EXTRA_RULES="extra_rules"
    const val EXTRA_CONTRACT_ID="extra_contract_id"
    const val EXTRA_IS_CONTROLLED_PROPERTY="extra_is_controlled_property"
    const val KEY_IS_FROM_REJECTED_CONTRACT="key_is_from_rejected_contract"
    const val EXTRA_BOOKING_MODEL="extra_booking_model"
    const val EXTRA_SONG_ID="extra_song_id"

    /** Types **/
    const val TYPE_FACILITY = "facility"
    const val TYPE_RULES = "rules"

    /** Activities **/
    class ContractPhoneVerificationActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class CodeVerificationActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosBillActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosBillDetailActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class ExtendContractTenantActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class SuccessClaimContractActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosInformationActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosInformationDetailActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosContractActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
    class MyKosHelpActivityArgs : ModuleArgs<Activity>(FeatureMyKosReflection)
}
