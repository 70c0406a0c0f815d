/*
 * Inflates the ActivityPreviewKostBinding view binding from a given LayoutInflater, as a reusable
 * function object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.booking.databinding.ActivityPreviewKostBinding

object PreviewKostBindingInflater: (LayoutInflater) -> ActivityPreviewKostBinding  {
    override fun invoke(inflater: LayoutInflater): ActivityPreviewKostBinding {
         return ActivityPreviewKostBinding.inflate(inflater)
    }
}
