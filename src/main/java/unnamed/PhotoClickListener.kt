package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.views.components.PhotoGalleryCV

/**
 * Tap on a photo of PhotoGalleryCV (slot: 3 cover, 1 and 2 the two-photo slots, 0 a single photo):
 * reports the position of the tapped photo in the gallery's list to the item click listener.
 */
class PhotoClickListener(
    private val state: PhotoGalleryCV.State,
    private val card: CardEntity,
    private val slot: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = state.photos?.indexOf(card)?.takeIf { it >= 0 } ?: 0
        state.onItemClickListener?.invoke(position)
    }
}
