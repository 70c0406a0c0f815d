package com.weldelin.dabang.ui.fragments

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.adapters.BasePagerAdapter
import com.weldelin.dabang.databinding.FragmentHistoryTenantBookingBinding
import com.weldelin.dabang.feature.booking.entities.BadgeNotificationEntity
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.dormelor.pay.helpers.pickDrawable
import kotlinx.android.synthetic.main.fragment_history_tenant_booking.*
import kotlinx.android.synthetic.main.partial_text_tab.view.*

class HistoryTenantBookingFragment :
    DabangFragment<FragmentHistoryTenantBookingBinding, HistoryTenantBookingViewModel>(HistoryTenantBookingViewModel::class),
    ViewPager.OnPageChangeListener {

    private var pagerAdapter: BasePagerAdapter? = null
    private var tabView: View? = null

    override val layoutResource: Int = R.layout.fragment_history_tenant_booking
    override val bindingVariable: Int = 16

    // Lazy because getString needs an attached context. The order must match the fragments list
    // and the page ids 0 history, 1 draft, 2 last seen.
    private val titleTabs: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.title_history),
            getString(R.string.draft),
            getString(R.string.title_last_seen),
        )
    }

    // The list index is the page id used by pageId, the when blocks and the badge lookups, so
    // reordering breaks all of them.
    private val fragments: ArrayList<Fragment> = arrayListOf(
        HistoryFragment(),
        DraftFragment(),
        ViewedFragment(),
    )

    override fun viewDidLoad() {
        binding.fragment = this
        setupViewPager()
        observeViewModel()
        // Only logged-in users get the first load. Setting pageId fires its observer, which
        // fetches page 0.
        if (dabangApp.isLoggedInUser) viewModel.pageId.value = 0
    }

    // A swipe writes pageId, so every page change reloads that tab's data from page 1.
    override fun onPageSelected(position: Int) {
        viewModel.pageId.value = position
    }

    private fun setupViewPager() {
        pagerAdapter = BasePagerAdapter(childFragmentManager, fragments, titleTabs)
        bookingHistoryViewPager.adapter = pagerAdapter
        bookingHistoryTabLayout.setupWithViewPager(bookingHistoryViewPager)
        bookingHistoryViewPager.addOnPageChangeListener(this)
        // With three pages, a limit of 3 keeps every child fragment alive while switching tabs.
        bookingHistoryViewPager.offscreenPageLimit = 3
        // First pass draws all tabs unselected and without badges, since pageId is still unset.
        updateTabBadges()
    }

    private fun resetTabView(position: Int) {
        bookingHistoryTabLayout.getTabAt(position)?.apply { customView = null }
    }

    private fun observeViewModel() {
        viewModel.apply {

            pageId.observe(this@HistoryTenantBookingFragment, Observer<Int?> { id ->
                id?.let {
                    when (id) {
                        else -> {
                        }
                    }
                }
            })

            pageId.observe(this@HistoryTenantBookingFragment) { pageId ->
                pageId?.let {
                    // Tabs are redrawn without badge data here; badges come back later through
                    // getBadgeNotificationBooking and updateBadges.
                    updateTabBadges(pageId)

                    // Clear the empty state before the new page's request so the old message does
                    // not linger.
                    viewModel.isBookingEmpty.value = false
                    viewModel.getBadgeNotificationBooking()
                    bookingHistoryViewPager.currentItem = pageId

                    when (pageId) {
                        1 -> {
                            // Each revisit restarts paging at 1 rather than continuing from the
                            // last loaded page.
                            viewModel.draftPage = 1
                            viewModel.getDraftBookingHistory()
                        }
                        2 -> {
                            viewModel.viewedPage = 1
                            viewModel.getViewedBooking()
                        }
                        else -> {
                            viewModel.page = 1
                            viewModel.getBookingHistory()
                        }
                    }
                }
            }

//          Function handle response
            badgeNotificationApiResponse.observe(this@HistoryTenantBookingFragment) { response ->
                response?.let { viewModel.handleBadgeNotification(it) }
            }

//          Function after response success
            badgeNotificationResponse.observe(this@HistoryTenantBookingFragment) { response ->
                response?.let { response -> updateBadges(response.data) }
            }

//          Empty History
            isBookingEmpty.observe(this@HistoryTenantBookingFragment) { isEmpty ->
                isEmpty?.let {
                    // Draft and last seen share this illustration; the history branch swaps in its
                    // own drawable.
                    var drawable = activity?.pickDrawable(Illustration.KOS_EMPTY.asset)
                    // An unset pageId is treated as the history tab.
                    val message = when (viewModel.pageId.value ?: 0) {
                        1 -> context?.getString(R.string.msg_empty_history_tenant_booking, getString(R.string.msg_not_yet_draft_kos))
                        2 -> context?.getString(R.string.msg_empty_history_tenant_booking, getString(R.string.msg_not_yet_viewed_kos))
                        else -> {
                            val drawableEmpty = activity?.pickDrawable(R.drawable.ic_empty_booking_history)
                            drawable = drawableEmpty
                            getString(R.string.msg_empty_booking_filtered)
                        }
                    }
                    emptyMessageTextView.text = message
                    emptyImageView.setImageDrawable(drawable)
                }
            }
        }
    }

    private fun updateBadges(model: BadgeNotificationEntity) {
        val pageId = viewModel.pageId.value
        // When isBadge is false, the tabs keep whatever views they already have.
        if (model.isBadge) {
            updateTabBadges(pageId, model)
        }
    }

    private fun createTabView(selected: Boolean, position: Int, badgeNumber: Int): View? {

        // The field is replaced on every call, so it only ever holds the last tab built.
        tabView = LayoutInflater.from(context).inflate(R.layout.partial_text_tab, null)

        context?.apply {

            if (selected) {
                tabView?.titleTextView?.setTextColor(getPrimaryColor())
            } else {
                tabView?.titleTextView?.setTextColor(getColorId(R.color.block))
            }

            tabView?.titleTextView?.text = titleTabs.get(position)
            // The history tab never shows the unread dot; only draft and last seen carry counts.
            tabView?.unreadImageView?.setVisible(position > 0 && badgeNumber > 0)
        }
        return tabView
    }

    // Example: selectedPageId 1 and totalOfDraft 3 give a highlighted draft tab with a dot. Tab 0
    // gets no dot, and tab 2 gets one only if totalOfLastSeen is above 0.
    private fun updateTabBadges(selectedPageId: Int? = null, model: BadgeNotificationEntity? = null) {
        (0 until bookingHistoryTabLayout.tabCount).forEach { index ->
            val isSelected = selectedPageId != null && selectedPageId == index
            // Drop the old custom view before attaching a freshly inflated one.
            resetTabView(index)
            val badgeNumber = when (index) {
                1 -> model?.totalOfDraft
                2 -> model?.totalOfLastSeen
                else -> 0
            }
            bookingHistoryTabLayout.getTabAt(index)?.apply {
                customView = createTabView(isSelected, index, badgeNumber ?: 0)
            }
        }
    }

    fun toSearchPoint() {
        context?.apply {
            // Passes the current tab id, which may be null before any page is chosen.
            startActivity(SearchPointActivity.newIntent(this, 51, viewModel.pageId.value))
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
