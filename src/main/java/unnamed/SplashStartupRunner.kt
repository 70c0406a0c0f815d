/*
 * Runs the splash screen's startup sequence. It shows a toast in debug mode, then runs the setup
 * steps in a fixed order. Next, it records a push-notification click if the intent carries the
 * from_notif flag. Finally, it either schedules the delayed runnable or shows the no-internet
 * view.
 */
package unnamed

import android.widget.Toast
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.trackers.NotificationTracker

fun SplashActivity.SplashStartupRunner() {
        if (ApplicationProvider.isDebugMode()) {
            Toast.makeText(this, "Developer Enabled", Toast.LENGTH_SHORT).show()
        }
        // These setup steps run in this order on every start, before the notification and network
        // checks.
        initView()
        checkMamiPayAuth()
        setStatusBarColor()
        setDensityDevice()
        setupBaseUrl()
        migrateLoginSession()
        setChatCoverUrl()

        // Track the click when the app was opened from a push notification
        if (intent.getBooleanExtra("from_notif", false)) {
            // The template name and data string may be null. PN is passed as a fixed value.
            NotificationTracker.trackClicked(
                this@SplashStartupRunner,
                intent.getStringExtra("extra_template_name"),
                intent.dataString,
                "PN"
            )
        }

        // When connected, delayedRunnable runs on the handler after 2000 ms. When offline, the
        // no-internet view is shown and nothing is posted.
        if (NetworkUtils.isConnected()) {
            handler.postDelayed(delayedRunnable, 2000)
        } else {
            showNoInternetView()
        }
    }
