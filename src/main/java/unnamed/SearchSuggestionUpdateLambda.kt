/*
 * Refreshes the search screen's suggestion list in a coroutine from a SuggestionLocationEntity.
 * Area, landing and related room components are written into searchComponents at each item type's
 * fixed POSITION, and a missing list is treated as empty. The adapter then diffs against the
 * updated list. A null entity leaves both the list and the adapter untouched.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.dabang.views.ItemLandingSuggestion
import com.weldelin.dabang.views.ItemRoomRelatedSuggestion
import kotlinx.coroutines.CoroutineScope

class SearchSuggestionUpdateLambda(
    val entity: SuggestionLocationEntity?,
    val activity: SearchPointActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            when (entity) {
                // Nothing to show: no slot is cleared, so earlier suggestions stay on screen.
                null -> {}
                else -> {
                    searchComponents
                        .set(
                            ItemAreaSuggestion.POSITION,
                            generateComponentAreaSuggestion(
                                false,
                                entity.areas.orEmpty()
                            )
                        )

                    searchComponents
                        .set(
                            ItemLandingSuggestion.POSITION,
                            generateComponentLandingSuggestion(
                                false,
                                entity.landings.orEmpty()
                            )
                        )

                    searchComponents
                        .set(
                            ItemRoomRelatedSuggestion.POSITION,
                            generateComponentRelatedRoom(
                                false,
                                entity.roomTypes.orEmpty()
                            )
                        )

                    val adapter = suggestionAdapter
                    // The diff runs only after all three slots are replaced, so one adapter update
                    // covers all of them.
                    adapter.diffCalculateAdapter(searchComponents)
                }
            }
        }
    }
}
