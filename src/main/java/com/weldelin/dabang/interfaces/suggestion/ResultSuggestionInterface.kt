/*
 * Callback for suggestion results: a typed Google autocomplete list, or an untyped result from the
 * other source.
 */
package com.weldelin.dabang.interfaces.suggestion

import com.weldelin.dabang.googleapi.entities.PlaceAutocomplete

interface ResultSuggestionInterface {
  fun resultFromGoogle(result: List<PlaceAutocomplete>?)
  fun resultFromDabang(result: Any?)
}
