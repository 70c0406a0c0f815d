/*
 * Loads the landing page images of the photo onboarding screen by pairing each image view of the
 * activity's binding with one image field of the model.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.models.LandingPageModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

class MamiPhotoOnBoardingLoader2(private val activity: MamiPhotoOnBoardingActivity, private val model: LandingPageModel?) {

    /**
     * Loads images in a fixed order: cover, the six variant views, then the guideline. A null
     * model passes null for every image, and loadImage decides how to handle that. Being suspend,
     * this must be called from a coroutine.
     */
    suspend fun load() {
        activity.loadImage(activity.binding.mamiPhotoCoverImageView, model?.mamiPhotoHeader)
        activity.loadImage(activity.binding.various1ImageView, model?.mamiPhotoVariousAngels1)
        activity.loadImage(activity.binding.various2ImageView, model?.mamiPhotoVariousAngels2)
        activity.loadImage(activity.binding.various3ImageView, model?.mamiPhotoVariousAngels3)
        activity.loadImage(activity.binding.various4ImageView, model?.mamiPhotoVariousAngels4)
        activity.loadImage(activity.binding.various5ImageView, model?.mamiPhotoVariousAngels5)
        activity.loadImage(activity.binding.various6ImageView, model?.mamiPhotoVariousAngels6)
        activity.loadImage(activity.binding.guidelineImageView, model?.mamiPhotoGuideline)
    }
}
