/*
 * Updates the room detail screen's photo header, photo counter and selected card from paging
 * callbacks.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity

class RoomDetailUpdateAction(
  val activity: RoomDetailActivity,
  val type: Int,
) : ((Any?, Any?) -> Any?) {
  // type 0 moves the image header, any other value updates the photo counter and selected card
  public override operator fun invoke(first: Any?, second: Any?): Any? {
    when (type) {
      0 -> return run {
        val tag = first as String?
        val index = second as Int?

        if (index != null) {
          // Only events tagged with the activity's TAG move the header, and the item set is one
          // past the index, e.g. index 2 selects item 3.
          if (tag == RoomDetailActivity.Companion.TAG) {
            activity.binding.kostPremiumView.imageHeaderView.currentItem =
                index + 1
          }
        }
      }
      else -> return run {
        // Both casts are non-null, so a null argument throws here.
        val currentPage = first as Int
        val previousPage = second as Int
        activity.binding.kostPremiumView.countImageTextView.text =
            activity.getString(
                R.string.title_num_of,
                currentPage,
                activity.indicatorCount,
              )
        // Every card is cleared, then the card at previousPage is selected, e.g. second = 1 marks
        // cards[1]; an out-of-range index leaves no card selected.
        activity.propertyEntity.cards?.let { cards ->
          cards.forEach { card ->
            card.isSelected = false
          }
          cards.getOrNull(previousPage)?.isSelected = true
        }
        Unit
      }
    }
  }
}
