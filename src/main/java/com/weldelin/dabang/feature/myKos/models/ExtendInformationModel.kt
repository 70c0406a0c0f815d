/*
 * Mutable holder of an extend flag and an occupied date, both starting null.
 */
package com.weldelin.dabang.feature.myKos.models

class ExtendInformationModel {
    var canExtend: Boolean? = null
    var occupiedDate: String? = null
}
