/*
 * Adapts a Fragment to IntentSenderForResultStarter by forwarding every argument unchanged to
 * Fragment.startIntentSenderForResult, so the launched flow's result comes back to that fragment's
 * onActivityResult under the given requestCode.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.play.core.common.IntentSenderForResultStarter

class FragmentIntentSenderStarter(private val fragment: Fragment) : IntentSenderForResultStarter {

    override fun startIntentSenderForResult(
        intentSender: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?,
    ) {
        fragment.startIntentSenderForResult(
            intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options
        )
    }
}
