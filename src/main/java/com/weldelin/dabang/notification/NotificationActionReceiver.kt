/*
 * Handles a tapped notification action by reading the HTTP method, URL, JSON params and redirect
 * type from the intent extras and sending them through NotificationService. It then shows a toast
 * with either the error message or the success-message extra. If the method name does not resolve
 * to an API method, nothing else happens: no request, no toast and no cancel.
 */
package com.weldelin.dabang.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import org.jetbrains.anko.toast

class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.run {
            val notificationId = intent?.getIntExtra(KEY_NOTIFICATION_ID, 0)
            val method = intent?.getStringExtra(KEY_NOTIFICATION_METHOD)
            val url = intent?.getStringExtra(KEY_NOTIFICATION_URL)
            // A missing params extra becomes an empty JSON object, so the request always gets a
            // body string.
            val params = intent?.getStringExtra(KEY_NOTIFICATION_PARAMS) ?: "{}"
            val actionType = intent?.getStringExtra(KEY_REDIRECT_ACTION)

            val apiMethod = NotificationService.getApiMethod(method.orEmpty())
            apiMethod?.run {
                // Looks up the redirect enum by its type string; a null or unknown actionType
                // gives a null redirect instead of an error.
                val redirectAction =
                    NotificationActions.RedirectAction.values().associateBy(NotificationActions.RedirectAction::type)

                // If request returns null, no toast is shown, but the notification is still
                // cancelled below.
                NotificationService(apiMethod, redirectAction[actionType], url).request(params)
                    ?.responseObject(BaseResponse.Deserializer()) { _, _, result ->
                        val (_, error) = result

                        if (error != null) {
                            toast(error.message.orEmpty())
                        } else {
                            val message = intent?.getStringExtra(KEY_NOTIFICATION_SUCCESS_MESSAGE)
                            toast(message.orEmpty())
                        }
                    }

                // The cancel comes after the request is started and does not depend on its result;
                // the default id 0 means none was sent, so it is skipped.
                if (notificationId != null && notificationId > 0) {
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }
            }
        }
    }

    companion object {

        const val KEY_NOTIFICATION_ID = "notification_id"

        const val KEY_NOTIFICATION_URL = "notification_url"

        const val KEY_NOTIFICATION_METHOD = "notification_method"

        const val KEY_REDIRECT_ACTION = "notification_redirect_action"

        const val KEY_NOTIFICATION_PARAMS = "notification_params"

        const val KEY_NOTIFICATION_SUCCESS_MESSAGE = "notification_success_message"
    }
}
