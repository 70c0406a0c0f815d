/*
 * Mutable holder for a page number starting at one, plus status and sort strings defaulting to
 * empty.
 */
package com.weldelin.dabang.feature.booking.entities

data class ListBookingPostEntity(

    var page: Int       =   1,

    var status: String?   =   "",

    var sort: String? =   ""

)
