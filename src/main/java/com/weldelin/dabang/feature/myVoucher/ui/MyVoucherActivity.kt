/*
 * Hosts the user's voucher list as tabs over a ViewPager2, under an app bar whose offset changes
 * go to AppBarOffsetListener. The toolbar carries a back action and a link to other promos. The
 * promo link is tracked before the page is opened in a browser through openBrowser. Observers on
 * the view model drive the event handlers and the snackbar. Back presses are routed by two
 * view-model flags, isFromNotif and isOwnerAccount. link registers a factory for this activity
 * with Mirror under FeatureMyVoucherReflection.MyVoucherActivityArgs.
 */
package com.weldelin.dabang.feature.myVoucher.ui

import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.feature.FeatureMyVoucherReflection
import com.weldelin.dabang.feature.myVoucher.R
import com.weldelin.dabang.feature.myVoucher.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityMyVoucherBinding
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ComponentBindingLambda4
import unnamed.AppBarOffsetListener
import unnamed.MyVoucherBindingInflater
import unnamed.MyVoucherEventHandler
import unnamed.MyVoucherInitCoroutine
import unnamed.UiActionLambda
import unnamed.VoucherTabStrategy

class MyVoucherActivity :
    BaseActivity<MyVoucherViewModel, ActivityMyVoucherBinding>(
        viewModelClass = MyVoucherViewModel::class,
        bindingInflater = MyVoucherBindingInflater
    ) {



    companion object {
        const val ACTIVE_VOUCHER = "active"
        const val USED_VOUCHER = "used"
        const val EXPIRED_VOUCHER = "expired"
        const val PARTNER_VOUCHER = "partner"
        const val KEY_GO_OWNER = "key_into_owner"

        /**
         * Registers a lambda keyed by the args class, and each time it is invoked it builds a new
         * MyVoucherActivity.
         */
        @JvmStatic
        fun link() {
            Mirror.link(FeatureMyVoucherReflection.MyVoucherActivityArgs::class) { MyVoucherActivity() }
        }
    }

    internal fun listenerToolbar() {
        binding.myVoucherAppBar.addOnOffsetChangedListener(AppBarOffsetListener(22, binding, this))
    }

    internal fun registerObserver() {
        // All three observers are tied to this activity's lifecycle. Calling this again adds
        // duplicate observers.
        viewModel.voucherId.observe(this, MyVoucherEventHandler(this, 2))
        viewModel.isPartnerVoucher.observe(this, MyVoucherEventHandler(this, 3))
        viewModel.snackBarMessage.observe(this, MyVoucherEventHandler(this, 4))
    }

    internal fun setToolbar() {
        binding.myVoucherToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        binding.myVoucherToolbarView.apply {
            setTitle("")
            showToolbarLineView(true)
        }
        // The same string serves as both the plain text and the link text. Clicks go to
        // MyVoucherEventHandler.
        binding.myVoucherToolbarView.setOptionLinkCV(LinkCV.State().apply {
            text = getString(R.string.title_other_promo)
            linkText = getString(R.string.title_other_promo)
            linkColor = LinkCV.LinkColor.GREEN
            linkStyle = LinkCV.LinkStyle.BASIC
            onLinkClickListener = MyVoucherEventHandler(this@MyVoucherActivity, 1)
        })
        binding.myVoucherToolbarView.setOnBackPressed(UiActionLambda(this, 28))
    }

    /**
     * The adapter must be set before attach, because TabLayoutMediator throws if the pager has no
     * adapter when it attaches.
     */
    internal fun setViewPager() {
        binding.tenantViewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, lifecycle)
        TabLayoutMediator(
            binding.voucherTabLayout,
            binding.tenantViewPager,
            VoucherTabStrategy(this, 26)
        ).attach()
    }

    internal fun trackingVoucher() {
        MyVoucherTracker.trackingVoucher(this, "[User] Voucherku Page Visited")
    }

    /**
     * Returns exactly two titles: the dormelor title at index 0 and the partner title at index 1.
     */
    @VisibleForTesting
    fun generateTitles(): ArrayList<String> =
        arrayListOf(getString(com.weldelin.dabang.core.R.string.title_dormelor), getString(R.string.title_partner))

    /**
     * The `== true` checks treat a null flag as false. For example, if isFromNotif is null or
     * false, control falls to the else branch and the default back handling runs. Only when both
     * flags are true does control leave for the owner dashboard.
     */
    override fun onBackPressed() {
        when {
            viewModel.isFromNotif.value == true &&
                    viewModel.isOwnerAccount.value == false -> super.onBackPressed()
            viewModel.isFromNotif.value == true &&
                    viewModel.isOwnerAccount.value == true -> {
                fun goToOwnerDashboard() {
                    // Opens the dashboard by class name with KEY_GO_OWNER set to true. The
                    // NEW_TASK and CLEAR_TOP flags are combined into one value.
                    launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                        mapOf(KEY_GO_OWNER to true),
                        listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        false
                    )
                    // Finishing here removes this screen from the stack, so it cannot be returned
                    // to from the dashboard.
                    finish()
                }
                goToOwnerDashboard()
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Binds the handler before the component is made visible.
     */
    fun showSnackBar(){
        binding.toastVoucherComponent.apply {
            bind(MyVoucherEventHandler(this@MyVoucherActivity, 0))
            visible()
        }
    }

    /**
     * Uri.parse does no validation, so a malformed url still produces an intent.
     */
    fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        openActivityWithUri(intent)
    }

    fun openURLPromo() {
        // The tracking event is sent before the browser is opened.
        MyVoucherTracker.trackingVoucher(this, "[User] Promo Lainnya Clicked")
        openBrowser("https://promo.app.example/")
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        MyVoucherInitCoroutine(this@MyVoucherActivity).run()
    }

}
