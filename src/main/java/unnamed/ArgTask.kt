/*
 * Packs many unrelated deferred actions into one Runnable and picks one at run time by an integer
 * id. The constructor stores the id and two untyped arguments. run() switches on the id and casts
 * each argument to the types that branch expects, so every id must be paired with matching
 * arguments or the cast throws ClassCastException. The actions cover view updates, activity
 * results, analytics logging and callback delivery, and any id without its own branch falls
 * through to the flash-sale back press.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import com.weldelin.dabang.feature.chat.ui.components.ChatToolbarCV
import com.weldelin.dabang.fragments.AddApartmentOneFragment
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.databinding.CvAccordionBinding
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.models.RangeFilterModel
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dormelor.pay.helpers.getScreenShotPath
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.analytics.TrafficSource
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBinding
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage

/**
 * All three fields are immutable vals, so every run() of one instance takes the same branch.
 */
class ArgTask(@JvmField val switchingId: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {
    override fun run() {
        when (switchingId) {
            1 -> {
                val recv = arg1 as CvAccordionBinding
                recv.accordionExpandedView.measure(0, 0)
                recv.accordionExpandedView.measuredHeight
                arg2 as AccordionCV
            }
            2 -> {
                val recv = arg1 as AddApartmentOneFragment
                val obj = arg2 as Editable
                // The adapter is nullable, so this does nothing until it exists; otherwise the
                // current text becomes the suggestion query.
                recv.apartmentNameAdapter?.loadSuggest(obj.toString())
            }
            3 -> {
                val recv = arg1 as ArrayList<Parcelable>
                val recvAddFee = arg2 as AddFacilityAddFeeActivity
                val intent = Intent()
                // The selected fees go back under the extra_selected_add_fees key with RESULT_OK,
                // and finish() closes the screen so the caller receives them.
                intent.putParcelableArrayListExtra("extra_selected_add_fees", recv)
                recvAddFee.setResult(Activity.RESULT_OK, intent)
                recvAddFee.finish()
            }
            4 -> {
                val recv = arg1 as RangeFilterModel
                val obj = arg2 as AdsStatisticFragment
                // The text is cut at the first '(' and "terakhir" is removed ignoring case, so "30
                // hari terakhir (x)" gives "30 hari  " with its spaces kept. Text without '(' is
                // used whole, and a null text stays null.
                var name = recv.text?.split("(")?.firstOrNull()?.replace("terakhir", "", true) ?: recv.text
                val view = obj.getItemPeriodView(name, recv.range, recv.text)
                view?.let {
                    obj.binding.periodView.addView(it)
                }
            }
            5 -> {
                val handler = arg1 as AnalyticsHandler
                val trafficSource = arg2 as TrafficSource
                handler.onNotificationClicked(trafficSource)
            }
            10 -> {
                val recv = arg1 as AppStartTrace
                val recvNN = arg2 as TraceMetric.Builder
                // The metric is built only when this runs, then logged with the
                // FOREGROUND_BACKGROUND process state.
                recv.b.log(recvNN.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            11 -> {
                // Generic branch: the first argument may be any one-parameter function, and the
                // second is passed to it unchanged, even when null.
                val arg1 = arg1 as Function1<Any?, *>
                val arg2 = arg2
                arg1.invoke(arg2)
            }
            12 -> {
                val recv = arg1 as BottomDatePickerDialogCV
                val listenerRecv = arg2 as View
                recv.expandFullHeightModal(listenerRecv)
            }
            13 -> {
                val arg1 = arg1 as LinkCV
                val arg2 = arg2 as ChatToolbarCV
                // Text over two lines hides the link, underlines the first title instead and
                // changes the toolbar's child layout params; otherwise the link is shown.
                if (arg1.getTextLineCount() > 2) {
                    arg2.binding.firstTitleTextView.setPaintFlags(arg2.binding.firstTitleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                    arg1.gone()
                    arg2.binding.chatToolbarConstraintLayout.setChildLayoutParams { ComponentBinderLambda2(11)(this) }
                } else {
                    arg1.visible()
                }
            }
            14 -> {
                val recv = arg1 as String
                var anonymousParameters = arg2 as Bundle
                // Nothing is logged once the crash shield has flagged this listener class. A
                // throwable raised while logging goes to the shield instead of propagating, so the
                // event is then quietly lost.
                if (!CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener::class.java)) {
                    try {
                        val applicationContext = FacebookSdk.getApplicationContext()
                        AppEventsLogger.newLogger(applicationContext).logEvent(recv, anonymousParameters)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, CodelessLoggingEventListener::class.java)
                    }
                }
            }
            19 -> {
                val recv = arg1 as Function1<Context, *>
                val arg2 = arg2 as Context
                recv.invoke(arg2)
            }
            23 -> {
                // Preferences are opened only while the field is unset and a context was given, so
                // later runs keep the first instance and a null context changes nothing.
                val recv = arg1 as DeviceCacheManager
                val appContext = arg2 as Context?
                if (recv.a == null && appContext != null) {
                    recv.a = appContext.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }
            25 -> {
                val recv = arg1 as Map.Entry<Any, Any>
                // The entry's key is used as the handler and its value is ignored.
                val obj = arg2 as Event<Any?>
                (recv.key as EventHandler<Any?>).handle(obj)
            }
            28 -> {
                val callback = arg1 as FetchedAppSettingsManager.FetchedAppSettingsCallback
                val arg2 = arg2 as FetchedAppSettings
                callback.onSuccess(arg2)
            }
            22 -> {
                val recv = arg1 as DetailTransactionHistoryActivity
                // A non-null screenshot path is shared through an ACTION_SEND image intent started
                // with request code 17; a null path runs the view updater on the UI thread
                // instead.
                val recvNN = arg2 as Bitmap
                recv.getScreenShotPath(
                    recvNN,
                    100,
                    recv.getString(R.string.file_provider_authority)
                )?.let { uri ->
                    recv.startActivityForResult(Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }, 17)
                } ?: recv.runOnUiThread(TransactionDetailViewUpdater(recv.binding, recv, 0))
            }
            else -> {
                // Reached by every unlisted id, such as 6 or 20. The page acts as the receiver for
                // the back press.
                val recv = arg1 as ActivityFlashSaleLandingPageBinding
                val obj = arg2 as FlashSaleLandingPage
                with(obj) { recv.handleBackPress() }
            }
        }
    }
}
