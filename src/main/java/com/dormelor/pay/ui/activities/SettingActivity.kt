/*
 * Settings screen hosted in the navigation shell. It loads the owner profile, displays it, and
 * wires the privacy, help and log-out buttons. viewDidLoad attaches observers for the profile
 * response and model before calling loadOwnerProfile. Opening the profile detail requires a loaded
 * model, and a model returned from ProfileOwnerActivity replaces the stored one, which notifies
 * the ownerProfileModel observer again. loadProfilePhoto is a static helper that draws the small
 * profile photo.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivitySettingBinding
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.viewModels.SettingViewModel
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.SettingClickListener
import unnamed.SettingObserver

class SettingActivity : NavigationActivity<ActivitySettingBinding, SettingViewModel>(SettingViewModel::class),
        ActionClick {

    override var canOpenSetting: Boolean = false
    override var homeImageResource: Int = R.drawable.ic_home_brown_grey
        set(value) {
            field = value
        }

    override var settingImageResource: Int = R.drawable.ic_setting_green
        set(value) {
            field = value
        }

    override val layoutResource: Int
        get() = R.layout.activity_setting
    override val bindingVariable: Int
        get() = BR.viewModel

    override var canOpenHome = true
    /**
     * Lazy, so the intent is read on first access rather than during construction; it defaults to
     * false when the extra is absent.
     */
    private val isComeFromHome: Boolean by lazy { intent.getBooleanExtra(EXTRA_FROM_HOME, false) }


    override fun viewDidLoad() {
        binding.activity = this
        viewModel.ownerProfileResponse.observe(this, SettingObserver(this, 0))
        viewModel.ownerProfileModel.observe(this, SettingObserver(this, 1))
        viewModel.loadOwnerProfile()
        setToolbarTitle(getString(R.string.title_setting))
        applyLogOutIcon()
        setupActionClick()
        // The version text is a fixed suffix appended to the app name, not read from the installed
        // package.
        appVersionTextView.text = getString(R.string.app_name) + " versi 24.14.1"
    }

    fun applyLogOutIcon() {
        logOutButton.setCompoundDrawablesWithIntrinsicBounds((pickDrawable(R.drawable.ic_logout)), null, null, null)
    }

    override fun finish() {
        super.finish()

        // Suppresses the exit animation only when EXTRA_FROM_HOME was true.
        if (isComeFromHome) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Handles the result of openDetailProfileOwner. ProfileOwnerActivity always returns
            // RESULT_OK, possibly with a null model, so the null check keeps the current model in
            // that case.
            requestCode == TO_OWNER_PROFILE && resultCode == Activity.RESULT_OK -> {
                data?.getParcelableExtra<OwnerProfileModel>(ProfileOwnerActivity.EXTRA_PROFILE_OWNER)?.let {
                    viewModel.ownerProfileModel.value = it
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun openDetailProfileOwner(view: View) {
        // Blocks navigation until loadOwnerProfile has filled the model and shows a toast instead.
        if (viewModel.ownerProfileModel.value == null){
            showToast("Belum dapat data profil")
        }else {
            val intent = Intent(this, ProfileOwnerActivity::class.java).apply {
                putExtra(ProfileOwnerActivity.EXTRA_PROFILE_OWNER, viewModel.ownerProfileModel.value)
            }
            startActivityForResult(intent, TO_OWNER_PROFILE)
        }
    }

    override fun setupActionClick() {
        // Each button gets a SettingClickListener holding this activity and a distinct index: 0, 1
        // or 2.
        privacyButton.setOnClickListener(SettingClickListener(this, 0))
        helpButton.setOnClickListener(SettingClickListener(this, 1))
        logOutButton.setOnClickListener(SettingClickListener(this, 2))
    }

    companion object {
        const val EXTRA_FROM_HOME = "from_home"
        const val TO_OWNER_PROFILE = 900

        @JvmStatic
        fun loadProfilePhoto(settingActivity: SettingActivity, ownerProfileModel: OwnerProfileModel) {
            ownerProfileModel.photoProfile?.small?.let {
                settingActivity.photoProfileImageView.loadUrl(it)
            }
        }
    }
}
