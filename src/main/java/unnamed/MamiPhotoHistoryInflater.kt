/*
 * Wraps the generated binding's inflate call as a singleton function object, for code that takes a
 * LayoutInflater-to-binding function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoHistoryBinding

// Function reference to ActivityMamiPhotoHistoryBinding.inflate(LayoutInflater).
object MamiPhotoHistoryInflater : (LayoutInflater) -> ActivityMamiPhotoHistoryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMamiPhotoHistoryBinding {
        return ActivityMamiPhotoHistoryBinding.inflate(inflater)
    }
}
