package unnamed

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.internal.Logger
import com.weldelin.dabang.EmailEditActivity
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.core.adapters.CoreFragmentStateAdapter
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
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.google.firebase.installations.FirebaseInstallations
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.notifyPreProcessListenerIfRequired
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.model.enums.ActionType
import com.moengage.pushbase.internal.PushHelper
import com.moengage.richnotification.internal.IntentActionHandler
import java.io.File
import java.util.PriorityQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.R
import me.toptas.fancyshowcase.ext.attachedShowCase
import me.toptas.fancyshowcase.isInternal.FancyImageView

/**
 * Runs one of several deferred actions on [target], chosen by [action].
 */
class DispatchRunnable(val target: Any, val action: Int) : Runnable {
    
    override fun run() {
        // Each branch casts target to the type that action selects; a mismatched pair throws
        // ClassCastException when the runnable runs, not when it is built.
        when (action) {
            0 -> (target as DownloadManagerTask).let { task ->
                if (task.isNeedAlertDialog && task.alertDialog != null && task.alertDialog!!.isShowing)
                    task.alertDialog?.dismiss()
            }
            
            1 -> (target as EditBaseAmountModalCV).setupModalHeight(target.view, false)
            
            2 -> {
                val updateProfileSuccessIntent = Intent().apply {
                    // The extra's presence tells the caller to refresh the user profile; its value
                    // matches its key.
                    putExtra("refresh_user_profile", "refresh_user_profile")
                }
                (target as EmailEditActivity).run {
                    setResult(Activity.RESULT_OK, updateProfileSuccessIntent)
                    finish()
                }
            }
            
            3 -> (target as FacebookWebFallbackDialog).let(FacebookWebFallbackDialog::c)
            
            4 -> (target as FakeDoorModalCV).setupModalHeight(target.view, false)
            
            5 -> (target as FancyShowCaseView).run {
                val activity = this.activity
                val customConfig = d
                // Nothing is attached once the activity is finishing, because adding views to a
                // closing window would be lost.
                if (!activity.isFinishing) {
                    val prevFancyView = activity.attachedShowCase()
                    isClickable = !customConfig.enableTouchOnFocusedView
                    // A view is added only when none is already attached, so a second call never
                    // stacks two overlays.
                    if (prevFancyView == null) {
                        tag = "ShowCaseViewTag"
                        id = me.toptas.fancyshowcase.R.id.fscv_id
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        i?.addView(this)
                        setOnTouchListener(ViewTouchListener(this, 2))
                        // The circle centre is copied before setFocusPositions runs, so the stored
                        // values come from the presenter state at that moment.
                        if (presenter.hasFocus) {
                            g = presenter.circleCenterX
                            h = presenter.circleCenterY
                        }
                        presenter.setFocusPositions()
                        this.addView(
                            FancyImageView.instance(activity, customConfig, presenter)
                        )
                        // A customViewRes of 0 means no custom layout was set, so the library
                        // title layout is inflated.
                        if (customConfig.customViewRes == 0) {
                            a(
                                R.layout.fancy_showcase_view_layout_title,
                                FancyShowCaseViewInflateTitleView(this)
                            )
                        } else {
                            a(customConfig.customViewRes, customConfig.viewInflateListener)
                        }
                        animationPresenter
                            .enterAnimation(
                                ShowCaseStartCallback(this),
                                ShowCaseEndCallback(this)
                            )
                        // The id is recorded as shown only after the enter animation starts.
                        presenter.writeShown(customConfig.fancyId)
                    }
                }
            }
            
            6 -> (target as com.facebook.internal.FetchedAppGateKeepersManager.Callback).onCompleted()
            
            7 -> (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            
            8 -> (target as Array<File>).forEach { it.delete() }
            
            // Trims the cache directory down to its byte and file limits, oldest files first.
            9 -> (target as FileLruCache).run {
                val startedEvent = g
                val limits = b
                val ioLock = f
                // The flags change under the I/O lock so readers see a consistent state before the
                // directory is scanned.
                ioLock.lock()
                try {
                    d = false
                    e = true
                } finally {
                    ioLock.unlock()
                }
                var error: Throwable? = null
                // The priority queue orders the files by ModifiedFileComparable, so remove()
                // yields the file the trim treats as least recently used first.
                val lruFiles = PriorityQueue<ModifiedFileComparable>()
                var totalCachedBytes = 0L
                var totalCachedFiles = 0L
                try {
                    Logger.log(LoggingBehavior.CACHE, FileLruCache.TAG, "trim started")
                    // listFiles returns null when the directory is missing or unreadable; the
                    // totals then stay at zero and nothing is removed.
                    val filesToTrim = c.listFiles(FileFilters.excludeBufferFiles())
                    if (filesToTrim != null) {
                        for (file in filesToTrim) {
                            val modified = ModifiedFileComparable(file)
                            lruFiles.add(modified)
                            Logger.log(
                                LoggingBehavior.CACHE,
                                FileLruCache.TAG,
                                "  trim considering time=" + modified.modified + " name=" + modified.file.name
                            )
                            totalCachedBytes += file.length()
                            totalCachedFiles++
                        }
                    }
                    // The loop runs while either limit is exceeded. For example, with 12 files and
                    // a file limit of 10, the two files at the head of the queue are removed even
                    // if the byte total is already under its limit.
                    while (totalCachedBytes > limits.byteCount || totalCachedFiles > limits.fileCount) {
                        val leastRecentlyUsed = lruFiles.remove().file
                        Logger.log(LoggingBehavior.CACHE, FileLruCache.TAG, "  trim removing " + leastRecentlyUsed.name)
                        // The length is read before delete(), because a deleted file reports
                        // length 0 and the byte total would then never fall.
                        totalCachedBytes -= leastRecentlyUsed.length()
                        totalCachedFiles--
                        leastRecentlyUsed.delete()
                    }
                } catch (t: Throwable) {
                    error = t
                }
                ioLock.lock()
                try {
                    e = false
                    startedEvent.signalAll()
                } finally {
                    ioLock.unlock()
                }
                if (error != null) {
                    // The stored error is rethrown only after the lock is released, so the caller
                    // still sees the trim failure.
                    throw error
                }
            }
            
            10 -> (target as FirebaseInstallations).let { it.b(false) }
            
            11 -> (target as FlashSaleDialog).let(FlashSaleDialog::dismiss)
            
            12 -> (target as FormKostV2Activity).let { it.onPageSelected(0) }
            
            13 -> (target as ComponentGpUpgradeModalBinding).run {
                // The bottom padding adds the button height, the divider height and both button
                // margins, so the last content can scroll clear of the pinned button. For example,
                // a 48 button, 1 divider, 16 top and 8 bottom margin give 73.
                val buttonHeight = buyPackageGp2ButtonCV.height
                val divider = buttonHeight + dividerCV.height
                val buttonTopMargin: Int =
                    (buyPackageGp2ButtonCV.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0
                val paddingTop = divider + buttonTopMargin
                val buttonBottomMargin: Int =
                    (buyPackageGp2ButtonCV.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                val paddingBottom = paddingTop + buttonBottomMargin
                
                // The top padding equals the sticky view's height, so content starts below that
                // view.
                nestedScrollView.setViewPadding(
                    Spacing.x0.value,
                    stickiedView.height,
                    Spacing.x0.value,
                    paddingBottom
                )
            }
            
            14 -> (target as GPUpgradeModalCV).setupModalHeight(target.view)
            
            15 -> (target as HistoryFavoriteFragment).let { historyFavoriteFragment ->
                if (historyFavoriteFragment.itemCountBeforeLoad != historyFavoriteFragment.adapter.itemCount) {
                    historyFavoriteFragment.loadMoreData()
                }
            }
            
            16 -> (target as HistoryVisitedFragment).let { historyVisitedFragment ->
                if (historyVisitedFragment.visitedItemCount != historyVisitedFragment.adapter.itemCount) {
                    historyVisitedFragment.loadVisitedPage()
                }
            }
            
            17 -> (target as HtmlJavaScriptInterface).let { htmlJavaScriptInterface ->
                htmlJavaScriptInterface.a(DismissAction(ActionType.DISMISS))
            }
            
            18 -> (target as InputDataKostCallback).invoke()
            
            19 -> (target as InputFacilitiesCallback2).invoke()
            
            20 -> (target as InputPriceKostLambda).invoke()
            
            21 -> (target as IntentActionHandler).let { intentActionHandler ->
                val context = intentActionHandler.c
                notifyPreProcessListenerIfRequired(context)
                // The rich push task is queued only when an SDK instance matches the payload;
                // otherwise the action is dropped after the pre-process listener is notified.
                PushHelper.getInstance().getSdkInstanceForPayload(context)?.let { sdkInstance ->
                    sdkInstance.taskHandler.submit(Job(
                        "MOE_RICH_PUSH_INTENT_ACTION_TASK",
                        false,
                        DispatchRunnable3(10, sdkInstance, intentActionHandler)
                    ))
                }
            }
            
            22 -> (target as KosTypeDialog).let {
                // Scrolling with FOCUS_DOWN moves to the end of the kost type list.
                it.binding.kosTypeNestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
            
            23 -> (target as LevelAndPoinFragment).run fragment@{
                binding.mainViewPager.run {
                    // Swiping is turned off, so the pages change only through the tabs.
                    isUserInputEnabled = false
                    adapter = CoreFragmentStateAdapter(
                        childFragmentManager,
                        lifecycle,
                        arrayListOf<Fragment>(
                            SinggahsiniPlusFragment(),
                            MamipoinTenantFragment()
                        )
                    )
                    // The first tab is chosen before the tabs are bound, so the start page comes
                    // from the view model.
                    setCurrentItem(viewModel.firstTabPosition)
                }
                binding.mainTabs.run {
                    val tabs = listOf(
                        null to getString(com.weldelin.dabang.lib.core.ui.R.string.singgahsini),
                        null to getString(com.weldelin.dabang.lib.core.ui.R.string.mamipoin)
                    )
                    bind(
                        FacilityIconBinder
                            (tabs,
                            this@fragment,
                            this,
                            12)
                    )
                    customSetupWithViewPager(
                        viewPager = this@fragment.binding.mainViewPager,
                        customTabSetup = AreaClickHandler(5, this, tabs)
                    )
                }
                // isReady is set last, after the pager and tabs are fully set up.
                isReady = true
            }
            
            24 -> (target as ListModalsCV).let { view ->
                view.setupModalHeight(view.view)
            }
            
            25 -> (target as LocationUpdateListener).let { locationUpdateListener ->
                locationUpdateListener.pendingTimeout = null
                // Clearing pendingTimeout first marks the timeout as spent, and the null location
                // tells the listener that no fix arrived in time.
                locationUpdateListener.onLocationChanged(null as Location?)
            }
            
            26 -> (target as LoginTenantActivity).let { loginTenantActivity ->
                if (loginTenantActivity.viewModel.loginMode != 2 || ProfileHelper().isMandatoryFieldCompleted()) {
                    if (loginTenantActivity.viewModel.isValidScheme()) {
                        loginTenantActivity.openActivityWithUri(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(loginTenantActivity.viewModel.schemeFromWhatsApp)
                            )
                        )
                    } else {
                        // When the scheme is not valid, MainActivity starts only for auto login;
                        // in every other case the activity just closes with a result.
                        if (loginTenantActivity.viewModel.isAutoLogin()) {
                            loginTenantActivity.startActivity(MainActivity.newIntent(loginTenantActivity))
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
                
                // The result and finish run on every path, so the caller always receives the login
                // parameter whatever screen opened.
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
            27 -> (target as ActivityMainBinding).mainViewPager.setPadding(
                0,
                0,
                0,
                target.mainNavigationView.height
            )
            
            28 -> (target as MainFragment).run {
                validateAttachedFragment(DispatchLambda(this, 23))
                prepareUnreadState()
                val isLoggedIn = DormeLorSession.isLoggedIn()
                if (isLoggedIn) {
                    // A home page section of type "register_kost_owner" is loaded only for a
                    // logged-in session and only when the sections are already present.
                    viewModel.customHomePageSections.value?.find { it.type == "register_kost_owner" }?.id?.let {
                        loadHomePageSection(it)
                    }
                }
                if (DormeLorSession.isLoggedInUser()) {
                    (activity as? MessageCountListener)?.messageCount(0)
                }
                viewModel.loadContractStatusApi()
                
                viewModel.refreshBottomSection()
            }
            
            else -> (target as RecyclerView).scrollToPosition(0)
        }
    }
}
