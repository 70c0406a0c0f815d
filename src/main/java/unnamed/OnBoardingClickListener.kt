package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV

// Clicks of the photo on-boarding screen: 0 opens the help center page, any other the photo guide.
class OnBoardingClickListener(private val activity: MamiPhotoOnBoardingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> activity.openWebViewActivity(activity.viewModel.landingPageModel.value?.urlHelpCenter)
            else -> MamiPhotoGuideModalCV.create {
                guideList = activity.viewModel.photoGuide.value?.sections
            }.show(activity.supportFragmentManager, null)
        }
    }
}
