/*
 * Holds one visitor's profile and last-visit data, and turns the raw gender key into a label for
 * tracking.
 */
package com.weldelin.dabang.feature.mamiads.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class VisitorEntity(

    val id: Long? = null,

    val name: String? = null,

    val gender: String? = null,

    val maritalStatus: String? = null,

    val job: String? = null,

    val lastVisitAt: String? = null,

    val lastVisitAtLabel: String? = null,

    val photo: PhotoUrlEntity? = null
) {
    /**
     * The map is rebuilt on each read; a null gender, or any value other than exactly "male" or
     * "female", yields null.
     */
    val genderForTracker: String?
        get() = mapOf(
            FEMALE_KEY to FEMALE,
            MALE_KEY to MALE,
        )[gender]

    companion object {
        const val MALE = "Laki-Laki"
        const val FEMALE = "Perempuan"
        const val MALE_KEY = "male"
        const val FEMALE_KEY = "female"
    }
}
