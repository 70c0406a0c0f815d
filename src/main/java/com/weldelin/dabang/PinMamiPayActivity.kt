/*
 * Runs one step of a six-digit PIN flow: creating a new PIN, changing it via old PIN, new PIN and
 * confirmation, or checking the PIN before a withdrawal, with the step taken from the "tag" extra.
 * Each step is a new instance of this same activity. The old and new PINs pass forward in the
 * "new_pin" extra, joined by OLD_PIN_SYMBOL. A listener shared by the six PIN fields acts once all
 * six hold text. Results come back as StatusResponse events on EventBus, and a posted "is_exit"
 * bundle finishes every registered instance in the chain together.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.weldelin.dabang.controllers.MamiPayController
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.entities.WithdrawEntity
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.helper.extensions.autoNextOneString
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.views.BottomMessageView
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.network.responses.StatusResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PinMamiPayActivity : GITActivity() {

    companion object {
        /**
         * The four tags are compared against the "tag" extra by the isXxxTag getters below to pick
         * the screen's behaviour.
         */
        var NEW_PIN_TAG = 0

        var OLD_PIN_TAG = 1

        var CONFIRMATION_PIN_TAG = 2

        var WITHDRAW_INPUT_PIN_TAG = 3

        /**
         * Separates the new PIN from the old PIN inside the "new_pin" extra. Splitting on it
         * assumes that neither PIN contains it.
         */
        var OLD_PIN_SYMBOL = ","

        /**
         * Launches a step with a PIN carried forward in "new_pin". The old-PIN step passes the old
         * PIN here, and the new-PIN step passes "new,old".
         */
        fun startActivity(activity: Activity, newPin: String, tag: Int) {
            val intent = Intent(activity, PinMamiPayActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("new_pin", newPin)
            activity.startActivityForResult(intent, 0)
        }

        fun startActivityByTag(activity: Activity, tag: Int) {
            val intent = Intent(activity, PinMamiPayActivity::class.java)
            intent.putExtra("tag", tag)
            activity.startActivityForResult(intent, 0)
        }

        /**
         * Carries the withdrawal parcelable through the PIN check, so it can be sent once the PIN
         * is accepted.
         */
        fun startActivityWithdraw(activity: Activity, tag: Int, withdrawEntity: WithdrawEntity) {
            val intent = Intent(activity, PinMamiPayActivity::class.java)
            intent.putExtra("tag", tag)
            intent.putExtra("withdraw_entity", withdrawEntity as Parcelable)
            activity.startActivityForResult(intent, 0)
        }
    }

    private var mamiPayController: MamiPayController? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_pin_mami_pay
    }

    override fun getReleasedResource(): IntArray {
        return IntArray(0)
    }

    /**
     * setupPinViews must run before updateTitles, because updateTitles overwrites the texts it
     * sets for every mode except confirmation.
     */
    override fun afterViews() {
        setupToolbar()
        setupPinViews()
        updateTitles()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.centerToolbar).setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        findViewById<TextView>(R.id.titleToolbarCenterTextView).setTextColor(ContextCompat.getColor(this@PinMamiPayActivity, R.color.white))
        findViewById<Toolbar>(R.id.centerToolbar).setBackgroundColor(getPrimaryColor())
        findViewById<Toolbar>(R.id.centerToolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Reacts only when the clicked view has no id (View.NO_ID is -1).
                if (view.id == -1) {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * The controller is created here, before any field can complete a PIN, so the
     * mamiPayController?. calls below normally run.
     */
    private fun setupPinViews() {
        mamiPayController = MamiPayController(app)

        findViewById<LinearLayout>(R.id.formPinView).visibility = View.VISIBLE
        // Each field is given the next field (null for the last) and a fresh listener, so every
        // edit recomputes the whole PIN.
        findViewById<AppCompatEditText>(R.id.firstPinEditText).autoNextOneString(findViewById<AppCompatEditText>(R.id.secondPinEditText), createPinListener())
        findViewById<AppCompatEditText>(R.id.secondPinEditText).autoNextOneString(findViewById<AppCompatEditText>(R.id.thirdPinEditText), createPinListener())
        findViewById<AppCompatEditText>(R.id.thirdPinEditText).autoNextOneString(findViewById<AppCompatEditText>(R.id.fourthPinEditText), createPinListener())
        findViewById<AppCompatEditText>(R.id.fourthPinEditText).autoNextOneString(findViewById<AppCompatEditText>(R.id.fifthPinEditText), createPinListener())
        findViewById<AppCompatEditText>(R.id.fifthPinEditText).autoNextOneString(findViewById<AppCompatEditText>(R.id.sixthPinEditText), createPinListener())
        findViewById<AppCompatEditText>(R.id.sixthPinEditText).autoNextOneString(null, createPinListener())
        findViewById<TextView>(R.id.titlePinTextView).text = getString(R.string.title_entry_reentry_new_pin)
        findViewById<TextView>(R.id.messagePinTextView).text = getString(R.string.title_entry_reentry_same_pin)
    }

    private fun updateTitles() {
        // Confirmation keeps the re-entry title and mismatch message set in setupPinViews and only
        // retitles the toolbar.
        if (isConfirmationTag) {
            findViewById<TextView>(R.id.titleToolbarCenterTextView).setText(R.string.title_confirmation_new_pin)
        } else if (isOldPinTag) {
            findViewById<TextView>(R.id.titleToolbarCenterTextView).setText(R.string.title_entry_old_pin)
            findViewById<TextView>(R.id.titlePinTextView).text = getString(R.string.title_old_pin_6_digit)
            findViewById<TextView>(R.id.messagePinTextView).text = ""
        } else if (isNewPinTag) {
            findViewById<TextView>(R.id.titleToolbarCenterTextView).setText(R.string.title_entry_new_pin)
            findViewById<TextView>(R.id.titlePinTextView).text = getString(R.string.title_create_6_digit)
            findViewById<TextView>(R.id.messagePinTextView).text = ""
        } else if (isWithdrawInputTag) {
            findViewById<TextView>(R.id.titleToolbarCenterTextView).setText(R.string.title_input_pin)
            findViewById<TextView>(R.id.titlePinTextView).text = getString(R.string.title_input_pin)
            findViewById<TextView>(R.id.messagePinTextView).text = ""
        }
    }

    /**
     * Handles every StatusResponse posted on EventBus, branching on requestCode. The loading view
     * is hidden first on every event and shown again only when the withdrawal request is sent.
     */
    @Subscribe
    fun onEvent(statusResponse: StatusResponse?) {
        val loadingView = findViewById<RelativeLayout>(R.id.loadingView)
        if (loadingView != null) {
            loadingView.setVisible(false)
        }
        // On success, opens the status screen with SAVED_PIN_MAMIPAY_TAG and closes all PIN steps.
        // On failure, it stays open and shows the server's message.
        if (statusResponse != null && statusResponse.requestCode == 328) {
            if (statusResponse.isStatus) {
                StatusValidationActivity.startActivity(this@PinMamiPayActivity, StatusValidationActivity.SAVED_PIN_MAMIPAY_TAG)
                postExitAndFinish()
            } else {
                Toast.makeText(this@PinMamiPayActivity, statusResponse.meta.message, Toast.LENGTH_SHORT).show()
            }
        } else if (statusResponse != null && statusResponse.requestCode == 330) {
            if (statusResponse.isStatus) {
                val message = getString(R.string.msg_success_changed_pin)
                val fragment = BottomMessageView()
                // The result and exit happen only after the bottom message's callback runs. This
                // passes KEY_REFRESH_USER_PROFILE back to the caller.
                fragment.visible(supportFragmentManager, getString(R.string.title_success_changed_pin), message) {
                    val intent = Intent()
                    intent.putExtra(UserProfileActivity.KEY_REFRESH_USER_PROFILE, UserProfileActivity.KEY_REFRESH_USER_PROFILE)
                    setResult(Activity.RESULT_OK, intent)
                    postExitAndFinish()
                    finish()
                }
            } else {
                Toast.makeText(this@PinMamiPayActivity, statusResponse.meta.message, Toast.LENGTH_SHORT).show()
            }
        } else if (statusResponse != null && statusResponse.requestCode == 339) {
            if (statusResponse.isStatus) {
                // The PIN check passed, so the withdrawal saved in the launching intent is now
                // submitted, and loading is shown again until its response arrives.
                val withdrawEntity = intent.getParcelableExtra<WithdrawEntity>("withdraw_entity")
                LogHelper.log("correctly pin will be call api withdraw")

                mamiPayController?.withdrawMamiPay(withdrawEntity)
                if (loadingView != null) {
                    loadingView.setVisible(true)
                }
            } else {
                Toast.makeText(this@PinMamiPayActivity, statusResponse.meta.message, Toast.LENGTH_SHORT).show()
            }
        } else if (statusResponse != null && statusResponse.requestCode == 340) {
            if (statusResponse.isStatus) {
                // The toast below runs on both success and failure, so the server message is
                // always shown.
                StatusValidationActivity.startActivity(this@PinMamiPayActivity, StatusValidationActivity.REQUEST_WITHDRAW_TAG)
                postExitAndFinish()
            }

            showToast(this@PinMamiPayActivity, statusResponse.meta.message)
        }
    }

    /**
     * The posted bundle reaches onEvent(Bundle) in every registered instance, including earlier
     * PIN steps still in the back stack. Each of them then finishes, and this instance finishes
     * too.
     */
    private fun postExitAndFinish() {
        val bundle = Bundle()
        bundle.putBoolean("is_exit", true)
        EventBus.getDefault().post(bundle)
        finish()
    }

    override fun onEvent(bundle: Bundle?) {
        if (bundle != null && bundle.getBoolean("is_exit", false)) {
            finish()
        }
    }

    /**
     * Registers on pause if not already registered, so a step that launched the next one still
     * receives the exit bundle and responses later.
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

    /**
     * Builds the PIN from all six fields on every change. For example, fields 1 to 6 holding "1"
     * through "6" give "123456", length 6, which triggers the current step's action.
     */
    private fun createPinListener(): EventListener<String> {
        return object : EventListener<String> {
            override fun onEvent(value: String?) {
                val tempPin = findViewById<AppCompatEditText>(R.id.firstPinEditText).text.toString() +
                        findViewById<AppCompatEditText>(R.id.secondPinEditText).text.toString() +
                        findViewById<AppCompatEditText>(R.id.thirdPinEditText).text.toString() +
                        findViewById<AppCompatEditText>(R.id.fourthPinEditText).text.toString() +
                        findViewById<AppCompatEditText>(R.id.fifthPinEditText).text.toString() +
                        findViewById<AppCompatEditText>(R.id.sixthPinEditText).text
                // The mismatch/hint message shows only while all six fields are empty, and any
                // typing hides it.
                findViewById<TextView>(R.id.messagePinTextView).visibility = if (tempPin.isEmpty()) View.VISIBLE else View.GONE
                if (tempPin.length == 6) {
                    if (isConfirmationTag) {
                        val intent = intent
                        if (intent != null) {
                            val newPin = intent.getStringExtra("new_pin")
                            // A separator means the value came from the new-PIN step of the change
                            // flow. Without one, the value is a single PIN to confirm for
                            // creation.
                            if (newPin != null && newPin.contains(OLD_PIN_SYMBOL)) {
                                // change pin
                                submitChangePin(tempPin)
                            } else {
                                // create pin
                                submitNewPin(tempPin)
                            }
                        } else {
                            // create pin
                            submitNewPin(tempPin)
                        }
                    } else if (isOldPinTag) {
                        // Passes the entered old PIN on as "new_pin" to the new-PIN step.
                        PinMamiPayActivity.startActivity(this@PinMamiPayActivity, tempPin, NEW_PIN_TAG)
                    } else if (isNewPinTag) {
                        // the old pin received here is carried along after the new one
                        PinMamiPayActivity.startActivity(this@PinMamiPayActivity, tempPin + OLD_PIN_SYMBOL + intent?.getStringExtra("new_pin"), CONFIRMATION_PIN_TAG)
                    } else if (isWithdrawInputTag) {
                        findViewById<RelativeLayout>(R.id.loadingView).visibility = View.VISIBLE
                        mamiPayController?.checkPin(CreatePinMamiPayEntity(tempPin))
                    }
                    hideKeyboard()
                }
            }
        }
    }

    /**
     * Succeeds only if the re-entered PIN equals the "new_pin" extra. A missing extra is null,
     * never equals, and shows the mismatch message.
     */
    private fun submitNewPin(newPin: String) {
        val confirmNewPin = intent?.getStringExtra("new_pin")
        if (newPin.equals(confirmNewPin)) {
            val loadingView = findViewById<RelativeLayout>(R.id.loadingView)
            if (loadingView != null) {
                loadingView.setVisible(true)
            }
            val createPinMamiPay = CreatePinMamiPayEntity(newPin, confirmNewPin)
            mamiPayController?.createPin(createPinMamiPay)
        } else {
            findViewById<TextView>(R.id.messagePinTextView).visibility = View.VISIBLE
        }
    }

    private fun submitChangePin(confirmWillChangePin: String) {
        val firstIntent = intent
        // "new_pin" holds the new pin and the old pin joined by OLD_PIN_SYMBOL
        val newPin = firstIntent.getStringExtra("new_pin")!!
        // Only reached when the extra contains the separator, so index 1 exists. For example,
        // "222222,111111" gives the new PIN "222222" at index 0 and the old PIN "111111" at index
        // 1.
        val pinLatestAndWillChangePin = newPin.split(OLD_PIN_SYMBOL)
        val pinLatest = pinLatestAndWillChangePin[1]
        val willChangePin = pinLatestAndWillChangePin[0]
        LogHelper.log("pinLatest")
        LogHelper.log("willChangePin")
        LogHelper.log("confirmWillChangePin")

        // The retyped PIN must match the new one. If it does, the new PIN, its confirmation and
        // the old PIN are sent together, and otherwise the mismatch message is shown.
        if (willChangePin.equals(confirmWillChangePin)) {
            val loadingView = findViewById<RelativeLayout>(R.id.loadingView)
            if (loadingView != null) {
                loadingView.setVisible(true)
            }
            val createPinMamiPay = CreatePinMamiPayEntity(willChangePin, confirmWillChangePin, pinLatest)
            mamiPayController?.changePin(createPinMamiPay)
        } else {
            findViewById<TextView>(R.id.messagePinTextView).visibility = View.VISIBLE
        }
    }

    /**
     * Each mode getter reads "tag", falling back to GITActivity.TAG_DEFAULT when it is absent, and
     * compares it with one constant. The other three getters work the same way.
     */
    private val isNewPinTag: Boolean
        get() {
            val intent = intent
            return intent != null && intent.getIntExtra("tag", GITActivity.TAG_DEFAULT) == NEW_PIN_TAG
        }

    private val isOldPinTag: Boolean
        get() {
            val intent = intent
            return intent != null && intent.getIntExtra("tag", GITActivity.TAG_DEFAULT) == OLD_PIN_TAG
        }

    private val isConfirmationTag: Boolean
        get() {
            val intent = intent
            return intent != null && intent.getIntExtra("tag", GITActivity.TAG_DEFAULT) == CONFIRMATION_PIN_TAG
        }

    private val isWithdrawInputTag: Boolean
        get() {
            val intent = intent
            return intent != null && intent.getIntExtra("tag", GITActivity.TAG_DEFAULT) == WITHDRAW_INPUT_PIN_TAG
        }

}
