/*
 * Builds the tagged log message for ShowTestInApp's show() processing a test in-app.
 */
package unnamed

import com.moengage.inapp.internal.tasks.ShowTestInApp

internal class ShowTestInAppLog(val showTestInApp: ShowTestInApp) : Function0<String> {
    override fun invoke(): String {
        return showTestInApp.tag + " show() : processing test in-app"
    }
}
