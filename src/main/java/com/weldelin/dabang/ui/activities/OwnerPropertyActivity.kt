/*
 * Hosts an owner's premium ads screen with a kos tab and an apartment tab, after sending anyone
 * who is not a logged-in owner elsewhere. render hands off to OwnerPropertyAuthCheckLambda.
 * checkUserAuth runs its routing checks in order and stops at the first one that finishes the
 * activity. Only when every check passes does it build the two tab fragments, pager, tabs,
 * observers and toolbar, and then start loading through the view model. The view model keeps the
 * current page: pager selections are reported to it, and its propertyFocus stream moves the pager.
 * Back navigation sends deep-link visitors to the owner dashboard on a fresh task.
 */
package com.weldelin.dabang.ui.activities

import unnamed.OwnerPropertyObserver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityOwnerPropertyBinding
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.models.PropertyActiveModel
import com.weldelin.dabang.networks.responses.PremiumInvoiceResponse
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.pagerAdapter.MainPagerAdapter
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment
import com.weldelin.dabang.viewModels.OwnerPropertyViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerPropertyAuthCheckLambda

class OwnerPropertyActivity :
    BaseActivity<OwnerPropertyViewModel, ActivityOwnerPropertyBinding>(
        OwnerPropertyViewModel::class,
        ActivityOwnerPropertyBinding::inflate
    ),
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * isKos wins when both flags are true. When neither is true, no "open_ads" extra is
         * written.
         */
        fun onNewIntent(context: Context, isKos: Boolean? = null, isApartment: Boolean? = null): Intent {
            return Intent(context, OwnerPropertyActivity::class.java)
            .apply {
                if (isKos == true ) {
                    putExtra("open_ads", "kos")
                } else if (isApartment == true) {
                    putExtra("open_ads", "apartment")
                }
            }
        }
    }

    /**
     * This is assigned only when checkUserAuth gets past its routing checks; reading it earlier
     * throws.
     */
    lateinit var fragments: ArrayList<OwnerPropertyFragment>
    /**
     * The application is cast once, on first use.
     */
    private val dabangAppLazy by lazy { application as DabangApp }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            OwnerPropertyAuthCheckLambda(this@OwnerPropertyActivity)(this)
        }
    }

    fun checkUserAuth() {
        // An unregistered device restarts at the splash screen, with the incoming deep-link data
        // forwarded.
        if (!DormeLorSession.isDeviceRegistered) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.data = this.intent?.data
            startActivity(intent)
            finish()
            return
        }
        // This check runs before the owner check, so a session for which isLoggedInUser is true is
        // sent to MainActivity even if it would also pass as an owner.
        if (dabangAppLazy.isLoggedInUser()) {
            startActivity(MainActivity.newIntent(this))
            finish()
            return
        }
        if (!dabangAppLazy.isLoggedInOwner()) {
            // The deep-link data is passed as its string form. finishAffinity also closes the
            // activities below this one that share its affinity, so leaving login does not return
            // to this stack.
            val schemaWa = this.intent?.data.toString()
            val intent = Intent(this@OwnerPropertyActivity, LoginOwnerActivity::class.java)
            intent.putExtra("extra_scheme_from_whatsapp", schemaWa)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
            return
        }
        binding.apply {
            // Each fragment gets its type through the same "open_ads" values that onNewIntent
            // writes. Page 0 is kos and page 1 is apartment.
            fragments = ArrayList()
            fragments.add(
                OwnerPropertyFragment().apply {
                    arguments = Bundle().apply {
                        putString("open_ads", "kos")
                    }
                }
            )
            fragments.add(OwnerPropertyFragment().apply {
                arguments = Bundle().apply {
                    putString("open_ads", "apartment")
                }
            })
            // The limit equals the fragment count, two, so both tabs stay alive while the owner
            // switches between them.
            propertyViewPager.offscreenPageLimit = fragments.size
            // Tab titles are matched to fragments by position, so the string array's order must
            // follow the fragment list.
            val arrayRedValues: Array<String> = resources.getStringArray(R.array.array_owner_property_tab_layout)
            propertyViewPager.adapter = MainPagerAdapter(
                supportFragmentManager,
                fragments,
                arrayRedValues.toList()
            )
            propertyTabLayout.setupWithViewPager(propertyViewPager)
            propertyViewPager.addOnPageChangeListener(this@OwnerPropertyActivity)
            // getCurrentPage maps the focus value to a pager index. When this changes the page,
            // the pager also calls onPageSelected, which reports the position back to the view
            // model.
            viewModel.propertyFocus.observe(this@OwnerPropertyActivity) { position ->
                propertyViewPager.currentItem = viewModel.getCurrentPage(position)
            }
            // Each observer gets this activity and a different index, one per stream.
            viewModel.itemClick.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 8))
            viewModel.profileApiResponse.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 0))
            viewModel.isTransaction.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 4))
            viewModel.isActiveListing.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 1))
            viewModel.premiumViewModel.premiumInvoiceApiResponse.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 2))
            viewModel.premiumViewModel.premiumInvoiceResponse.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 3))
            viewModel.premiumProfileApiResponse.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 6))
            viewModel.premiumProfileResponse.observe(this@OwnerPropertyActivity, OwnerPropertyObserver(this@OwnerPropertyActivity, 7))
            propertyToolbar.apply {
                setToolbarTitle(getString(R.string.title_premium_ads))
                setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
                setOnBackPressed { this@OwnerPropertyActivity.onBackPressed() }
            }
            // Intent processing and the premium profile load come last, once the pager and every
            // observer exist.
            viewModel.processIntent(this@OwnerPropertyActivity.intent)
            viewModel.loadPremiumProfile()
        }
    }

    /**
     * Only page selection matters here; the two scroll callbacks are required by the interface and
     * do nothing.
     */
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        viewModel.updateCurrentPage(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request code 252 leaves the screen through onBackPressed, so a deep-link
        // visit still lands on the dashboard. Any other code goes to the default handling.
        if (requestCode == 252) {
            onBackPressed()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When the screen was opened from a deep link, back clears the task and starts the owner
        // dashboard instead of returning to whatever launched this screen.
        if (viewModel.isFromDeepLink()) {
            val intent = DashboardOwnerActivity.newIntent(this)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finishAffinity()
            return
        }
        super.onBackPressed()
    }
}
