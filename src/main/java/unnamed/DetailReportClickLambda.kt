/*
 * Runs one of several actions for the detail report screen, chosen by the caseIndex fixed at
 * construction. Each call reads the activity's view model, launchers and binding at that moment,
 * not when the object was built.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.PropertyTypeActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult

class DetailReportClickLambda(
    val activity: DetailReportClickActivity,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Any caseIndex other than 0, 1 or 2 sets up the tenant list adapter. invoke discards the
     * returned value.
     */
    private fun dispatchInvoke(): Any = when (caseIndex) {
        0 -> {
            // The active ads and total balance extras are null when no profile is loaded, and the
            // result goes to secondActivityResultLauncher.
            activity.launchReflectionActivityWithResult(
                "com.weldelin.dabang.PremiumBalanceFormActivity",
                extras = mapOf(
                    "extra_page_resource" to RedirectionSourceEnum.JEMPUT_BOLA.source,
                    "extra_active_ads" to activity.viewModel.profile?.activeAds,
                    "extra_owner_balance" to activity.viewModel.profile?.totalBalance
                ),
                activityResultLauncher = activity.secondActivityResultLauncher
            )
        }
        1 -> {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        2 -> {
            // The selected property wins. Only when it is null is one derived from the highlighted
            // room's type, and even that may leave null for newIntent.
            val partnerModel = activity.viewModel.propertySelectedModel.value
                ?: activity.viewModel.highlightRoomResponse.value?.roomType?.parseToPropertySelected()
            val intentToPropertyTypeActivity = PropertyTypeActivity.Companion.newIntent(activity, partnerModel)
            activity.activityResultLauncher.launch(intentToPropertyTypeActivity)
        }
        else -> {
            activity.binding.listTenantRecyclerView.linearLayoutAdapter(activity)
        }
    }
}
