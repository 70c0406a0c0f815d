/*
 * Supplies one value for each kind given at construction: fixed strings, shared app objects, new
 * objects and fragments, reflective SQLite methods, or side effects that return Unit. Creating
 * kinds build a new object on each call, so a caller that needs one instance must keep the result.
 * Kinds without a case of their own, and any out of range, return Unit. Reflection failures are
 * swallowed and give null, so callers of kinds 13 and 14 must check for null.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.Bundle
import android.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.bumptech.glide.request.RequestOptions
import com.facebook.applinks.AppLinkData
import com.weldelin.dabang.apps.DabangProvider
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.model.ContentModel
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder
import com.weldelin.template.app.GITApplication
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dormelor.pay.apps.MamiApp
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class ServiceSupplier(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        // Stays null unless one of the reflective lookups below succeeds; kinds 13 and 14 both use
        // it.
        var method: Method? = null
        when (kind) {
            // Kinds 0, 1 and 15 return fixed label strings.
            0 -> return "Core_EventUtils getDataPointJson()"
            1 -> return " getDataPointJson()"
            2 -> return LocalBroadcastManager.getInstance(ApplicationProvider.context)
            3 -> return DabangProvider.app
            4 -> return ApplicationProvider.context
            5 -> {
                val context = ApplicationProvider.context
                // Starts the deferred app link fetch and returns Unit at once; the result goes to
                // the handler, not to the caller.
                AppLinkData.fetchDeferredAppLinkData(context, FacebookApplication.getAppId(), AppLinkCompletionHandler(15))
                return Unit
            }
            // A new Job on each call.
            6 -> return Job()
            7 -> return SharedPreferenceBuilder("facebook_tag", 0)
            // Parses the remote config string as JSON into a ContentModel, so the result depends
            // on the current remote value.
            8 -> return GSONManager.fromJson(
                RemoteConfig.getString("filter_managed_room_label"),
                ContentModel::class
            )
            // Kinds 9, 10, 16, 17 and 28 return Unit, the same as the else branch.
            9 -> return Unit
            10 -> return Unit
            11 -> return Firebase.analytics
            12 -> {
                // Used only for its side effect: marks the close verification status as clicked,
                // then returns Unit.
                MamiApp.sessionManager.setCloseVerificationStatusClicked(true)
                return Unit
            }
            13 -> {
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable
                try {
                    // getDeclaredMethod searches SQLiteDatabase itself, not its superclasses, and
                    // setting isAccessible allows calls despite the method's visibility.
                    val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    declaredMethod.isAccessible = true
                    method = declaredMethod
                } catch (e: Throwable) {
                }
                // Null when the lookup or the access change failed.
                return method
            }
            14 -> {
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session class
                try {
                    // When no thread session method is available, method stays null and null is
                    // returned.
                    val threadSessionMethod = FrameworkSQLiteDatabase.getThreadSessionMethod
                    if (threadSessionMethod != null) {
                        // The session class is taken from that method's return type, so the lookup
                        // follows whatever class it returns.
                        val returnType = threadSessionMethod.returnType
                        if (returnType != null) {
                            // Parameter types must match exactly, including the primitive ints;
                            // otherwise NoSuchMethodException is caught below and null is
                            // returned.
                            method = returnType.getDeclaredMethod(
                                "beginTransaction",
                                Int::class.javaPrimitiveType,
                                SQLiteTransactionListener::class.java,
                                Int::class.javaPrimitiveType,
                                CancellationSignal::class.java
                            )
                        }
                    }
                } catch (e: Throwable) {
                }
                return method
            }
            15 -> return " toJson()"
            16 -> return Unit
            17 -> return Unit
            // New default RequestOptions on each call.
            18 -> return RequestOptions()
            // Builds a new GITApplication object directly rather than returning a running
            // application.
            19 -> return GITApplication()
            // Kinds 20 and 21 build the same array of eight values, each set to the medium corner
            // radius, and a new array on each call.
            20 -> return FloatArray(8) { CornerRadius.MEDIUM.value }
            21 -> return FloatArray(8) { CornerRadius.MEDIUM.value }
            22 -> return ConnectionSendbirdManager()
            // Returns the mutex held by CoroutineHelper.
            23 -> return CoroutineHelper.mutex
            // Read from remote config on each call, so it follows the current value.
            24 -> return RemoteConfig.getBoolean("is_kos_impression_tracker_active")
            25 -> return HistoryTransactionFragment()
            26 -> {
                // The same fragment as kind 25, but with done_page_arguments set to 1 in its
                // arguments.
                val fragment: Fragment = HistoryTransactionFragment()
                val bundle = Bundle()
                bundle.putInt("done_page_arguments", 1)
                fragment.arguments = bundle
                return fragment
            }
            // Unlike the plain Job of kind 6, a SupervisorJob lets one child fail without
            // cancelling its siblings.
            27 -> return SupervisorJob()
            28 -> return Unit
            else -> return Unit
        }
    }
}
