/*
 * Shows the property owner's profile screen. It fills the avatar, name and phone fields from an
 * owner entity, shows payment rows according to session flags, and attaches a click listener to
 * each row. registerObserver ties the view model's profile, instant-booking and logout live data
 * to the fragment, and adds the logout observers only once per instance. An edit-profile result
 * patches the cached profile, the session name and the chat profile, then redraws the header. A
 * screen view is tracked both on resume and when the page later becomes visible to the user.
 */
package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerProfileBinding
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.loadImageUrlWithPlaceHolder
import com.dormelor.pay.models.OwnerProfileModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.NoOpDismissListener
import unnamed.OwnerProfileClickListener
import unnamed.OwnerProfileObserver
import unnamed.setupCoroutine
import unnamed.OwnerProfileFragmentCallback
import unnamed.StatusBalanceObserver

class OwnerProfileFragment :
    BaseFragment<DashboardOwnerViewModel>(DashboardOwnerViewModel::class, R.layout.fragment_owner_profile) {

    internal val binding by viewBinding(FragmentOwnerProfileBinding::bind)

    @JvmField
    val dependencyLazy = lazy(NoOpDismissListener(20))

    /**
     * Resolved on first use with requireContext, so it throws if read before the fragment is
     * attached; the cast assumes the application class is DabangApp.
     */
    internal val dabangApp: DabangApp by lazy { requireContext().applicationContext as DabangApp }

    /**
     * Read and set only by registerObserver, so a second call skips observing the logout live data
     * again.
     */
    private var logoutObserved = false

    @VisibleForTesting
    fun observeInstantBooking() {
        viewModel.statusInstantBooking.observe(
            this,
            StatusBalanceObserver(3)
        )
    }

    @VisibleForTesting
    fun observeOwnerProfile() {
        viewModel.profileResponse.observe(
            this,
            OwnerProfileObserver(this, 0)
        )
        viewModel.isOpenOwnerEditProfile.observe(
            this,
            OwnerProfileObserver(this, 1)
        )
    }

    /**
     * A null owner leaves every field unchanged. The payment row is shown only for MamiPay users,
     * as read from the session at the time of the call.
     */
    fun showOwnerProfile(owner: OwnerUserEntity?) {
        owner?.apply {
            binding.thumbnailProfileImageView.loadImageUrlWithPlaceHolder(
                photo,
                com.weldelin.dabang.lib.ui.asset.R.drawable.ic_avatar_placeholder
            )

            binding.nameTextView.text = name

            binding.phoneNumberTextView.text = phoneNumber

            binding.paymentView.isVisible = MamiApp.sessionManager.isMamiPayUser
        }
    }

    /**
     * Reads the session flag on each call, so calling it after the pay-on-the-spot screen returns
     * reflects any change made there.
     */
    fun updatePaymentOnTheSpotStatus() {
        binding.paymentOnTheSpotStatusTextView.isVisible =
            dabangApp.sessionManager.showPOTSOnBoardingOwner
    }

    internal fun registerObserver() {
        // These two are observed again on every call; only the logout block below is guarded.
        observeOwnerProfile()
        observeInstantBooking()
        // Logout observers are attached only once per fragment instance
        if (logoutObserved) {
            return
        }
        logoutObserved = true
        // Mirrors the guard on the view model so it also knows the logout observers are attached.
        viewModel.isLogoutObserved = true
        viewModel.logoutApiResponse.observe(this, Observer(OwnerProfileFragmentCallback(this, 0)))
        viewModel.logoutResponse.observe(this, Observer(OwnerProfileFragmentCallback(this, 2)))
        viewModel.isFailedLogOut.observe(this, Observer(OwnerProfileFragmentCallback(this, 4)))
    }

    internal fun setupViewClickListener() {
        binding.personalInformationView.setOnClickListener(OwnerProfileClickListener(this, 8))
        binding.settingTextView.setOnClickListener(OwnerProfileClickListener(this, 0))
        binding.entryPointSinggahSiniView.setOnClickListener(OwnerProfileClickListener(this, 1))
        binding.mamiHelpTextView.setOnClickListener(OwnerProfileClickListener(this, 2))
        binding.termsAndConditionsTextView.setOnClickListener(OwnerProfileClickListener(this, 3))
        binding.privacyPolicyTextView.setOnClickListener(OwnerProfileClickListener(this, 4))
        binding.payOnTheSpotView.setOnClickListener(OwnerProfileClickListener(this, 5))
        binding.paymentView.setOnClickListener(OwnerProfileClickListener(this, 6))
        binding.logoutTextView.setOnClickListener(OwnerProfileClickListener(this, 7))
    }

    override fun render(): Job {
        // Observers, listeners and the pay-on-the-spot label are set inside the render job so they
        // run once the view and binding exist.
        return launch { setupCoroutine() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 10 with RESULT_OK carries the edited profile under the "profile_owner" extra,
        // and a null intent is ignored. Request 2000 refreshes the pay-on-the-spot label whatever
        // the result code. Every other case, including request 10 with a non-OK result, goes to
        // the superclass.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val ownerProfileModel = data.getParcelableExtra<OwnerProfileModel>("profile_owner")
                val avatarUrl: String? = ownerProfileModel?.photoProfile?.medium
                val name: String? = ownerProfileModel?.name
                val phone: String? = ownerProfileModel?.phoneNumber

                // Only non-null fields are applied, so a result that carries just a new name
                // leaves the phone and photo untouched.
                name?.let { MamiApp.sessionManager.ownerName = it }

                // The user object held by the live data is changed in place, which does not notify
                // its observers, so the header is redrawn by the direct call below. If no profile
                // has loaded yet, these writes do nothing and the redraw has no owner to show.
                name?.let { viewModel.profileResponse.value?.user?.name = it }
                phone?.let { viewModel.profileResponse.value?.user?.phoneNumber = it }
                avatarUrl?.let { viewModel.profileResponse.value?.user?.photo = it }

                showOwnerProfile(viewModel.profileResponse.value?.user)

                // The chat profile gets the same name and medium photo URL; either may be null,
                // and the completion callback is empty.
                SendBirdUtils.updateCurrentUserProfile(name = name, pictureUrl = avatarUrl) {}
            }
        } else if (requestCode == 2000) {
            updatePaymentOnTheSpotStatus()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        // Tracks only when this page is already the one shown; setUserVisibleHint covers the page
        // becoming visible later.
        if (userVisibleHint)
            dabangApp.trackingHelper?.trackScreenViewedOwner(
                "Profile Screen Viewed"
            )
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible is false until the view is attached and shown, so an early hint neither tracks
        // nor changes any flags.
        if (isVisible && isVisibleToUser) {
            dabangApp.trackingHelper?.trackScreenViewedOwner("Profile Screen Viewed")
            // For MamiPay owners with real booking active, both instant-booking profile flags are
            // set in the session and the view model is told to dismiss instant booking.
            if (MamiApp.sessionManager.isMamiPayUser && MamiApp.sessionManager.isRealBookingActive) {
                MamiApp.sessionManager.isShowInactiveInstantBookingProfile = true
                MamiApp.sessionManager.isShowActiveInstantBookingProfile = true
                viewModel.dismissInstantBooking = true
            }
        }
    }

    companion object
}
