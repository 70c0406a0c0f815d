/*
 * Suspend lambda that shows a short toast saying a download has finished; the scope argument goes
 * unused.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import kotlinx.coroutines.CoroutineScope

class DownloadCompletedToast(
    private val context: Context, 
    private val activity: SinggahsiniDashboardWebviewActivity
    ) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The text comes from the activity's resources, while the toast uses the given context.
        val msg = activity.getString(R.string.msg_download_completed)
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
