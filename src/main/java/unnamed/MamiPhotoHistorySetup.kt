/*
 * Prepares the photo history fragment: creates a linear-layout adapter for the recycler view,
 * passes arguments to the view model, wires list and observers, then starts loading history.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

internal fun MamiPhotoHistoryFragment.setup() {
    recyclerViewAdapter = binding.mamiPhotoHistoryRecyclerView.linearLayoutAdapter(
        context = requireContext(),
    )

    historyViewModel.processArguments(arguments = arguments)

    setupRecyclerView()
    registerObserver()

    historyViewModel.loadMamiPhotoHistory()
}
