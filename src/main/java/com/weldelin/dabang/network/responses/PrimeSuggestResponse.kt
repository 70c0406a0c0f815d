/*
 * Highlights the words of a search query in each room suggestion's title and area, storing the
 * styled text on the room entities themselves.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.Span.highlight
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

class PrimeSuggestResponse(
    var roomTypes: List<SuggestionLocationEntity.RoomEntity>
) : StatusResponse() {

    private fun generateHighlighted(
        text: String,
        highlightedText: String
    ): CharSequence {
        var formattedString: CharSequence = Span.create(text)
        // Splits the query on runs of non-word characters and drops empty pieces, so "kos,
        // jakarta" highlights "kos" and then "jakarta", each case-insensitively.
        highlightedText
            .split("\\W+".toRegex())
            .filter { it.isNotEmpty() }
            .forEach { highlight ->
                formattedString = formattedString.highlight("(?i)$highlight".toRegex(), ColorPalette.BRAND)
            }
        return formattedString
    }

    fun getFormattedSuggestion(
        highlightedText: String
    ): PrimeSuggestResponse {
        roomTypes  = roomTypes.onEach {
            it.formattedTitle = generateHighlighted(text = it.title, highlightedText = highlightedText)
            // The subtitle stays null when the room has no formatted area.
            it.formattedSubtitle = it.formattedArea?.let { area ->
                generateHighlighted(text = area, highlightedText = highlightedText)
            }
        }
        // Rooms are changed in place; the same response is returned for chaining.
        return this
    }
}
