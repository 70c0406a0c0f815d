/*
 * Click handler that opens the help screen from the owner statistics activity, passing two login
 * flags read from the app.
 */
package com.weldelin.dabang

import android.app.Activity
import android.view.View
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMamiHelpReflection
import com.weldelin.dabang.lib.reflection.extensions.launchActivity

class MamiHelpClickListener(private val activity: OwnerStatisticActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the class of the activity handed to the callback is launched, and the login flags
        // are read at click time.
        Reflection.reflect(FeatureMamiHelpReflection.MamiHelpActivityArgs()) { mamiHelpActivity: Activity ->
            activity.launchActivity(mamiHelpActivity::class,
                    mapOf(Pair("is_login_user", activity.app.isLoggedInUser()),
                    Pair("is_login_owner", activity.app.isLoggedInOwner())))
        }
    }
}
