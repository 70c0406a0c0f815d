/*
 * Lists the two tracking outcomes, each with a capitalized display string.
 */
package com.dormelor.pay.helpers

enum class TrackingBookingStatus (val status: String) {
    ACCEPTED("Accepted"),
    REJECTED("Rejected")
}
