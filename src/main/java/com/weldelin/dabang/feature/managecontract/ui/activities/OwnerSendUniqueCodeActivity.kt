/*
 * Shows an owner the tenant's name, room and phone number, and a button that sends a contract code
 * to that phone. The button can only be used again 24 hours after the last send, and a one-second
 * countdown shows the time left. The view model's phoneNumber and isEnabledButton are shared by
 * three paths: the initial view setup, the countdown logic, and the change-phone result coming
 * back from OwnerChangePhoneUniqueCodeActivity. The single countDownTimer is cancelled in onStop
 * and rebuilt in onResume, so a stopped screen never keeps ticking.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.utils.setHtmlText
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerSendUniqueCodeBinding
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerSendUniqueCodeViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ComponentBinder2
import unnamed.OwnerSendUniqueCodeAction
import unnamed.OwnerSendUniqueCodeObserver
import unnamed.OwnerSendUniqueCodeInitializer
import unnamed.OwnerUiDispatcher

class OwnerSendUniqueCodeActivity : BaseActivity<OwnerSendUniqueCodeViewModel, ActivityOwnerSendUniqueCodeBinding>(
    OwnerSendUniqueCodeViewModel::class,
    ActivityOwnerSendUniqueCodeBinding::inflate
) {

    /**
     * Holds at most one running countdown; it stays null until a last-sent time exists and the
     * button is disabled.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Last formatted remaining time, such as "23:00:00", kept in a field so tests can read it.
     */
    @VisibleForTesting
    var countDown: String = ""

    override fun render(): Job = launch(block = OwnerSendUniqueCodeInitializer(this))

    companion object {

        // Request code sent by openChangePhoneActivity; onActivityResult only reacts to results
        // carrying this code.
        const val REQUEST_TO_CHANGE_PHONE = 999

        @JvmStatic
        fun link() {
            Mirror.link(FeatureManageContractReflection.OwnerSendUniqueCodeActivityArgs::class) { OwnerUiDispatcher(20)(it) as Any }
        }

        fun onNewIntent(activity: Context, contractId: String): Intent {
            val intent = Intent(activity, OwnerSendUniqueCodeActivity::class.java)
            // The contract id travels under this extra key, so any reader must use the same
            // string.
            intent.putExtra("feature_manage_contract_extra_contract_id", contractId)
            return intent
        }
    }

    internal fun setToolbar() {
        with(binding) {
            sendUniqueCodeToolbarView.useCenteredTitle(getString(R.string.feature_manage_contract_title_tenant_connect_account))
            sendUniqueCodeToolbarView.showToolbarLineView(true)
            sendUniqueCodeToolbarView.setOnBackPressed(OwnerSendUniqueCodeAction(this@OwnerSendUniqueCodeActivity, 1))
        }
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, OwnerSendUniqueCodeObserver(this, 2))
        viewModel.isEnabledButton.observe(this, OwnerSendUniqueCodeObserver(this, 3))
        viewModel.detailContractApiResponse.observe(this, OwnerSendUniqueCodeObserver(this, 4))
        viewModel.sendCodeApiResponse.observe(this, OwnerSendUniqueCodeObserver(this, 5))
        viewModel.sendCodeResponse.observe(this, OwnerSendUniqueCodeObserver(this, 0))
        viewModel.detailContractResponse.observe(this, OwnerSendUniqueCodeObserver(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new phone number arriving with RESULT_OK unlocks sending at once: the button is
        // enabled, and the countdown is hidden and cancelled.
        if (requestCode == REQUEST_TO_CHANGE_PHONE && resultCode == RESULT_OK && data != null) {
            // A result without the phone extra stores an empty string rather than null.
            val phoneNumber = data.getStringExtra("feature_manage_contract_extra_tenant_phone") ?: ""
            viewModel.phoneNumber = phoneNumber
            binding.tenantPhoneNumberTextView.text = phoneNumber
            viewModel.isEnabledButton.value = true
            binding.countDownUniqueCodeTextView.gone()
            countDownTimer?.cancel()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Returns RESULT_OK with this page named as the redirect source, whether or not a code was
        // sent.
        intent.putExtra("feature_manage_contract_extra_from_redirect_source", "Owner Send Unique Code Page")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the countdown only if one was running and its text was visible, because onStop
        // cancelled it; the remaining time is recomputed from the clock, not resumed.
        if (countDownTimer != null && binding.countDownUniqueCodeTextView.isVisible) {
            setCountDownEnableButton()
        }
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    @VisibleForTesting
    fun setInitView(code: String, photoURL: String, tenantName: String, tenantRoom: String, tenantPhone: String, tenantRoomFloor: String?) {
        binding.tenantNameTextView.text = tenantName
        binding.roomNumberTextView.text = getString(R.string.feature_manage_contract_title_room_number, tenantRoom)
        // When a floor is given, the floor-aware text replaces the room-only text set just above.
        if (!tenantRoomFloor.isNullOrEmpty()) binding.roomNumberTextView.text =
            getString(R.string.feature_manage_contract_title_room_number_with_floor, tenantRoom, tenantRoomFloor)
        binding.tenantPhoneNumberTextView.text = tenantPhone
        // Seeds the view model's phone number so openChangePhoneActivity passes the currently
        // shown number.
        viewModel.phoneNumber = tenantPhone
        binding.titleSendUniqueCodeTextView.setHtmlText(getString(R.string.feature_management_contract_title_send_unique_code, code))
        binding.sendUniqueCodeAvatar.bind { ComponentBinder2(photoURL, 24)(this) }
        binding.emptyStateCV.bind(OwnerSendUniqueCodeAction(this, 4))
        binding.sendUniqueCodeAlertCV.bind(OwnerSendUniqueCodeAction(this, 5))
        binding.sendUniqeCodeDividerCV.bind { OwnerUiDispatcher(19)(this) }
        binding.sendUniqueCodeButtonCV.bind(OwnerSendUniqueCodeAction(this, 6))
    }

    @VisibleForTesting
    fun setCountDownEnableButton() {
        val lastSentTime = viewModel.getTimeStampContract()?.timeLastSent
        lastSentTime?.let {
            // The enabled state comes from the last-sent timestamp, parsed in the "yyyy-MM-dd
            // HH:mm:ss" pattern; with no timestamp the previous value is kept.
            viewModel.isEnabledButton.value = DateHelper.is24HoursReminder(DateHelper.convertFormatToTimestamp(it, "yyyy-MM-dd HH:mm:ss"))
        }
        // A null value (never set) does not equal false, so no countdown starts in that case.
        if (viewModel.isEnabledButton.value == false) {
            val currentTime = System.currentTimeMillis() / 1000
            lastSentTime?.let {
                // Divided by 1000 so it shares seconds with currentTime. Example: sent at T, now
                // T+3600 seconds, so the timer runs (86400 − 3600) × 1000 = 82,800,000 ms.
                val timeLastSent = DateHelper.convertFormatToTimestamp(it, "yyyy-MM-dd HH:mm:ss") / 1000
                // Counts down until 24 hours have passed since the code was last sent; a running
                // timer is cancelled first so only one ticks.
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer((timeLastSent + 86400 - currentTime) * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val millis = millisUntilFinished
                        // Splits the remaining time into hours, minutes left after whole hours,
                        // and seconds left after whole minutes; 3,723,000 ms becomes 01:02:03.
                        countDown = String.format(
                            "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                        )
                        binding.countDownUniqueCodeTextView.visible()
                        binding.countDownUniqueCodeTextView.setHtmlText(getString(R.string.feature_management_contract_title_count_down, countDown))
                    }

                    override fun onFinish() {
                        // The button is rebound only once the timer ends; cancelled timers never
                        // reach this.
                        binding.sendUniqueCodeButtonCV.bind { OwnerUiDispatcher(21)(this) }
                    }
                }.start()
            }
        }
    }

    @VisibleForTesting
    fun showSuccessView() {
        // Hides the form, divider and button and shows the empty-state component in their place.
        binding.sendUniqueCodeToolbarView?.gone()
        binding.ownerSendUniqueCodeView?.gone()
        binding.sendUniqeCodeDividerCV?.gone()
        binding.sendUniqueCodeButtonCV?.gone()
        binding.emptyStateCV?.visible()
    }

    @VisibleForTesting
    fun showBottomSheetConfirmation() {
        // Shown with showNow, so the sheet is attached synchronously under this tag.
        DefaultModalCV.create(OwnerSendUniqueCodeAction(this, 0))
            .showNow(supportFragmentManager, "OwnerSendUniqueCodeActivity")
    }

    @VisibleForTesting
    fun openChangePhoneActivity() {
        startActivityForResult(
            OwnerChangePhoneUniqueCodeActivity.onNewIntent(this, viewModel.tenantId, viewModel.phoneNumber),
            REQUEST_TO_CHANGE_PHONE
        )
    }
}
