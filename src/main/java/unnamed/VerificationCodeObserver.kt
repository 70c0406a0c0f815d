/*
 * Observes four different LiveData streams of the verification-code screen, with the stream picked
 * by the operation code given at construction. Code 0 toggles the progress bar, and code 1 passes
 * an API response to the view model. Code 2 shows a failure dialog and resets its trigger. Any
 * other code restarts the countdown timer.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.databinding.ActivityVerificationCodeBinding
import com.dormelor.pay.ui.activities.VerificationCodeActivity
import com.dormelor.pay.ui.activities.VerificationCodeCountDownTimer
import com.dormelor.pay.ui.dialogs.FullMessageDialog

class VerificationCodeObserver(private val activity: VerificationCodeActivity, private val operationCode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (operationCode) {
            0 -> {
                // A null value leaves the progress bar unchanged.
                val isLoading = o as Boolean?;
                if (isLoading != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    this.activity.binding.progressBar.visibility =
                        if (isLoading) 0 else 8;
                }
            }
            1 -> {
                this.activity.viewModel.handleVerifyCodeResponse(o as ApiResponse);
            }
            2 -> {
                // Only true opens the dialog; false or null does nothing, so the reset to false
                // below does not reopen it.
                if ((o as Boolean?) == true) {
                    val message: String =
                        this.activity.viewModel.message.value ?: "";
                    // The dismiss handler gets the trimmed text, while the dialog body shows the
                    // untrimmed message; a null message becomes empty.
                    val trimmedMessage = message.trim().toString();
                    // One listener object serves both dialog callbacks.
                    val dismissListener = ActionDispatchFunction(23, trimmedMessage, this.activity);
                    FullMessageDialog.newInstance(
                        "Verifikasi gagal",
                        message,
                        "OK",
                        dismissListener,
                        dismissListener
                    ).show(this.activity.supportFragmentManager, "error_dialog");
                    // Resetting right after show keeps the dialog from opening again when the
                    // stored value is delivered anew.
                    this.activity.viewModel.isShowFailedDialog
                        .setValue(false);
                }
            }
            else -> {
                // A null or empty string leaves any running timer untouched.
                val validate = o as String?;
                if (!validate.isNullOrEmpty()) {
                    val verificationCodeBinding: ActivityVerificationCodeBinding =
                        this.activity.binding;
                    val countDownTimer: CountDownTimer? = this.activity.countDownTimer;
                    // The old timer is cancelled first so that two countdowns never drive the same
                    // views.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        this.activity.countDownTimer = null;
                    }
                    // start() returns the timer itself, so the field holds the running instance.
                    this.activity.countDownTimer = VerificationCodeCountDownTimer(
                        verificationCodeBinding,
                        this.activity,
                        180000
                    ).start();
                }
            }
        }
        return;
    }
}
