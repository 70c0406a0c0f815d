package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.view.View
import androidx.lifecycle.DispatchQueue
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBinding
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
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dormelor.pay.helpers.getScreenShotPath
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener
import com.moengage.pushbase.model.TokenRegistrationResult
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Cases else of ArgTask.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class ArgTaskNewerVersion(@JvmField val switchingId: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {
    override fun run() {
        when (switchingId) {
            else -> {
                val recv = arg1 as ActivityFlashSaleLandingPageBinding
                val obj = arg2 as FlashSaleLandingPage
                with(obj) { recv.handleBackPress() }
            }
        }
    }
}
