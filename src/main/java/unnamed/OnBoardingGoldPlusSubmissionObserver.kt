/*
 * Observer shared by several LiveData streams of the Gold Plus onboarding submission screen, with
 * an integer code fixed at construction that picks how each change is handled. The value is cast
 * to the type for that code: a Boolean toggles the loading view, ApiResponse values go to the view
 * model's handlers, a feature model fills the title, description and swiper, and a list of
 * pre-submission models becomes swiper slides. Null models are ignored, and a value of the wrong
 * type throws at the cast.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.swiper.SwiperModel
import com.dormelor.pay.models.goldplus.GoldPlusFeatureModel
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity

class OnBoardingGoldPlusSubmissionObserver(
    @JvmField val activity: OnBoardingGoldPlusSubmissionActivity,
    @JvmField val typeOfSubscribeLiveData: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        with(activity) {
            // The observed LiveData decides how the value is handled
            when (typeOfSubscribeLiveData) {
                1 -> {
                    value as Boolean
                    binding.loadingView.isVisible = value
                }
                2 -> {
                    value as ApiResponse
                    viewModel.handleOnBoardingGPPreSubmissionResponse(value)
                }
                3 -> {
                    value as ApiResponse
                    viewModel.handleOnBoardingGPFeaturesResponse(value)
                }
                0 -> {
                    value as GoldPlusFeatureModel?
                    value?.also {
                        binding.titleOnBoardingTextView.text = value.title
                        binding.descriptionOnBoardingTextView.text = value.description
                        // Each slide repeats the feature's title and description next to its own
                        // image and text; when slides is null an empty list is used, so the swiper
                        // is still bound.
                        val swiperModelList = value.slides?.map { slide ->
                            SwiperModel(
                                value.title,
                                value.description,
                                slide.imageUrl,
                                slide.description
                            )
                        } ?: ArrayList()
                        binding.swiperCV.bind(
                            model = OnboardingListBinder(2, swiperModelList)
                        )
                    }
                }
                else -> {
                    // Reached for any code other than 0 to 3; the same list is handed to
                    // FacilityIconBinder along with the slides built from it.
                    value as List<GoldPlusPreSubmissionModel>?
                    value?.map {
                        SwiperModel(
                            it.title,
                            it.description,
                            it.sliderImage
                        )
                    }?.also { swiperModelList ->
                        binding.swiperCV.bind(
                            model = FacilityIconBinder(swiperModelList, value, this, 23)
                        )
                    }
                }
            }
        }
    }
}
