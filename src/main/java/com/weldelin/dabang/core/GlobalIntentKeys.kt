/*
 * Defines the intent extra keys shared between screens, so the sender and the receiver of an extra
 * read the same constant.
 */
package com.weldelin.dabang.core

object GlobalIntentKeys {
    const val EXTRA_ID_VOUCHER = "extra_id_voucher"
    const val EXTRA_MODE_VOUCHER = "extra_mode_voucher"
    /**
     * The constant name and its value differ in wording here and in several entries below, so
     * match on the value when reading extras by a literal key.
     */
    const val EXTRA_CONTRACT_DETAIL_JSON = "extra_detail_contract_json"
    const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
    const val EXTRA_CONTRACT_ID = "global_extra_contract_id"
    /**
     * This key is a bare word, without the prefix that most other values carry.
     */
    const val ACTIVE = "active"
    const val GLOBAL_EXTRA_SONG_ID_DETAIL_BILLING = "global_extra_song_id_detail_billing"
    const val GLOBAL_EXTRA_INVOICE_ID_DETAIL_BILLING = "global_extra_invoice_id_detail_billing"
    const val GLOBAL_EXTRA_SHOW_TENANT_INFO_DETAIL_BILLING =
        "global_extra_show_tenant_info_detail_billing"
    const val GLOBAL_EXTRA_DATA_JSON_BILLING_FILTER_KOST =
        "global_extra_json_billing_filter_kost"
    const val EXTRA_IS_TENANT_FORM_FINISH_CONTRACT =
        "global_extra_is_tenant_acc_form_finish_contract"
    const val EXTRA_CONTRACT_DETAIL_FORM_FINISH_CONTRACT =
        "global_extra_contract_detail_form_finish_contract"
    const val EXTRA_ROOM_DETAIL_FORM_FINISH_CONTRACT =
        "global_extra_room_detail_form_finish_contract"
    const val KEY_EXTRA_ROOM_ID_OWNER_ROOM_PRICE = "global_extra_room_id_owner_room_price"
    const val KEY_EXTRA_ROOM_ID_OWNER_ROOM_ALLOTMENT =
        "global_extra_room_id_owner_room_allotment"
}
