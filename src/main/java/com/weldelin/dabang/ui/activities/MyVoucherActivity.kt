/*
 * Shows the user's vouchers in three tabs (available, used and expired), each backed by its own
 * fragment in a ViewPager2 with titles from string resources. On creation the launch intent goes
 * to the view model, the pager and toolbar are built, and the view model is asked to load each
 * voucher list by its status key. When the view model's voucherId emits, the detail screen opens.
 * Tracking events carry the session user id and a platform tag. Back navigation depends on two
 * view-model flags.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.weldelin.dabang.R
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.databinding.ActivityMyVoucherBinding
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.models.MyVoucherModel
import com.weldelin.dabang.ui.fragments.MyExpiredVoucherFragment
import com.weldelin.dabang.ui.fragments.MyUsedVoucherFragment
import com.weldelin.dabang.ui.fragments.MyVoucherFragment
import com.weldelin.dabang.viewModels.MyVoucherViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.android.synthetic.main.activity_my_voucher.*

import org.jetbrains.anko.dimen

class MyVoucherActivity : DabangActivity<ActivityMyVoucherBinding, MyVoucherViewModel>(MyVoucherViewModel::class) {

    companion object {

        /**
         * Status keys sent to the view model loaders; ACTIVE_VOUCHER is also the status handed to
         * the detail screen.
         */
        const val ACTIVE_VOUCHER = "active"
        const val USED_VOUCHER = "used"
        const val EXPIRED_VOUCHER = "expired"
        
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MyVoucherActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override val layoutResource: Int
        get() = R.layout.activity_my_voucher
    override val bindingVariable: Int
        get() = 16

    /**
     * The intent is processed first, before anything else runs, so the view model holds its launch
     * state (isFromNotif and isOwnerAccount are later read by onBackPressed). Each of the three
     * loads is called with 0 and its own status key.
     */
    override fun viewDidLoad() {
        viewModel.processIntent(intent)
        setupViewPager()
        setupToolbar()
        observeVoucherId()
        viewModel.loadFilterVoucher(0, ACTIVE_VOUCHER)
        viewModel.loadFilterVoucherUsed(0, USED_VOUCHER)
        viewModel.loadFilterVoucherExpired(0, EXPIRED_VOUCHER)
        trackActiveVoucherClick()
    }

    private fun observeVoucherId() {
        // Every emitted id opens the detail screen tagged as an active voucher, whichever tab the
        // fragment that triggered it belongs to.
        viewModel.voucherId.observe(this, Observer { voucherId ->
            DetailVoucherActivity.startActivity(this, voucherId, ACTIVE_VOUCHER)
        })

    }

    private fun setupViewPager() {
        // The pager is a ViewPager2, so the fragments go through a state adapter and the tabs are
        // linked by a mediator that takes each title by index.
        val fragments = generateFragments()
        val titles = generateTitles()
        // The adapter captures the list built once here, so createFragment hands out those same
        // instances by index.
        tenantViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // getOrNull leaves a tab without text if there are fewer titles than fragments, rather
        // than throwing.
        TabLayoutMediator(tenantTabLayout, tenantViewPager) { tab, position ->
            tab.text = titles.getOrNull(position)
        }.attach()
    }

    /**
     * The order must match generateTitles: index 0 is available, 1 used and 2 expired.
     */
    fun generateFragments(): ArrayList<Fragment> {
        return arrayListOf<Fragment>(
            MyVoucherFragment(),
            MyUsedVoucherFragment(),
            MyExpiredVoucherFragment()
        )
    }

    fun generateTitles(): ArrayList<String> {
        return arrayListOf(
            getString(R.string.title_available),
            getString(R.string.title_used),
            getString(R.string.title_expired)
        )
    }

    private fun setupToolbar() {
        myVoucherToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        myVoucherToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        myVoucherToolbarView.setTitle(getString(R.string.title_my_voucher))
        myVoucherToolbarView.setOnBackPressed { onBackPressed() }
        seePromoTextView.setOnClickListener { openURLPromo() }
    }

    /**
     * Sent once during viewDidLoad, when the first (active) tab is the one on screen.
     */
    private fun trackActiveVoucherClick() {
        val dabangApp = dabangApp.sessionManager
        val voucherModel = MyVoucherModel(dabangApp.userId, "mobile-android")
        CoreTracking.trackEvent(TrackingEvent.CLICK_ACTIVE_VOUCHER, voucherModel.generateParams())
    }

    /**
     * The click is tracked before the browser is launched.
     */
    fun openURLPromo() {
        trackOtherVoucherClick()
        openBrowser("https://promo.example/")
    }

    fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        CoreActivity.openActivityWithUri(this, intent)
    }

    private fun trackOtherVoucherClick() {
        val dabangApp = dabangApp.sessionManager
        val voucherModel = MyVoucherModel(dabangApp.userId,  "mobile-android")
        CoreTracking.trackEvent(TrackingEvent.CLICK_OTHER_VOUCHER, voucherModel.generateParams())
    }

    /**
     * Three cases. First, opened from a notification by a non-owner: go to the main screen with
     * the voucher flag and finish. Second, opened from a notification by an owner: go to the owner
     * dashboard with NEW_TASK and CLEAR_TOP and finish. Otherwise, default back. A null flag
     * compares unequal to both true and false, so it falls to the default branch.
     */
    override fun onBackPressed() {
        if(viewModel.isFromNotif.value == true && viewModel.isOwnerAccount.value == false){
            startActivity(MainActivity.newIntentFromVoucher(this, true))
            finish()
        }else if(viewModel.isFromNotif.value == true && viewModel.isOwnerAccount.value == true){
            intent = Intent(this, DashboardOwnerActivity::class.java)
            intent.putExtra("key_into_owner", true)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }
}
