/*
 * Runs one of two actions on the property type activity, chosen by kind, and returns that call's
 * result as Any?.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.PropertyTypeActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PropertyTypeActionsLambda (private val activity: PropertyTypeActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val companion = PropertyTypeActivity.Companion

                // kind 0 attaches a linear layout adapter to the recycler view and returns what
                // linearLayoutAdapter yields.
                return activity.binding.propertyTypeRecyclerView.linearLayoutAdapter(activity)
            }

            else -> {
                val companion = PropertyTypeActivity.Companion

                // Any other kind triggers back navigation through the dispatcher, so the returned
                // value is Unit.
                return activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
