/*
 * Non-Parcelable record of one occupation string, with two constant occupation keys in its
 * companion.
 */
package com.weldelin.dabang.entities

data class SurveyProfessionEntity(
    var occupation: String
) {

    companion object {
        const val KEY_PROFESSION_STUDENT = "kuliah"
        const val KEY_PROFESSION_WORKER = "kerja"
    }

}
