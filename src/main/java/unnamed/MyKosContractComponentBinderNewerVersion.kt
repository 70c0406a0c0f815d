/*
 * Handles the terminate-contract click (id 7) on the contract screen, and does nothing for any
 * other id. It launches a coroutine that submits the termination with the contract's id (0 when
 * there is no contract input), the screen text and the reason. The coroutine then shows an error
 * toast for status 404 or a success toast otherwise, waits three seconds and finishes the
 * activity. The launched job is stored on the activity, so a click while a submission is running
 * is ignored.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Cases of [MyKosContractComponentBinder] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class MyKosContractComponentBinderNewerVersion(
    val activity: MyKosContractActivity,
    val id: Int
) {
    /**
     * p1 is only cast to View and is not otherwise used.
     */
    fun invoke(p1: Any?) {
        when (id) {
            7 -> {
                p1 as View
                // Only one terminate request may run at a time
                if (activity.job?.isActive == false || activity.job == null) {
                    // The job is stored right away, so a second click during submission sees it as
                    // active.
                    activity.job = activity.safeLaunch(CoroutineHelper.mainDispatcher) {
                        val helpersError =
                            activity.viewModel.submitTerminate(
                                activity.contractInput?.id ?: 0,
                                activity.terminateFromScreenText,
                                activity.reason)
                        withContext(CoroutineHelper.mainDispatcher) {
                            val res = helpersError?.meta?.message.orEmpty()
                            // Only status 404 shows the error toast, with the meta message or an
                            // empty string when there is none. Every other status, including a
                            // missing meta, shows the success toast.
                            when (helpersError?.meta?.status) {
                                404 -> {
                                    activity.showTerminateErrorToast(res)
                                }
                                else -> {
                                    Toasty.success(activity, R.string.feature_my_kos_msg_success_terminate,
                                        Toast.LENGTH_LONG).show()
                                }
                            }
                            // The activity finishes after 3000 ms on both outcomes. delay suspends
                            // the coroutine rather than blocking the main thread.
                            delay(3000)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
