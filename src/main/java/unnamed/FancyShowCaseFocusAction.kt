/*
 * Deferred action that, when invoked, runs the showcase view's focus step on the stored view.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import me.toptas.fancyshowcase.FancyShowCaseView

class FancyShowCaseFocusAction(
    val view: FancyShowCaseView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        FancyShowCaseView.`_access$focus`(view)
    }
}
