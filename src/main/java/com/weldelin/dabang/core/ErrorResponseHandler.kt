/*
 * Contract for screens that show errors. The default methods hand the message and the retry hooks
 * on to ErrorResponseDispatcher, while implementers must render plain messages and modal views
 * themselves. The companion object holds mutable flags and keys, and reports maintenance or
 * connection failures to Firebase as recorded exceptions.
 */
package com.weldelin.dabang.core

import android.content.Context
import android.view.View
import com.weldelin.dabang.lib.application.InternetConnection
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import unnamed.ErrorResponseDispatcher

interface ErrorResponseHandler {
    fun showErrorView(message: String?) =
        with(ErrorResponseDispatcher) {
            forwardErrorMessage(message)
        }

    fun onRetryAction(): ((View) -> Unit)? = with(ErrorResponseDispatcher) { forwardRetryAction() }

    fun onRetryError(): Unit? = with(ErrorResponseDispatcher) { forwardNullUnitAction() }

    fun showErrorMessage(message: String)

    fun showErrorModalCv(modalCv: DefaultModalCV, tag: String)

    companion object {
        var isSignInExecuted: Boolean = false
        var KEY_FLASH_SALE_TERMINATED_BY_ADMIN: String = "flash_sale_terminated"
        var KEY_SETTING_ACTION: String = "key_setting_action"

        // Calls checkConnection first, then reads isGoodConnection and connectionType after it. A
        // good connection labels the event "Maintenance Response", otherwise
        // "Connection_Handle_Response", and the message reads like "event: ..., from: <token>,
        // value: <type>".
        fun recordMaintenanceException(context: Context?) {
            InternetConnection.checkConnection(context)
            val userToken = AuthenticationClass().currentDeviceToken
            val event =
                (if (InternetConnection.isGoodConnection()) "Maintenance Response" else "Connection_Handle_Response")
            val value = InternetConnection.connectionType

            FirebaseApplication.recordException(
                Throwable(
                    "event: $event, from: $userToken, value: $value"
                )
            )
        }
    }
}
