/*
 * Builds, only when invoked, the log text saying a test in-app cannot be shown in the current
 * orientation, prefixed by the task's tag.
 */
package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp
import kotlin.jvm.internal.Lambda

class TestInAppOrientationLog(
    val showTestInApp: ShowTestInApp,
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return "${showTestInApp.tag} displayTestInAppIfPossible() : Cannot show in-app in the current orientation."
    }

}
