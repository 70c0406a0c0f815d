/*
 * Supplies the photo-history screen's view binding as a function from a LayoutInflater, for use
 * wherever an inflater-to-binding factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoHistoryBinding

object MamiPhotoHistoryBindingInflater : (LayoutInflater) -> ActivityMamiPhotoHistoryBinding {

  override operator fun invoke(inflater: LayoutInflater): ActivityMamiPhotoHistoryBinding = ActivityMamiPhotoHistoryBinding.inflate(inflater)

}
