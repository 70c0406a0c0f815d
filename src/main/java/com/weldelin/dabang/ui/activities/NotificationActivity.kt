/*
 * Shows the owner notification screen: a toolbar, three category filters and a paged view with one
 * page per category. On the main dispatcher, render sets up the toolbar, then the view pager, then
 * the filters. Swiping is disabled, so selecting a filter is the only way to change pages. Each
 * time the screen resumes, a screen-viewed event is sent through the application's tracking
 * helper. The owner membership passed to newIntent is stored as an intent extra.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.adapters.NotificationOwnerAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.databinding.ActivityNotificationBinding
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.viewModels.NotificationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationActivity : BaseActivity<NotificationViewModel, ActivityNotificationBinding>(
    NotificationViewModel::class,
    ActivityNotificationBinding::inflate
) {
    /**
     * The lazy cast assumes the application object is a DabangApp and throws on first use if it is
     * not.
     */
    private val dabangApp by lazy { application as DabangApp }

    internal fun setupCategoryRecyclerView() {
        binding.apply {
            // Filter order must match the page order of NotificationOwnerAdapter, because a
            // filter's list position is used as its page index. The first filter starts selected,
            // which matches the pager's initial page 0.
            val filters = listOf(
                FilterModel(
                    value = getString(R.string.notification_filter_label_main),
                    isSelected = true,
                    icon = BasicIcon.INFORMATION
                ),
                FilterModel(
                    value = getString(R.string.notification_filter_label_bill),
                    isSelected = false,
                    icon = BasicIcon.BILL
                ),
                FilterModel(
                    value = getString(R.string.notification_filter_label_information_and_promo),
                    isSelected = false,
                    icon = BasicIcon.PROMO
                )
            )
            categoryFilter.setItems(filters)

            // The page index is the position of this in filters, and the false argument switches
            // pages without a scroll animation. A value not found in the list gives -1.
            categoryFilter.onSelectFilterListener = {
                notificationViewPager.setCurrentItem(filters.indexOf(this), false)
            }
        }
    }

    internal fun setupToolbarView() {
        binding.apply {
            notificationToolbarView.apply {
                setTitleBottom(getString(com.weldelin.dabang.R.string.title_notification))
                setOnBackPressed { onBackPressed() }
                showToolbarLineView(false)
            }
        }
    }

    internal fun setupViewPager() {
        binding.apply {
            // Turning off user input ensures the page always follows the selected filter and never
            // drifts from it by a swipe.
            notificationViewPager.isUserInputEnabled = false
            notificationViewPager.adapter = NotificationOwnerAdapter(supportFragmentManager, lifecycle)
        }
    }

    override fun onResume() {
        // If trackingHelper is null, the event is skipped without error. The event is sent before
        // super.onResume on every resume, not only the first.
        dabangApp.trackingHelper?.trackScreenViewedOwner(
            key = "Notification Screen Viewed"
        )

        super.onResume()
    }

    companion object {
        const val EXTRA_OWNER_MEMBERSHIP = "owner_membership"

        fun newIntent(
            context: Context,
            ownerMembershipEntity: OwnerMembershipEntity?,
        ): Intent {
            return Intent(context, NotificationActivity::class.java).apply {
                // Nothing in this class reads this extra back. A null membership is stored as a
                // null extra.
                putExtra(EXTRA_OWNER_MEMBERSHIP, ownerMembershipEntity)
            }
        }
    }

    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupToolbarView()
        // The pager gets its adapter before the filter listener is installed, so any filter
        // selection already has pages to move to.
        setupViewPager()
        setupCategoryRecyclerView()
    }
}
