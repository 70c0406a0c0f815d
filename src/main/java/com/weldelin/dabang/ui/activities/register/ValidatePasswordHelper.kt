/*
 * Checks password input and returns a localized error message, or null when the input passes.
 * Callers set the context and passwords through chainable setters, then call a validator. Each
 * validator stops at the first failing rule and both returns the message and passes it to the
 * callback. Messages are null whenever no context is set. onDestroy clears the context and both
 * passwords.
 */
package com.weldelin.dabang.ui.activities.register

import android.content.Context
import com.weldelin.dabang.R
import com.dormelor.pay.helpers.isContainEmoji

class ValidatePasswordHelper {

    /**
     * Source of the error strings. When it is null, every validator yields null even for failing
     * input.
     */
    protected var context: Context? = null

    protected var oldPassword: String? = null

    internal var currentPassword: String? = null

    /**
    Password must be combination of number and alphabet & 8+ characters
     */
    protected val passwordRegex = "^(?=.*[A-Za-z])(?=.*\\d).{8,}\$".toRegex()

    /**
    Maximum password length
     */
    protected val maxPasswordLength = 25


    fun setCurrentContext(context: Context?): ValidatePasswordHelper {
        this.context = context
        return this
    }

    /**
     * Checks run in order: missing, pattern, length, emoji. "abcdefgh" fails the pattern, and a
     * 30-character mix of letters and digits passes the pattern but fails the 25-character limit.
     * "abc12345" passes all four.
     */
    fun validateCurrentPassword(callback: (String?) -> Unit): String? {
        var errorMessage: String? = null

        when {
            currentPassword.isNullOrEmpty() -> {
                errorMessage = context?.getString(R.string.hint_input_password)
            }
            currentPassword.orEmpty().matches(passwordRegex).not() -> {
                errorMessage = context?.getString(R.string.error_iso_password)
            }
            (currentPassword?.length ?: 0) > maxPasswordLength-> {
                errorMessage = context?.getString(com.dormelor.pay.R.string.msg_password_over_characters_format, maxPasswordLength)
            }
            currentPassword?.isContainEmoji() == true -> {
                errorMessage = context?.getString(com.dormelor.pay.R.string.msg_password_cant_use_emoji)
            }
        }

        callback(errorMessage)
        return errorMessage
    }

    /**
     * Compares exactly against currentPassword, so "Abc12345" and "abc12345" do not match.
     */
    fun confirmNewPassword(newPassword: String): String? {
        return if (currentPassword != newPassword) {
            context?.getString(R.string.msg_enter_match_password_with_new_password)
        } else {
            null
        }
    }

    /**
     * A null password is stored as an empty string.
     */
    fun setOldPassword(password: String?): ValidatePasswordHelper {
        this.oldPassword = password.orEmpty()
        return this
    }

    /**
     * As with setOldPassword, null becomes an empty string.
     */
    fun setCurrentPassword(password: String?): ValidatePasswordHelper {
        this.currentPassword = password.orEmpty()
        return this
    }

    /**
     * When both passwords are non-blank and equal, the same-password error wins. Otherwise it
     * defers to validateCurrentPassword with an empty callback, so the caller's callback runs once
     * with the final result.
     */
    fun validateNewPassword(callback: (String?) -> Unit): String? {
        val errorMessage: String? = when {
            !currentPassword.isNullOrBlank() && !oldPassword.isNullOrBlank() && currentPassword.equals(
                oldPassword
            ) -> context?.getString(R.string.msg_error_new_password_should_not_same)
            else -> validateCurrentPassword {

            }
        }

        callback(errorMessage)
        return errorMessage
    }

    /**
     * The old password gets no pattern check, only presence, length and emoji, so an existing
     * "abcdefgh" passes.
     */
    fun validateOldPassword(callback: (String?) -> Unit): String? {
        val errorMessage: String? = when {
            oldPassword.isNullOrEmpty() -> {
                context?.getString(R.string.hint_input_password)
            }
            (oldPassword?.length ?: 0) > maxPasswordLength -> {
                context?.getString(com.dormelor.pay.R.string.msg_password_over_characters_format, maxPasswordLength)
            }
            oldPassword?.isContainEmoji() == true -> {
                context?.getString(com.dormelor.pay.R.string.msg_password_cant_use_emoji)
            }
            else -> null
        }

        callback(errorMessage)
        return errorMessage
    }

    /**
     * Drops the context reference and the stored passwords. A later validation without new setters
     * reports the missing-password message, or null when no context is set.
     */
    fun onDestroy() {
        context = null
        currentPassword = null
        oldPassword = null
    }
}
