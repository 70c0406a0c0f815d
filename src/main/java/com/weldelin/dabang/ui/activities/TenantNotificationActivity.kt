/*
 * Shows tenant notifications in a two-page pager controlled by a category filter, or a login
 * prompt when no user is logged in. render starts a setup coroutine, and renderPage chooses
 * between the two views based on DormeLorSession.isLoggedInUser. The filter moves the pager by
 * comparing the selected item's label with the same string resources used to build the items. When
 * request 102 returns a non-empty "extra_after_success_login" string, the prompt is hidden and the
 * pager and filter are built. trackNotificationScreenViewed reports a screen-view event using the
 * redirection source that newIntent stored.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.NotificationTenantAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.databinding.ActivityTenantNotificationBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.extensions.putIsOwner
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.viewModels.TenantNotificationViewModel
import kotlinx.coroutines.launch
import unnamed.ClickRouter
import unnamed.TenantNotificationAction
import unnamed.TenantNotificationInflater
import unnamed.TenantNotificationSetupCoroutine

class TenantNotificationActivity :
    BaseActivity<TenantNotificationViewModel, ActivityTenantNotificationBinding>(
        TenantNotificationViewModel::class,
        TenantNotificationInflater
    ) {
    companion object {
        const val ARG_HTTP = "http"
        const val ARG_SUCCESS_USER_LOGIN = 102
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

        fun newIntent(packageContext: Context, redirectionSourceEnum: RedirectionSourceEnum): Intent {
            val intent = Intent(packageContext, TenantNotificationActivity::class.java)
            // Stores the enum's source string, which trackNotificationScreenViewed reads back.
            intent.putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSourceEnum.source)
            return intent
        }
    }
    private val notificationCategories by lazy(TenantNotificationAction(this, 1))

    fun renderPage() {
        // Logged-in users get the pager and filter. The early return keeps the login prompt hidden
        // for them.
        if (DormeLorSession.isLoggedInUser) {
            setupViewPager()
            setupCategoryFilter()
            return
        }
        with(binding) {
            // The pager is hidden so that only the result view with the login call-to-action is
            // visible.
            notificationTenantViewPager.gone()
            resultNotificationView.visible()
            avatarResultImageView.setImageResource(Illustration.LOGIN_FIRST.asset)
            titleResultTextView.text = getString(R.string.msg_invite_login)
            descriptionResultTextView.text = getString(R.string.msg_info_invite_login)
            actionResultButton.visible()
            actionResultButton.text = getString(R.string.title_login)
            actionResultButton.setOnClickListener(ClickRouter(this@TenantNotificationActivity, 27))
        }
    }

    fun setupToolbar() {
        with(binding.toolbarView) {
            setTitleBottom(getString(R.string.title_notification))
            setOnBackPressed { TenantNotificationAction(this@TenantNotificationActivity, 0).invoke() }
            showToolbarLineView(false)
        }
    }

    fun trackNotificationScreenViewed() {
        val redirectionSource = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)
        val attributes = hashMapOf<String, Any?>()
        // This is null when the activity was started without newIntent. It is still sent as an
        // attribute.
        attributes["redirection_source"] = redirectionSource
        attributes["interface"] = "mobile-android"
        // The owner flag is derived from both the general login state and the owner login state.
        attributes.putIsOwner(DormeLorSession.isLoggedIn, DormeLorSession.isLoggedInOwner)
        CoreTracking.trackEvent(this, TrackingEvent.NOTIFICATION_SCREEN_VIEWED, attributes)
    }

    fun setupViewPager() {
        binding.apply {
            notificationTenantViewPager.visible()
            // Swiping is disabled, so pages change only through the category filter.
            notificationTenantViewPager.isUserInputEnabled = false
            notificationTenantViewPager.adapter = NotificationTenantAdapter(supportFragmentManager, lifecycle)
        }
    }

    fun setupCategoryFilter() {
        binding.apply {
            // The first item starts selected, which matches the pager's initial page 0.
            categoryFilter.setItems(
                listOf(
                    FilterModel(
                        value = getString(com.weldelin.dabang.core.R.string.notification_filter_label_main),
                        isSelected = true,
                        icon = BasicIcon.INFORMATION
                    ),
                    FilterModel(
                        value = getString(com.weldelin.dabang.core.R.string.notification_filter_label_information_and_promo),
                        isSelected = false,
                        icon = BasicIcon.PROMO
                    ),
                )
            )
            // Matching uses localized label text, so the two labels must differ and must equal the
            // strings passed to setItems. Any other value leaves the page unchanged.
            categoryFilter.onSelectFilterListener = {
                when (value) {
                    getString(com.weldelin.dabang.core.R.string.notification_filter_label_main) -> {
                        // The second argument turns off the smooth-scroll animation, so the page
                        // switches instantly.
                        notificationTenantViewPager.setCurrentItem(0, false)
                    }

                    getString(com.weldelin.dabang.core.R.string.notification_filter_label_information_and_promo) -> {
                        // Page index 1 must match the adapter's second page for the promo label to
                        // show the right content.
                        notificationTenantViewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 102 is handled here, and resultCode is not checked. Success is judged only
        // by a non-empty "extra_after_success_login" string. Every other request code goes to
        // super.
        if (requestCode == ARG_SUCCESS_USER_LOGIN) {
            data?.let {
                val httpRequest: String? = data.getStringExtra("extra_after_success_login")
                if (!httpRequest.isNullOrEmpty()) {
                    binding.resultNotificationView.gone()
                    // Repeats the logged-in branch of renderPage without checking the session
                    // again.
                    setupViewPager()
                    setupCategoryFilter()
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Launches TenantNotificationSetupCoroutine on CoroutineHelper.mainDispatcher.
     */
    override fun render() = launch(CoroutineHelper.mainDispatcher) { TenantNotificationSetupCoroutine() }
}
