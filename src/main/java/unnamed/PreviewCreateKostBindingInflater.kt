/*
 * A singleton function that inflates the preview-create-kost activity binding from the
 * LayoutInflater it is given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPreviewCreateKostBinding

object PreviewCreateKostBindingInflater : (LayoutInflater) -> ActivityPreviewCreateKostBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityPreviewCreateKostBinding {
        return ActivityPreviewCreateKostBinding.inflate(layoutInflater)
    }
}
