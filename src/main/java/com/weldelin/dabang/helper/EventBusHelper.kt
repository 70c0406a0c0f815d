/*
 * Shared handlers that activities call for app-wide events. register skips a subscriber that is
 * already registered, which EventBus would otherwise reject, and unregister skips one that is not
 * registered. The handle methods turn log bundles, error responses, token codes, maintenance
 * notices and Volley failures into Crashlytics records, Firebase events, toasts or dialogs. The
 * object keeps no state of its own; each handler works on the activity and app it is given.
 */
package com.weldelin.dabang.helper

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.template.R
import com.weldelin.template.app.ApplicationIdentification
import com.weldelin.template.network.responses.CustomVolleyResponse
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.InvalidTokenResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    /**
     * Bundle keys read by handleBundleEvent. Each key that is present is logged with its own name
     * as a prefix.
     */
    const val LOG_TOKEN = "log_token"
    const val LOG_NETWORK = "log_network"
    const val LOG_SC = "status_code"

    /**
     * Records a Throwable built from the message, in the production flavour only. It then obtains
     * the device UUID through a callback and sets it as the deviceID custom key. Any exception
     * from these calls is logged, not rethrown.
     */
    fun logErrorToCrashlytics(message: String) {

        if (ApplicationProvider.isProductionFlavour()) {
            try {
                FirebaseCrashlytics.getInstance().recordException(Throwable("$message"))
                ApplicationIdentification.getUUID { uuid ->
                    FirebaseCrashlytics.getInstance().setCustomKey("deviceID", uuid)
                }
            } catch (ex: Exception) {
                Log.e("EventBusHelper", "sendErrorResponse: ", ex)
            }
        }
    }


    /**
     * Shows a non-cancellable alert with the device's local time. Its only button opens the system
     * date settings and then asks the app to kill its process; a failure in that step is only
     * printed.
     */
    fun dialogTimeFalse(activity: AppCompatActivity, app: DabangApp){
        val date = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date())
        val message = """
                    Waktu Berbeda dengan Server
                    
                    Waktu Anda $date
                    
                    Silahkan aktifkan Automatic Date & Time Zone
                    """.trimIndent().format()

        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("Ubah Waktu") { _, _ ->
            val intentToSetting = Intent(Settings.ACTION_DATE_SETTINGS)
            activity.startActivity(intentToSetting)
            try {
                app.killMyProcess(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        builder.show()
    }

    // #region EventBus subscriber

    fun register(subscriber: Any) {
        if(!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if(EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /**
     * The three keys are checked independently, so a bundle with two of them produces two
     * Crashlytics records. A missing string value appears as null in the message.
     */
    fun handleBundleEvent(bundle: Bundle) {
        if (bundle.containsKey(LOG_TOKEN)) {
            logErrorToCrashlytics("$LOG_TOKEN ${bundle.getString(LOG_TOKEN)}")
        }

        if (bundle.containsKey(LOG_NETWORK)) {
            logErrorToCrashlytics("$LOG_NETWORK ${bundle.getString(LOG_NETWORK)}")
        }

        if (bundle.containsKey(LOG_SC)) {
            logErrorToCrashlytics("$LOG_SC ${bundle.getString(LOG_SC)}")
        }
    }

    /**
     * A null error returns before any logging. Otherwise the error is logged, sent as a
     * VolleyError Firebase event, and action runs last.
     */
    fun handleErrorEvent(error: ErrorResponse?, app: DabangApp, action: () -> Unit) {
        if (error == null) return

        logErrorToCrashlytics("ErrorResponse $error")

        app.sendNewEventToFirebase("VolleyError", "ErrorResponse", error.toString())
        action.invoke()
    }

    /**
     * Code 444 shows the time-mismatch dialog. Code 330 shows a toast, clears the session and
     * shows a full-screen translucent dialog. Any other code does nothing.
     */
    fun handleInvalidTokenEvent(response: InvalidTokenResponse, activity: AppCompatActivity, app: DabangApp) {
        if (response.meta.code == 444){
            dialogTimeFalse(activity,app)
        }
        if (response.meta.code == 330) {
            Toast.makeText(activity, "Silahkan Buka Kembali App Dormelor", Toast.LENGTH_SHORT).show()
            app.sessionManager.clearSession()
            val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
            dialog.setContentView(R.layout.dialog_maintenis_token)
            dialog.setOnDismissListener {
            }
            // Returning true consumes the back key, so back cannot close the dialog; other keys
            // return false and get default handling.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }

            val btn_restart = dialog.findViewById<View>(R.id.btn_restart) as Button
            btn_restart.setOnClickListener {
            }
            dialog.show()
        }
    }

    /**
     * When the activity is finishing, neither the modal is shown nor the maintenance exception
     * recorded.
     */
    fun handleMaintenanceEvent(activity: AppCompatActivity, app: DabangApp) {
        if (!activity.isFinishing) {
            val modal = ErrorModalTemplate.cannotAccess {
            }
            modal.show(
                activity.supportFragmentManager,
                "tag_cannot_access"
            )

            app.recordMaintenanceException()
        }
    }

    /**
     * A null response is ignored. Status 429 shows the too-many-requests modal unless the activity
     * is finishing. Other statuses are classified by the wrapped Volley error. In Volley,
     * NoConnectionError extends NetworkError, so checking it first keeps it in its own branch.
     * Each case sends a differently named Firebase event, and only timeout and no-connection show
     * a toast.
     */
    fun handleVolleyResponseEvent(error: CustomVolleyResponse?, app: DabangApp, activity: AppCompatActivity) {
        if (error == null) return

        if (error.statusCode == 429) {
            val modal = ErrorModalTemplate.tooManyRequest()

            if (!activity.isFinishing) {
                modal.show(
                    activity.supportFragmentManager,
                    "tag_too_many_request"
                )
            }
        } else {
            if (error.error is TimeoutError) {
                app.sendNewEventToFirebase("VolleyError", "VolleyTimeoutError", error.toString())
                Toast.makeText(activity, "Silakan coba sesaat lagi", Toast.LENGTH_SHORT).show()
            } else if (error.error is NoConnectionError) {
                app.sendNewEventToFirebase("VolleyError", "VolleyNoConnectionError", error.toString())
                Toast.makeText(activity, "Oooppss, Koneksi internet tidak stabil, mohon periksa kembali", Toast.LENGTH_SHORT).show()
            } else if (error.error is NetworkError) {
                app.sendNewEventToFirebase("VolleyError", "VolleyNetworkError", error.toString())
            } else {
                app.sendNewEventToFirebase("VolleyError", "VolleyAnotherError", error.toString())
            }
        }
    }

    // #endregion
}
