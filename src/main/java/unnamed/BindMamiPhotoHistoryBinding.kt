/*
 * Adapts FragmentMamiPhotoHistoryBinding.bind to a function value, so a caller can turn an
 * existing view into its binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentMamiPhotoHistoryBinding

internal object BindMamiPhotoHistoryBinding :
    (View) -> FragmentMamiPhotoHistoryBinding {
    override fun invoke(p1: View): FragmentMamiPhotoHistoryBinding =
        FragmentMamiPhotoHistoryBinding.bind(p1)
}
