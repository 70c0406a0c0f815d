/*
 * Holds one tenant-booking row as a nullable title and value pair.
 */
package com.dormelor.pay.models

data class DetailTenantBookingModel(
    val title: String?,
    val value: String?
) {
    /**
     * Each constant's text is an exact title string, so spelling, case and spaces matter.
     */
    companion object {
        const val KEY_EMAIL = "Email"
        const val KEY_JOB = "Pekerjaan"
        const val KEY_STATUS = "Status"
        const val KEY_GENDER = "Jenis kelamin"
        const val KEY_PARENT = "Nama orangtua"
        const val KEY_PARENT_PHONE = "No telpon orang tua"
    }
}
