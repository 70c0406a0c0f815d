/*
 * Suspending entry point that renders the success claim contract activity's view.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.SuccessClaimContractActivity

suspend fun SuccessClaimContractRenderer(activity: SuccessClaimContractActivity) {
    activity.renderView()
}
