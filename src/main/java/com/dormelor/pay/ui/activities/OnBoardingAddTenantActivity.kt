/*
 * Runs a paged onboarding before the owner adds a tenant. The view model owns the page fragments
 * and a currentPage LiveData. The pager writes each selected page into currentPage, and the
 * observer registered in registerObserver reacts to every change. Setup runs in a coroutine on the
 * main dispatcher.
 */
package com.dormelor.pay.ui.activities

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.databinding.ActivityOnboardingAddTenantBinding
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher3
import unnamed.LiveDataDispatcher
import unnamed.OnBoardingAddTenantClickHandler
import unnamed.OnBoardingAddTenantInitializer

/**
 * Onboarding before adding a tenant. Callers pass "extra_onboarding_message", which the view
 * model reads in processIntent.
 */
class OnBoardingAddTenantActivity : BaseActivity<OnBoardingAddTenantViewModel, ActivityOnboardingAddTenantBinding>(
    OnBoardingAddTenantViewModel::class,
    ActivityOnboardingAddTenantBinding::inflate
) {
    // State of the continue button; its text follows the onboarding step
    val continueButtonState = ButtonCV.State()

    override fun render(): Job = launch(Dispatchers.Main) {
        OnBoardingAddTenantInitializer(this@OnBoardingAddTenantActivity).initialize()
    }

    fun setupCloseIcon() {
        binding.onboardingAddTenantCloseIcon.setOnClickListener(ClickDispatcher3(this, 13))
    }

    fun setupButtons() {
        continueButtonState.onClickListener = OnBoardingAddTenantClickHandler(this, 0)
        binding.onboardingAddTenantContinueButton.bind(continueButtonState)
        binding.onboardingAddTenantBackButton.bind(OnBoardingAddTenantClickHandler(this, 1))
    }

    fun setupViewPager() {
        // Each page learns its position, which picks its title, subtitle and illustration
        viewModel.fragments.forEachIndexed { i, fragment -> fragment.arguments = bundleOf("key_arg_page" to i) }
        binding.onboardingAddTenantViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Pages come straight from the view model list, so the pager positions match the
            // key_arg_page index given to each fragment.
            override fun getItem(position: Int): Fragment = viewModel.fragments[position]
            override fun getCount(): Int = viewModel.fragments.size
        }
        binding.onboardingAddTenantViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every swipe pushes the new position into the view model.
                viewModel.currentPage.value = position
            }
        })
        // ViewPager does not call onPageSelected for the page it starts on, so currentPage is
        // seeded here by hand.
        viewModel.currentPage.value = binding.onboardingAddTenantViewPager.currentItem
    }

    fun registerObserver() {
        // The observer follows the activity's lifecycle, and if currentPage already holds a value
        // it gets that value at once.
        viewModel.currentPage.observe(this, LiveDataDispatcher(this, 18))
    }
}
