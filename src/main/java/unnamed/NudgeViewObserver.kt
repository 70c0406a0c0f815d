/*
 * Forwards each Observable update to the nudge view as an SdkInstance; any exception, a failed
 * cast included, is logged instead of rethrown.
 */
package unnamed

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.widgets.NudgeView
import java.util.Observable
import java.util.Observer

class NudgeViewObserver(private val view: NudgeView) : Observer {
    override fun update(observable: Observable, data: Any) {
        try {
            view.a(data as SdkInstance)
        } catch (e: Exception) {
            Logger.print(1, e, NudgeUpdateLog(view))

        }

    }
}
