/*
 * Shows an owner's profile and hands the current profile model back to whoever opened the screen.
 * viewDidLoad passes the launching intent to the view model and observes ownerProfileResponse.
 * onEditProfile starts FormEditProfileActivity with the current model. If that returns RESULT_OK
 * with a model, the model replaces viewModel.ownerProfileModel and the view scrolls to the top.
 * finish always reports RESULT_OK with whatever model is stored at that moment.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityProfileOwnerBinding
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.viewModels.ProfileOwnerViewModel
import kotlinx.android.synthetic.main.activity_profile_owner.*
import unnamed.ProfileOwnerObserver

class ProfileOwnerActivity : MamiActivity<ActivityProfileOwnerBinding, ProfileOwnerViewModel>(ProfileOwnerViewModel::class) {

    override val bindingVariable: Int
        get() = BR.viewModel
    override val layoutResource: Int
        get() = R.layout.activity_profile_owner

    override fun viewDidLoad() {
        setToolbarTitle(getString(R.string.title_detail_profile))
        val intent = intent
        viewModel.processIntent(intent)
        binding.activity = this
        viewModel.ownerProfileResponse.observe(this, ProfileOwnerObserver(this, 1))
    }

    /**
     * Returns true only when isTypeMamiPay is set and the status is exactly "approved"; a null
     * model or any other status returns false.
     */
    fun isShowBankData(): Boolean {
        if (viewModel.isTypeMamiPay) {
            if (viewModel.ownerProfileModel.value?.status == "approved") {
                return true
            }
        }
        return false
    }

    companion object {
        const val EXTRA_PROFILE_OWNER = "profile_owner"
        /**
         * Request code matched in onActivityResult to recognise the edit screen's result.
         */
        const val TO_EDIT_OWNER_PROFILE = 901
    }

    /**
     * The result is set before super.finish so it reaches the caller; the extra is null if no
     * model was ever loaded.
     */
    override fun finish() {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_PROFILE_OWNER, viewModel.ownerProfileModel.value)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == TO_EDIT_OWNER_PROFILE && resultCode == Activity.RESULT_OK -> {
                // A missing intent or extra leaves both the model and the scroll position
                // unchanged.
                data?.getParcelableExtra<OwnerProfileModel>(EXTRA_PROFILE_OWNER)?.let {
                    viewModel.ownerProfileModel.value = it
                    scrollView.smoothScrollTo(0, 0)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onEditProfile() {
        val intent = Intent(this, FormEditProfileActivity::class.java).apply {
            putExtra(EXTRA_PROFILE_OWNER, viewModel.ownerProfileModel.value)
        }
        startActivityForResult(intent, TO_EDIT_OWNER_PROFILE)
    }
}
