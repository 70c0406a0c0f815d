/*
 * Runs the screen where a user reads and accepts the booking-activation terms. render runs four
 * setup steps in order on the main dispatcher: the close and activate handlers, the terms link
 * line with its checkbox, the HTML terms body taken from RemoteConfig, and scroll tracking. A
 * TnCActivationScrollListener sets viewModel.isTermConditionFinished once the body is scrolled to
 * its very end. Tapping the terms link records a tracking event, then opens WebViewActivity on a
 * URL read from RemoteConfig.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityTncActivationBookingBinding
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.viewModels.BookingActivateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CheckedChangeDispatcher
import unnamed.SplashLifecycleAction
import unnamed.TnCActivationClickListener

class TnCActivationBookingActivity : BaseActivity<BookingActivateViewModel, ActivityTncActivationBookingBinding>(BookingActivateViewModel::class, ActivityTncActivationBookingBinding::inflate) {

    companion object {
        fun newIntent(context: Context) = Intent(context, TnCActivationBookingActivity::class.java)
    }

    /**
     * setRemoteConfig runs before setScrollListener, so the body text is already set when the
     * action posted on that view is queued.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupActionListener()
        setTermAndConditionView()
        setRemoteConfig()
        setScrollListener()
    }

    internal fun setupActionListener() {
        // The close and activate handlers are the same listener class built with this activity;
        // only the second argument differs, 0 for close and 1 for activate.
        binding.closeImageView.setOnClickListener(TnCActivationClickListener(this, 0))
        binding.activateButtonView.setOnClickListener(TnCActivationClickListener(this, 1))
    }

    internal fun setTermAndConditionView() {
        binding.termConditionBookingActivateTextView.addLinkText(getString(R.string.msg_terms_and_conditions)) {
            openWebviewTnCBooking()
        }
        // The append comes after addLinkText, so the clickable link reads first, followed by a
        // space and the feature message.
        binding.termConditionBookingActivateTextView.append(" " + getString(R.string.msg_booking_feature))
        binding.termConditionBookingActivateCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 14))
    }

    internal fun setRemoteConfig() {
        binding.contentTermConditionTextView.setHtmlText(RemoteConfig.getString("terms_and_conditions_booking_activate"))
        // Without a LinkMovementMethod, links inside the HTML body are drawn but do not respond to
        // taps.
        binding.contentTermConditionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    internal fun setScrollListener() {
        // post puts the action on the view's message queue, so it runs after render has finished
        // and after the HTML from setRemoteConfig has been applied.
        binding.contentTermConditionTextView.post(SplashLifecycleAction(this, 25))
        binding.termConditionScrollView.setScrollViewListener(TnCActivationScrollListener(this))
    }

    @VisibleForTesting
    fun openWebviewTnCBooking() {
        // The tracking call runs before the web view opens. It passes the approval status and the
        // owner name held by the session manager.
        BookingOwnerTracker.trackTncBookingClicked(this, MamiPayAccountStatusHelper.isStatusApproved(), MamiApp.sessionManager.ownerName)

        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("url_web", RemoteConfig.getString("bisabooking_activation_policy_url"))
        })

    }

}
