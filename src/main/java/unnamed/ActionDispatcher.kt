/*
 * Routes Android, Material, Play Services task and Activity Result callbacks to screen-specific
 * code through one object that implements all six callback interfaces. Each callback casts the
 * constructor's target to the type that callback expects, and some callbacks also choose that type
 * by the integer kind. Both values are fixed at construction, so an instance only works for
 * callbacks whose cast matches its target. A mismatch throws ClassCastException at the first line
 * of that callback.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.core.library.SplitInstallLibrary
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.activities.VerifyPhoneActivity

/**
 * The meaning of kind differs per callback: 5 selects the photo screen in onActivityResult, 8 the
 * contract list in onRefresh, and 3 the booking binder in onSuccess. Any other value takes each
 * callback's fallback branch.
 */
class ActionDispatcher(
    private val target: Any,
    private val kind: Int
) :
    TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener,
    OnSuccessListener<Any?>,
    OnFailureListener {

    /**
     * Any kind other than 5 is treated as a booking form result, so an instance built with kind 8
     * would cast its target to TenantBookingFormActivity here.
     */
    override fun onActivityResult(result: Any?) {
        when {
            kind == 5 -> {
                val activity = target as TakeIdentifierPhotoActivity
                // The nullable cast lets a null result reach the else branch and call refreshState
                // instead of throwing.
                val photoResult = result as ActivityResult?

                with(TakeIdentifierPhotoActivity) {
                    if (photoResult != null && photoResult.resultCode == Activity.RESULT_OK) {
                        (activity.viewModel as TakeIdentifierPhotoViewModel).state.value =
                            TakeIdentifierPhotoActivity.State.RETAKE_GALLERY

                        // If the returned intent or its URI is null, the state has already moved
                        // to RETAKE_GALLERY but no photo is selected.
                        photoResult.data?.data?.let { uri ->
                            (activity.viewModel as TakeIdentifierPhotoViewModel).selectPhoto(
                                activity,
                                uri
                            )
                        }
                    } else {
                        (activity.viewModel as TakeIdentifierPhotoViewModel).refreshState()
                    }
                }
            }
            else -> {
                val activity = target as TenantBookingFormActivity
                // Unlike the photo branch, this cast is non-null, so a null result throws here.
                val photoResult = result as ActivityResult

                with(TenantBookingFormActivity) {
                    // Non-OK result codes are ignored, and a missing intent returns before the
                    // view model is touched.
                    if (photoResult.resultCode == Activity.RESULT_OK) {
                        (activity.viewModel as TenantBookingFormViewModel).updateSelectedAddFee(
                            photoResult.data ?: return
                        )
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = target as TabsCV

        // Inflated with no parent and attached only when assigned to tab.customView at the end.
        val customView = LayoutInflater.from(view.context).inflate(R.layout.cv_tabs_item, null)
        val ivIcon = customView.findViewById<ImageView>(R.id.ivIcon)
        val tvTabText = customView.findViewById<TextView>(R.id.tvTabText)
        val tabConfiguration = (view.state as TabsCV.State).tabConfiguration
        // getOrNull makes positions beyond the configuration safe: with 3 entries, position 4 gets
        // no icon and null text.
        val tabTextIconRes = tabConfiguration?.getOrNull(position)?.first

        // icon
        if (tabTextIconRes != null) {
            ivIcon.visible()
            ivIcon.setImageDrawable(ContextCompat.getDrawable(view.context, tabTextIconRes))
            // The margin separates text from icon, so it is x8 with an icon and x0 without.
            tvTabText.setViewMargin(Spacing.x8.value)
        } else {
            ivIcon.gone()
            tvTabText.setViewMargin(Spacing.x0.value)
        }

        // tab text
        with(tvTabText) {
            text = (view.state as TabsCV.State).tabConfiguration?.getOrNull(position)?.second
        }

        tab.customView = customView
    }

    /**
     * Failures are only passed to logIfDebug with an SMS ERROR prefix, so the user is not notified
     * from here.
     */
    override fun onFailure(exception: Exception) {
        target.run {
            val visitUnit = target as VerifyPhoneActivity
            with(VerifyPhoneActivity) {
                visitUnit.logIfDebug("SMS ERROR ${exception.localizedMessage}")
            }
        }
    }

    /**
     * The sorting item sends event 1 and save-and-exit sends event 2; other items and a null
     * listener send nothing. Every click still returns true, so it counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val button = target as ToolbarView
        when {
            item.itemId == R.id.menuSorting -> button.moreMenuEventListener?.onEvent(1)
            item.itemId == R.id.menuSaveAndExit -> button.moreMenuEventListener?.onEvent(
                2
            )
        }
        return true
    }

    /**
     * The fallback refreshes the profile, voucher count and level and points together;
     * requireContext throws if the fragment is detached.
     */
    override fun onRefresh() {
        when (kind) {
            8 -> {
                val view = target as TenantContractSubmissionListActivity
                with(TenantContractSubmissionListActivity) {
                    view.reloadList(true)
                }
            }
            else -> run {
                val fragment = target as UserProfileFragment
                with(UserProfileFragment) {
                    fragment.refreshUserProfile()
                    fragment.viewModel.loadCountVoucher()
                    fragment.viewModel.loadLevelAndPoin(fragment.requireContext())
                }
            }
        }
    }

    /**
     * Both branches call the cast target with the raw result, so the target's own invoke decides
     * how the result is read.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val binder = target as BookingProgressBinder

                with(SplitInstallLibrary) {
                    binder(result)
                }
            }
            else -> run {
                val viewStateBinder = target as ViewStateBinder

                with(VerifyPhoneActivity) {
                    viewStateBinder(result)
                }
            }
        }
    }
}
