/*
 * One lambda class covers three jobs, picked by caseIndex.
 */
package unnamed

import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.FormKostController

class FormKostLazyProvider(
    val activity: FormKostV2Activity,
    val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // For example, 0 runs the pending action and returns Unit, 1 returns the application cast
        // to DabangApp, and any other value builds a FormKostController.
        return when (caseIndex) {
            0 -> {
                activity.runPendingAction()
                Unit
            }
            1 -> activity.application as DabangApp
            else -> FormKostController(activity.getControllerDependency())
        }
    }
}
