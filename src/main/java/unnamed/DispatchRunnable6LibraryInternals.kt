/*
 * Runs one small library task chosen by the integer type, casting target to the class that branch
 * needs and then calling into that library: activity recreation, app-event flushing, Conversions
 * API forwarding of a graph request, a thread-holder timeout, token cancellation, a Carousel
 * transition, codeless matching, menu invalidation, MoEngage core and device-id work. Both target
 * and type are fixed at construction and read once per run(). If target does not match its type,
 * the cast throws ClassCastException. Any code not listed falls to the else branch, which expects
 * a DeviceIdHandler. The branches share no state with each other beyond the library objects they
 * read.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Handler
import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.CancellationTokenSource
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.DeviceIdHandler
import com.moengage.core.internal.utils.CoreUtils
import com.sendbird.android.internal.utils.CancelableThreadHolder
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Cases 0, 4, 5, 13 to 15, 18 to 21, 28 and the else branch moved out of DispatchRunnable6.kt:
 * they serve outside libraries' internals (androidx activity recreation, menu and credentials,
 * Sendbird thread holder, Facebook app events, graph requests, codeless and device auth, gms
 * cancellation tokens, ConstraintLayout Carousel, MoEngage core and device id), and no app or
 * in-tree SDK code posts them (case 3, which the tree's ApiClientImpl posts, went back to
 * DispatchRunnable6.kt). This file stays out of the build.
 */
class DispatchRunnable6LibraryInternals(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        // Only one branch runs per call, and a run() can be posted again with the same pair to
        // repeat it.
        when (type) {
            0 -> {
                // Recreate the activity, relaunching it via reflection on API 26/27
                val activity = target as Activity
                // A finishing activity is left alone, so none of the recreation paths below run
                // for it.
                if (!activity.isFinishing) {
                    val hcb: Handler = RecreateHelper.handler
                    val rm: Method? = RecreateHelper.recreateMethod
                    // The SDK level picks the path. API 28 and up calls recreate() directly. API
                    // 26 and 27 use the reflective relaunch only when rm was found. Lower levels
                    // reach the registered-callback path only when a fallback method or field
                    // exists.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        // API 28+: plain recreate()
                        activity.recreate()
                    } else {
                        // Example: on API 27 with rm null, canUseHack is false and the activity is
                        // recreated plainly. On API 25, uses23 is false, so canUseHack is true
                        // whatever rm holds.
                        val uses23 = sdk == 26 || sdk == 27
                        val canUseHack = !uses23 || rm != null
                        // With both fallbacks null the plain recreate() is used even when rm is
                        // present.
                        if (!canUseHack || (RecreateHelper.fallbackMethod == null &&
                            RecreateHelper.fallbackField == null)
                        ) {
                            // no hack available -> plain recreate()
                            activity.recreate()
                        } else {
                            // Any Throwable from the reflective reads or the invoke lands in the
                            // catch below as a plain recreate(). If it is thrown after
                            // registration, the finally block has already queued the unregister
                            // task.
                            try {
                                // A null token, or a null value from instanceField, falls back to
                                // plain recreate() before any callback is registered.
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val af = RecreateHelper.instanceField.get(activity)
                                    if (af != null) {
                                        val app = activity.application
                                        // The callback is registered on the Application before the
                                        // relaunch. The PostRecreateRunnable is queued on
                                        // RecreateHelper.handler, so it runs later on that handler
                                        // rather than inside this call.
                                        val callback = RecreateLifecycleCallback(activity)
                                        app.registerActivityLifecycleCallbacks(callback)
                                        // post PostRecreateRunnable via handler
                                        hcb.post(PostRecreateRunnable(callback, token))
                                        // The finally block queues removal of the callback whether
                                        // or not the invoke throws.
                                        try {
                                            // This repeats the 26/27 test. Levels below 26 that
                                            // reach here call recreate() while the callback is
                                            // registered.
                                            val useNewMethod = sdk == 26 || sdk == 27
                                            if (useNewMethod) {
                                                // invoke the relaunch method via reflection with args:
                                                //   token, two nulls, 0, false, two nulls, false, false
                                                val args = arrayOf<Any?>(
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                )
                                                // rm is non-null here, because on 26/27 canUseHack
                                                // needed it. The nine arguments must match the
                                                // reflected method's parameters, and a mismatch
                                                // throws into the outer catch.
                                                rm!!.invoke(af, *args)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // finally: dispatch UnregisterCallbackRunnable
                                            hcb.post(UnregisterCallbackRunnable(app, callback))
                                        }
                                    } else {
                                        activity.recreate()
                                    }
                                } else {
                                    activity.recreate()
                                }
                            } catch (e: Throwable) {
                                // ignore: fallback to plain recreate()
                                activity.recreate()
                            }
                        }
                    }
                }
            }

            4 -> {
                val reason = target as FlushReason
                // Skipped while CrashShieldHandler reports AppEventQueue as crashing. A Throwable
                // from flushAndWait goes to handleThrowable instead of leaving run().
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.flushAndWait(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }

            5 -> {
                // Transform the graph request into Conversions API events and send them
                val graphRequest = target as GraphRequest
                val transformer = AppEventsConversionsAPITransformerWebRequests
                // The graph path must split into exactly two parts, e.g. "123/activities" gives
                // two. A null path, or "/123/activities" with an empty first part (three parts),
                // takes the error-log branch and sends nothing.
                val pathComponents = graphRequest.graphPath?.split("/")
                if (pathComponents != null && pathComponents.size == 2) {
                    // The endpoint is built from the stored credentials. If they were never set,
                    // reading them throws UninitializedPropertyAccessException, which is logged,
                    // and the return ends run() without sending.
                    val request: String = try {
                        "${AppEventsConversionsAPITransformerWebRequests.credentials.cloudBridgeURL}" +
                            "/capi/${AppEventsConversionsAPITransformerWebRequests.credentials.datasetID}/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        Logger.log(
                            LoggingBehavior.DEVELOPER_ERRORS,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e,
                        )
                        return
                    }
                    val graphObject = graphRequest.graphObject
                    var transformedEvents: List<Map<String, Any>>? = null
                    // Without a graphObject, transformedEvents stays null and nothing is appended
                    // or sent.
                    if (graphObject != null) {
                        val eventMap = Utility.convertJSONObjectToHashMap(graphObject).toMutableMap()
                        // A null tag throws NullPointerException, which is not caught here and
                        // escapes run().
                        val customEvents = graphRequest.tag
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                        eventMap["custom_events"] = customEvents
                        // The "key : value" lines are built only for the APP_EVENTS log message
                        // and are not sent.
                        val sb = StringBuilder()
                        val keys = eventMap.keys
                        val lineSeparator = System.getProperty("line.separator")
                        for (key in keys) {
                            sb.append(key)
                            sb.append(" : ")
                            sb.append(eventMap[key])
                            sb.append(lineSeparator)
                        }
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            sb,
                        )
                        // A null result from the transformer also skips sending.
                        transformedEvents = AppEventsConversionsAPITransformer.conversionsAPICompatibleEvent(eventMap)
                    }
                    if (transformedEvents != null) {
                        // New events join the transformer's shared list, then at most ten are
                        // taken from its front, so a backlog drains ten per run. Example: 3
                        // waiting plus 15 new is 18, the first 10 are sent and 8 remain.
                        transformer.appendEvents(transformedEvents)
                        val transformedEventSize = transformer.transformedEvents.size
                        val chunkSize = minOf(transformedEventSize, 10)
                        // slice returns a new list of the first chunkSize items before
                        // subList(...).clear() removes them from the backing list, so the sent
                        // chunk survives the removal. With an empty list, 0..-1 is empty and an
                        // empty data array is posted.
                        val firstTenSubList = transformer.transformedEvents.slice(0..chunkSize - 1)
                        val subListToRemove = transformer.transformedEvents.subList(0, chunkSize)
                        subListToRemove.clear()
                        val jsonArray1 = JSONArray(firstTenSubList)
                        val mapOfData = linkedMapOf(
                            "data" to jsonArray1,
                            "accessKey" to transformer.credentials.accessKey,
                        )
                        // The body carries two keys, data holding the chunk and accessKey from the
                        // credentials.
                        val jsonObject1 = JSONObject(mapOfData as Map<Any?, Any?>)
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            request,
                            graphRequest,
                            jsonObject1.toString(2),
                        )
                        // The request is a POST with a JSON content type and a timeout argument of
                        // 60000. The sent chunk is handed to NonUiThreadListAction.
                        transformer.makeHttpRequest(
                            request,
                            "POST",
                            jsonObject1.toString(),
                            mapOf<String, String>("Content-Type" to "application/json"),
                            60000,
                            NonUiThreadListAction(firstTenSubList),
                        )
                    }
                } else {
                    Logger.log(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        graphRequest,
                    )
                }
            }

            13 -> {
                val holder = target as CancelableThreadHolder
                com.sendbird.android.internal.log.Logger.dev("__ timeout : " + holder.e.size)
                holder.c.set(false)
                // When b is null the countDown call is skipped.
                holder.b?.countDown()
            }

            14 -> {
                val cancellationTokenSource = target as CancellationTokenSource
                // d is cleared while holding the monitor of a. cancel() is called only after that
                // monitor is released.
                synchronized(cancellationTokenSource.a) {
                    cancellationTokenSource.d = null
                }
                cancellationTokenSource.cancel()
            }

            15 -> {
                val carousel = target as Carousel
                // Both i and v must be non-null or the !! operators throw NullPointerException.
                // When u is less than h the transition goes to state n, otherwise to o, and equal
                // values pick o.
                carousel.i!!.setTransitionDuration(carousel.v!!)
                if (carousel.u < carousel.h) {
                    carousel.i!!.transitionToState(carousel.n, carousel.v!!)
                } else {
                    carousel.i!!.transitionToState(carousel.o, carousel.v!!)
                }
            }

            18 -> {
                val matcher = target as CodelessMatcher
                // This uses the same crash-shield guard as the app-event flush, here around
                // matcher.a().
                if (!CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    try {
                        matcher.a()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, CodelessMatcher::class.java)
                    }
                }
            }

            19 -> {
                val activity = target as androidx.activity.ComponentActivity
                activity.invalidateMenu()
            }

            20 -> {
                val controller = target as CoreController
                controller.a()
            }

            21 -> {
                CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$5hlDM94MjJzc7w2nd16ozsS7vqI`(target as CredentialProviderCreatePublicKeyCredentialController)
            }

            28 -> {
                val vm = target as DeviceAuthDialog
                vm.g()
            }

            else -> {
                // Every unlisted code reaches here, and the cast sits outside the try, so a wrong
                // target throws instead of being logged.
                val handler = target as DeviceIdHandler
                val sdkInstance = handler.b
                try {
                    // The repository is looked up only when c is non-null. The user id it returns
                    // is delivered on the main thread through DeviceIdPostRunnable.
                    if (handler.c != null) {
                        val deviceRegistrationManager = CoreInstanceProvider.getRepositoryForInstance(handler.a, sdkInstance)
                        val deviceId = deviceRegistrationManager.getCurrentUserId()
                        CoreUtils.postOnMainThread(DeviceIdPostRunnable(handler, deviceId))
                    }
                } catch (e: Throwable) {
                    // Failures from the lookup are logged through the SDK instance's logger rather
                    // than rethrown.
                    sdkInstance.logger.log(1, e, DeviceIdLogMessage(handler))
                }
            }
        }
    }
}
