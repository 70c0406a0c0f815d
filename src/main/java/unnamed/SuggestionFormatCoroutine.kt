/*
 * Replaces the response's suggestion with a version formatted against the activity's current
 * location keyword, then returns the same response object.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse

class SuggestionFormatCoroutine(
    private val activity: SearchPointActivity,
    private val response: SendLocationSuggestResponse
) {
    suspend operator fun invoke(): SendLocationSuggestResponse {
        // A null suggestion stays null, because the safe call skips formatting.
        val formatted = response.suggestion?.getFormattedSuggestions(activity.locationKeyword)
        response.suggestion = formatted
        return response
    }
}
