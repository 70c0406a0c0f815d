/*
 * Starts PIN recovery by collecting a phone number and handing it to PhoneNumberEditActivity.
 * render sets up the toolbar, the next button, the phone form and the button icon in a coroutine.
 * Clicking next uses the typed number or, if it is blank, the one stored in the session. The
 * activity joins the default EventBus on its first pause, closes when a posted Bundle carries
 * is_exit set to true, and leaves the bus in onDestroy.
 */
package com.weldelin.dabang

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.setPhoneNumberIndonesia
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.activities.GITActivity

import kotlinx.android.synthetic.main.activity_activation_mami_pay.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ForgetPinActivity : CoreActivity<MamiViewModel>(MamiViewModel::class) {

    init {
        activityLayoutRes = R.layout.activity_activation_mami_pay
    }

    companion object {
        fun startActivity(activity: GITActivity) {
            // Request code 0 means the calling GITActivity gets this screen's result in its
            // onActivityResult.
            activity.startActivityForResult(
                Intent(activity, ForgetPinActivity::class.java),
                0
            )
        }
    }

    override fun render(): Job = launch {
        setupToolbar()
        setupNextButton()
        showPhoneNumberForm()
        setupNextButtonIcon()
    }

    private fun setupToolbar() {
        centerToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        titleToolbarCenterTextView.setText(R.string.title_forget_pin)
        titleToolbarCenterTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        centerToolbar.setNavigationContentDescription(getString(R.string.msg_forget_pin_navigation))
        centerToolbar.setBackgroundColor(getPrimaryColor())
        centerToolbar.setNavigationOnClickListener { view ->
            if (view.id == -1) {
                onBackPressed()
            }
        }
    }

    private fun setupNextButton() {
        nextActivationButton.setOnClickListener {
            val phoneNumber: String =
                newPhoneNumberEditText
                    .getText()
                    .toString()
                    .trim()
            // Input is trimmed first, so a field holding only spaces counts as empty and the
            // session number is used.
            if (phoneNumber.isNotEmpty()) {
                // A leading zero is prepended, so typed "8123456" is passed on as "08123456". The
                // session number below is passed unchanged.
                PhoneNumberEditActivity.startActivityFromForgetPassword(this, "0$phoneNumber")
            } else {
                // Fall back to the phone number stored in the session
                val sessionPhoneNumber: String = DormeLorSession.phoneNumber
                if (sessionPhoneNumber.isNotEmpty()) {
                    PhoneNumberEditActivity.startActivityFromForgetPassword(this, sessionPhoneNumber)
                } else {
                    // Shown only when both the field and the session number are empty, and the
                    // screen stays open.
                    showToast(
                        this,
                        "Kamu belum pernah memasukkan nomor handphone, masukkan dulu ya, di menu verifikasi akun!"
                    )
                }
            }
        }
    }

    private fun showPhoneNumberForm() {
        // The shared activation layout shows the phone number form only after this call.
        formVerificationNumberPhoneView.visibility = View.VISIBLE
        newPhoneNumberEditText.setPhoneNumberIndonesia()
    }

    private fun setupNextButtonIcon() {
        // The arrow goes in the end (right) slot, and the other three slots are cleared.
        nextActivationButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this, R.drawable.ic_white_indicator_right),
            null
        )
    }

    /**
     * Handles any Bundle posted on the bus. A null bundle, or one without is_exit, leaves the
     * screen open.
     */
    @Subscribe
    fun onEvent(bundle: Bundle?) {
        if (bundle != null) {
            val isExit: Boolean = bundle.getBoolean("is_exit", false)
            if (isExit) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Registration is checked first because pause can happen many times. Events posted before
        // the first pause are not delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
