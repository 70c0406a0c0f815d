/*
 * Passes each selected bitmap change, null included, straight to the identifier photo activity's
 * setSelectedBitmap.
 */
package unnamed

import android.graphics.Bitmap

import androidx.lifecycle.Observer

import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

class SelectedBitmapObserver(
    private val activity: TakeIdentifierPhotoActivity
) : Observer<Bitmap?> {
    override fun onChanged(bitmap: Bitmap?) {
        activity.setSelectedBitmap(bitmap)
    }
}
