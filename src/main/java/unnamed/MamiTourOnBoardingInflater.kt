/*
 * Wraps the generated binding's inflate call as a (LayoutInflater) -> binding function, so it can
 * be passed wherever such a factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamitour.databinding.ActivityMamiTourOnBoardingBinding

object MamiTourOnBoardingInflater : (LayoutInflater) -> ActivityMamiTourOnBoardingBinding {

    override fun invoke(inflater: LayoutInflater): ActivityMamiTourOnBoardingBinding {
        return ActivityMamiTourOnBoardingBinding.inflate(inflater)
    }
}
