/*
 * Passes the enter-animation-end notice to the listener, and skips it when no listener is set.
 */
package unnamed

import me.toptas.fancyshowcase.FancyShowCaseView

internal class EnterAnimationEndNotifier(
    private val view: FancyShowCaseView
) : () -> Unit {
    override fun invoke() {
        view.d.animationListener?.onEnterAnimationEnd()
    }
}
