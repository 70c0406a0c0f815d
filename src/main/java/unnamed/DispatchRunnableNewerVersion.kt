/*
 * Runs one follow-up action on a target object when run() is called. The constructor's action code
 * picks a branch, and that branch casts target to the type it expects. A target that does not
 * match its action code throws ClassCastException at the cast, and a code with no branch does
 * nothing. Several branches read measured view heights, which are only meaningful once layout has
 * happened, so run() has to be scheduled after that point. Branches share no state; each one reads
 * and writes only its own target.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.EmailEditActivity
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.feature.mamiads.adapter.BaseFragmentPagerAdapter
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerTask
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.databinding.ActivityMainBinding
import com.weldelin.dabang.databinding.ComponentGpUpgradeModalBinding
import com.weldelin.dabang.dialogs.FlashSaleDialog
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.chat.interfaces.MessageCountListener
import com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinTenantFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.modals.GPUpgradeModalCV

/**
 * Cases 0, 1, 4, 11, 13, 14, 15, 16, 18, 19, 20, 22, 23, 26, 27, 28 of DispatchRunnable.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DispatchRunnableNewerVersion(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            // The dialog is dismissed only when the task asked for one, the dialog exists and it
            // is currently showing. The null check must come first, because isShowing is read
            // through !!.
            0 -> (target as DownloadManagerTask).let { task ->
                if (task.isNeedAlertDialog && task.alertDialog != null && task.alertDialog!!.isShowing)
                    task.alertDialog?.dismiss()
            }
            
            // requireView() is evaluated at run time, so the view must exist when this runs. false
            // is passed as the second argument of setupModalHeight.
            1 -> (target as EditBaseAmountModalCV).setupModalHeight(target.requireView(), false)
            
            4 -> (target as FakeDoorModalCV).setupModalHeight(target.requireView(), false)
            
            // The method reference passed to let is the same as calling dismiss() on the dialog.
            11 -> (target as FlashSaleDialog).let(FlashSaleDialog::dismiss)
            
            // The bottom padding is the sum of the button height, the divider height, and the
            // button's top and bottom margins. For example, a button of 48, a divider of 1, a top
            // margin of 16 and a bottom margin of 16 give 49, then 65, then 81.
            13 -> (target as ComponentGpUpgradeModalBinding).run {
                val buttonHeight = buyPackageGp2ButtonCV.height
                val divider = buttonHeight + dividerCV.height
                // Layout params that are not MarginLayoutParams count as a zero margin rather than
                // failing. The same rule applies to the bottom margin below.
                val buttonTopMargin: Int =
                    (buyPackageGp2ButtonCV.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0
                val paddingTop = divider + buttonTopMargin
                val buttonBottomMargin: Int =
                    (buyPackageGp2ButtonCV.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                val paddingBottom = paddingTop + buttonBottomMargin
                
                // Left and right padding use Spacing.x0. The top padding equals stickiedView's
                // measured height, and the bottom padding is the sum computed above.
                nestedScrollView.setViewPadding(
                    Spacing.x0.value,
                    stickiedView.height,
                    Spacing.x0.value,
                    paddingBottom
                )
            }
            
            // Unlike actions 1 and 4, this passes only the view to setupModalHeight.
            14 -> (target as GPUpgradeModalCV).setupModalHeight(target.requireView())
            
            15 -> (target as HistoryFavoriteFragment).let { historyFavoriteFragment ->
                if (historyFavoriteFragment.itemCountBeforeLoad != historyFavoriteFragment.adapter.value.itemCount) {
                    historyFavoriteFragment.loadMoreData()
                }
            }
            
            16 -> (target as HistoryVisitedFragment).let { historyVisitedFragment ->
                if (historyVisitedFragment.visitedItemCount != historyVisitedFragment.adapter.itemCount) {
                    historyVisitedFragment.loadVisitedPage()
                }
            }
            
            // Actions 18 to 20 only invoke the callback object with no arguments; the work is done
            // inside those classes.
            18 -> (target as InputDataKostCallback).invoke()
            
            19 -> (target as InputFacilitiesCallback2).invoke()
            
            20 -> (target as InputPriceKostLambda).invoke()
            
            22 -> (target as KosTypeDialog).let {
                // fullScroll(View.FOCUS_DOWN) scrolls the nested scroll view to its bottom.
                it.binding.kosTypeNestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
            
            // The fragment@ label lets the tabs block below reach the fragment's binding even
            // while this refers to the tabs.
            23 -> (target as LevelAndPoinFragment).run fragment@{
                binding.mainViewPager.run {
                    // With user input disabled, swiping does not change pages; only the tabs or
                    // setCurrentItem do.
                    isUserInputEnabled = false
                    // Page order is fixed: index 0 is SinggahsiniPlusFragment and index 1 is
                    // MamipoinTenantFragment. This means firstTabPosition must be 0 or 1.
                    adapter = BaseFragmentPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        arrayListOf<Fragment>(
                            SinggahsiniPlusFragment(),
                            MamipoinTenantFragment()
                        )
                    )
                    setCurrentItem(viewModel.firstTabPosition)
                }
                binding.mainTabs.run {
                    // Each label is paired with null, and the labels are listed in the same order
                    // as the pager's pages.
                    val tabs = listOf(
                        null to getString(com.weldelin.dabang.lib.core.ui.R.string.singgahsini),
                        null to getString(com.weldelin.dabang.lib.core.ui.R.string.mamipoin)
                    )
                    bind(OnboardingListBinder(1, ArrayList<Any?>(tabs)))
                    // This runs after the pager has received its adapter, so the tabs link to a
                    // pager that already has pages.
                    customSetupWithViewPager(
                        this@fragment.binding.mainViewPager,
                        ActionDispatcher(this, 0)
                    )
                }
                // isReady is set last because DispatchingCallbackNewerVersion case 16 tracks tab
                // clicks only when it is true. Selections fired during this setup are therefore
                // not tracked.
                isReady = true
            }
            
            26 -> (target as LoginTenantActivity).let { loginTenantActivity ->
                if (loginTenantActivity.viewModel.loginMode != 2 || ProfileHelper().isMandatoryFieldCompleted()) {
                    if (loginTenantActivity.viewModel.isValidScheme()) {
                        // With a valid scheme, schemeFromWhatsApp is parsed into a URI and opened
                        // with an ACTION_VIEW intent.
                        loginTenantActivity.openActivityWithUri(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(loginTenantActivity.viewModel.schemeFromWhatsApp)
                            )
                        )
                    } else {
                        if (loginTenantActivity.viewModel.isAutoLogin) {
                            // Auto-login opens the main screen, returns RESULT_OK with loginParam
                            // and finishes.
                            loginTenantActivity.startActivity(MainActivity.newIntent(loginTenantActivity))
                            loginTenantActivity.setResult(
                                Activity.RESULT_OK,
                                Intent().apply {
                                    putExtra("extra_after_success_login", loginTenantActivity.viewModel.loginParam)
                                }
                            )
                            loginTenantActivity.finish()
                        }
                    }
                    
                } else {
                    loginTenantActivity.launchReflectionActivity(
                        NavigationActivityEnum.EDIT_PROFILE.path,
                        MapUtils.mapOf(
                            Pair("extra_scheme_from_whatsapp",loginTenantActivity.viewModel.schemeFromWhatsApp),
                            Pair("extra_redirection_source","Sign-in / Sign-up sosmed")
                        )
                    )
                }
                
                // Whichever branch was taken, the activity ends by returning RESULT_OK with the
                // loginParam extra and finishing.
                loginTenantActivity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("extra_after_success_login", loginTenantActivity.viewModel.loginParam)
                    }
                )
                loginTenantActivity.finish()
            }
            
            // The bottom padding matches the navigation view's height, so pages are not hidden
            // behind it. The height is read when this runs, so it must run after layout.
            // The bottom padding matches the navigation view's height, so pages are not hidden
            // behind it. The height is read when this runs, so it must run after layout.
            27 -> (target as ActivityMainBinding).mainViewPager.setPadding(
                0,
                0,
                0,
                target.mainNavigationView.height
            )
            
            28 -> (target as MainFragment).run {
                // Attached fragments are validated and unread state is prepared first, then
                // sections and API data are refreshed.
                validateAttachedFragment(DispatchLambda(this, 23))
                prepareUnreadState()
                val isLoggedIn = DormeLorSession.isLoggedIn
                if (isLoggedIn) {
                    // Only the section whose type is register_kost_owner is loaded, and only for a
                    // logged-in session. If the sections are not loaded yet or none matches,
                    // nothing is requested.
                    viewModel.customHomePageSections.value?.find { it.type == "register_kost_owner" }?.id?.let {
                        loadHomePageSection(it)
                    }
                }
                if (DormeLorSession.isLoggedInUser) {
                    (activity as? MessageCountListener)?.messageCount(0)
                }
                // The contract status and the bottom section are refreshed for every session,
                // logged in or not.
                viewModel.loadContractStatusApi()
                
                viewModel.refreshBottomSection()
            }
            
        }
    }
}
