/*
 * Names the flow a request comes from, using space-separated lowercase values such as register
 * owner or delete account.
 */
package com.weldelin.dabang.enums

enum class RequestFromEnum(
    val value: String
) {
    REGISTER("register"),
    FORGET_PASSWORD("forget password"),
    POP_UP_LOGIN("pop up login"),
    HOMEPAGE("homepage"),
    REGISTER_OWNER("register owner"),
    EDIT_PROFILE_OWNER("edit profile owner"),
    REGISTER_TENANT("register tenant"),
    DELETE_ACCOUNT("delete account")
}
