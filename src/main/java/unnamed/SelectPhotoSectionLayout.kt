/*
 * Inflates the select-photo-section activity binding from a LayoutInflater, usable wherever a
 * binding factory function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySelectPhotoSectionBinding

object SelectPhotoSectionLayout : (LayoutInflater) -> ActivitySelectPhotoSectionBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySelectPhotoSectionBinding =
        ActivitySelectPhotoSectionBinding.inflate(inflater)
}
