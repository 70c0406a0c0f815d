/*
 * Tracker labels for property selection, made up of four actions and three property types, given
 * as display text.
 */
package com.weldelin.dabang.enums

enum class SelectPropertyTrackerValueEnum(val value: String) {
    CHOOSE_PROPERTY_TYPE("Pilih Jenis Properti"),
    CREATE_PROPERTY("Buat Properti"),
    HOW_TO("Lihat Caranya"),
    CLOSE("Close"),
    KOS_TYPE("Kos"),
    APARTMENT_TYPE("Apartemen"),
    KONTRAKAN_TYPE("Kontrakan")
}
