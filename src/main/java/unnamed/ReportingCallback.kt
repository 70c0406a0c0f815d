/*
 * Implements twelve callback interfaces from Facebook, Firebase, Google data transport, Room and
 * Sendbird in one class, so that a single instance can be passed wherever any of them is expected.
 * The constructor's kind selects which branch runs in methods that handle several cases, while
 * single-branch methods ignore it. The class keeps no state of its own and only forwards to static
 * SDK managers, the session store, logging or the objects passed in.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.room.support.AutoCloser
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.applinks.AppLinkData
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import org.json.JSONObject

/**
 * kind is fixed at construction and checked by onCompleted, onFailure, call, extract and then; a
 * kind missing from a method's cases falls into that method's else branch.
 */
class ReportingCallback(private val kind: Int) :
    FeatureManager.Callback,
    AutoCloser.Watch,
    OnFailureListener,
    RetryStrategy<Any?, Any?>,
    BaseDataSource.DBJob<Any?, Any?>,
    ResponseHandler,
    ComponentRegistrarProcessor,
    AppLinkData.CompletionHandler,
    FacebookSdk.GraphRequestCreator,
    LibraryVersionComponent.VersionExtractor<Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>
{
    /**
     * Each kind toggles one feature from the flag; for example kind 3 with enabled true starts
     * ModelManager, but with false it does nothing.
     */
    override fun onCompleted(enabled: Boolean) {
        when (this.kind) {
            0 -> {
                if (enabled) {
                    CodelessManager.enable()
                } else {
                    // Kind 0 is the only case that acts on a false flag.
                    CodelessManager.disable()
                }
            }

            1 -> {
                if (enabled) {
                    MetadataIndexer.enable()
                }
            }

            2 -> {
                if (enabled) {
                    RestrictiveDataManager.enable()
                }
            }

            3 -> {
                if (enabled) {
                    ModelManager.enable()
                }
            }

            4 -> {
                if (enabled) {
                    EventDeactivationManager.enable()
                }
            }

            5 -> {
                if (enabled) {
                    InAppPurchaseManager.enableAutoLogging()
                }
            }

            6 -> {
                if (enabled) {
                    AppEventsCAPIManager.enable()
                }
            }

            17 -> {
                if (enabled) {
                    InstrumentManager.start()
                }
            }

            18 -> {
                if (enabled) {
                    AppEventsManager.start()
                }
            }

            19 -> {
                if (enabled) {
                    FacebookSdk.hasCustomTabsPrefetching = true
                }
            }

            20 -> {
                if (enabled) {
                    FacebookSdk.ignoreAppSwitchToLoggedOut = true
                }
            }

            else -> {
                if (enabled) {
                    FacebookSdk.bypassAppSwitch = true
                }
            }
        }
    }

    override fun getMillis(): Long {
        // Uptime does not advance during deep sleep, so it suits measuring idle intervals rather
        // than wall-clock time.
        return SystemClock.uptimeMillis()
    }

    override fun onFailure(e: Exception) {
        when (this.kind) {
            8 -> {
                LogHelper.e(e.localizedMessage)
            }

            else -> {
                // Kind 8 logs the bare message as an error; every other kind adds this prefix.
                LogHelper.log("SMS error: " + e.localizedMessage)
            }
        }
    }

    override fun call(baseChannelDao: Any?): Any? {
        // Throws ClassCastException if the argument is not a BaseChannelDao.
        val baseChannelDao = baseChannelDao as BaseChannelDao<Any?, Any?>
        return when (this.kind) {
            10 -> {
                baseChannelDao.clear()
                // Kind 10 reports success as true after clearing; other kinds return whatever
                // fetchAll yields.
                true
            }

            else -> {
                baseChannelDao.fetchAll()
            }
        }
    }

    override fun shouldRetry(backendRequest: Any?, backendResponse: Any?): Any? {
        backendResponse as BackendResponse
        // A redirect produces a new request to the redirect URL that keeps the original extras and
        // API key.
        if (backendResponse.redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", backendResponse.redirectUrl)
            return BackendRequest(
                backendResponse.redirectUrl,
                (backendRequest as BackendRequest).extras,
                backendRequest.apiKey
            )
        }
        // Without a redirect no follow-up request is built.
        return null
    }

    override fun apply(obj: Any?): Any? {
       // Serializes the metric into its protobuf byte form.
       return (obj as PerfMetric).toByteArray()
    }

    override fun onResult(response: Response) {
        // The result is ignored.
    }

    override fun extract(context: Any?): String {
        context as Context

        when (this.kind) {
            22 -> {
                val applicationInfo = context.applicationInfo
                // Yields an empty string when applicationInfo is null.
                return applicationInfo?.targetSdkVersion?.toString() ?: ""
            }

            23 -> {
                val applicationInfo = context.applicationInfo
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices report
                // an empty string.
                return if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
                    ""
                } else {
                    applicationInfo.minSdkVersion.toString()
                }
            }

            24 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                // Checks run in order, so a device that reports both television and watch features
                // is labelled "tv".
                return when {
                    context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                    context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                    // The automotive check needs API 23 and the embedded check needs API 26; below
                    // those levels they are skipped.
                    sdkVersion >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                    sdkVersion >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                    else -> ""
                }
            }

            else -> {
                // Returns an empty string when the installer is unknown, before
                // FirebaseCommonRegistrar.safeValue is called.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName) ?: return ""
                return FirebaseCommonRegistrar.safeValue(installerPackageName)
            }
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>?> {
        // Returns the registrar's components without filtering them.
        return registrar.getComponents()
    }

    override fun then(result: Any?): Task<Any?> {
        // Every kind casts the result and then discards it, returning an already-completed task
        // with a null result.
        when (this.kind) {
            26 -> {
                result as ConfigContainer?
                return Tasks.forResult(null)
            }

            27 -> {
                result as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }

            else -> {
                result as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }
        }
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val dormelorSession = DormeLorSession
        // A missing link or missing target URI stores an empty string instead of null.
        val deferredLink = appLinkData?.targetUri?.toString() ?: ""
        dormelorSession.setDeferredLink(deferredLink)
        // Turns off SDK auto-initialization after the deferred link has been stored.
        FacebookSdk.setAutoInitEnabled(false)
    }

    override fun createPostRequest(accessToken: AccessToken?, path: String?, parameters: JSONObject?, callback: GraphRequest.Callback?): GraphRequest {
        // Delegates to GraphRequest.newPostRequest with the arguments unchanged.
        val create = GraphRequest.newPostRequest(accessToken, path, parameters, callback)
        return create
    }
}
