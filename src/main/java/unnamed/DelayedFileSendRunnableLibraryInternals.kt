/*
 * Runs one background task of an outside SDK, chosen by taskId, with the four untyped arguments
 * cast to the types that task needs. A wrong type throws ClassCastException, and in most branches
 * the casts sit outside any try. The tasks cover MoEngage work (carousel image download, token
 * registration, in-app display and lifecycle callbacks, SDK initialisation, inbox fetch, Segment
 * tracking, notification click recording, background sync), datatransport event scheduling and
 * Facebook click-event prediction. Several branches catch Throwable and log it through the SDK
 * instance's logger instead of rethrowing, so a failure ends only that task. The secondary
 * constructor fills the slots in the order the else branch reads them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.databinding.ComponentOwnerHomeInfoSectionBinding
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.StatisticAdsModel
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.dormelor.pay.models.KostManagementInfoModel
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler
import com.moengage.core.internal.logger.LogManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.logger.RemoteLogAdapter
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.StorageEncryptionState
import com.moengage.core.internal.remoteconfig.RemoteConfigHandler
import com.moengage.core.internal.storage.MigrationHandler
import com.moengage.core.internal.storage.StorageProvider
import com.moengage.core.internal.storage.clearEncryptedStorage
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.firebase.internal.FcmController
import com.moengage.firebase.internal.FcmInstanceProvider
import com.moengage.inapp.internal.InAppController
import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.enums.LifecycleType
import com.moengage.inapp.listeners.InAppLifeCycleListener
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.InAppData
import com.moengage.inbox.core.internal.InboxProcessor
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
import com.moengage.pushbase.internal.PushHelper
import com.moengage.pushbase.internal.addNotificationToInboxIfRequired
import com.moengage.pushbase.internal.updateClickToInbox
import com.moengage.richnotification.internal.builder.CarouselBuilder
import com.moengage.richnotification.internal.repository.ImageManager
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * Cases of DelayedFileSendRunnable that run outside libraries' internals (MoEngage, datatransport,
 * Facebook app events): 1, 2, 5, 7 to 11, 15, 16 and its else. No app or in-tree SDK code constructs
 * these kinds. Moved out unchanged; this file stays out of the build.
 */
class DelayedFileSendRunnableLibraryInternals(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Runnable {

    /**
     * Task id 17 matches no branch, so it lands in the else branch; pathId is passed before
     * listener so that arg3 is the path id and arg4 the listener, as the else branch casts them.
     */
    constructor(
        viewData: JSONObject?,
        buttonText: String?,
        listener: ViewOnClickListener?,
        pathId: String?
    ) : this(17, viewData, buttonText, pathId, listener)

    override fun run() {
        when (taskId) {
            1 -> {
                // Downloads one carousel image and saves it under the campaign id; successCount[0]
                // grows by one only when both the download and the save succeed.
                val builder = arg1 as CarouselBuilder
                val store = builder.d
                val imageUrl = arg2 as String
                val fileManager = arg3 as ImageManager
                val successCount = arg4 as IntArray

                try {
                    store.logger.log(
                        message = {
                            "copyImagesAndSave() : Starting Download For: $imageUrl"
                        }
                    )

                    // A null bitmap ends the task with no log and no count; a failed save at the
                    // next check does the same.
                    val original = CoreUtils.downloadImageBitmap(imageUrl) ?: return

                    val result = fileManager.saveImage(
                        builder.c.payload.campaignId, imageUrl, original
                    )

                    if (!result) return

                    store.logger.log(message = {
                        "copyImagesAndSave() : Download Complete $imageUrl"
                    }
                    )
                    successCount[0] = successCount[0] + 1
                } catch (throwable: Throwable) {
                    // Any throwable, from the download or the save, is logged and the count stays
                    // unchanged.
                    store.logger.log(
                        1,
                        throwable,
                        {
                            "copyImagesAndSave() : "
                        }
                    )
                }
            }

            2 -> {
                // Passes one event to the backend registered under the transport context's backend
                // name, reporting the outcome through the callback.
                val scheduler = arg1 as DefaultScheduler
                val transportContext = arg2 as TransportContext
                val callback = arg3 as TransportScheduleCallback
                val event = arg4 as EventInternal

                val logger = DefaultScheduler.f
                try {
                    val transport: TransportBackend? =
                        scheduler.c[transportContext.backendName]
                    // With no backend under that name, the callback gets an
                    // IllegalArgumentException carrying the message and nothing is stored.
                    if (transport == null) {
                        val message =
                            "Transport backend '" + transportContext.backendName + "' is not registered"
                        DefaultScheduler.f.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event first, and the decorated event rather
                        // than the original is passed to the CriticalSectionTask of kind 7.
                        val modifiedEvent: EventInternal =
                            transport.decorate(event)
                        scheduler.e.runCriticalSection(
                            CriticalSectionTask(
                                scheduler, transportContext, modifiedEvent, 7
                            )
                        )
                        // A null error tells the callback the event was scheduled; it is reached
                        // only after the critical section returns.
                        callback.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    // An exception from the lookup, the decoration or the critical section is
                    // passed to the callback as the failure.
                    callback.onSchedule(ex)
                }
            }

            5 -> {
                val context = arg1 as Context
                val token = arg2 as String
                val registeredBy = arg3 as String
                val controller = arg4 as FcmController
                val sdkInstance = controller.a

                try {
                    val repository = FcmInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    // The token is registered only when the module is enabled, the SDK's own user
                    // registration config is off, storage and API calls are enabled and the token
                    // isn't blank; a token of only spaces, for example, is skipped.
                    if (repository.isModuleEnabled() && !sdkInstance.initConfig.userRegistrationConfig.isRegistrationEnabled() && repository.isStorageAndAPICallEnabled() && token.isNotBlank() && repository.isModuleEnabled()) {
                        controller.a(context, token, registeredBy)
                    }
                } catch (throwable: Throwable) {
                    // Failures while checking or registering are logged, not rethrown.
                    sdkInstance.logger.log(
                        1,
                        throwable,
                        {
                            "registerTokenIfRequired() : "
                        }
                    )
                }
            }

            7 -> {
                val context = arg1 as Context
                val sdkInstance = arg2 as SdkInstance
                val event = arg3 as Event
                val listener = arg4 as SelfHandledAvailableListener

                // A new ViewBuilder is made on each run, and it receives the trigger event and the
                // listener.
                val builder = ViewBuilder(context, sdkInstance)
                builder.showTriggeredInApp(event, listener)
            }

            8 -> {
                val lifecycleType = arg1 as LifecycleType
                val listener = arg2 as InAppLifeCycleListener
                val data = arg3 as InAppData
                val controller = arg4 as InAppController

                try {
                    // Only DISMISS calls onDismiss; every other lifecycle type is reported as
                    // shown.
                    if (lifecycleType == LifecycleType.DISMISS) {
                        listener.onDismiss(data)
                    } else {
                        listener.onShown(data)
                    }
                } catch (throwable: Throwable) {
                    // An exception thrown by the app's listener is logged here and doesn't leave
                    // the task.
                    controller.a.logger.log(
                        1,
                        throwable,
                        {
                            "notifyLifeCycleCallbacks() : "
                        }
                    )
                }
            }

            9 -> {
                // Initialisation runs in a fixed order: storage, network key, initialised flag,
                // remote config, then on-init work posted to the main thread. Storage,
                // configuration and on-init each have their own try, so a failure in one is logged
                // and the next still runs; the network key step has no try of its own.
                val sdkInstance = arg1 as SdkInstance
                val initialisationHandler = arg2 as InitialisationHandler
                val moEngage = arg3 as MoEngage
                val context = arg4 as Context

                sdkInstance.logger.log(3, message = {
                    "initialise(): Init Execution Start"
                }
                )

                try {
                    sdkInstance.logger.log(message = {
                        "performStorageInitialisation(): "
                    }
                    )

                    val applicationContext: Context =
                        moEngage.builder.application.applicationContext
                    val appId: String = moEngage.builder.appId

                    val repository = StorageProvider.getCommonStorageHelper()
                    // The state is read before the new one is written, so the choice below
                    // compares what storage held with what the config now asks for.
                    val currentState: StorageEncryptionState =
                        repository.getStorageEncryptionState(applicationContext, appId)

                    val isEncryptionEnabled: Boolean =
                        moEngage.builder.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled

                    sdkInstance.logger.log(message = {
                        "performStorageInitialisation(): Current Storage State: $currentState, isEncryptionEnabled: $isEncryptionEnabled"
                    }
                    )

                    // The new state is written from the config flag alone, before any migration or
                    // clearing is attempted.
                    repository.storeStorageEncryptionState(
                        applicationContext,
                        appId,
                        if (isEncryptionEnabled) StorageEncryptionState.ENCRYPTED else StorageEncryptionState.NON_ENCRYPTED
                    )

                    // Only two changes act: turning encryption on over NON_ENCRYPTED data migrates
                    // it, and turning it off over ENCRYPTED data clears encrypted storage. For
                    // example, enabled over ENCRYPTED, or disabled over NON_ENCRYPTED, does
                    // nothing more.
                    if (isEncryptionEnabled && currentState == StorageEncryptionState.NON_ENCRYPTED) {
                        sdkInstance.logger.log(message = {
                            "performStorageInitialisation():  executing data migration"
                        })

                        val migrationHandler: MigrationHandler =
                            MigrationHandler(applicationContext, sdkInstance)
                        migrationHandler.migrate()
                    } else if (!isEncryptionEnabled && currentState == StorageEncryptionState.ENCRYPTED) {
                        sdkInstance.logger.log(message = {
                            "performStorageInitialisation(): reset existing storage completely and switch back to non-encrypted DB"
                        })
                        clearEncryptedStorage(applicationContext, sdkInstance)
                    }
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        throwable,
                        {
                            "initialise() : Exception while initialising storage"
                        }
                    )
                }

                val networkDataSecurityConfig = sdkInstance
                    .initConfig
                    .networkRequestConfig
                    .networkDataSecurityConfig

                if (networkDataSecurityConfig.isEncryptionEnabled) {
                    // Debug builds store the debug key and other builds the release key, and only
                    // when network data encryption is enabled.
                    val dataEncryptionKey = if (CoreUtils.isDebugBuild(context)) {
                        networkDataSecurityConfig.encryptionEncodedDebugKey
                    } else {
                        networkDataSecurityConfig.encryptionEncodedReleaseKey
                    }
                    CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                        .storeNetworkDataEncryptionKey(dataEncryptionKey)
                }

                // The instance is marked initialised here, before remote config loads, and again
                // in the on-init step.
                CoreInstanceProvider.getCacheForInstance(sdkInstance).getInstanceState()
                    .updateInitializationState(true)

                try {
                    sdkInstance.logger.log(message = {
                        "initialise(): loading configuration"
                    }
                    )

                    val remoteConfig =
                        RemoteConfigHandler().loadConfig(context, sdkInstance)
                    // The loaded remote config replaces the instance's, and the logging check just
                    // after reads the new one.
                    sdkInstance.updateRemoteConfig(remoteConfig)

                    // A remote log adapter is added to the logger and cached only when the remote
                    // config enables logging.
                    if (sdkInstance.remoteConfig.logConfig.isLoggingEnabled) {
                        val remoteLogAdapter = RemoteLogAdapter(context, sdkInstance)
                        sdkInstance.logger.addAdapter(remoteLogAdapter)
                        LogManager.cacheRemoteLogAdapter(remoteLogAdapter)
                    }

                    val isDebugLoggingEnabled =
                        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                            .isDebugLogEnabled()
                    // A debug-log flag kept in the instance's repository replaces the log config
                    // set at start.
                    if (isDebugLoggingEnabled) {
                        sdkInstance.initConfig.setLog(LogConfig(5, true))
                    }

                    val sessionScreenSet: Set<String>? =
                        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                            .getSentScreenNames()
                    // Sent screen names are cached only when the repository returns a set; null
                    // leaves the cache alone.
                    if (sessionScreenSet != null) {
                        CoreInstanceProvider.getConfigurationCache(sdkInstance)
                            .initialiseSentScreens(sessionScreenSet)
                    }
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        throwable,
                        {
                            "initialise() : Could not load configuration"
                        }
                    )
                }

                try {
                    sdkInstance.logger.log(message = {
                        "initialise(): sdk initialised"
                    }
                    )

                    CoreInstanceProvider.getCacheForInstance(sdkInstance).getInstanceState()
                        .updateInitializationState(true)

                    CoreInstanceProvider.getDeviceIdHandlerForInstance(context, sdkInstance)
                        .onInitialised()

                    // The on-init callbacks are posted to the main thread through
                    // ScrollToEndRunnable of kind 9, so they run after this task, not inside it.
                    GlobalResources.mainThread.post(
                        ScrollToEndRunnable(
                            9,
                            sdkInstance,
                            initialisationHandler
                        )
                    )
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        throwable,
                        {
                            "initialise(): Error while performing onInit tasks"
                        }
                    )
                }
            }

            10 -> {
                val context = arg1 as Context
                val messageTag = arg2 as String
                val sdkInstance = arg3 as SdkInstance
                val listener = arg4 as OnMessagesAvailableListener

                // A new InboxProcessor fetches the messages for the given tag and hands the
                // listener to that fetch.
                InboxProcessor().fetchMessagesAsync(context, sdkInstance, listener, messageTag)
            }

            11 -> {
                val integrationHelper = arg1 as MoEIntegrationHelper
                val eventName = arg2 as String
                val eventAttributes = arg3 as JSONObject
                val instance = arg4 as SdkInstance

                // A new SegmentTrackingHandler tracks the named event with its attributes for the
                // given instance.
                SegmentTrackingHandler().trackEvent(integrationHelper.a, eventName, eventAttributes, instance)
            }

            15 -> {
                val context = arg1 as Context
                val sdkInstance = arg2 as SdkInstance
                val pushPayload = arg3 as Bundle
                val helper = arg4 as PushHelper

                try {
                    // The inbox add and the click update share one try, so if the add throws, the
                    // click isn't recorded.
                    addNotificationToInboxIfRequired(context, sdkInstance, pushPayload)
                    updateClickToInbox(context, sdkInstance, pushPayload)
                } catch (throwable: Throwable) {
                    sdkInstance.logger.log(
                        1,
                        throwable,
                        {
                            "trackNotificationClick() :"
                        }
                    )
                }
            }

            16 -> {
                // One background sync step whose result is combined into a shared flag; countDown
                // releases any thread that awaits the latch.
                val isSyncSuccessful = arg1 as Ref.BooleanRef
                val instance = arg2 as SdkInstance
                val context = arg3 as Context
                val countDownLatch = arg4 as CountDownLatch

                Logger.print(message = {
                    "onSync() : "
                })

                // In the foreground the step is skipped and the flag is left as it was. In the
                // background the || short-circuits: a flag that is already true stays true without
                // a sync, and a false one takes onBackgroundSync's result.
                if (!GlobalState.isForeground()) {
                    isSyncSuccessful.element = isSyncSuccessful.element ||
                        CoreInstanceProvider.getReportsHandlerForInstance(instance).onBackgroundSync(context)
                }

                countDownLatch.countDown()
            }

            else -> {
                // Nothing runs while CrashShieldHandler marks ViewOnClickListener as crashing.
                if (CrashShieldHandler.isObjectCrashing(ViewOnClickListener::class.java)) return
                try {
                    // The casts sit inside the outer try, so a wrong argument type goes to
                    // CrashShieldHandler instead of the caller.
                    val viewData = arg1 as JSONObject
                    val buttonText = arg2 as String
                    val pathId = arg3 as String
                    val viewOnClickListener = arg4 as ViewOnClickListener
                    try {
                        val context1 = FacebookSdk.getApplicationContext()
                        // The app name is lower-cased in the default locale and fed to both the
                        // dense and the text features.
                        val appNameLowercase: String = Utility.getAppName(context1).lowercase(Locale.getDefault())
                        // dense feature
                        val denseFeature = FeatureExtractor.getDenseFeatures(viewData, appNameLowercase)
                        val textFeature = FeatureExtractor.getTextFeature(
                            buttonText, viewOnClickListener.d, appNameLowercase
                        )
                        // Without dense features no prediction is made and no history entry is
                        // added.
                        if (denseFeature != null) {
                            val model = ModelManager.Task.MTML_APP_EVENT_PREDICTION
                            val texts = arrayOf(textFeature)
                            val denseFeatures = arrayOf(denseFeature)
                            val predictedResult =
                                ModelManager.predict(model, denseFeatures, texts)
                            if (predictedResult != null) {
                                // Every non-null prediction is recorded against pathId, but
                                // "other" stops there and is not passed on for processing.
                                val predictedEvent = predictedResult[0]
                                PredictionHistoryManager.addPrediction(pathId, predictedEvent)
                                if (predictedEvent != "other") {
                                    ViewOnClickListener.processPredictedResult(predictedEvent, buttonText, denseFeature)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a failed prediction is silently ignored
                    }
                } catch (throwable: Throwable) {
                    // Throwables from outside the inner try, such as failed casts or errors the
                    // inner catch skips, are handed to CrashShieldHandler.
                    CrashShieldHandler.handleThrowable(throwable, ViewOnClickListener::class.java)
                }
            }
        }
    }
}
