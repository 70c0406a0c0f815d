/*
 * Gathers many unrelated Android callback interfaces into one object, with the integer kind
 * choosing which branch each callback runs. Each branch casts the untyped target to the screen,
 * fragment, view model, view binding, view or function it expects. A kind paired with a target of
 * another type therefore fails with a ClassCastException only when the callback fires. No state is
 * kept beyond the two constructor values. Several callbacks ignore kind and assume one fixed
 * target type.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.texture.MD360BitmapTexture
import com.weldelin.dabang.core.dabang.helpers.NotificationUtils
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.mamiads.databinding.ActivityOnBoardingMamiAdsBinding
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherFragment
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationKosListActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData

/**
 * Listener shared by many callers; [kind] selects which behaviour runs against the wrapped [target].
 */
class MultiTypeListener(
    val target: Any?,
    val kind: Int
) : OnSuccessListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    NestedScrollView.OnScrollChangeListener,
    InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<ActivityResult>,
    UnClickedCountListener,
    MDVRLibrary.IBitmapProvider,
    GoogleMap.OnMapLoadedCallback,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Every kind takes the same branch. It centres the map on targetLatLng at zoom 15 and adds an
     * invisible marker at that point. Both googleMap and targetLatLng must be set before the map
     * finishes loading, or the non-null assertions throw.
     */
    override fun onMapLoaded() {
        when (kind) {
            else -> {
                (target as MapsActivity).apply {
                    googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng!!, 15f))
                    googleMap!!.addMarker(MarkerOptions().position(targetLatLng!!).visible(false))
                }
            }
        }
    }

    /**
     * Pull-to-refresh handler. The kind selects which screen reloads, and any kind not listed
     * falls through to the owner dashboard branch.
     */
    override fun onRefresh() {
        when (kind) {
            3 -> {
                (target as GPBillingActivity).apply {
                    reloadFragments()
                }
            }
            4 -> {
                (target as GPDetailBillingActivity).apply {
                    resetPaymentView()
                }
            }
            6 -> {
                (target as GroupListChannelFragment).apply {
                    // Existing channel rows are cleared before anything reloads, so the fresh load
                    // starts from an empty list rather than adding to stale entries.
                    channelComponents?.clear()
                    channelAdapter.clear()
                    // The flag is set before callOwnerChatStatus runs, so that call sees the
                    // forced state.
                    viewModel.forceCallOwnerChatStatus = true
                    callOwnerChatStatus()

                    // With a live chat connection the channels load at once. Otherwise the code
                    // connects first and hands over a handler built from this fragment.
                    if (ConnectionManager.isSendbirdConnected()) {
                        loadGroupChannels(true, true)
                    } else {
                        connectionSendbirdManager?.connectServer(GroupChannelLoadErrorHandler(this, 1))
                    }
                }
            }
            8 -> {
                (target as InvoiceActivity).apply {
                    loadInvoiceUrl()
                }
            }
            25 -> {
                (target as MyKosBillDetailActivity).reload()
            }
            else -> {
                (target as OwnerDashboardFragment).apply {
                    // The flag is raised before refreshDashboard, so the refresh runs with it
                    // already set.
                    viewModel.isRefreshingAmountPerPage = true
                    refreshDashboard()
                    // The safe call skips the unclicked-count update when no listener is
                    // registered.
                    NotificationUtils.listener?.updateUnClickedCountMoeNotification()
                    refreshOwnerData()
                    viewModel.premiumViewModel.loadMamiAdsProfile()
                }
            }
        }
    }

    /**
     * The kind selects between three scroll reactions: a toolbar toggle on a kos list screen,
     * load-more paging on the voucher list, and otherwise a title swap on an onboarding binding.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            5 -> {
                val activity = target as GoldPlusRegistrationKosListActivity

                // Past the Spacing.x32 threshold the activity handles the scroll itself. At or
                // below it, the large title returns to full opacity and the toolbar title and line
                // are cleared.
                if (scrollY > Spacing.x32.value) {
                    activity.handleScrollY()
                } else {
                    activity.binding.titleKosListTextView.alpha = 1f

                    activity.binding.kosListToolbarView.apply {
                        setTitle(null)
                        showToolbarLineView(false)
                    }
                }
            }
            27 -> {
                (target as MyVoucherFragment).apply {
                    // Paging is skipped while a load is running. A null isLoading value also
                    // blocks it, because the check is for false.
                    if (viewModel.isLoading.value == false) {
                        // The scroll limit is the child's height minus the viewport's height, for
                        // example 2400 − 1600 = 800. It is null when the scroll view has no child.
                        val maxScrollHeight = v.getChildAt(0)?.measuredHeight?.minus(v.measuredHeight)
                        // More vouchers load only when scrollY equals the limit exactly, e.g. 800,
                        // and the adapter still reports more to fetch.
                        if (maxScrollHeight != null && scrollY == maxScrollHeight && voucherAdapter.needToLoadMore) {
                            loadMore(viewModel.statusVoucher.value)
                        }
                    }
                }
            }
            else -> {
                (target as ActivityOnBoardingMamiAdsBinding).apply {
                    // Past the threshold, the in-content title hides and the toolbar shows its own
                    // title and divider. Scrolling back reverses both.
                    if (scrollY > Spacing.x32.value) {
                        titleOnboardingTextView.alpha = 0f

                        toolbarView.apply {
                            isShowTitle = true
                            isShowBottomDivider = true
                        }
                    } else {
                        titleOnboardingTextView.alpha = 1f

                        toolbarView.apply {
                            isShowTitle = false
                            isShowBottomDivider = false
                        }
                    }
                }
            }
        }
    }

    /**
     * The unclicked count is written to the view model as an Int. When data is null or the
     * converted count is null, the elvis return leaves the previous value untouched.
     */
    override fun onCountAvailable(data: UnClickedCountData?) {
        (target as MainViewModel).moeNotificationCount.value = data?.run { count.toIntOrNull() } ?: return
    }

    /**
     * The 360 image source comes from the landing page model. orEmpty passes an empty string
     * instead of null when the model or field is missing, and the texture callback is forwarded to
     * loadImage.
     */
    override fun onProvideBitmap(callback: MD360BitmapTexture.Callback) {
        (target as MamiPhotoOnBoardingActivity).apply {
            loadImage(
                viewModel.landingPageModel.value?.mamiPhoto360.orEmpty(),
                callback
            )
        }
    }

    /**
     * The tab title comes from the list returned by generateTitles at the tab's position. That
     * list must have an entry for every tab, or indexing throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as MyVoucherActivity).generateTitles()[position].also(tab::setText)
    }

    /**
     * Whatever the kind, the target is invoked as a one-argument function with the task result.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            2 -> {
                (target as Function1<Any?, *>).invoke(data)
            }
            14 -> {
                (target as Function1<Any?, *>).invoke(data)
            }
            else -> {
                (target as Function1<Any?, *>).invoke(data)
            }
        }
    }

    /**
     * Kind 11 forwards the result to a function target. Kind 12 and the default branch act only on
     * RESULT_OK, so any other result code leaves their state unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            11 -> {
                (target as Function1<ActivityResult, *>).invoke(result)
            }
            12 -> {
                (target as MainActivity).apply {
                    if (result.resultCode == Activity.RESULT_OK) {
                        viewModel.message.value =
                            getString(com.weldelin.dabang.R.string.msg_accepted_privacy)
                    }
                }
            }
            else -> {
                (target as MamiPrimeOnBoardingActivity).apply {
                    if (result.resultCode == Activity.RESULT_OK) {
                        viewModel.deepLinkPlacement = null
                        viewModel.deepLinkIsRegister = false
                    }
                }
            }
        }

    }

    /**
     * Turns content committed by a keyboard into a receive-content request on the target view. It
     * returns true only when the view consumes all of it.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // Read permission is requested only on API 25 and above, and only when the keyboard sets
        // the grant flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    // If the request throws, the content is refused by returning false.
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }

                // The framework InputContentInfo is added under the extras key. opts is copied
                // into a new Bundle so the caller's bundle is not changed.
                val inputContentInfoApi25 = inputContentInfo.unwrap() as InputContentInfo?
                val finalOpts = opts?.let(::Bundle) ?: Bundle()
                finalOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoApi25)
                extras = finalOpts
            }
        }

        // The clip holds one item, the content URI, described by the keyboard's description.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))

        // The payload is marked as coming from an input method, and carries the optional link URI
        // and any extras.
        val permissionContentInfo = ContentInfoCompat.Builder(
            clip,
            ContentInfoCompat.SOURCE_INPUT_METHOD
        ).setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()

        // performReceiveContent returns whatever part the view did not consume. A null result
        // means everything was accepted. The target must be a View.
        return ViewCompat.performReceiveContent(target as View, permissionContentInfo) == null
    }
}
