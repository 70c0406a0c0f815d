/*
 * Defines the request body used to fetch kost listings, with nullable fields for filters, sorting,
 * landings, the promoted flag, paging and location. The companion offers four preset getters, and
 * each access builds a new instance, so changing one result never changes the next preset
 * returned. getFilterEntity turns any instance into a FiltersEntity for code that takes that type.
 */
package com.weldelin.dabang.entities

data class ListHomeKosPostEntity(
    var filters: FilterSubs? = null,
    var sorting: SortingEntity? = null,
    var landings: List<String>? = null,
    var includePromoted: Boolean? = null,
    var limit: Int? = null,
    var offset: Int? = null,
    var location: ArrayList<List<Double>>? = null
) {
    companion object {

        /**
         * Sort field and sort direction shared by every preset that sets sorting.
         */
        private const val PARAM_PRICE = "price"
        private const val PARAM_RAND = "rand"

        private const val DEFAULT_PARAM_LIMIT = 4
        private const val DEFAULT_PARAM_OFFSET = 0
        /**
         * The rent type value shared by the presets that filter to monthly rent.
         */
        private const val DEFAULT_RENT_TYPE_MONTHLY = 2

        /**
         * Flash-sale preset that includes promoted items and limits results to two coordinate
         * pairs; it sets a price range from 10,000 to 20,000,000 and returns the first 4 results.
         */
        val default: ListHomeKosPostEntity
        get() {
            return ListHomeKosPostEntity(
                    filters = FilterSubs(
                            price = arrayListOf(10000, 20000000),
                            rentType = DEFAULT_RENT_TYPE_MONTHLY,
                            propertyType = "kost",
                            isFlashSale = true),
                    sorting = SortingEntity().apply {
                        this.field = PARAM_PRICE
                        direction = PARAM_RAND
                    },
                    includePromoted = true,
                    limit = DEFAULT_PARAM_LIMIT,
                    offset = DEFAULT_PARAM_OFFSET,
                    location = arrayListOf(
                            arrayListOf(106.80856704711914, -6.211892748573704),
                            arrayListOf(106.85045242309572, -6.147040448664959)
                    )
            )
        }

        /**
         * Unlike default, this also filters on booking, caps the price at 15,000,000 and leaves
         * location, landings and includePromoted null, so no area is set.
         */
        val defaultFlashSale: ListHomeKosPostEntity
            get() {
                return ListHomeKosPostEntity(
                    filters = FilterSubs(
                        price = arrayListOf(0, 15000000),
                        rentType = 2,
                        propertyType = "kost",
                        isBooking = true,
                        isFlashSale = true
                    ),
                    sorting = SortingEntity().apply {
                        this.field = PARAM_PRICE
                        direction = PARAM_RAND
                    },
                    landings = null,
                    includePromoted = null,
                    limit = DEFAULT_PARAM_LIMIT,
                    offset = DEFAULT_PARAM_OFFSET,
                    location = null
                )
            }

        /**
         * Sets only the property type and the promoted flag, with no price, rent type, sorting or
         * location.
         */
        val defaultPromotedKos: ListHomeKosPostEntity
            get() {
                return ListHomeKosPostEntity(
                        filters = FilterSubs(
                                propertyType = "kost",
                                isPromoted = true),
                        includePromoted = true,
                        limit = DEFAULT_PARAM_LIMIT,
                        offset = DEFAULT_PARAM_OFFSET
                )
            }

        /**
         * Copies filters, sorting and location only; landings, limit and offset are not carried
         * over, and isIncludePromoted is always true, even when the source's includePromoted is
         * null or false.
         */
        fun getFilterEntity(listHomeKosPostEntity: ListHomeKosPostEntity): FiltersEntity {

            return FiltersEntity().apply {
                this.filterSubs = listHomeKosPostEntity.filters
                this.sorting = listHomeKosPostEntity.sorting
                this.location = listHomeKosPostEntity.location
                this.isIncludePromoted = true
            }
        }

        /**
         * Booking preset limited to gold-plus stage ids 1 to 3, with no flash-sale flag and no
         * location.
         */
        val goldPlusPromoParams: ListHomeKosPostEntity
            get() {
                val rentTypeMonthly = 2

                return ListHomeKosPostEntity(
                    filters = FilterSubs(
                        price = arrayListOf(0, 15000000),
                        propertyType = "kost",
                        rentType = rentTypeMonthly,
                        doneGoldPlusStageId = arrayListOf(1, 2, 3),
                        isBooking = true
                    ),
                    sorting = SortingEntity().apply {
                        this.field = PARAM_PRICE
                        direction = PARAM_RAND
                    },
                    limit = DEFAULT_PARAM_LIMIT,
                    offset = DEFAULT_PARAM_OFFSET
                )
            }
    }
}
