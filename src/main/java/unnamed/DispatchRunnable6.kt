package unnamed

import android.app.Activity
import android.os.Build
import android.os.Handler
import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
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
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityApartmentDetailBinding
import com.weldelin.dabang.databinding.FragmentAddApartmentOneBinding
import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.BSSSelectKosViewModel
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.chat.utils.InnerScrollView
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamiads.enums.NominalStatus
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.DestructiveModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.SecondStepShowCaseCallback
import com.weldelin.dabang.views.ChartView
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.dormelor.pay.databinding.ActivityBookingActivateBinding
import com.dormelor.pay.databinding.ActivityDetailBookingMamiPayBinding
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.viewModels.BookingActivateViewModel
import com.dormelor.pay.viewModels.DetailBookingViewModel
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.DeviceIdHandler
import com.moengage.core.internal.utils.CoreUtils
import com.sendbird.android.auth.network.client.ApiClientImpl
import com.sendbird.android.internal.utils.CancelableThreadHolder
import me.toptas.fancyshowcase.FocusShape
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * One Runnable serving many unrelated call sites; type selects the branch and fixes the runtime
 * class target must have, so a mismatched pair fails with ClassCastException on run.
 */
class DispatchRunnable6(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Recreate the activity, relaunching it via reflection on API 26/27
                val activity = target as Activity
                // A finishing activity is left alone, so no recreate or relaunch is started for
                // it.
                if (!activity.isFinishing) {
                    val hcb: Handler = RecreateHelper.handler
                    val rm: Method? = RecreateHelper.recreateMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        // API 28+: plain recreate()
                        activity.recreate()
                    } else {
                        // The reflective relaunch path is used only on API 26 and 27; below that
                        // the else branch further down falls back to recreate().
                        val uses23 = sdk == 26 || sdk == 27
                        val canUseHack = !uses23 || rm != null
                        // Without the relaunch method on 26/27, or with neither fallback member
                        // resolved, reflection is skipped entirely.
                        if (!canUseHack || (RecreateHelper.fallbackMethod == null &&
                            RecreateHelper.fallbackField == null)
                        ) {
                            // no hack available -> plain recreate()
                            activity.recreate()
                        } else {
                            try {
                                // A null token or activity-thread instance means reflection cannot
                                // target this activity, so each null case falls back to
                                // recreate().
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val af = RecreateHelper.instanceField.get(activity)
                                    if (af != null) {
                                        val app = activity.application
                                        val callback = RecreateLifecycleCallback(activity)
                                        // The callback is registered before the relaunch so it can
                                        // observe the lifecycle events the relaunch triggers.
                                        app.registerActivityLifecycleCallbacks(callback)
                                        // post PostRecreateRunnable via handler
                                        hcb.post(PostRecreateRunnable(callback, token))
                                        try {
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
                                                // rm is non-null here because canUseHack required it
                                                // on 26/27; the argument count and order must match
                                                // the reflected signature or invoke throws, which
                                                // the outer catch turns into recreate().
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

            1 -> {
                val binding = target as FragmentAddApartmentOneBinding
                // 130 is View.FOCUS_DOWN, scrolling to the bottom of the content.
                binding.addApartmentOneScrollView.fullScroll(130)
            }

            2 -> {
                val binding = target as ActivityApartmentDetailBinding
                binding.detailApartmentScrollView.scrollTo(0, 0)
            }

            3 -> {
                // Evict the pooled connections of every client
                val client = target as ApiClientImpl
                // Every pooled client is drained; an empty map leaves nothing to evict.
                val map = client.h.value as Map<*, OkHttpClient>
                for (okhttp in map.values) {
                    okhttp.connectionPool.evictAll()
                }
            }

            4 -> {
                val reason = target as FlushReason
                // Skipped once the crash shield has flagged AppEventQueue; a new failure is
                // reported to the shield instead of propagating.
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
                val pathComponents = graphRequest.graphPath?.split("/")
                // Only paths with exactly two segments are forwarded, e.g. "appId/activities";
                // anything else is logged and dropped.
                if (pathComponents != null && pathComponents.size == 2) {
                    // Reading credentials before they are set throws, which ends this run without
                    // sending anything.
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
                    if (graphObject != null) {
                        val eventMap = Utility.convertJSONObjectToHashMap(graphObject).toMutableMap()
                        // A request without a tag fails here with the same exception an unchecked
                        // cast of null would raise.
                        val customEvents = graphRequest.tag
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
                        eventMap["custom_events"] = customEvents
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
                        transformedEvents = AppEventsConversionsAPITransformer.conversionsAPICompatibleEvent(eventMap)
                    }
                    if (transformedEvents != null) {
                        transformer.appendEvents(transformedEvents)
                        val transformedEventSize = transformer.transformedEvents.size
                        // At most ten queued events go per request; with 25 queued, 10 are sent
                        // and 15 remain for later runs.
                        val chunkSize = minOf(transformedEventSize, 10)
                        // The slice is a copy taken before the clear below, so the payload
                        // survives removal from the queue.
                        val firstTenSubList = transformer.transformedEvents.slice(0..chunkSize - 1)
                        val subListToRemove = transformer.transformedEvents.subList(0, chunkSize)
                        // Clearing the subList view removes those events from the shared queue so
                        // they are not sent twice.
                        subListToRemove.clear()
                        val jsonArray1 = JSONArray(firstTenSubList)
                        val mapOfData = linkedMapOf(
                            "data" to jsonArray1,
                            "accessKey" to transformer.credentials.accessKey,
                        )
                        val jsonObject1 = JSONObject(mapOfData as Map<Any?, Any?>)
                        Logger.log(
                            LoggingBehavior.APP_EVENTS,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            request,
                            graphRequest,
                            jsonObject1.toString(2),
                        )
                        // Timeout is 60000 ms; the listener receives the sent batch, which lets it
                        // act on that batch after the request.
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

            6 -> {
                val activity = target as BSSSelectKosActivity
                val viewModel = activity.viewModel as BSSSelectKosViewModel
                viewModel.searchRooms()
            }

            7 -> {
                val activity = target as BookingActivateActivity
                val bindingField = activity.binding as ActivityBookingActivateBinding
                val maxScrollY = bindingField.contentTermConditionTextView.height
                val scrollY = bindingField.termConditionScrollView.scrollY
                // Terms count as read once the scroll offset reaches the text view's height.
                val isFinished = scrollY >= maxScrollY

                val vm = activity.viewModel as BookingActivateViewModel
                vm.isTermConditionFinished = isFinished
            }

            8 -> {
                val cv = target as BookingPaymentEstimationModalCV
                cv.setupModalHeight(cv.view)
            }

            9 -> {
                val cv = target as BookingSelectPriceModalCV
                cv.setupModalHeight(cv.view)
            }

            10 -> {
                val binding = target as ActivityBudgetAllocationBinding
                binding.scrollView.scrollTo(0, binding.infoTextView.bottom)
            }

            11 -> {
                val activity = target as BudgetAllocationActivity
                activity.setNominalBackground(NominalStatus.DISABLE)
            }

            12 -> {
                val cv = target as CancelContractModalCV
                cv.setupModalHeight(cv.view)
            }

            13 -> {
                val holder = target as CancelableThreadHolder
                com.sendbird.android.internal.log.Logger.dev("__ timeout : " + holder.e.size)
                // Clearing the flag before releasing the latch lets a waiter see the timed-out
                // state once it wakes.
                holder.c.set(false)
                holder.b?.countDown()
            }

            14 -> {
                val cancellationTokenSource = target as CancellationTokenSource
                // The stored reference is cleared under the source's lock so concurrent access
                // sees a consistent value before cancelling.
                synchronized(cancellationTokenSource.a) {
                    cancellationTokenSource.d = null
                }
                cancellationTokenSource.cancel()
            }

            15 -> {
                val carousel = target as Carousel
                carousel.i!!.setTransitionDuration(carousel.v!!)
                // Chooses which of the two target states to animate to by comparing these two
                // values; both use the same duration v.
                if (carousel.u < carousel.h) {
                    carousel.i!!.transitionToState(carousel.n, carousel.v!!)
                } else {
                    carousel.i!!.transitionToState(carousel.o, carousel.v!!)
                }
            }

            16 -> {
                val chartView = target as ChartView
                chartView.binding.chartScrollView.fullScroll(View.FOCUS_RIGHT)
            }

            17 -> {
                val nestedScrollView = target as InnerScrollView
                ChatPretextCV.defaultStyle
                nestedScrollView.scrollTo(0, 0)
            }

            18 -> {
                val matcher = target as CodelessMatcher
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

            22 -> {
                val binding = target as com.weldelin.dabang.databinding.ActivityDashboardOwnerBinding
                // Bottom padding equals the action bar height so pager content is not hidden
                // beneath it; it reads as 0 until the bar is laid out.
                binding.mainViewPager.setPadding(0, 0, 0, binding.ownerActionBottomView.height)
            }

            23 -> {
                val activity = target as DashboardOwnerGoldPlusActivity
                val callback = SecondStepShowCaseCallback(activity)
                val fancyShowCaseView = ShowCaseView(activity, callback)
                val guideHeightView = (activity.binding as com.weldelin.dabang.databinding.ActivityDashboardOwnerGoldPlusBinding).gpGuideConstraintLayout
                val layoutParams = guideHeightView.layoutParams
                val frameLayoutParams = if (layoutParams is FrameLayout.LayoutParams) layoutParams else null
                if (frameLayoutParams != null) {
                    // Halves the height only when the params are FrameLayout params; other layout
                    // types keep their size.
                    frameLayoutParams.height /= 2
                    guideHeightView.layoutParams = frameLayoutParams
                }
                fancyShowCaseView.setTargetView(guideHeightView)
                fancyShowCaseView.setFocusRoundRadius(8)
                fancyShowCaseView.setCustomLayout(R.layout.ftue_gp_onboarding_second_step)
                fancyShowCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                fancyShowCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
                fancyShowCaseView.setIsCloseOnTouch(false)
                // Vertical offset is half the guide's current height plus the 16-step spacing.
                val y = guideHeightView.height / 2 + Spacing.x16.value
                // only the top margin is set; the others keep their defaults
                fancyShowCaseView.setMargin(top = y)
                // Kept on the activity so it can be reached after it is shown.
                activity.fancyShowCaseView = fancyShowCaseView.build()
                activity.fancyShowCaseView?.show()
            }

            24 -> {
                val cv = target as DefaultModalCV
                cv.setupModalHeight(cv.view, cv.heightOption)
            }

            25 -> {
                val cv = target as DestructiveModalCV
                cv.setupModalHeight(cv.view)
            }

            26 -> {
                val activity = target as DetailBookingMamiPayActivity
                val vm = activity.viewModel as DetailBookingViewModel
                val bookingModel = vm.bookingModel.value
                // Auto-scroll runs only for a loaded booking in new-request status; a null value
                // does nothing.
                if (bookingModel != null) {
                    if (bookingModel.isNewRequestStatus) {
                        val actionableBookingModel1 =
                            (activity.binding as ActivityDetailBookingMamiPayBinding).mainDetailScrollView
                        actionableBookingModel1.startAnimateScroll()
                    }
                }
            }

            27 -> {
                val textView = target as TextView
                textView.visibility = View.GONE
            }

            28 -> {
                val vm = target as DeviceAuthDialog
                vm.g()
            }

            else -> {
                val handler = target as DeviceIdHandler
                val sdkInstance = handler.b
                try {
                    // Nothing is posted when c is null; lookup failures are logged through the
                    // instance logger rather than thrown.
                    if (handler.c != null) {
                        val deviceRegistrationManager = CoreInstanceProvider.getRepositoryForInstance(handler.a, sdkInstance)
                        val deviceId = deviceRegistrationManager.getCurrentUserId()
                        // The result is delivered on the main thread.
                        CoreUtils.postOnMainThread(DeviceIdPostRunnable(handler, deviceId))
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, DeviceIdLogMessage(handler))
                }
            }
        }
    }
}
