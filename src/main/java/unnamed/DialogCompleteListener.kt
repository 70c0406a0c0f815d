package unnamed

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog

// kind 0 hands the result to the fragment, any other kind finishes its activity with the values
class DialogCompleteListener(
   @JvmField val fragment: FacebookDialogFragment,
   @JvmField val kind: Int
) : WebDialog.OnCompleteListener {

   override fun onComplete(values: Bundle?, error: FacebookException?) {
      when (kind) {
         0 -> fragment.e(values, error)
         else -> {
            val activity = fragment.activity
            // A detached fragment has no activity, so the result is silently dropped.
            if (activity != null) {
               val intent = Intent()
               // A null result still yields an intent with an empty extras bundle.
               intent.putExtras(values ?: Bundle())
               // -1 is the value of Activity.RESULT_OK.
               activity.setResult(-1, intent)
               activity.finish()
            }
         }
      }
   }
}
