/*
 * Click handler for FullPhotoActivity. Instance 0 just closes the screen. Any other value checks
 * the description field and, when it is filled, returns its text as the photo_desc extra with
 * RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dormelor.pay.helpers.isTextEmpty
import com.dormelor.pay.helpers.showMessageIfEmpty
import com.dormelor.pay.ui.activities.FullPhotoActivity

class FullPhotoClickListener(val activity: FullPhotoActivity, val instance: Int) : View.OnClickListener
    {
  override fun onClick(view: View?) {
    when (instance) {
      0 -> activity.finish()
      else -> with(activity.binding) {
        // An empty description shows a message on the field and leaves the activity open.
        if (photoDescriptionEditText.isTextEmpty()) {
          photoDescriptionEditText.showMessageIfEmpty("Deskripsi foto harus diisi")
        } else {
          activity.setResult(Activity.RESULT_OK, Intent().putExtra("photo_desc",
              activity.binding.photoDescriptionEditText.text.toString()))
          activity.finish()
        }
      }
    }
  }
}
