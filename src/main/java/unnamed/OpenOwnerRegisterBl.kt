package unnamed

import android.app.Activity
import com.dormelor.pay.ui.activities.ListPropertyActivity

/**
 * Deep link "owner_registerbl" of the owner dashboard: opens the owner's property list where kos
 * are registered for direct booking; with openFirstKos the first kos opens right away.
 */
fun openOwnerRegisterBl(activity: Activity, openFirstKos: Boolean) {
    activity.startActivity(ListPropertyActivity.newIntent(activity, isNeedOpenFirstKos = openFirstKos))
}
