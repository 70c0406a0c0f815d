/*
 * Holds fully qualified activity class names as plain strings, to be resolved by name at run time.
 * The compiler does not check these strings, so moving or renaming one of these activities breaks
 * navigation until its path here is updated by hand.
 */
package com.weldelin.dabang.feature.base.enums

enum class NavigationActivityEnum (val path : String){

    BOOKING_TENANT(
        path = "com.weldelin.dabang.ui.activities.booking.BookingTenantActivity"
    ),

    /**
     * This path, like LOGIN_TENANT and ROOM_DETAIL, is in the root package rather than under
     * ui.activities.
     */
    EDIT_PROFILE(
        path = "com.weldelin.dabang.EditProfileActivity"
    ),

    LOGIN_TENANT(
        path = "com.weldelin.dabang.LoginTenantActivity"
    ),

    INPUT_BOOKING(
        path = "com.weldelin.dabang.ui.activities.InputBookingV2Activity"
    ),

    PREVIEW_IMAGE(
        path = "com.weldelin.dabang.ui.activities.PreviewImageActivity"
    ),


    PREVIEW_CREATE_KOST(
        path = "com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity"
    ),


    ROOM_DETAIL(
        path = "com.weldelin.dabang.RoomDetailActivity"
    ),

    NEW_FORM_SURVEY(
        path = "com.weldelin.dabang.ui.activities.NewFormSurveyActivity"
    ),

    RATING_SURVEY(
        path = "com.weldelin.dabang.ui.activities.RatingSurveyActivity"
    ),

    CANCEL_SURVEY(
        path = "com.weldelin.dabang.ui.activities.CancelSurveyActivity"
    ),

}
