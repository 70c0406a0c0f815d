/*
 * Sets up the property peek screen in a fixed order. It first starts scroll listening and attaches
 * four click handlers. It then registers observers and sets up the header, and finally loads data
 * from the intent, remote config and the owner profile.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.PropertyPeekActivity

internal suspend fun setupPropertyPeek(activity: PropertyPeekActivity) {
    activity.listenerScrollView()
    // All four click listeners use one class and differ only by the index 0 to 3, one index per
    // view.
    activity.binding.backImageView.setOnClickListener(
        PropertyPeekClickListener(
            activity,
            0
        )
    )
    activity.binding.locationView.setOnClickListener(
        PropertyPeekClickListener(
            activity,
            1
        )
    )
    activity.binding.priceRentFilterTextView.setOnClickListener(
        PropertyPeekClickListener(
            activity,
            2
        )
    )
    activity.binding.propertyNearbyTextView.setOnClickListener(
        PropertyPeekClickListener(
            activity,
            3
        )
    )

    // Observers are registered before any of the view model loads below are started.
    activity.registerObserver()
    activity.setupHeaderView()

    activity.viewModel.processIntent(activity.intent)
    // The drop-down limit is read from remote config under the key shown and passed on as a
    // string.
    activity.viewModel.loadPropertyActive(RemoteConfig.getString("limit_property_active_drop_down"))
    activity.viewModel.loadOwnerProfile()
}
