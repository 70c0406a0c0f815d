/*
 * Catalogue of event strings grouped by area (owner and user registration with OTP, home page,
 * booking, discounts, chat, notifications, reward pages), each exposed through event. Most strings
 * use a bracketed actor prefix, [User] or [Owner], followed by a description, while others such as
 * "Homepage" or "Chat Screen Viewed" have none.
 */
package com.weldelin.dabang.lib.core.tracker.data

/**
 * Class to save analytics event data
 *
 * Instead of declaring enum here, let the developer add their own enum class
 * on their module.
 */
@Deprecated(message = "Create Enum class on your module")
enum class TrackingEvent(val event: String) {

    /**
     * Constant names do not always mirror their strings: this one starts with KEY_, but its event
     * string has no such prefix.
     */
    KEY_SEARCH_BARANG_AND_JASA_FEATURE_CLICK_EVENT("[User] Click Search in Barang & Jasa Feature"),

    // Owner Add Property
    OWNER_ADD_PROPERTY("[Owner] Register - Click Add Property"),
    /**
     * The owner and user registration flows use parallel strings that differ only in the [Owner]
     * or [User] prefix, e.g. OWNER_RESEND_OTP and USER_RESEND_OTP.
     */
    OWNER_VISIT_OTP_FORM("[Owner] Visit Input OTP Form"),
    OWNER_VISIT_REGISTER_PAGE("[Owner] Visit Register Page"),
    /**
     * The two voucher events sit inside the owner block but carry the [User] prefix, so a
     * constant's position says nothing about its actor.
     */
    CLICK_ACTIVE_VOUCHER("[User] Click Active Voucher"),
    CLICK_OTHER_VOUCHER("[User] Click Other Voucher"),
    OWNER_REGISTER("[Owner] Register"),
    OWNER_PHONE_NUMBER_VERIFICATION("[Owner] Phone Number Verification"),
    OWNER_RESEND_OTP("[Owner] Click Resend OTP"),
    USER_VISIT_REGISTER_PAGE("[User] Visit Register Page"),
    USER_VISIT_OTP_FORM("[User] Visit Input OTP Form"),
    USER_RESEND_OTP("[User] Click Resend OTP"),
    USER_REGISTER("[User] Register"),
    USER_PHONE_NUMBER_VERIFICATION("[User] Phone Number Verification"),
    OWNER_LOGOUT("[Owner] Logout"),
    OWNER_ACTIVATE_BOOKING("[Owner] Register - Click Activate Booking"),
    OWNER_AUTO_BOOKING_LEARN_CLICK("[Owner] Autobbk - Click Pelajari"),
    OWNER_AUTO_BOOKING_ADD_KOS_CLICK("[Owner] Autobbk - Click Tambah Kos"),

    // Home Page
    HOMEPAGE("Homepage"),
    /**
     * Home page strings are plain phrases with no actor prefix, each beginning with "Homepage".
     */
    HOMEPAGE_REGISTER_KOS_CLICK("Homepage Register Kos Click"),
    HOMEPAGE_RECOMMENDED_KOS_CLICK("Homepage Recommended Kos Click"),
    HOMEPAGE_RECOMMENDED_PROMO_KOS_CLICK("Homepage Recommended Promo Kos Click"),
    HOMEPAGE_SEE_ALL_PROMO_CLICK("Homepage See All Promo Click"),

    // Detail Property
    USER_SEE_ALL_FACILITIES_CLICK("[User] Detail Property - Click Lihat All Fasilitas"),
    // Booking Benefit
    IN_APP_BOOKING_BENEFIT("In-App Booking Benefit"),
    BOOKING_BENEFIT_CLICKED("Booking Benefit Clicked"),

    USER_CLICK_MAP_CLUSTER("[User] Click Map Cluster"),
    USER_BOOKING_BENEFIT_LEARN_MORE("[User] Booking Benefit Pelajari Lebih Lanjut"),
    USER_CLICK_BOOKING("[User] Booking - Click Booking"),
    USER_BOOKING_CANCEL_PROCESS_REQUEST("[User] Booking Cancel Process Request"),
    /**
     * Name and string differ here: VISIT_BOOKING_FORM_TRACKER yields "[User] Visit Booking Form",
     * with no word for tracker.
     */
    VISIT_BOOKING_FORM_TRACKER("[User] Visit Booking Form"),
    USER_SEND_MESSAGE("[User] Send Message"),
    USER_SEND_MESSAGE_IN_MARKET("[User] Send Message in Detail Barang & Jasa"),
    USER_SEE_DETAIL_MARKETPLACE("[User] See Detail Barang & Jasa"),
    USER_CONTACT_IN_DETAIL_MARKETPLACE("[User] Contact in Detail Barang & Jasa"),

    KEY_OWNER_INSTANT_BOOKING_PAGE_VISITED("[Owner] Instant Booking Page Visited"),

    LOCATION_SEARCH_VISITED("Location Search Visited"),

    PHOTO_GALLERY_VISITED("Photo Gallery Visited"),
    GALLERY_TAB_CLICKED("Gallery Tab Clicked"),

    /**
     * The string sent is the generic "[User] Internal In-App Shown", so it cannot be told apart
     * from any other event that uses the same text.
     */
    SHOW_GENDER_POPUP_BOOKING("[User] Internal In-App Shown"),

    USER_CONFIRM_DURATION_BOOKING("[User] Booking Date and Duration Submitted"),
    USER_LOGOUT("[User] Logout"),
    USER_UPDATE_PASSWORD_SUCCESS("[User] Update Password Success"),

    REVIEW_FORM_VISITED("Review Form Visited"),

    DISCOUNT_LP_VISITED("Discount LP Visited"),
    DISCOUNT_KOS_LP_VISITED("Discount Kos LP Visited"),

    FAQ_DISCOUNT_CLICKED("FAQ Discount Clicked"),

    DISCOUNT_POP_UP_APPEARED("Discount Pop Up Appeared"),
    DISCOUNT_POP_UP_CLICKED("Discount Pop Up Clicked"),

    CHAT_SCREEN_VIEWED("Chat Screen Viewed"),
    CHAT_ROOM_OPENED("Chat Room Opened"),

    USER_FAVORITE_SEEN_VISITED("[User] Favorit/Dilihat Visited"),

    NOTIFICATION_SCREEN_VIEWED("Notification Screen Viewed"),

    /**
     * Only some strings in this group name the page: MAMIPOINT_TNC_PAGE_MORE_CLICKED is sent as
     * "[Owner] Pelajari Lebih Lanjut Clicked", with no page in the text.
     */
    MAMIPOINT_PAGE_VISITED("[Owner] MamiPoin Page Visited"),
    MAMIPOINT_REWARD_PAGE_VISITED("[Owner] Reward Page Visited"),
    MAMIPOINT_REWARD_DETAIL_PAGE_VISITED("[Owner] Reward Detail Page Visited"),
    MAMIPOINT_CLICK_REDEEM("[Owner] Tukar Poin Clicked"),
    MAMIPOINT_CONFIRM_REDEEM("[Owner] Tukar Poin Confirmed"),
    MAMIPOINT_TNC_PAGE_VISITED("[Owner] MamiPoin TnC Page Visited"),
    MAMIPOINT_TNC_PAGE_MORE_CLICKED("[Owner] Pelajari Lebih Lanjut Clicked"),

    MAMIPOINT_SKEMA_PACKAGE_SELECTED("[Owner] Skema Poin: Package Selected"),
    /**
     * As the last constant it has no trailing comma, so adding another entry after it means adding
     * a comma here first.
     */
    MAMIPOINT_GUIDELINES_PACKAGE_SELECTED("[Owner] Petunjuk Aktivitas: Package Selected")
}
