/*
 * Drives the MamiPay balance screen: each resume reloads the owner profile, and the observers set
 * up in viewDidLoad pass the profile and booking-status responses back into BalanceViewModel. The
 * parsed booking status is copied into the app's session manager. The only click handler opens
 * onboarding for owners who are not MamiPay users.
 */
package com.dormelor.pay.ui.fragments

import androidx.lifecycle.Observer
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.FragmentBalanceMamipayBinding
import com.dormelor.pay.ui.activities.OnBoardingActivity
import com.dormelor.pay.viewModels.BalanceViewModel
import org.jetbrains.anko.internals.AnkoInternals

class BalanceMamiPayFragment : MamiFragment<FragmentBalanceMamipayBinding, BalanceViewModel>(BalanceViewModel::class) {
    override val layoutResource: Int = R.layout.fragment_balance_mamipay
    override val bindingVariable: Int = BR.viewModel

    override fun viewDidLoad() {
        bindFragment()
        observeOwnerProfile()
        observeBookingStatus()
    }

    override fun onResume() {
        super.onResume()
        // This reloads on every resume, unlike the account screen, so returning from another
        // screen refreshes the profile.
        viewModel.loadOwnerProfile()
    }

    private fun bindFragment() {
        binding.fragment = this
    }

    private fun observeOwnerProfile() {
        viewModel.ownerProfileResponse.observe(this, Observer {
            // The context is passed along with the response to handleResponseOwnerProfile.
            it?.let { viewModel.handleResponseOwnerProfile(requireContext(), it) }
        })
    }

    private fun observeBookingStatus() {
        viewModel.statusBalanceBookingResponse.observe(this, Observer {
            it?.let { viewModel.handleResponseStatusBooking(it) }
        })
        viewModel.statusBalanceBookingModel.observe(this, Observer { statusBooking ->
            MamiApp.sessionManager.isBookingActive = statusBooking.bookingStatus
            MamiApp.sessionManager.bookingAvailable = statusBooking.bookingAvailable
        })
    }

    fun registerMamiPayClicked() {
        // Only an explicit false opens onboarding; true or a not-yet-loaded null value does
        // nothing.
        if (viewModel.isMamiPayUser.value == false) {
            AnkoInternals.internalStartActivity(
                requireActivity(),
                OnBoardingActivity::class.java,
                emptyArray<Pair<String, Any?>>()
            )
        }
    }
}
