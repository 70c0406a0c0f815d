/*
 * Fills and updates room-type cards in the prime property list. A kind 0 instance fills a card's
 * state from one room. The click handler it installs unchecks the previously selected card, stores
 * the room in the view model, and checks the clicked card.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

// kind 0 fills a room card's state, kind 1 moves the selection to the clicked card
class RoomTypeItemLambda private constructor(private val kind: Int, private val fragment: ListPropertyPrimeFragment, private val roomType: RoomTypeModel) : (Any?) -> Unit {

	/**
	 * The argument order picks the kind: roomType then fragment gives kind 0, and the swapped
	 * order below gives kind 1.
	 */
	constructor(
			roomType: RoomTypeModel, fragment: ListPropertyPrimeFragment) : this(0, fragment, roomType)

	constructor(
			fragment: ListPropertyPrimeFragment, roomType: RoomTypeModel) : this(1, fragment, roomType)
	override fun invoke(it: Any?) {
		if (kind == 0) {
		(it as RoomTypeCV.State).apply {
				componentMargin = Rectangle(Spacing.x16)
				componentPadding = Rectangle(
						Spacing.x8, Spacing.x16, Spacing.x8)
				this.roomId = roomType.id
				name = roomType.name
				// The card is checked only when the view model's selected id equals this room's
				// id, so a card that is filled again keeps the selection.
				this.isChecked = fragment.viewModel.roomSelectedId == roomType.id
				area = roomType.subdistrict?.name
				this.roomTypeModel = roomType
				imageUrl = roomType.photoUrl?.small
				// Each filled card gets a kind 1 instance for the same room as its click handler.
				clickListener = RoomTypeItemLambda(fragment, roomType)
			}
		} else {
		(it as RoomTypeCV).run {
				// Finds the card whose state holds the currently selected room id and unchecks it.
				// If no card matches, or there are no adapter items, nothing is unchecked.
				fragment.roomTypeAdapter.adapterItems?.find { it.view is RoomTypeCV && (it.view as RoomTypeCV).state?.roomId == fragment.viewModel.roomSelectedId }?.view?.let {
					(it as? RoomTypeCV)?.bind {
						isChecked = false
					}
				}
				fragment.viewModel.roomSelectedModel.value = roomType
				bind {
					isChecked = true
				}
			}
		}
	}

}
