/*
 * Dispatches one of the dashboard fragment's actions by an integer id fixed at construction, so
 * one class can serve as many different no-argument callbacks. Ids 0 to 5 and 12 to 14 only cause
 * side effects, such as removing a popup from the view model's queue, tracking, starting a screen
 * or asking for permission, and then return Unit. Ids 6 to 11 build an object and return it. Any
 * other id, including a negative one, falls to the banner-click branch.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.DashboardSectionAdapterObserver
import android.content.Context
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.feature.mamiprime.models.DashboardEntryPointModel
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.views.BottomNavigationOwnerView
import com.weldelin.dabang.views.FilterBottomView
import org.koin.androidx.viewmodel.ext.android.viewModel

// Runs one of the dashboard fragment's callbacks, selected by id
class OwnerDashboardClickHandler(
    val fragment: OwnerDashboardFragment,
    val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Branches that return early skip the trailing Unit; all other branches fall through to
        // it.
        when (id) {
            0 -> {
                // Removes the reminder dialog from the popup queue, then tracks the reminder popup
                // with the fragment's context.
                fragment.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.GP_ONBOARDING_REMINDER_DIALOG)
                OwnerGoldPlusTracker.trackOwnerGoldPlusOnBoardingReminderPopUp(
                    fragment.requireContext(),
                    "null",
                    true
                )
            }

            1 -> {
                // The click is tracked before the review screen is launched, and both steps use
                // the view model's ownerAttributeModel.
                OwnerDashboardTracker.sendTracker(
                    fragment.requireContext(),
                    OwnerDashboardTracker.Event.OD_SEE_ALL_REVIEW_CLICKED,
                    fragment.viewModel.ownerAttributeModel
                )
                val companion: OwnerKosReviewActivity.Companion = OwnerKosReviewActivity.Companion
                val context: Context = fragment.requireContext()
                fragment.startActivity(companion.newIntent(context, fragment.viewModel.ownerAttributeModel))
            }

            2 -> {
                // Follows the same pattern as id 0, but for the onboarding dialog and its own
                // tracking call.
                fragment.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.GP_ONBOARDING_DIALOG)
                val tracker: OwnerGoldPlusTracker = OwnerGoldPlusTracker
                val context: Context = fragment.requireContext()
                tracker.trackOwnerGoldPlusOnBoardingPopUp(context, "null", true)
            }

            3 -> {
                // Passing false hides the loading screen.
                fragment.viewModel.showLoadingScreen(false)
            }

            4 -> {
                fragment.showNotificationPermissionModal()
            }

            5 -> {
                fragment.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.DISBURSABLE_PAID_BOOKING)
            }

            6 -> {
                val activity = fragment.activity
                // Returns the host activity's application, cast to DabangApp.
                return (activity?.application as DabangApp)
            }

            7 -> {
                val activity = fragment.activity
                // Gives null when the fragment has no activity; otherwise it builds a
                // FilterBottomView on the activity's support fragment manager.
                return (activity?.supportFragmentManager?.let { FilterBottomView(it) })
            }

            8 -> {
                // The Koin viewModel extension returns a Lazy, and reading value resolves the
                // RoomStatisticViewModel for this fragment.
                return fragment.viewModel<RoomStatisticViewModel>().value
            }

            9 -> {
                val dashboardSectionRecyclerView: RecyclerView = fragment.binding.dashboardSectionRecyclerView
                val context: Context = fragment.requireContext()
                // Applies linearLayoutAdapter to the dashboard section list with the fragment's
                // context and returns the result.
                return (dashboardSectionRecyclerView.linearLayoutAdapter(context))
            }

            10 -> {
                return (DashboardSectionAdapterObserver(fragment))
            }

            11 -> {
                // Reads the entry-point JSON from remote config. A parse exception and a null
                // result both fall back to a model built from two string resources and false.
                return (try {
                    GSONManager.fromJson(
                        RemoteConfig.getString("mamiprime_dashboard_entry_point"),
                        DashboardEntryPointModel::class.java
                    )
                } catch (e: Exception) {
                    null
                } ?: DashboardEntryPointModel(
                        fragment.getString(R.string.title_maximize_kos_popularity),
                        fragment.getString(R.string.title_show_top_area_keywords),
                        false
                    ))
            }

            12 -> {
                // Switches the owner dashboard id to BottomNavigationOwnerView's statistic
                // constant.
                fragment.viewModel.idOwnerDashboardFragment
                    .setValue(
                        BottomNavigationOwnerView.ARG_OWNER_STATISTIC
                    )
            }

            13 -> {
                fragment.openGoldPlusPackage()
            }

            14 -> {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                // older versions show the modal directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The callback builds a new handler with id 4, so the notification modal is
                    // shown through the same path as that branch.
                    PermissionUtils.requestPermissionFlowFragment(
                        fragment,
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        PermissionHelper.PERMISSION_NOTIFICATION,
                        { OwnerDashboardClickHandler(fragment, 4)() }
                    )
                } else {
                    fragment.showNotificationPermissionModal()
                }
            }

            else -> {
                // The view model's banner tracking needs a non-null context and is skipped while
                // the fragment is not attached, but the dashboard action is tracked either way.
                val context = fragment.context
                if (context != null) {
                    fragment.viewModel.trackBannerClick(context, fragment.bannerCounter)
                }
                fragment.trackDashboardAction("[Owner] Dashboard - Banner Clicked", null)
            }
        }

        // Side-effect branches return Unit so every path matches the Any? return type.
        return (Unit)
    }
}
