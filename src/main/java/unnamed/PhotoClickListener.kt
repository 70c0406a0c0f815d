package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.views.components.PhotoGalleryCV

/**
 * Tap on a photo of PhotoGalleryCV (slot: 3 cover, 1 and 2 the two-photo slots, 0 a single photo):
 * reports the tapped photo's index in the whole gallery (numbered by PhotoGalleryResponse) to the item click listener.
 */
class PhotoClickListener(
    private val state: PhotoGalleryCV.State,
    private val card: CardEntity,
    private val slot: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        state.onItemClickListener?.invoke(card.index ?: 0)
    }
}
