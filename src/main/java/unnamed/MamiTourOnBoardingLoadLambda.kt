/*
 * Loads the landing model's header image into the tour header image view, then sets up the
 * MatterPort section; nothing else from the model is used.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.models.LandingPageTourModel
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

suspend fun MamiTourOnBoardingActivity.loadHeaderAndMatterPort(data: LandingPageTourModel) {
            loadImage(binding.mamiTourHeaderImageView, data.header)
            setupMatterPort()
        }
