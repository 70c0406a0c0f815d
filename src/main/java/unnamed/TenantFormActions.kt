package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity

class TenantFormActions(val activity: TenantInformationFormActivity, val action: Int) : Function0<Unit> {
   // 0 triggers the flash, 1 closes the camera view, anything else goes back
   override operator fun invoke() {
      // Zero triggers the flash, one closes the camera view, and any other code goes back.
      when (action) {
         0 -> {
            activity.binding.takePictureView.triggerFlash()
         }
         // The camera is stopped before the view is hidden.
         1 -> {
            activity.binding.takePictureView.stopCamera()
            activity.binding.takePictureView.setVisibility(View.GONE)
         }
         else -> {
            activity.onBackPressed()
         }
      }
   }
}
