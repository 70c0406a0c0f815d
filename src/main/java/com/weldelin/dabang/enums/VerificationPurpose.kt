/*
 * Purpose keys for verification requests. The two forgot-password values differ in form,
 * owner_edit_password against tenant_forget_pwd, so they cannot be built from one shared pattern.
 */
package com.weldelin.dabang.enums

enum class VerificationPurpose(val value: String) {
    OWNER_FORGOT_PASSWORD("owner_edit_password"),
    OWNER_VERIFICATION("owner_verification"),
    TENANT_FORGOT_PASSWORD("tenant_forget_pwd"),
    TENANT_VERIFICATION("tenant_verification"),
    OWNER_EDIT_EMAIL("owner_edit_email"),
    OWNER_EDIT_PHONE_NUMBER("owner_edit_phone_number"),
    OWNER_EDIT_BANK_ACCOUNT("owner_edit_bank_account")
}
