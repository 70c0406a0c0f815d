/*
 * Binds the top-divider components of the room detail screen inside a coroutine, giving each
 * divider a binder selected by case number. It does nothing when the activity has no room tag
 * binding. All work happens in the single invoke call, which ignores its scope argument.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import kotlinx.coroutines.CoroutineScope

class RoomDividerBindingCoroutine(
    private val activity: RoomDetailActivity
) : suspend (CoroutineScope) -> Unit {
    // Binds the top divider of each room detail section.
    override suspend fun invoke(scope: CoroutineScope) {
        // The early return leaves every divider unbound when roomTagBinding is null, for example
        // before that layout has been inflated.
        val binding = activity.roomTagBinding ?: return
        // RoomDetailBinder cases 25 to 29 cover these first five dividers. The rest use
        // RoomDividerBinder cases 0 to 13, each a distinct case number.
        binding.roomPromoTopDividerCV.bind(RoomDetailBinder(25))
        binding.provisionTopDividerCV.bind(RoomDetailBinder(26))
        binding.roomSpecificationTopDividerCV.bind(RoomDetailBinder(27))
        binding.roomFacilitiesTopDividerCV.bind(RoomDetailBinder(28))
        binding.bathroomFacilitiesTopDividerCV.bind(RoomDetailBinder(29))
        binding.generalFacilitiesTopDividerCV.bind(RoomDividerBinder(0))
        binding.parkingFacilitiesTopDividerCV.bind(RoomDividerBinder(1))
        binding.additionalNotesTopDividerCV.bind(RoomDividerBinder(2))
        binding.bathroomFacilitiesTopDividerCV.bind(RoomDividerBinder(3))
        binding.generalFacilitiesTopDividerCV.bind(RoomDividerBinder(4))
        binding.parkingFacilitiesTopDividerCV.bind(RoomDividerBinder(5))
        binding.kosRuleTopDividerCV.bind(RoomDividerBinder(6))
        binding.mapTopDividerCV.bind(RoomDividerBinder(7))
        binding.userReviewTopDividerCV.bind(RoomDividerBinder(8))
        binding.ownerTopDividerCV.bind(RoomDividerBinder(9))
        binding.kosTypeTopDividerCV.bind(RoomDividerBinder(10))
        binding.kosSpecialRulesTopDividerCV.bind(RoomDividerBinder(11))
        binding.ownerStoryTopDividerCV.bind(RoomDividerBinder(12))
        binding.kosTypeTopDividerCV.bind(RoomDividerBinder(13))
    }
}
