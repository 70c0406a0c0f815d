/*
 * Combines many unrelated single-method interfaces in one class, and mode picks the behaviour
 * wherever a method has more than one variant. call clears, vacuums or queries a message or user
 * DAO. apply turns a cursor into either a has-rows flag or a list of transport contexts.
 * getInterpolation picks an easing curve, and onCompleted turns on crash, error or ANR
 * instrumentation. The remaining methods ignore mode: the providers build Sendbird clients, a DB
 * and a command factory, transcode renders an SVG, and five callbacks have empty bodies.
 */
package unnamed

import android.database.Cursor
import android.graphics.drawable.PictureDrawable
import android.util.Base64

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.sendbird.android.auth.ApiClientProvider
import com.sendbird.android.auth.RequestQueueProvider
import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.WebSocketClientProvider
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.commands.CommandFactory
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.util.createApiClient
import com.sendbird.android.auth.util.createRequestQueue
import com.sendbird.android.auth.util.createWebSocketClient
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.DB
import com.sendbird.android.internal.caching.PlainDB
import com.sendbird.android.internal.caching.SqlcipherDB
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.command.ChatCommandFactory
import com.sendbird.android.internal.di.CommandFactoryProvider
import com.sendbird.android.internal.di.DBProvider
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.InitParams

import java.util.ArrayList

// Один класс реализует несколько функциональных интерфейсов;
// mode выбирает, какой вариант поведения выполняется.
class MultiRoleCallback(val mode: Int) :
    ResourceTranscoder<SVG, PictureDrawable>,
    FeatureManager.Callback,
    BaseDataSource.DBJob<Any?, Any?>,
    Deferred.DeferredHandler<Any>,
    OnFailureListener,
    TabLayoutMediator.TabConfigurationStrategy,
    StoreFunction<Any?, Any?>,
    WebSocketClientProvider,
    RequestQueueProvider,
    ApiClientProvider,
    DBProvider,
    CommandFactoryProvider,
    OnCompleteListener<Any>,
    ActivityResultCallback<ActivityResult>,
    Interpolator,
    TransportScheduleCallback {

    override fun onComplete(task: Task<Any>) {
    }

    /**
     * Modes 4, 5 and 6 cast the argument to MessageDao; any other mode casts it to UserDao. An
     * argument of the wrong DAO type throws ClassCastException.
     */
    override fun call(value: Any?): Any? {
        when (mode) {
            4 -> {
                (value as MessageDao).clear()
                // Returns true whenever clear() returns. An exception thrown by clear() reaches
                // the caller and is not turned into false.
                return true
            }

            5 -> {
                val dao = value as MessageDao
                // vacuum() может бросить исключение — логируем его и возвращаем false
                try {
                    dao.vacuum()
                    return true
                } catch (e: Throwable) {
                    Logger.dev(e)
                }
                return false
            }

            6 -> {
                // Returns whatever the DAO returns, while the other branches return a Boolean.
                return (value as MessageDao).loadAutoResendRegisteredMessages()
            }

            else -> {
                (value as UserDao).clear()
                return true
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
    }

    override fun getInterpolation(value: Float): Float {
        // Modes 20 to 25 each use a named easing curve, and any other mode uses the custom spline.
        // The input is widened to Double for Easing and the result is narrowed back to Float. The
        // curve is looked up by name again on every call.
        return when (mode) {
            20 -> Easing.getInterpolator("standard").get(value.toDouble()).toFloat()
            21 -> Easing.getInterpolator("accelerate").get(value.toDouble()).toFloat()
            22 -> Easing.getInterpolator("decelerate").get(value.toDouble()).toFloat()
            23 -> Easing.getInterpolator("linear").get(value.toDouble()).toFloat()
            24 -> Easing.getInterpolator("anticipate").get(value.toDouble()).toFloat()
            25 -> Easing.getInterpolator("overshoot").get(value.toDouble()).toFloat()
            else -> Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(value.toDouble()).toFloat()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Only the localized message is logged, not the stack trace. A null message appears as the
     * text null.
     */
    override fun onFailure(e: Exception) {
        LogHelper.log("SMS error: ${e.localizedMessage}")
    }

    /**
     * Renders the SVG once into a Picture and returns it wrapped in a PictureDrawable inside a
     * SimpleResource.
     */
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        return SimpleResource(PictureDrawable(svg.renderToPicture()))
    }

    /**
     * Mode 10 only checks whether the cursor has rows: a count of 3 gives true and a count of 0
     * gives false. Other modes read the rows into transport contexts. The cursor is not closed
     * here.
     */
    override fun apply(runtimeCursor: Any?): Any? {
        val cursor = runtimeCursor as Cursor
        when (mode) {
            10 -> return cursor.count > 0
            else -> {
                val events: MutableList<TransportContext> = ArrayList<TransportContext>()
                // moveToNext begins at the cursor's current position, so rows already passed are
                // skipped. An empty cursor gives an empty list.
                while (cursor.moveToNext()) {
                    events.add(
                        TransportContext.builder()
                            .setBackendName(cursor.getString(1))
                            .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                            .setExtras(
                                (cursor.getString(3) as String?)?.let {
                                    Base64.decode(
                                        it,
                                        Base64.DEFAULT
                                    )
                                })
                            .build()
                    )
                }

                return events
            }
        }
    }

    /**
     * Each of these providers calls the matching Sendbird factory extension on the given main
     * object and passes its arguments through unchanged.
     */
    override fun provide(
        main: SendbirdAuthMain
    ): WebSocketClient = main.createWebSocketClient()

    override fun provide(
        main: SendbirdAuthMain,
        apiClient: ApiClient,
        webSocketClient: WebSocketClient
    ): RequestQueue = main.createRequestQueue(apiClient, webSocketClient)

    override fun provide(
        main: SendbirdAuthMain,
        baseUrl: String,
        statCollectorManager: StatCollectorManager
    ): ApiClient = main.createApiClient(baseUrl, statCollectorManager)

    /**
     * Without a SQLCipher config, it logs and returns a PlainDB right away, so the native library
     * is never loaded.
     */
    override fun provide(initParams: InitParams): DB {
        val sqlCipherConfig = initParams.localCacheConfig.sqlCipherConfig ?: run {
            Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db")
            return PlainDB()
        }
        Logger.dt(PredefinedTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher")

        // The native library is loaded before SqlcipherDB is built. If the library is missing,
        // loadLibrary throws UnsatisfiedLinkError.
        System.loadLibrary("sqlcipher")
        return SqlcipherDB(sqlCipherConfig.password, sqlCipherConfig.licenseCode)
    }

    override fun handle(provider: Provider<Any>) {
    }

    override fun onSchedule(runtimeError: Exception?) {
    }

    override fun provide(
        context: SendbirdContext
    ): CommandFactory = ChatCommandFactory(context)

    /**
     * Mode 1 turns on the crash handler, plus the crash shield or thread check when each feature
     * is on. Mode 2 turns on error reports, and any other mode turns on ANR reporting. If
     * isEnabled is false, no mode does anything.
     */
    override fun onCompleted(isEnabled: Boolean) {
        when (mode) {
            1 -> {
                if (isEnabled) {
                    CrashHandler.enable()
                    // CrashShield and ThreadCheck are checked separately, so either can be on
                    // without the other, and both come after CrashHandler.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable()
                        CrashShieldHandler.enable()
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable()
                    }
                }
            }

            2 -> {
                if (isEnabled) {
                    ErrorReportHandler.enable()
                }
            }

            else -> {
                if (isEnabled) {
                    ANRHandler.enable()
                }
            }
        }
    }
}
