/*
 * Lets the user type or pick a phone number and then closes, returning the view model's tenant
 * profile to the caller when one is set. viewDidLoad exposes the activity to the layout and
 * observes four view-model LiveData streams. It also focuses the phone field and attaches a text
 * watcher. PhoneChoiceDialog sends picked numbers back through setPhoneNumber into
 * viewModel.phoneNumber. processPhoneTenant ends the screen through openAddTenant. Callers build
 * the launch intent with newIntentForResult.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseMvvmActivity
import com.weldelin.dabang.core.utils.afterTextChanged
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityPhoneTenantCheckBinding
import com.dormelor.pay.helpers.formatIDNPhoneNumber
import com.dormelor.pay.ui.dialogs.PhoneChoiceDialog
import com.dormelor.pay.ui.dialogs.StatusPhoneTenantDialog
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel
import kotlinx.android.synthetic.main.activity_phone_tenant_check.*
import unnamed.PhoneNumberTextWatcher
import unnamed.PhoneTenantCheckObserver

class PhoneTenantCheckActivity: BaseMvvmActivity<ActivityPhoneTenantCheckBinding, PhoneTenantCheckViewModel>(
    PhoneTenantCheckViewModel::class), StatusPhoneTenantDialog.StatusPhoneListener,
    PhoneChoiceDialog.PhoneNumberListener {

    /**
     * Created on first use in showPhoneChoiceDialog and reused afterwards, so the listener is set
     * only once.
     */
    @VisibleForTesting
    var phoneChoiceDialog: PhoneChoiceDialog? = null

    override val bindingVariable: Int
        get() = BR.phoneTenantCheckViewModel

    override val layoutResource: Int
        get() = R.layout.activity_phone_tenant_check

    override fun viewDidLoad() {
        // Gives the layout's binding expressions access to this activity's public methods.
        binding.activity = this
        viewModel.errorMessagePhone.observe(this, PhoneTenantCheckObserver(this, 1))
        viewModel.isPhoneRegistered.observe(this, PhoneTenantCheckObserver(this, 2))
        viewModel.isCloseDialog.observe(this, PhoneTenantCheckObserver(this, 3))
        phoneNumberEditText.requestFocus()
        phoneNumberEditText.afterTextChanged(PhoneNumberTextWatcher(this))
        // Observes the LiveData returned by this call, not a stored field; each observer gets a
        // distinct number as its selector.
        viewModel.checkPhoneApiResponse().observe(this, PhoneTenantCheckObserver(this, 0))
    }

    @VisibleForTesting
    var isCheckedNumber: Boolean? = false

    @VisibleForTesting
    var phoneNumberTemporary: String? = null

    fun showPhoneChoiceDialog(view: View) {
        if (phoneChoiceDialog == null) {
            phoneChoiceDialog = PhoneChoiceDialog()
            phoneChoiceDialog?.setPhoneNumberListener(this)
        }
        phoneChoiceDialog?.show(supportFragmentManager, PhoneTenantCheckActivity::class.java.simpleName)
    }

    fun closeActivity(view: View) {
        finish()
    }

    override fun processPhoneTenant() {
        openAddTenant()
    }

    /**
     * Blank input such as "  " becomes null and leaves viewModel.phoneNumber unchanged; any other
     * text is passed through formatIDNPhoneNumber before it is stored.
     */
    override fun setPhoneNumber(phoneNumber: String) {
        val number = if (phoneNumber.isBlank()) {
            null
        }
        else phoneNumber
        number?.let { viewModel.phoneNumber.value = it.formatIDNPhoneNumber() }
    }

    /**
     * Both branches report RESULT_OK, so the caller can tell only from whether
     * EXTRA_PROFILE_TENANT is present that tenantProfileModel held a value.
     */
    fun openAddTenant() {
        val resultIntent = Intent()
        viewModel.tenantProfileModel.value?.let {
            resultIntent.putExtra(EXTRA_PROFILE_TENANT, it)
            setResult(Activity.RESULT_OK, resultIntent)
        } ?: setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {

        fun newIntentForResult(packageContext: Context, roomId: Int?) = Intent(packageContext, PhoneTenantCheckActivity::class.java).apply {
            // Reorders an existing instance of this activity in the task to the front instead of
            // stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtra("room_id", roomId)
        }

        const val EXTRA_PROFILE_TENANT = "phone_profile_tenant"
    }
}
