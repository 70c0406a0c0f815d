/*
 * Turns a filter selection into one flat map of tracking parameters. getTrackParam writes the
 * fixed filter fields under set keys, then merges entries from rent types and the three facility
 * lists, each keyed by the item's own event name.
 */
package com.weldelin.dabang.entities

data class FilterTrackEntity(
        val sorting: String?,

        val genderMale: Boolean?,

        val genderFemale: Boolean?,

        val genderMix: Boolean?,

        val mamirooms: Boolean?,

        val goldplus: Boolean?,

        val priceMin: Int?,

        val priceMax: Int?,

        val rentType: List<RentTypeEntity>?,

        val kosRules: List<FacilityEntity>,

        val roomFacilities: List<FacilityEntity>,

        val sharedFacilities: List<FacilityEntity>
) {

    private fun getTrackEventFromFacilityItems(
            facilities: List<FacilityEntity>?
    ): HashMap<String, Any?> {
        val result: HashMap<String, Any?> = hashMapOf()

        facilities?.forEach {
            // Items whose event name is null or blank are skipped; otherwise the selection flag is
            // stored as is.
            it.facEvent?.ifBlank { null }?.let { eventName ->
                result[eventName] = it.isSelected
            }
        }

        return result
    }

    private fun getTrackEventFromItems(): HashMap<String, Any?> {
        // Later lists overwrite earlier ones on a shared event name, so a shared facility wins
        // over a kos rule with the same name.
        return hashMapOf<String, Any?>().apply {
            putAll(getTrackEventFromRentTypeItems())
            putAll(getTrackEventFromFacilityItems(kosRules))
            putAll(getTrackEventFromFacilityItems(roomFacilities))
            putAll(getTrackEventFromFacilityItems(sharedFacilities))
        }
    }

    private fun getTrackEventFromRentTypeItems(): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()

        // A null rentType list yields an empty map.
        rentType?.forEach {
            it.facEvent?.ifBlank { null }?.let { eventName ->
                result[eventName] = it.isChecked
            }
        }

        return result
    }

    fun getTrackParam(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("filter_type_putra", genderMale)
            put("filter_type_putri", genderFemale)
            put("filter_type_campur", genderMix)
            put("filter_price_min", priceMin)
            put("filter_price_max", priceMax)
            put("filter_mamirooms", mamirooms)
            put("filter_goldplus", goldplus)
            put("filter_sort", sorting)
            // Item events merge last, so one named like a fixed key, such as filter_sort, replaces
            // that value.
            putAll(getTrackEventFromItems())
        }
    }
}
