/*
 * Binds parts of the tenant privacy policy view. One variant applies a collapse flag to the view
 * and records it in the shared state. The other configures the state of the preview-profile link
 * component and routes its clicks through that same state.
 */
package unnamed

import android.view.Gravity
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.views.components.TenantPrivacyPolicyCV

// type 0 toggles the collapse state, any other type sets up the preview-profile link
class TenantPrivacyPolicyBinder(
    val view: TenantPrivacyPolicyCV,
    val state: TenantPrivacyPolicyCV.State,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The view is rebound before the state stores the flag, so both hold the same
                // value afterwards, and the argument must be a Boolean.
                val collapse = p1 as Boolean
                view.bindCollapseView(collapse)
                state.isCollapse = collapse
            }
            else -> {
                val linkState = p1 as LinkCV.State
                // The link gets vertical padding of Spacing.x16, centred text and the grey link
                // colour.
                linkState.componentPadding = Rectangle(vertical = Spacing.x16)
                linkState.textGravity = Gravity.CENTER
                // The text and the linkText both come from the action_preview_profile resource.
                linkState.text = view.context.getString(R.string.action_preview_profile)
                linkState.linkText = view.context.getString(R.string.action_preview_profile)
                linkState.linkColor = LinkCV.LinkColor.GRAY
                // Each click builds a new ViewActionDispatcher from the shared state and 21, then
                // passes it the click argument.
                linkState.onLinkClickListener = { ViewActionDispatcher(state, 21)(it) }
            }
        }
    }
}
