/*
 * Labels where a gallery visit started, and rules and reviews each have an overview and a detail
 * variant.
 */
package com.weldelin.dabang.enums

enum class GalleryVisitedEntryPointEnum (val value: String) {
    PHOTO_CLICK("Photo Click"),
    GALLERY("Gallery"),
    OVERVIEW_KOS_RULE("Overview Kos Rule"),
    DETAIL_KOS_RULE("Detail Kos Rule"),
    OVERVIEW_REVIEW("Overview Review"),
    DETAIL_REVIEW("Detail Review")
}
