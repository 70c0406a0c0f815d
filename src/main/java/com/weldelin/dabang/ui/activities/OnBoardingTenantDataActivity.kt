/*
 * Shows a three-page tenant-data onboarding pager that is opened from a link. `processIntent`
 * takes a code from the link and stores it in `viewModel.dbetCode`. A code containing "success"
 * redirects to `OnBoardingNewTenantActivity` and finishes this screen. On the last page, `onNext`
 * opens `TenantFormDataActivity` with that code when the session is logged in. Otherwise it starts
 * login with request code 102, and `onActivityResult` repeats the same launch once login returns.
 * Because `dbetCode` is read later, `processIntent` must run before the user reaches the final
 * step, or an empty code is forwarded.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityOnBoardingTenantDataBinding
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.trackers.DBETTenantSideTracker
import com.weldelin.dabang.ui.fragments.OnBoardingTenantDataFragment
import com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel
import com.dormelor.pay.ui.views.RoundedImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ActivityOnBoardingTenantDataBindingInflater
import unnamed.OnBoardingTenantDataInitLambda
import unnamed.OnBoardingTenantDataObserver

class OnBoardingTenantDataActivity : BaseActivity<OnBoardingTenantDataViewModel, ActivityOnBoardingTenantDataBinding>(
    OnBoardingTenantDataViewModel::class,
    ActivityOnBoardingTenantDataBindingInflater()
) {
    /**
     * Filled by `setIndicators` with one dot per page, in page order.
     */
    val indicators = arrayListOf<RoundedImageView>()
    /**
     * Three pages keyed 0 to 2, so the last index compared in `onNext` and `setNextButton` is 2.
     */
    val fragments = arrayListOf<Fragment>(
        OnBoardingTenantDataFragment(KEY_PAGE_ONE),
        OnBoardingTenantDataFragment(KEY_PAGE_TWO),
        OnBoardingTenantDataFragment(KEY_PAGE_THREE)
    )

    override fun render(): Job = launch(Dispatchers.Main) {
        OnBoardingTenantDataInitLambda(this@OnBoardingTenantDataActivity)(this)
    }

    fun processIntent() {
        // The link string is split on hyphens. "a-success-b" gives "success" as the code, while a
        // link with no hyphen, or a null link (stringified as "null"), gives an empty code.
        val deepLinkNotHandledDataList = intent.data.toString().split("-")
        viewModel.dbetCode = deepLinkNotHandledDataList.getOrNull(1).orEmpty()
        // The match ignores case, and any code that merely contains "success" also takes the
        // redirect.
        if (viewModel.dbetCode.contains("success", true)) {
            startActivity(
                OnBoardingNewTenantActivity.onNewIntent(
                    this@OnBoardingTenantDataActivity
                )
            )
            // Finishing removes this screen from the back stack, so back from the new onboarding
            // does not return here.
            finish()
        } else {
            // The container is made visible only on this branch, so a redirected launch never
            // shows the pager content.
            binding.mainContainerView.visibility = View.VISIBLE
            DBETTenantSideTracker.trackOnBoardingTenantDataVisited(this, intent.data.toString())
        }
    }

    internal fun registerObserver() {
        // Each observer is tied to this activity's lifecycle, and each gets its own index so one
        // observer class can tell the three streams apart.
        viewModel.isLoading.observe(this, OnBoardingTenantDataObserver(0, this))
        viewModel.onBoardingDbetTenantApiResponse.observe(this, OnBoardingTenantDataObserver(1, this))
        viewModel.onBoardingDbetTenantResponse.observe(this, OnBoardingTenantDataObserver(2, this))
    }

    fun setIndicators() {
        // Clearing first keeps a repeat call from doubling the list and pushing positions out of
        // line with the dots.
        indicators.clear()
        indicators.add(binding.indicator1View)
        indicators.add(binding.indicator2View)
        indicators.add(binding.indicator3View)
    }

    internal fun setClickCloseButton() {
        binding.closeOnBoardView.setOnClickListener {
            onBackPressed()
        }
    }

    internal fun setResetIndicator() {
        indicators.forEach {
            it.setImageResource(com.weldelin.dabang.lib.core.ui.R.color.alto)
        }
    }

    internal fun setSelectedIndicator(position: Int) {
        // A position with no registered dot is ignored rather than throwing.
        if (position in indicators.indices) {
            indicators[position].setImageResource(com.dormelor.pay.R.color.mountain_meadow)
        }
    }

    internal fun setNextButton(position: Int) {
        when (position) {
            fragments.size - 1 -> {
                binding.nextButton.text = getString(R.string.msg_on_boarding_start_fill_data)
            }
            else -> {
                binding.nextButton.text = getString(R.string.action_next)
            }
        }
    }

    internal fun setCloseButton(position: Int) {
        // Close is shown only on page 0. On later pages the previous action takes over going back.
        binding.closeOnBoardView.visibility = when (position) {
            0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 102 is the login started from `onNext`. The result code is ignored, and the
        // session flag alone decides whether the form opens.
        if (requestCode == 102) {
            // If login was abandoned the flag is still false, so nothing happens and the user
            // stays on the last page.
            if (DormeLorSession.isLoggedInUser) {
                val intent = TenantFormDataActivity.onNewIntent(this)
                intent.putExtra(EXTRA_DBET_CODE, viewModel.dbetCode)
                startActivity(intent)
            }
        } else {
            // Only codes other than 102 reach the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onNext() {
        // From the final page, and every earlier page just advances by one.
        if (binding.viewPager.currentItem == fragments.size - 1) {
            if (DormeLorSession.isLoggedInUser) {
                val intent = TenantFormDataActivity.onNewIntent(this)
                intent.putExtra(EXTRA_DBET_CODE, viewModel.dbetCode)
                startActivity(intent)
            } else {
                // Started for a result so that returning from login goes through
                // `onActivityResult` with 102.
                startActivityForResult(
                    LoginTenantActivity.newIntent(
                        this,
                        LoginParamEnum.DEFAULT,
                        false
                    ),
                    102
                )
            }
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    fun onPrevious() {
        when (binding.viewPager.currentItem) {
            // On the first page, previous leaves the screen the same way as the close button.
            0 -> onBackPressed()
            else -> binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    companion object {
        const val KEY_PAGE_ONE = 0
        const val KEY_PAGE_TWO = 1
        const val KEY_PAGE_THREE = 2

        /**
         * Intent extra key under which the link code is passed to `TenantFormDataActivity`.
         */
        const val EXTRA_DBET_CODE = "extra_dbet_code"

        fun onNewIntent(context: Context): Intent = Intent(context, OnBoardingTenantDataActivity::class.java)
    }
}

/** The pager's page listener: the indicator, the next button's text and the close button follow the page. */
class SetupViewPagerPageChangeListener(private val activity: OnBoardingTenantDataActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * The dots are reset to alto before the selected one is set to mountain_meadow, so exactly one
     * registered dot is highlighted after each change.
     */
    override fun onPageSelected(position: Int) {
        activity.setResetIndicator()
        activity.setSelectedIndicator(position)
        activity.setNextButton(position)
        activity.setCloseButton(position)
    }
}
