/*
 * Exposes FragmentPhotoGuideBinding.bind as a function value, so a fragment's root view can be
 * turned into its photo guide binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentPhotoGuideBinding

object PhotoGuideBindingFunction : (View) -> FragmentPhotoGuideBinding {
  override fun invoke(initializer: View): FragmentPhotoGuideBinding {
    return FragmentPhotoGuideBinding.bind(initializer)
  }
}
