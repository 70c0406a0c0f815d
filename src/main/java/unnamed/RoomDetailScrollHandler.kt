/*
 * Compares the room detail list's scroll offset with each section's top divider and lazily loads a
 * section once the list has scrolled past it. Most sections are gated by a loaded flag on the view
 * model and a few by activity fields. Each flag is set just before its load, so a section loads
 * once while its flag stays true. It then updates kos type impression tracking, refocuses the
 * scroll view when the map is expanded, and saves the scroll position once it stops changing
 * between calls.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

class RoomDetailScrollHandler(private val activity: RoomDetailActivity) {

    fun handleScroll() {
        // A missing, non-numeric or non-positive property id, e.g. "abc" or "0", skips all
        // loading, tracking and the scroll-position bookkeeping below.
        if ((activity.propertyEntity.id?.toIntOrNull() ?: 0) <= 0) return

        // One scrollY reading is shared by every check below, so all sections are compared against
        // the same offset.
        val scrollY = activity.binding.roomDetailList.scrollY

        // --- Room specification section ---
        if (!activity.viewModel.isRoomSpecificationLoaded) {
            // When the tag binding or divider is null, top falls back to 0, so any scroll past 0
            // triggers the load; with a real top of 800, scrollY must reach 801.
            val top = activity.roomTagBinding?.roomSpecificationTopDividerCV?.top ?: 0
            if (scrollY > top) {
                // Setting the flag before requesting keeps later scroll events from issuing the
                // same request again.
                activity.viewModel.isRoomSpecificationLoaded = true
                activity.viewModel.getKosRoomSpecification(activity.propertyEntity.id.orEmpty())
            }
        }

        // --- Room facilities section ---
        if (!activity.viewModel.isRoomFacilitiesLoaded) {
            val top = activity.roomTagBinding?.roomFacilitiesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isRoomFacilitiesLoaded = true
                activity.getKosFacilitiesApi()
            }
        }

        // --- Bathroom facilities section ---
        if (!activity.viewModel.isBathroomFacilitiesLoaded) {
            val top = activity.roomTagBinding?.bathroomFacilitiesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isBathroomFacilitiesLoaded = true
                activity.getBathroomFacilitiesApi()
            }
        }

        // --- Kos special rules section ---
        if (!activity.viewModel.isKosSpecialRulesLoaded) {
            val top = activity.roomTagBinding?.kosSpecialRulesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isKosSpecialRulesLoaded = true
                activity.getKosSpecialRuleApi()
            }
        }

        // --- Kos type section ---
        if (!activity.viewModel.isAnotherKosTypeLoaded) {
            val top = activity.roomTagBinding?.kosTypeTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isAnotherKosTypeLoaded = true
                activity.getKosTypeApi()
            }
        }

        // --- General/public facilities section ---
        if (!activity.viewModel.isPublicFacilitiesLoaded) {
            val top = activity.roomTagBinding?.generalFacilitiesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isPublicFacilitiesLoaded = true
                activity.getPublicFacilitiesApi()
            }
        }

        // --- Parking facilities section ---
        if (!activity.viewModel.isParkingFacilitiesLoaded) {
            val top = activity.roomTagBinding?.parkingFacilitiesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isParkingFacilitiesLoaded = true
                activity.geParkingFacilitiesApi()
            }
        }

        // --- Kos rule section ---
        if (!activity.isCallShown) {
            // This section is gated by the activity's isCallShown field rather than a view model
            // flag, and it also makes the kos rule view visible before fetching.
            val top = activity.roomTagBinding?.kosRuleTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.isCallShown = true
                activity.setKosRuleVisibility(true)
                activity.getKosRuleApi()
            }
        }

        // --- Near landmark section ---
        if (!activity.viewModel.isNearLandmarkLoaded) {
            val top = activity.roomTagBinding?.mapTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isNearLandmarkLoaded = true
                activity.loadNearLandmark()
            }
        }

        // --- User review section ---
        if (!activity.isLastOnlineLoading) {
            // Gated by the activity's isLastOnlineLoading field; passing the review divider
            // fetches kos recommendations.
            val top = activity.roomTagBinding?.userReviewTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.isLastOnlineLoading = true
                activity.getKosRecommendationApi()
            }
        }

        // --- Owner story section ---
        if (!activity.viewModel.isOwnerStoryLoaded) {
            val top = activity.roomTagBinding?.ownerStoryTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isOwnerStoryLoaded = true
                activity.showOwnerStory(true)
            }
        }

        // --- Additional notes section ---
        if (!activity.viewModel.isAdditionalNotesLoaded) {
            val top = activity.roomTagBinding?.additionalNotesTopDividerCV?.top ?: 0
            if (scrollY > top) {
                activity.viewModel.isAdditionalNotesLoaded = true
                activity.showAdditionalNotes()
            }
        }

        // --- Kos type impression tracking ---
        if (activity.viewModel.kosTypeImpressionTrackingHelper?.isKosImpressionTrackerActive == true) {
            // Unlike the one-shot sections, this runs on every call while the tracker is active
            // and sets isChatShown each time according to which side of the recycler view's bottom
            // scrollY is on.
            val bottom = activity.roomTagBinding?.kosTypeRecyclerView?.bottom ?: 0
            if (scrollY > bottom) {
                activity.isChatShown = true
                // An event is posted on every call past the bottom while a completely visible item
                // model exists, not only once.
                activity.completelyVisibleItemModel?.let { model ->
                    activity.viewModel.kosTypeImpressionTrackingHelper?.postEvent(model)
                }
            } else {
                activity.isChatShown = false
            }
        }

        // --- Focus scroll view ---
        if (activity.isMapExpanded) {
            activity.focusToScrollView(scrollY)
        }

        // --- Save scroll position when unchanged since the last check ---
        if (activity.landmarkCount == scrollY) {
            activity.saveScrollYPosition()
        }
        // Must follow the comparison; updating first would make the check always true.
        activity.landmarkCount = scrollY
    }
}
