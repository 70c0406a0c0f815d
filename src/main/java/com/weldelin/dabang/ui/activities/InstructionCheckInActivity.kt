/*
 * Shows check-in instructions for one tenant booking and routes the user's taps to the map, the
 * check-in flow or the owner chat. Callers launch it through the companion helpers with request
 * code CODE_OPEN_CHECKIN. A CheckInSystem performs the check-in, and a listener reports its
 * progress back into the view model's loading flag and message. openChannel either opens a known
 * chat channel or asks the view model to create one. When a screen started from here returns under
 * request code 1110, its result code is handed back to the caller and this screen closes.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.databinding.ActivityInstructionCheckinBinding
import com.weldelin.dabang.entities.TenantBookingEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.viewModels.checkin.InstructionCheckInViewModel
import com.dormelor.pay.helpers.CheckInListener
import com.dormelor.pay.helpers.CheckInSystem
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.InstructionCheckInInitCoroutine
import unnamed.InstructionCheckInLambda
import unnamed.InstructionCheckInObserver

class InstructionCheckInActivity :
    BaseActivity<InstructionCheckInViewModel, ActivityInstructionCheckinBinding>(viewModelClass = InstructionCheckInViewModel::class, ActivityInstructionCheckinBinding::inflate) {

    companion object {
        const val CODE_OPEN_CHECKIN = 253
        const val EXTRA_BOOKING = "extra_booking"
        const val URL_REFUND = "http://help.example/category/penyewa/sewa-kos/pembatalan-sewa"

        /**
         * Builds the same intent as startActivity but does not launch it, so the caller chooses
         * how to start it and which request code to use.
         */
        fun onNewIntent(activity: Activity?, booking: TenantBookingEntity): Intent {
            return Intent(activity, InstructionCheckInActivity::class.java).apply {
                putExtra(EXTRA_BOOKING, booking)
            }
        }

        fun startActivity(activity: Activity, booking: TenantBookingEntity) {
            val intent = Intent(activity, InstructionCheckInActivity::class.java).also {
                it.putExtra(EXTRA_BOOKING, booking)
            }

            // Started for a result so that the caller's onActivityResult receives what
            // onActivityResult below forwards under CODE_OPEN_CHECKIN.
            activity.startActivityForResult(intent, CODE_OPEN_CHECKIN)
        }
    }

    /**
     * Set only by initializeCheckIn. The instructionThreeTextView click reads it, so reading it
     * before initialization throws UninitializedPropertyAccessException.
     */
    lateinit var checkInSystem: CheckInSystem

    /**
     * The check-in system and the observers are set up before the booking is read from the intent;
     * the toolbar and the click listeners follow.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        InstructionCheckInInitCoroutine(this@InstructionCheckInActivity)
    }

    internal fun initializeCheckIn() {
        // onError clears the loading state before posting the message, so an error never leaves
        // the loader showing.
        val checkInListener = object : CheckInListener {
            override fun showLoading() {
                viewModel.showLoading()
            }

            override fun hideLoading() {
                viewModel.showLoading(false)
            }

            override fun onError(msg: String?) {
                viewModel.showLoading(false)
                viewModel.message.value = msg
            }
        }
        // The activity is passed to init in two parameter positions, together with the listener
        // above.
        checkInSystem = CheckInSystem().apply {
            init(this@InstructionCheckInActivity, this@InstructionCheckInActivity, checkInListener)
        }
    }

    internal fun registerObserver() = with(viewModel) {
        bookingEntity.observe(this@InstructionCheckInActivity, InstructionCheckInObserver(this@InstructionCheckInActivity, 0))
        // The create-channel reply goes to the view model, whose channel response opens the chat.
        channelApiResponse.observe(this@InstructionCheckInActivity, InstructionCheckInObserver(this@InstructionCheckInActivity, 1))
        channelResponse.observe(this@InstructionCheckInActivity, InstructionCheckInObserver(this@InstructionCheckInActivity, 2))
    }

    internal fun setToolbar() {
        binding.checkInToolbarView.setToolbarTitle(getString(R.string.title_instruction_checkin))
        binding.checkInToolbarView.setOnBackPressed { finish() }
    }

    internal fun setupClickListener() {
        binding.instructionTwoTextView.setOnClickListener {
            openGoogleMap()
        }
        // The buttons' labels and clicks (check in, chat the owner); a patch here ran on each render, not on a click.
        binding.checkinButton.bind(InstructionCheckInLambda(this, 1))
        binding.chatButton.bind(InstructionCheckInLambda(this, 2))
        binding.instructionThreeTextView.setOnClickListener {
            // The booking LiveData may still be null here, and then every field passed to onCheck
            // is null rather than the call being skipped.
            viewModel.bookingEntity.value.let {
                checkInSystem.onCheck(it?.room?.name, it?.bookingCode, it?.unpaidInvoiceUrl, it?.checkinDate, it?.isFullyPaid)
            }
        }
    }

    /**
     * The URL comes from the view model and opens in the in-app WebViewActivity, not in a separate
     * maps app.
     */
    fun openGoogleMap() {
        startActivity(
            WebViewActivity.newIntent(
                this, WebViewModel(url = viewModel.googleMapUrl())
            )
        )
    }

    /**
     * A null invoice URL does nothing. A blank URL, or one without "invoice" in any letter case,
     * shows a toast instead. For example, ".../INVOICE/12" opens InvoiceActivity, while
     * ".../pay/12" shows the toast.
     */
    fun openInvoice() {
        val bookingEntity = viewModel.bookingEntity.value
        val invoiceUrl = bookingEntity?.invoiceUrl

        if (invoiceUrl != null) {
            if (invoiceUrl.isNotBlank() && invoiceUrl.contains("invoice", true)) {
                InvoiceActivity.startActivityForResult(this, invoiceUrl)
            } else {
                getString(R.string.msg_not_valid_invoice_url).let {
                    showToast(it)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1110) {
            // Only the result code is passed on to this screen's caller; the returned data intent
            // is not.
            setResult(resultCode)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Opens the existing channel when a usable URL is known, otherwise asks for a new one with the owner.
    fun openChannel(channelUrl: String?, ownerId: Int?) {
        // A URL of only spaces fails this check and falls through to the create path. If ownerId
        // is also null, nothing happens.
        channelUrl?.takeIf { it.isNotBlank() && it.isNotEmpty() }?.let {
            ChannelManager.openChannel(
                this,
                url = it,
                redirectionSourceEnum = RedirectionSourceEnum.MY_KOS_PAGE
            )
        } ?: run {
            ownerId?.let {
                viewModel.postCreateChannel(it)
            }
        }
    }
}
