/*
 * Shows a screen for either confirming a phone number or entering a six-digit PIN, chosen by an
 * int extra set by the caller. afterViews builds the toolbar, the next button and the form, and
 * the form shows the phone section or the PIN section based on that extra. The phone path hands a
 * number to PhoneNumberEditActivity to send an OTP. The PIN path joins six input fields and opens
 * PinMamiPayActivity for confirmation once their combined text is six characters long. The screen
 * listens on the default EventBus from its first pause and finishes when a bundle with the exit
 * flag arrives.
 */
package com.weldelin.dabang

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.weldelin.dabang.helper.extensions.autoNextOneString
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.setPhoneNumberIndonesia
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.Constants
import kotlinx.android.synthetic.main.activity_activation_mami_pay.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ActivationMamiPayActivity : GITActivity() {
    companion object {
        /**
         * Starts the screen for a result with request code 0. The tag goes under the TAG extra
         * key, and any value other than the two entry tags hides the phone section.
         */
        fun startActivity(activity: GITActivity, tag: Int) {
            val intent = Intent(activity, ActivationMamiPayActivity::class.java)
            intent.putExtra(TAG, tag)

            activity.startActivityForResult(intent, 0)
        }
        /**
         * Values for the TAG extra, compared in isPhoneNumberEntry and isPinEntry.
         */
        var ENTRY_PHONE_NUMBER_TAG: Int = 0
        var ENTRY_PIN_TAG: Int = 1
        var TAG: String = "tag"
    }

    /**
     * setupForm runs after setupToolbar, so in PIN mode its title replaces the phone confirmation
     * title.
     */
    override fun afterViews() {
        setupToolbar()
        setupNextButton()
        setupForm()
        setupNextButtonDrawable()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_activation_mami_pay
    }

    override fun getReleasedResource() = intArrayOf()

    private fun setupToolbar() {
        centerToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        titleToolbarCenterTextView.setText(R.string.title_confirmation_number_phone)
        titleToolbarCenterTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        centerToolbar.setBackgroundColor(getPrimaryColor())

        centerToolbar.setNavigationOnClickListener {
            // Goes back only when the clicked view's id is -1, the id of a view that has none.
            if (it.id == -1) {
                onBackPressed()
            }
        }
    }

    private fun setupNextButton() {
        nextActivationButton.setOnClickListener {
            // The field holds the number without its leading zero, so it is added back here; for
            // example "81234" becomes "081234". When the field is empty, the saved session number
            // is sent as stored.
            val phoneNumberWithoutIndo = newPhoneNumberEditText.text.toString().trim()

            if (phoneNumberWithoutIndo.isNotEmpty()) {
                val phoneNumber = "0$phoneNumberWithoutIndo"

                PhoneNumberEditActivity.startActivitySendingOtpActivationMamiPay(this, phoneNumber)
            } else {
                val phoneNumber = app?.sessionManager?.phoneNumber

                if (phoneNumber != null && phoneNumber.isNotEmpty()) {
                    PhoneNumberEditActivity.startActivitySendingOtpActivationMamiPay(this, phoneNumber)
                } else {
                    showToast(this, "Kamu belum pernah memasukkan nomor handphone, masukkan dulu ya!")
                }
            }
        }
    }

    private fun setupForm() {
        // The phone section is hidden in PIN mode and for any unknown tag.
        formVerificationNumberPhoneView.visibility = if (isPhoneNumberEntry()) View.VISIBLE else View.GONE

        if (isPinEntry()) {
            formPinView.visibility = View.VISIBLE
            titleToolbarCenterTextView.setText(R.string.title_entry_new_pin)
        }

        newPhoneNumberEditText.setPhoneNumberIndonesia()

        // The fields are chained from one to the next. Each gets its own listener, but every
        // listener reads all six fields, so an edit in any one of them rebuilds the whole PIN.
        firstPinEditText.autoNextOneString(secondPinEditText, createPinListener())
        secondPinEditText.autoNextOneString(thirdPinEditText, createPinListener())
        thirdPinEditText.autoNextOneString(fourthPinEditText, createPinListener())
        fourthPinEditText.autoNextOneString(fifthPinEditText, createPinListener())
        fifthPinEditText.autoNextOneString(sixthPinEditText, createPinListener())
        sixthPinEditText.autoNextOneString(nextEditText = null, listener = createPinListener())

        val phoneNumber = app?.sessionManager?.phoneNumber

        // The saved number keeps its leading zero, for example "08123", and the field shows
        // "8123". The button handler adds the zero back.
        if (phoneNumber != null && phoneNumber.isNotEmpty()) {
            // Drop the leading "0" from the saved phone number
            newPhoneNumberEditText.setText(app?.sessionManager?.phoneNumber?.replaceRange(0, 1, ""))
        }
    }

    private fun setupNextButtonDrawable() {
        nextActivationButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_white_indicator_right), null)
    }

    /**
     * Buat pin code event listener.
     */
    private fun createPinListener(): EventListener<String> {
        return object : EventListener<String> {
            override fun onEvent(value: String?) {
                val firstDigitPinCode =     firstPinEditText.text.toString()
                val secondDigitPinCode =    secondPinEditText.text.toString()
                val thirdDigitPinCode =     thirdPinEditText.text.toString()
                val fourthDigitPinCode =    fourthPinEditText.text.toString()
                val fifthDigitPinCode =     fifthPinEditText.text.toString()
                val sixthDigitPinCode =     sixthPinEditText.text.toString()

                val pinCode = firstDigitPinCode + secondDigitPinCode + thirdDigitPinCode + fourthDigitPinCode +
                        fifthDigitPinCode + sixthDigitPinCode

                // The hint shows only while all six fields are empty.
                messagePinTextView.visibility = if (pinCode.isEmpty()) View.VISIBLE else View.GONE

                // Confirmation opens only when the joined text is exactly six characters.
                if (pinCode.length == 6) {
                    PinMamiPayActivity.startActivity(this@ActivationMamiPayActivity, pinCode,
                            PinMamiPayActivity.CONFIRMATION_PIN_TAG)
                }
            }
        }
    }

    /**
     * Another screen can post a bundle with IS_EXIT set to true to close this one. If the bundle
     * is null or the flag is missing, the screen stays open.
     */
    @Subscribe
    override fun onEvent(bundle: Bundle?) {
        if (bundle != null) {
            val isExit = bundle.getBoolean(Constants.IS_EXIT, false)

            if (isExit) {
                finish()
            }
        }
    }

    /**
     * Registration happens in onPause, not at creation, so events reach this screen only after it
     * has been paused once, for example when the OTP or PIN screen opens on top. The isRegistered
     * check avoids registering twice on later pauses.
     */
    override fun onPause() {
        super.onPause()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun isPinEntry(): Boolean {
        // If the extra is missing, this returns -1, which matches neither tag.
        return intent?.getIntExtra(TAG, -1) == ENTRY_PIN_TAG
    }

    private fun isPhoneNumberEntry(): Boolean {
        return intent?.getIntExtra(TAG, -1) == ENTRY_PHONE_NUMBER_TAG
    }
}
