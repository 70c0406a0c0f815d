/*
 * Handles key events for three kinds of view, chosen by kind: 0 treats target as an HTML in-app
 * engine, 1 as a search bar, and any other value as a native in-app view engine. In both in-app
 * branches, a back key press dismisses the campaign and consumes the event. The search bar reacts
 * to Enter but never consumes the key. Exceptions inside the in-app try blocks are logged through
 * the engine's logger, and the event is then reported as not consumed.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.engine.HtmlViewEngine
import com.moengage.inapp.internal.engine.ViewEngine
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.model.enums.ActionType

/**
 * target must match kind, because each branch casts it before its try block, and a mismatch throws
 * ClassCastException to the caller.
 */
public class InAppKeyListener public constructor(
    public val target: Any, public val kind: Int
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean = when (kind) {
        0 -> {
            val viewEngine = target as HtmlViewEngine
            var back = false
            try {
                // Every key event is logged here, not only back presses.
                viewEngine.d.logger.log(message = HtmlKeyEventLog(viewEngine, keyCode, event))
                // Only the down action of the back key is handled, so the matching up event falls
                // through and returns false.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    viewEngine.d.logger.log(message = HtmlBackPressLog(viewEngine))
                    val inApp = viewEngine.g
                    // With no campaign payload nothing is dismissed, but the back press is still
                    // consumed.
                    if (inApp != null) {
                        ActionHandler(
                            viewEngine.activity, viewEngine.d
                        ).onActionPerformed(
                            inApp, DismissAction(ActionType.DISMISS), viewEngine.e
                        )
                    }
                    back = true
                }
                back
            } catch (ex: Exception) {
                // Failures are logged at level 1 and the event is left unconsumed.
                viewEngine.d.logger.log(1, ex, HtmlBackPressErrorLog(viewEngine))
                false
            }
        }
        1 -> {
            val searchBar = target as SearchBarCV
            // On key down, Enter passes the current search text to the listener if one is set;
            // other keys do nothing.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        val onSearchListener = searchBar.state.onSearchListener
                        onSearchListener?.invoke(searchBar.state.text)
                    }
                }
            }
            // Always false, so the key also reaches the view's default handling.
            false
        }
        else -> {
            val viewEngine = target as ViewEngine
            try {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    viewEngine.n.logger.log(ViewEngineBackPressLog(1))
                    // The view receiving the key is the in-app view itself, and it is removed from
                    // its parent below.
                    val inApp = view
                    val campaignPayload =
                        viewEngine.d
                    // Plays the container's exit animation, if one is set, before removing the view.
                    val animations = (campaignPayload.primaryContainer
                        .style as ContainerStyle).animation
                    if (animations != null) {
                        val exit = animations.exit
                        // An exit value of -1 means no exit animation is configured.
                        if (exit != -1) {
                            val animation = AnimationUtils.loadAnimation(
                                viewEngine.e, exit
                            )
                            // fillAfter keeps the animation's end state applied to the view.
                            animation.fillAfter = true
                            inApp.animation = animation
                        }
                    }
                    // The cast expects the view to be attached to a ViewGroup; a null parent
                    // throws, is caught below, and leaves the event unconsumed.
                    val parent = inApp.parent as ViewGroup
                    parent.removeView(inApp)
                    // The dismissal is reported only after the view has been removed.
                    viewEngine.o.handleDismiss(
                        viewEngine.n, campaignPayload
                    )
                    true
                } else false
            } catch (ex: Exception) {
                // Errors are logged at level 1 and the back press is reported as not handled.
                viewEngine.n.logger.log(1, ex, ViewEngineBackPressLog(2))
                false
            }
        }
    }
}
