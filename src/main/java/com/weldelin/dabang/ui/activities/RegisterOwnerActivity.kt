/*
 * Runs a three-page owner registration flow whose pages are the personal data, change phone number
 * and ads type fragments, shown in a pager that can't be swiped and is driven by the view model.
 * The view model's LiveData decides what happens next: `currentPage` picks the shown page,
 * `isValidPersonalData` set to true opens OTP verification, and each non-null register API
 * response is passed back to the view model. The toolbar's back icon and the Back button both
 * depend on whether the ads type page is current. Device details are copied into the view model's
 * auth entity when the screen loads, and a visit is tracked.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityRegisterOwnerBinding
import com.weldelin.dabang.fragments.ownerOnboardingRegister.AdsTypeFragment
import com.weldelin.dabang.fragments.ownerOnboardingRegister.ChangePhoneNumberFragment
import com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment
import com.weldelin.dabang.helper.CustomViewPager
import com.weldelin.dabang.helper.ToolbarView
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel

class RegisterOwnerActivity : DabangActivity<ActivityRegisterOwnerBinding, RegisterOwnerViewModel>(RegisterOwnerViewModel::class),
    ViewPager.OnPageChangeListener {

    /**
     * The order must match the `PagesEnum` values, because a page index such as ADS_TYPE(2) is
     * used directly as the pager position.
     */
    private val mFragment = arrayListOf<Fragment>(
            PersonalDataFragment(),
            ChangePhoneNumberFragment(),
            AdsTypeFragment()
    )

    override val layoutResource: Int = R.layout.activity_register_owner

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        setupToolbar()
        observeViewModel()

        // The intent is handed to the view model before the pager, device info and tracking steps
        // that follow.
        viewModel.processIntent(intent)
        setupViewPager()
        fillDeviceInfo()
        // `trackingHelper` is nullable, so the visit goes untracked when it is null.
        with (dabangApp.trackingHelper) {
            this?.trackVisitPage(TrackingEvent.OWNER_VISIT_REGISTER_PAGE, viewModel.fromPage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        updateToolbarBackIcon(position)
    }

    private fun setupToolbar() {
        findViewById<ToolbarView>(R.id.registerOwnerToolbarView).apply {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(R.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    /**
     * Called on every page change: the ads type page (index 2) shows a close icon, and any other
     * page shows the left arrow.
     */
    private fun updateToolbarBackIcon(position: Int) {
        findViewById<ToolbarView>(R.id.registerOwnerToolbarView).apply {
            if (position == PagesEnum.ADS_TYPE.value) {
                setToolbarBackImage(R.drawable.ic_black_close)
            } else {
                setToolbarBackImage(R.drawable.ic_black_arrow_left)
            }
        }
    }

    /**
     * Paging is turned off, so the page only changes when `observeCurrentPage` sets `currentItem`.
     */
    private fun setupViewPager() {
        findViewById<CustomViewPager>(R.id.viewPager).apply {
            setPagingEnabled(false)
        }
        findViewById<CustomViewPager>(R.id.viewPager).adapter = MainPagerAdapter(supportFragmentManager, mFragment)
        findViewById<CustomViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }

    private fun observeViewModel() {
        observeIsValidPersonalData()
        observeCurrentPage()
        observeRegisterApiResponse()
    }

    private fun observeRegisterApiResponse() {
        val registerApiLiveData = viewModel.registerApiResponse
        // Null responses are ignored, and each non-null one is handed back to the view model to
        // handle.
        registerApiLiveData.observe(this, { response ->
            response?.let {
                viewModel.handleRegisterOwnerApiResponse(it)
            }
        })
    }

    private fun observeIsValidPersonalData() {
        val isValidPersonalDataLiveData = viewModel.isValidPersonalData
        // Only a value of true moves on. False or null leaves the user on the current page.
        isValidPersonalDataLiveData.observe(this, { isValid ->
            if (isValid == true) {
                navigateAfterPhoneCheck()
            }
        })
    }

    private fun observeCurrentPage() {
        val currentPageLiveData = viewModel.currentPage
        currentPageLiveData.observe(this, { currentPage ->
            currentPage?.let {
                findViewById<CustomViewPager>(R.id.viewPager).currentItem = it
            }
        })
    }

    /**
     * Fills the shared auth entity with device and app details from `dabangApp`, so that the
     * entity passed to the OTP screen carries them.
     */
    private fun fillDeviceInfo() {
        viewModel.ownerAuthEntity.apply {
            deviceUuid = dabangApp.uuid
            deviceIdentifier = dabangApp.androidId
            appVersionCode = dabangApp.versionCode
            devicePlatform = VALUE_ANDROID
            devicePlatformVersionCode = dabangApp.devicePlatformVersionCode
            deviceModel = dabangApp.model
            deviceEmail = dabangApp.deviceEmail
        }
    }

    private fun navigateAfterPhoneCheck() {
        // When the phone number was changed, the OTP intent is returned as this activity's result
        // and the activity closes. Otherwise the OTP screen opens on top and this activity stays
        // in the back stack.
        if (viewModel.isPhoneNumberChanged) {
            setResult(RESULT_OK, VerificationOtpCodeActivity.newIntent(this, viewModel.ownerAuthEntity))
            finish()
        } else {
            startActivity(VerificationOtpCodeActivity.newIntent(this, viewModel.ownerAuthEntity))
        }
    }

    override fun onBackPressed() {
        // Reads the LiveData value, which is null before any page has been set. In that case the
        // default back handling runs.
        val currentPage = viewModel.currentPage.value

        if (currentPage == PagesEnum.ADS_TYPE.value) {
            navigateToDashboard()
        } else {
            super.onBackPressed()
        }
    }

    private fun navigateToDashboard() {
        startActivity(DashboardOwnerActivity.newIntent(this))
        // `finishAffinity` closes every activity in this task below the dashboard, so Back from
        // the ads type page can't return to registration.
        finishAffinity()
    }
    companion object {
        const val EXTRA_OWNER_AUTH = "extra_owner_auth"
        const val EXTRA_PAGE = "extra_page"
        const val EXTRA_FROM_PAGE = "extra_from_page"
        const val VALUE_ANDROID = "android"

       /**
        * Stores the page index (0 by default) and the caller's simple class name in the intent.
        */
       fun newIntent(context: Context, page: PagesEnum = PagesEnum.PERSONAL_DATA): Intent {
            return Intent(context, RegisterOwnerActivity::class.java).apply {
                putExtra(EXTRA_PAGE, page.value)
                putExtra(EXTRA_FROM_PAGE, context::class.java.simpleName)
            }
        }
    }

    enum class PagesEnum(val value: Int) {
        PERSONAL_DATA(0), CHANGE_PHONE_NUMBER(1), ADS_TYPE(2)
    }


}
