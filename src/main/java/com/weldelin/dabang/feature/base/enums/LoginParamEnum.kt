/*
 * Names the reason a login screen was opened, each as a lowercase string value. Every value
 * matches its entry name in lowercase snake case except FAVORITE, so code that turns a value back
 * into an entry must look it up by value, not by name.
 */
package com.weldelin.dabang.feature.base.enums

enum class LoginParamEnum(val value: String) {

    DEFAULT(
        value = "default"
    ),

    HISTORY(
        value = "history"
    ),

    MESSAGE(
        value = "message"
    ),

    /**
     * The value is "love", not "favorite", so a lookup by name would not find this entry.
     */
    FAVORITE(
        value = "love"
    ),

    SURVEY(
        value = "survey"
    ),

    BOOKING(
        value = "booking"
    ),

    SAVE_FILTER(
        value = "save_filter"
    ),

    REVIEW(
        value = "review"
    ),

    REPORT(
        value = "report"
    ),

    CHAT(
        value = "chat"
    ),

    CHAT_CS(
        value = "chat_cs"
    ),

    SEE_ALL_ROOM_FACILITIES(
        value = "see_all_room_facilities"
    ),

    SEE_ALL_BATHROOM_FACILITIES(
        value = "see_all_bathroom_facilities"
    ),

    SEE_ALL_GENERAL_FACILITIES(
        value = "see_all_general_facilities"
    ),

    SHORTCUT_PHONE_NUMBER(
        value = "shortcut_phone_number"
    ),

    SHORTCUT_PROPERTY_ADDRESS(
        value = "shortcut_property_address"
    ),

    SHORTCUT_EMPTY(
        value = "shortcut_empty"
    ),

    NEED_PHONE_NUMBER(
        value = "need_phone_number"
    ),

    NOT_LOGIN_NEED_PHONE_NUMBER(
        value = "not_login_need_phone_number"
    ),

    PROFILE_TENANT(
        value = "profile_tenant"
    ),

    MAMIPOIN_TENANT(
        value = "mamipoin_tenant"
    ),

    WAITING_LIST(
        value = "waiting_list"
    )
}
