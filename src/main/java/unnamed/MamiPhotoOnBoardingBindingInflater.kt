/*
 * Inflates the onboarding activity's view binding from a LayoutInflater; one stateless instance is
 * shared through the companion's JVM field so callers need not allocate their own.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityMamiPhotoOnBoardingBinding

class MamiPhotoOnBoardingBindingInflater : (LayoutInflater) -> ActivityMamiPhotoOnBoardingBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityMamiPhotoOnBoardingBinding {
        return ActivityMamiPhotoOnBoardingBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val instance = MamiPhotoOnBoardingBindingInflater()
    }
}
