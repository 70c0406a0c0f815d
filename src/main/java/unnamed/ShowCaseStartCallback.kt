/*
 * Callback that starts the showcase view's circular enter animation.
 */
package unnamed

import me.toptas.fancyshowcase.FancyShowCaseView

internal class ShowCaseStartCallback(private val view: FancyShowCaseView) : () -> Unit {
    override fun invoke() {
        view.doCircularEnterAnimation()
    }
}
