package unnamed

import android.view.MotionEvent
import com.asha.vrlib.MDVRLibrary
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

// A tap on the 360 photo opens the 360 viewer screen.
class PhotoGestureListener(val activity: MamiPhotoOnBoardingActivity, val index: Int) : MDVRLibrary.IGestureListener {
    override fun onClick(e: MotionEvent?) {
        activity.open360Activity()
    }
}
