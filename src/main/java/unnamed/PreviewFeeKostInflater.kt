/*
 * Holds the inflate function reference for the preview-fee binding, so callers can create that
 * binding from a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.booking.databinding.ActivityPreviewFeeKostBinding

object PreviewFeeKostInflater {
    val inflater: (LayoutInflater) -> ActivityPreviewFeeKostBinding =
        ActivityPreviewFeeKostBinding::inflate
}
