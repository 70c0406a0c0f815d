package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.ONBOARDING_MAMIPAY_ACTIVATION
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityOnBoardingListBinding
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher3
import unnamed.OnBoardingAutoBbkInitCoroutine
import unnamed.OnBoardingAutoBbkObserver
import unnamed.OnBoardingListBindingInflater
import unnamed.SwitchActionFunction

/**
 * Onboarding of automatic direct booking (BBK) for an owner's kos. Callers that start it for a
 * result read Extra.REDIRECT_URL from a RESULT_OK answer.
 */
class OnBoardingAutoBbkActivity : BaseActivity<PropertyAutoBbkListViewModel, ActivityOnBoardingListBinding>(
    PropertyAutoBbkListViewModel::class,
    OnBoardingListBindingInflater
) {
    object Extra {
        const val REDIRECT_URL = "extra_redirect_url"
        const val ROOM_ID = "extra_room_id"
        const val PROPERTY_ID = "extra_property_id"
        const val REDIRECTION_SOURCE = "extra_redirection_source"
        const val IS_FROM_DEEPLINK = "extra_is_from_deeplink"
    }

    companion object {
        /**
         * songId is the room (kos) id. source and redirectionSource name the same thing, where the
         * owner came from; source wins when both are given.
         */
        fun newIntent(
            context: Context?,
            isFromNotification: Boolean = false,
            redirectionSource: String? = null,
            songId: Int? = null,
            source: String? = null,
            propertyId: Int? = null
        ): Intent = Intent(context, OnBoardingAutoBbkActivity::class.java).apply {
            putExtra(Extra.IS_FROM_DEEPLINK, isFromNotification)
            (source ?: redirectionSource)?.let { putExtra(Extra.REDIRECTION_SOURCE, it) }
            songId?.let { putExtra(Extra.ROOM_ID, it) }
            propertyId?.let { putExtra(Extra.PROPERTY_ID, it) }
        }
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        intent.getStringExtra(Extra.REDIRECTION_SOURCE)?.let { viewModel.redirectionSource = it }
        OnBoardingAutoBbkInitCoroutine(this@OnBoardingAutoBbkActivity).execute()
    }

    fun setupToolbar() {
        binding.toolbarView.setOnBackPressed(SwitchActionFunction(this, 4))
        binding.toolbarView.setTitle(getString(R.string.title_bbk_activation))
    }

    // The next button: from a notification it fetches the rooms' BBK information (OnBoardingAutoBbkObserver then
    // opens the success screen or the MamiPay registration); otherwise it opens the registration (ClickDispatcher3 14).
    fun setupActionClick() {
        binding.nextButtonView.setOnClickListener(ClickDispatcher3(this, 14))
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this, OnBoardingAutoBbkObserver(this, 0))
        viewModel.roomsInformationApiResponse.observe(this, OnBoardingAutoBbkObserver(this, 1))
        viewModel.roomsInformationResponse.observe(this, OnBoardingAutoBbkObserver(this, 2))
    }

    // The onboarding page (remote config's mamipay_activation_onboarding).
    fun renderWebView() {
        WebViewHelper.loadCurrentUrl(binding.webView, RemoteConfig.getString(ONBOARDING_MAMIPAY_ACTIVATION))
    }

    fun sendScreenViewedTracker() {
        BookingOwnerTracker.trackOnBoardingBookingScreenViewed(this, viewModel.redirectionSource, MamiApp.sessionManager.isBookingActive)
    }

    /** Done on the registration (34) or the success screen (93): the caller goes on with RESULT_OK. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) { setResult(RESULT_OK, Intent()); finish() }
    }
}
