/*
 * Starts the entry review screen: it registers observers, lets the view model read the intent, and
 * loads the exit_goldplus survey.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.EntryGPReviewActivity

suspend fun EntryGPReviewRenderBlock(entryGPReviewActivity: EntryGPReviewActivity) {
    // finish() does not return early, so a non-owner still runs the setup below.
    if (!DormeLorSession.isLoggedInOwner) {
        entryGPReviewActivity.finish()
    }
    entryGPReviewActivity.registerObserver()
    entryGPReviewActivity.viewModel.processIntent(entryGPReviewActivity.intent)
    entryGPReviewActivity.viewModel.loadGetDataSurvey("exit_goldplus")
}
