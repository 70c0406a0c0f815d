/*
 * Keeps string keys in a companion object so callers can read them without an instance; the KEY_
 * values name property, photo-edit, statistic and premium entries, and the LIST_ values name chat,
 * call, review and survey room lists.
 */
package com.weldelin.template.interfaces

interface OwnerAdsConstants {


    companion object {
        val KEY_PROPERTY_APARTMENT: String = "key_id_property_apartment"
        val KEY_EDIT_PHOTO: String = "edit_photo_only"
        val KEY_PROPERTY_EDIT: String = "property_edit"
        const val KEY_IS_FROM_STATISTIC = "key_is_from_statistic"
        val KEY_IS_OWNER_PREMIUM: String = "key_is_owner_premium"
        const val LIST_CHAT_ROOM = "list_chat_room"
        const val LIST_CALL_ROOM = "list_call_room"
        const val LIST_REVIEWS_ROOM = "list_reviews_room"
        const val LIST_SURVEY_ROOM = "list_survey_room"
    }
}
