/*
 * Observes a flag for VerifyPhoneActivity and acts only when the value is true. Type 0 starts SMS
 * retrieval, and any other type returns the verified code to the caller and closes the screen.
 * Null, false or a non-Boolean value does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dormelor.pay.services.receivers.SMSBroadcastReceiver
import com.dormelor.pay.ui.activities.VerifyPhoneActivity

class VerifyPhoneObserver<T>(
    private val activity: VerifyPhoneActivity,
    private val type: Int
) : Observer<T?> {

    override fun onChanged(t: T?) {
        when (type) {
            0 -> {
                with(VerifyPhoneActivity) {
                    if (t == true) {
                        val client = SmsRetriever.getClient(activity)
                        val listener = ActivityCallback(activity, 6)
                        val task = client.startSmsRetriever()
                        // Success goes through ActivityCallback 6 and failure goes straight to the
                        // activity, each wrapped in TaskListenerAdapter with codes 15 and 16.
                        task.addOnSuccessListener(TaskListenerAdapter(listener, 15))
                        task.addOnFailureListener(TaskListenerAdapter(activity, 16))
                        // The receiver is registered right after the task starts, without waiting
                        // for its success listener.
                        activity.processRegisterReceiver(activity.smsReceiver.value as SMSBroadcastReceiver, IntentFilter(
                            SmsRetriever.SMS_RETRIEVED_ACTION))
                    }
                }
                Unit
            }
            else -> {
                with(VerifyPhoneActivity) {
                    if (t == true) {
                        activity.setResult(Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("verify_code", activity.viewModel.verifyCodeForm)
                            })
                        // Clears the stored server code by writing an empty string before the
                        // screen finishes.
                        InMemoryData.setLastVerificationCodeFromServer("")
                        activity.finish()
                    }
                }
                Unit
            }
        }
    }
}
