/*
 * Maps error response strings to reactions on an ErrorResponseHandler: a plain message, an error
 * modal with a tag for its kind, or a restart through the splash screen with an action extra.
 * handleErrorMessage picks the reaction by exact string match. The modal cases hand the handler's
 * retry action to their template, and the two unavailable-page cases also record a maintenance
 * exception. openSplashWithAction is the shared restart path for token and sign-in failures, and
 * the forward helpers are thin wrappers over the other functions.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.reflection.R
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate

object ErrorResponseDispatcher {
    @JvmStatic
    fun ErrorResponseHandler.buildRetryAction(): ((Any?) -> Unit)? =
        if (onRetryError() != null) ({ onRetryAction()?.invoke(it as android.view.View) }) else null

    @JvmStatic
    fun ErrorResponseHandler.handleErrorMessage(errorResponse: String?) {
        val application = ApplicationProvider
        val context = application.getContext()
        // Matching is exact, including the embedded newline in the first case; any other text, or
        // null, goes to the else branch.
        when (errorResponse) {
            "Kendala Koneksi.\nSilakan coba lagi." -> {
                this.showErrorMessage(errorResponse)

                // For dev
                if (application.isDebugMode) {
                    try {
                        val intent = Intent()
                        intent.setClassName(context, "com.weldelin.dabang.dev.ServerOptionActivity");
                        // NEW_TASK allows starting from a context that is not an activity, and
                        // CLEAR_TOP removes screens above an existing instance of the target.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.msg_activity_not_found_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        FirebaseApplication.recordException(e)
                    }

                }
            }
            "unauthorized device token" -> this.showErrorMessage(errorResponse)

            "Time not match with server" -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.timeError(),
                    "tag_time_error")
            }

            "invalid token" -> {
               openSplashWithAction(context, "invalid token")

            }

            "sign-in is required." -> {

                // The shared static flag lets this branch run once: while isSignInExecuted stays
                // true, later sign-in errors return here, so only one no-access modal is shown.
                if(ErrorResponseHandler.isSignInExecuted) return

                ErrorResponseHandler.isSignInExecuted=true

                //Handle the no access modal
                this.showErrorModalCv(
                    ErrorModalTemplate.noAccess {
                        openSplashWithAction(context, "sign-in is required")
                    },
                    "tag_no_access",
                )

                AuthenticationClass.alreadyRequestSignIn=false
            }

            "Mohon maaf, sepertinya sedang ada kendala. Silahkan coba lagi." -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.timeOut(this.onRetryAction()),
                    "tag_timeout_connection"
                )
            }

            "Halaman tidak bisa diakses, coba beberapa saat lagi" -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.pageCannotAccess(this.onRetryAction()),
                    "tag_page_cannot_access"
                )

                // Both unavailable-page cases record a maintenance exception with the context
                // after showing their modal; the other modal cases record nothing.
                ErrorResponseHandler.recordMaintenanceException(context)
            }

            "Server sedang maintenance, coba beberapa saat lagi" -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.cannotAccess(this.onRetryAction()),
                    "tag_cannot_access"
                )

                ErrorResponseHandler.recordMaintenanceException(context)
            }

            "Tidak ada internet" -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.noConnection(this.onRetryAction()),
                    "tag_no_connection"
                )
            }

            "Terlalu banyak request, coba beberapa saat lagi" -> {
                this.showErrorModalCv(
                    ErrorModalTemplate.tooManyRequest(this.onRetryAction()),
                    "tag_too_many_request"
                )
            }
            else -> {
                // A null response shows nothing and the flash-sale-terminated key is suppressed,
                // so only other non-null text reaches showErrorMessage.
                if (errorResponse != null) {
                    if (errorResponse != ErrorResponseHandler.KEY_FLASH_SALE_TERMINATED_BY_ADMIN) {
                        this.showErrorMessage(errorResponse)
                    }
                }
            }

        }
    }

    @JvmStatic
    fun openSplashWithAction(context: Context, action: String) {
        val intent = Intent()
        intent.setClassName(context, "com.weldelin.dabang.SplashActivity");
        val bundle = Bundle().apply {
            putString(ErrorResponseHandler.KEY_SETTING_ACTION, action)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    @JvmStatic
    fun ErrorResponseHandler.nullUnitAction(): Unit? = null

    @JvmStatic
    fun ErrorResponseHandler.forwardRetryAction(): ((Any?) -> Unit)? = buildRetryAction()

    @JvmStatic
    fun ErrorResponseHandler.forwardNullUnitAction(): Unit? = nullUnitAction()

    @JvmStatic
    fun ErrorResponseHandler.forwardErrorMessage(errorResponse: String?) {
        handleErrorMessage(errorResponse)
    }
}
