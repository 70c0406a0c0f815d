/*
 * Runs a background job for the Facebook, MoEngage or Sendbird SDKs, chosen by the kind given at
 * construction. Most branches first ask CrashShieldHandler whether the class involved is marked
 * crashing, skip the work if so, and hand any throwable back to it. Kinds 0 to 18 each have a
 * branch, and any other value, negative or above 18, clears stored user data. Branches share state
 * only through static fields of the SDK classes they touch, such as the app event queue, the model
 * store and initialisation flags.
 */
package unnamed

import android.app.ActivityManager
import android.util.Log
import com.facebook.FacebookSdk
import com.facebook.appevents.AnalyticsUserIDStore
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.integrity.IntegrityManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.log.Logger
import org.json.JSONObject

/**
 * kind is fixed per instance, so the same Runnable does the same job each time it runs.
 */
class FacebookBackgroundTask(val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 checks for process errors; Exceptions are swallowed silently, while other
            // Throwables go to the crash shield.
            0 -> if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                try {
                    // "activity" is the activity-manager service name, so the cast matches what
                    // Android returns.
                    val systemService = FacebookSdk.getApplicationContext().getSystemService("activity")
                    ANRDetector.checkProcessError(systemService as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
                }
            }
            // Kind 1 loads stored session info only when none is set, so a repeated run keeps the
            // existing session.
            1 -> if (ActivityLifecycleTracker.f == null) {
                ActivityLifecycleTracker.f = SessionInfo.getStoredSessionInfo()
            }
            2 -> {
                // Only reads the receiver's static field.
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            // Kind 3 delegates entirely to AnalyticsUserIDStore, without a crash-shield check.
            3 -> AnalyticsUserIDStore.a()
            4 -> if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                try {
                    // Kind 4 persists the current queue and only then replaces it with a fresh
                    // collection; if persisting throws, the old queue stays in place.
                    AppEventStore.persistEvents(AppEventQueue.a)
                    AppEventQueue.a = AppEventCollection()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                }
            }
            5 -> if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                try {
                    // Kind 5 clears AppEventQueue.c first; with explicit-only flush behaviour
                    // nothing is flushed.
                    AppEventQueue.c = null
                    if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                        AppEventQueue.flushAndWait(FlushReason.TIMER)
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                }
            }
            6 -> {
                // Kind 6 queries settings once per distinct application ID among the queued keys;
                // the set drops duplicates, so three keys for two apps give two queries. No
                // crash-shield check guards this branch.
                val applicationIds = HashSet<String>()
                for (pair in AppEventQueue.getKeySet()) {
                    applicationIds.add(pair.applicationId)
                }
                for (applicationId in applicationIds) {
                    FetchedAppSettingsManager.queryAppSettings(applicationId, true)
                }
            }
            7 -> {
                val applicationContext = FacebookSdk.getApplicationContext()
                val purchasesInapp = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                // Kind 7 falls back to purchase history only when there are no current in-app
                // purchases, so exactly one list is logged, with the flag false.
                val purchases = if (purchasesInapp.isEmpty()) {
                    InAppPurchaseEventManager.getPurchaseHistoryInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                } else {
                    purchasesInapp
                }
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchases, false)
            }
            8 -> {
                val applicationContext = FacebookSdk.getApplicationContext()
                val purchasesInapp = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, InAppPurchaseActivityLifecycleTracker.g)
                // Kind 8 logs in-app purchases with false, then subscriptions with true, as two
                // separate calls.
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, purchasesInapp, false)
                InAppPurchaseActivityLifecycleTracker.logPurchase(applicationContext, InAppPurchaseEventManager.getPurchasesSubs(applicationContext, InAppPurchaseActivityLifecycleTracker.g), true)
            }
            // Kinds 9 and 10 run identical code.
            9 -> if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                try {
                    InAppPurchaseAutoLogger.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                }
            }
            10 -> if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger::class.java)) {
                try {
                    InAppPurchaseAutoLogger.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseAutoLogger::class.java)
                }
            }
            // Kind 11 calls LifecycleManager directly, without a crash-shield check.
            11 -> LifecycleManager.a()
            12 -> if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                try {
                    val applicationContext = FacebookSdk.getApplicationContext()
                    // Kind 12 does nothing when tracking is limited; otherwise MetadataIndexer.a
                    // is set true even if fetching settings failed or gave no rules.
                    if (!AttributionIdentifiers.isTrackingLimited(applicationContext)) {
                        if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer)) {
                            try {
                                // Either a null settings object or null rawAamRules skips the rule
                                // update.
                                val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                if (settings != null) {
                                    val rawAamRules = settings.rawAamRules
                                    if (rawAamRules != null) {
                                        MetadataRule.updateRules(rawAamRules)
                                    }
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, MetadataIndexer)
                            }
                        }
                        MetadataIndexer.a = true
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, MetadataIndexer::class.java)
                }
            }
            13 -> if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                try {
                    val sharedPreferences = FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    val string = sharedPreferences.getString("models", null)
                    // A missing or empty stored string yields an empty object, which forces a
                    // fresh request below.
                    var jsonObject = if (string != null && string.length != 0) JSONObject(string) else JSONObject()
                    val timestamp = sharedPreferences.getLong("model_request_timestamp", 0L)
                    // Stored models are reused for up to three days.
                    var useStoredModels = false
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) && jsonObject.length() != 0) {
                        // A zero timestamp, the default when none was saved, means the stored
                        // models are not reused.
                        if (!CrashShieldHandler.isObjectCrashing(ModelManager) && timestamp != 0L) {
                            try {
                                // For example, a timestamp one day old allows reuse and one four
                                // days old does not; a timestamp later than now gives a negative
                                // age, which also allows reuse.
                                useStoredModels = System.currentTimeMillis() - timestamp < 259200000L
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, ModelManager)
                            }
                        }
                    }
                    if (!useStoredModels) {
                        // If no models come back, the branch returns without saving anything or
                        // calling a and b.
                        jsonObject = ModelManager.c() ?: return
                        // The new models and the current time are saved together, so the next run
                        // measures age from this fetch.
                        sharedPreferences.edit().putString("models", jsonObject.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                    }
                    // a receives the models, stored or fresh, before b is called.
                    ModelManager.a(jsonObject)
                    ModelManager.b()
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            // Kinds 14 and 15 enable suggested events and integrity checks, but are guarded by
            // ModelManager's crash status rather than their own class.
            14 -> if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                try {
                    SuggestedEventsManager.enable()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            15 -> if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
                try {
                    IntegrityManager.enable()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                }
            }
            16 -> {
                // Kind 16 asks each native app entry to fetch its versions; the finally sets the
                // flag false even if a fetch throws. If the class is marked crashing, both the
                // loop and the reset are skipped and the flag keeps its value.
                val versionFetchFlag = NativeProtocol.c
                if (!CrashShieldHandler.isObjectCrashing(NativeProtocol::class.java)) {
                    try {
                        try {
                            for (appInfo in NativeProtocol.a) {
                                (appInfo as NativeProtocol.NativeAppInfo).fetchAvailableVersions(true)
                            }
                        } finally {
                            versionFetchFlag.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, NativeProtocol::class.java)
                    }
                }
            }
            17 -> try {
                // Kind 17 refreshes notification collections; Exceptions are logged at debug
                // level, while Errors propagate.
                SendbirdChat.sendbirdChatMain.refreshNotificationCollections()
            } catch (e: Exception) {
                Logger.d(e)
            }
            18 -> if (!CrashShieldHandler.isObjectCrashing(SuggestedEventsManager::class.java)) {
                try {
                    val initialized = SuggestedEventsManager.a
                    // Kind 18 runs a() only when the flag is false, and sets the flag before
                    // calling it, so a throwing a() is not retried on a later run.
                    if (!initialized.get()) {
                        initialized.set(true)
                        SuggestedEventsManager.a()
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, SuggestedEventsManager::class.java)
                }
            }
            else -> if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                try {
                    // Any other kind clears user data; if the store is not initialised, it warns
                    // and calls b() first.
                    if (!UserDataStore.b.get()) {
                        Log.w("UserDataStore", "initStore should have been called before calling setUserData")
                        UserDataStore.b()
                    }
                    UserDataStore.c.clear()
                    // c is cleared as well; putString with null removes the stored user-data key,
                    // the same as remove.
                    UserDataStore.a.edit().putString("com.facebook.appevents.UserDataStore.userData", null).apply()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                }
            }
        }
    }
}
