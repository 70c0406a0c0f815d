/*
 * Holds the results of a location search for a keyword: areas, landing pages and room types, plus
 * two room lists that are not parcelled. getFormattedSuggestions goes through the areas, room
 * types and landings. It fills each item's formattedTitle and formattedSubtitle with text in which
 * the search words are highlighted, then returns the same instance. Each nested entity builds a
 * string identifier by joining its fields.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.core.utils.Span.highlight
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.template.entities.BaseEntity
import com.weldelin.template.entities.PhotoUrlEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SuggestionLocationEntity(
	var keyword: String = "",
	var areas: List<LocationAreaEntity>? = null,
	var landings: List<LandingEntity>? = null,
	var roomTypes: List<RoomEntity>? = null,
	var suggestions: List<LocationAreaEntity>? = null,
	var isUniqueCode: Boolean? = null
): BaseEntity(), Parcelable {
	companion object {
		const val KEY_CURRENT_PARAMETER = "q"
	}

	/**
	 * Not written to the parcel, so an instance rebuilt from a parcel has this as null; the same
	 * holds for suggestionRooms.
	 */
	@IgnoredOnParcel
	var primeRooms: List<RoomEntity>? = null

	@IgnoredOnParcel
	var suggestionRooms: List<RoomEntity>? = null

	override fun describeContents(): Int = 0

	/**
	 * Formatted characters that matching with text keyword.
	 */
	private fun String.generateHighlighted(highlightedText: String): CharSequence {
		var sequence = Span.create(this)
		// Splits on runs of non-word characters, so ", jogja km5" yields "", "jogja" and "km5".
		// The filter drops the empty piece, and each word is highlighted case-insensitively in
		// turn.
		Regex("\\W+").split(highlightedText)
			.filter { it.isNotEmpty() }
			.forEach { sequence = sequence.highlight(Regex(it, RegexOption.IGNORE_CASE), ColorPalette.BRAND) }
		return sequence
	}

	/**
	 * Changes the items in place rather than copying them. Null lists are skipped, and a null
	 * source field leaves its formatted field null.
	 */
	fun getFormattedSuggestions(highlightedText: String): SuggestionLocationEntity {
		this.areas?.forEach {
			it.formattedTitle = it.title?.let { title -> title.generateHighlighted(highlightedText) }
			it.formattedSubtitle = it.area?.let { area -> area.generateHighlighted(highlightedText) }
		}
		this.roomTypes?.forEach {
			it.formattedTitle = it.title.generateHighlighted(highlightedText)
			it.formattedSubtitle = it.formattedArea?.let { area -> area.generateHighlighted(highlightedText) }
		}
		this.landings?.forEach {
			it.formattedTitle = it.title.generateHighlighted(highlightedText)
			// Tags are joined before highlighting, so ["Murah", "Dekat kampus"] becomes "Murah,
			// Dekat kampus".
			it.formattedSubtitle = it.tags?.joinToString(", ")?.let { tags -> tags.generateHighlighted(highlightedText) }
		}
		return this
	}

	@Parcelize
	class LocationAreaEntity(
		var title: String? = null,
		var formattedTitle: CharSequence? = null,
		var area: String? = null,
		var subtitle: String? = null,
		var formattedSubtitle: CharSequence? = null,
		val administrativeType: String? = null,
		val latitude: Double? = null,
		val longitude: Double? = null,
		var placeId: String? = null,
		val type: String? = null,
		var geocodeId: Int? = null,
		var boundingbox: ArrayList<List<Double>>? = null,
		var isUsingZoom: Boolean? = null
	): BaseEntity(), Parcelable {
		override fun describeContents(): Int = 0

		/**
		 * Fields are joined with no separator, and null fields appear as the text "null".
		 */
		fun getIdentifier(): String = this.title + this.area + administrativeType + latitude + longitude + placeId + this.type + this.geocodeId + boundingbox + this.isUsingZoom
	}

	@Parcelize
	class RoomEntity(
		val title: String = "",
		val formattedArea: String? = null,
		val price: Int? = null,
		val formattedPrice: String? = null,
		val topFacilities: List<String>? = null,
		val photoUrl: PhotoUrlEntity? = null,
		val gender: String = "",
		val propertyType: String? = "",
		val slug: String = "",
		val id: String = "",
		val apartmentId: String? = "",
		var formattedTitle: CharSequence? = null,
		var formattedSubtitle: CharSequence? = null
	): BaseEntity(), Parcelable {
		override fun describeContents(): Int = 0

		/**
		 * For example, id "12" with a null apartmentId gives "12null".
		 */
		fun getIdentifier(): String = this.id + this.apartmentId
	}

	@Parcelize
	class LandingEntity(
		val price: PriceEntity? = null,
		val title: String = "",
		var formattedTitle: CharSequence? = null,
		val slug: String = "",
		val tags: List<String>? = null,
		var formattedSubtitle: CharSequence? = null,
		val coordinate: List<List<Double>>? = null,
		val arrayPrice: List<Int>? = null,
		val arrayGender: List<Int>? = null
	): BaseEntity(), Parcelable {
		override fun describeContents(): Int = 0

		/**
		 * Title and slug are joined with no separator.
		 */
		fun getIdentifier(): String = title + slug
	}

	@Parcelize
	class PriceEntity(
		val min: Int = 0,
		val max: Int = 0
	) : Parcelable {
		override fun describeContents(): Int = 0
	}
}
