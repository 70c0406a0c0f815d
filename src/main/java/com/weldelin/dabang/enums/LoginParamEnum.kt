/*
 * Each constant carries the string that marks which context a login request comes from, so callers
 * compare and pass these values rather than raw strings.
 */
package com.weldelin.dabang.enums

enum class LoginParamEnum(val value: String) {
    DEFAULT("default"),
    HISTORY("history"),
    MESSAGE("message"),
    /**
     * FAVORITE is the only constant whose value is not its own name in lowercase.
     */
    FAVORITE("love"),
    SURVEY("survey"),
    BOOKING("booking"),
    SAVE_FILTER("save_filter"),
    REVIEW("review"),
    REPORT("report"),
    CHAT("chat"),
    CHAT_CS("chat_cs"),
    SEE_ALL_FACILITIES("see_all_facilities"),
    SHORTCUT_PHONE_NUMBER("shortcut_phone_number"),
    SHORTCUT_PROPERTY_ADDRESS("shortcut_property_address"),
    SHORTCUT_EMPTY("shortcut_empty"),
    NEED_PHONE_NUMBER("need_phone_number"),
    NOT_LOGIN_NEED_PHONE_NUMBER("not_login_need_phone_number"),
    PROFILE_TENANT("profile_tenant"),
    MAMIPOIN_TENANT("mamipoin_tenant")
}
