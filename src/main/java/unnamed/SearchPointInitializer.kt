/*
 * Initializes SearchPointActivity by asking its view model for Mrt suggestions.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity

fun SearchPointInitializer(activity: SearchPointActivity) {
    with(activity) {
        viewModel.getMrtSuggestion()
    }
}
