/*
 * Confirms a finished check-in by showing the kost name in a success message and, when the view
 * model asks, an information dialog. render runs SuccessCheckInInitializer with this activity on
 * CoroutineHelper's main dispatcher. registerObserver turns kostName and onShowInfo emissions into
 * UI. onClose returns RESULT_OK to the screen started through the companion's startActivity.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivitySuccessCheckInBinding
import com.dormelor.pay.viewModels.SuccessCheckInViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SuccessCheckInInitializer

class SuccessCheckInActivity :
    BaseActivity<SuccessCheckInViewModel, ActivitySuccessCheckInBinding>(SuccessCheckInViewModel::class, ActivitySuccessCheckInBinding::inflate) {

    // Observers are registered before processIntent reads the intent, so the first kost name and
    // info events reach the screen.
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = SuccessCheckInInitializer(this))

    /**
     * Sets RESULT_OK before finishing so the caller's result handler sees a success.
     */
    internal fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    internal fun registerObserver() {
        viewModel.apply {
            kostName.observe(this@SuccessCheckInActivity) {
                // The name is passed through String.format with "%s" and inserted into the success
                // string resource.
                binding.successInfoTextview.text =
                    getString(R.string.msg_success_check_in_mamipay, String.format("%s", it))
            }
            onShowInfo.observe(this@SuccessCheckInActivity) {
                // Each emission builds and shows a new dialog with a fixed title and message; the
                // OK handler is empty, so the button only dismisses it.
                AlertDialog.Builder(this@SuccessCheckInActivity).apply {
                    setTitle("Informasi")
                    setMessage("Untuk keperluan visibilitas urusan administratif penyewa, mohon dapat menyelesaikan check in secara ofline.")
                    setPositiveButton("OK") { _, _ ->

                    }
                    show()
                }
            }
        }
    }

    companion object {
        const val EXTRA_KOST_NAME = "extra_kost_name"
        const val EXTRA_CHECK_IN_DATE = "extra_check_in_date"
        const val EXTRA_CHECK_IN_TIME = "extra_check_in_time"

        /**
         * The room name, date and time are stored as nullable strings under the three keys above,
         * and the screen is started for a result with request code 1110.
         */
        fun startActivity(
            activity: Activity,
            roomName: String?,
            date: String?,
            time: String?
        ) {
            val intent = Intent(activity, SuccessCheckInActivity::class.java).apply {
                putExtra(EXTRA_KOST_NAME, roomName)
                putExtra(EXTRA_CHECK_IN_DATE, date)
                putExtra(EXTRA_CHECK_IN_TIME, time)
            }
            activity.startActivityForResult(intent, 1110)
        }
    }

}
