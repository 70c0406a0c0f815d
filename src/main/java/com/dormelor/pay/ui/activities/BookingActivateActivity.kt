/*
 * Shows the terms-and-conditions step for booking activation and records when the owner has read
 * the terms. render hands setup to BookingActivateInitializer on the main dispatcher, and the
 * internal methods wire this screen: two view-model status observers, the remotely configured
 * terms HTML, a scroll listener, the checkbox and link, and the toolbar. Reaching the bottom of
 * the terms sets viewModel.isTermConditionFinished. sendBookingActivate asks the view model to
 * activate booking, and openDashboardOwner opens the owner dashboard by class name.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityBookingActivateBinding
import com.dormelor.pay.enums.TrackEventEnum
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.ui.views.MamiScrollView
import com.dormelor.pay.viewModels.BookingActivateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatchRunnable6
import unnamed.BookingActivateAction
import unnamed.BookingActivateInitializer
import unnamed.BookingActivateObserver
import unnamed.CheckedChangeDispatcher
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog

class BookingActivateActivity :
    BaseActivity<BookingActivateViewModel, ActivityBookingActivateBinding>(
        BookingActivateViewModel::class,
        ActivityBookingActivateBinding::inflate
    ) {

    companion object {

        const val EXTRA_ROOMS = "extra_rooms"
        /**
         * Used as the key of the flag extra that openDashboardOwner passes to the dashboard.
         */
        const val EXTRA_DASHBOARD = "notif_from-detail_booking"

        fun newIntent(
            context: Context,
            rooms: ArrayList<RoomModel>,
            isFirstBookingActivation: Boolean = false
        ): Intent {
            return Intent(context, BookingActivateActivity::class.java).apply {
                putExtra(EXTRA_ROOMS, rooms)
                // This key is a bare literal rather than a constant, so whatever reads it must
                // spell it exactly the same way.
                putExtra("extra_is_first_booking_activation", isFirstBookingActivation)
            }
        }
    }

    /**
     * The GoldPlus success pop-up, built once and reused each time the activation succeeds.
     */
    internal val lazyHolder = lazy { PopUpFullScreenDialog() }

    /**
     * Runs on the main thread because every step touches views.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        // The initializer gets this activity so it can reach the internal setup methods and the
        // binding.
        BookingActivateInitializer(this@BookingActivateActivity).initialize()
    }

    internal fun registerObserver() {
        // Both streams are observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed; each observer gets a different integer argument.
        viewModel.statusResponse.observe(this, BookingActivateObserver(this, 0))
        viewModel.statusBookingActive.observe(this, BookingActivateObserver(this, 1))
    }

    internal fun setRemoteConfig() {
        // The text is rendered as HTML from the remote config key, so the wording can change
        // without a new build.
        binding.contentTermConditionTextView.setHtmlText(
            RemoteConfig.getString("terms_and_conditions_booking_activate").toString()
        )
        // Without LinkMovementMethod, links inside the HTML would show but not respond to taps.
        binding.contentTermConditionTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    internal fun setScrollListener() {
        // post runs the runnable from the view's message queue, after the current layout pass
        // instead of right away.
        binding.contentTermConditionTextView.post(DispatchRunnable6(this, 7))
        binding.termConditionScrollView.setScrollViewListener(object : MamiScrollView.MamiScrollViewListener {
            override fun onScrollChanged(scrollView: MamiScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
                val view = scrollView?.getChildAt(scrollView.childCount - 1) as View
                val height = scrollView!!.height
                // The terms count as read once the last child is scrolled fully into view
                if (view.bottom - (scrollView.scrollY + height) == 0) {
                    // For example, with the child's bottom at 1800, a scrollY of 1200 and a height
                    // of 600, the difference is 0 and the flag is set. Nothing here resets it to
                    // false.
                    viewModel.isTermConditionFinished = true
                }
            }
        })
    }

    internal fun setTermAndConditionView() {
        // The clickable terms link comes first, and tapping it runs BookingActivateAction with
        // argument 1.
        binding.termConditionBookingActivateTextView.addLinkText(
            getString(R.string.msg_terms_and_conditions),
            onClickEvent = BookingActivateAction(this, 1)
        )
        // The leading space keeps the appended feature text from running into the link.
        binding.termConditionBookingActivateTextView.append(" " + getString(R.string.msg_booking_feature))
        binding.termConditionBookingActivateCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 2))
    }

    internal fun setupToolbarView() {
        // The toolbar binding is nullable, so title and back handling are skipped when it is
        // absent.
        binding.toolbarView?.let { toolbarView ->
            toolbarView.setTitleBottom(getString(R.string.msg_terms_and_conditions))
            toolbarView.setOnBackPressed(BookingActivateAction(this, 0))
        }
        // The step label shows step 3 of 3 only during first-time activation.
        if (viewModel.isFirstBookingActivation) {
            binding.toolbarView?.setStepTitle(getString(R.string.title_step_form_format, 3, 3))
        }
    }

    fun sendBookingActivate() {
        viewModel.bookingActivate()
    }

    @VisibleForTesting
    fun openDashboardOwner() {
        // The dashboard is launched by its fully qualified class name, with EXTRA_DASHBOARD set to
        // true.
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            mapOf(EXTRA_DASHBOARD to true),
            null,
            true
        )
    }

    @VisibleForTesting
    fun trackTermConditionBookingClicked() {
        // Sends the term-condition click event, tagged with the platform interface and the session
        // owner's name.
        MamiPayTracker.trackEvent(this, TrackEventEnum.OWNER_TERM_CONDITION_BOOKING_CLICKED.event, hashMapOf(
            "interface" to "mobile-android",
            "owner_name" to MamiApp.sessionManager.ownerName
        ))
    }
}
