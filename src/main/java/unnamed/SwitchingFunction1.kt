/*
 * Dispatches on caseId so one Function1 class can serve many call sites: some cases fill in a UI
 * state object passed as the value, others forward the value or a fixed number to callback. Cases
 * 0 and 4 to 11 configure alert and modal states, reading texts through
 * ApplicationProvider.context and turning callback into button click listeners. Cases 12 and 13
 * compute a result from what callback returns, and the else branch forwards the value and returns
 * it. Cases written with callback!! need a non-null callback, while several others treat a null
 * callback as a no-op or an empty listener. The file-level suppression lets the code call the
 * library-internal toDelayMillis.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.Gravity
import android.view.View
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * caseId picks the branch of dispatchInvoke; callback is the function that branch invokes or
 * installs, and its expected argument and return types differ from case to case.
 */
class SwitchingFunction1(
    @JvmField val caseId: Int,
    @JvmField val callback: Function1<Any?, Any?>?
) : Function1<Any?, Unit> {

    /**
     * Reinterprets callback as a click listener; because function types are erased, the cast only
     * checks that it is a Function1, and a null callback yields null rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewCallback get() = callback as ((View) -> Unit)?

    override fun invoke(value: Any?) {
        dispatchInvoke(value)
    }

    /**
     * Returns Unit for most cases; case 12 yields a Throwable or null, case 13 a Long, and
     * unmatched ids return the input value.
     */
    private fun dispatchInvoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                (value as AlertCV.State).apply {
                    // Requires the custom-icon subtype; any other AlertCV.State throws
                    // ClassCastException here, before callback runs.
                    this as AlertWithCustomIconCV.State
                    // Callback runs before the fixed settings below, so whatever it sets for link
                    // movement, alert type, size, icon, text margin or component margin is
                    // overwritten afterwards, while its other properties are kept.
                    callback!!.invoke(this)
                    isNeedLinkMovementMethod = true
                    alertType = AlertType.WARNING_ALERT
                    alertTypeSize = AlertTypeSize.MEDIUM
                    // A fresh icon state is built on every call rather than modifying the existing
                    // one.
                    alertIconState = ImageHolder.State().apply {
                        imageDrawable = BasicIcon.ALERT_WARNING
                        imageSize = IconSize.SMALL
                        imageTint = ColorPalette.FULVOUS
                    }
                    messageTextMarginEnd = Spacing.x8
                    componentMargin = Rectangle(Spacing.x0)
                }
                Unit
            }
            1 -> {
                val text = value as String
                // A null callback makes cases 1 and 2 silent no-ops.
                callback?.invoke(text)
                Unit
            }
            2 -> {
                val isCheckinDateSet = value as Boolean
                callback?.invoke(isCheckinDateSet)
                Unit
            }
            3 -> {
                val url = value as String
                // Unlike case 1, a null callback here throws NullPointerException.
                callback!!.invoke(url)
                Unit
            }
            4 -> {
                (value as DefaultModalCV.State).apply {
                    // Texts are resolved from the application context each time this runs, not
                    // cached in the class.
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_no_access_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_no_access_subtitle)
                    rightButtonText = ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_relogin)
                    // Falls back to an empty listener when callback is null, so the button always
                    // gets a non-null listener.
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.ERROR_404
                    isCancelable = false
                    showIndicator = false
                    isFullScreen = true
                    textGravity = Gravity.CENTER
                }
                Unit
            }
            5 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_cannot_access_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_cannot_access_subtitle)
                    // The label depends on whether a callback exists: with one, the try-again
                    // text; with null, the understand text, since the button then only has an
                    // empty listener.
                    rightButtonText = callback?.let {
                        ApplicationProvider.context
                            .getString(R.string.error_modal_template_action_try_again)
                    } ?: ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_understand)
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.ERROR_404
                    isCancelable = false
                    showIndicator = false
                }
                Unit
            }
            // Like case 4 but with time-error texts, the time-setting illustration and no
            // full-screen or centered-text settings.
            6 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_time_error_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_time_error_subtitle)
                    rightButtonText = ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_set_time)
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.TIME_SETTING
                    isCancelable = false
                    showIndicator = false
                }
                Unit
            }
            7 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_timeout_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_timeout_subtitle)
                    leftButtonText = ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_close)
                    // The close button gets an empty listener and dismisses through
                    // leftButtonDismissOnClick.
                    leftButtonOnClickListener = { }
                    rightButtonText = ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_try_again)
                    // No empty fallback here, unlike the other modal cases, so a null callback
                    // leaves the right listener null.
                    rightButtonOnClickListener = viewCallback
                    leftButtonDismissOnClick = true
                    rightButtonDismissOnClick = true
                    illustration = Illustration.OFFLINE
                    isCancelable = false
                    showIndicator = false
                }
                Unit
            }
            8 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_black_listed_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_black_listed_subtitle)
                    rightButtonText = ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_back_to_the_beginning)
                    rightButtonOnClickListener = viewCallback ?: { }
                    // The only modal case whose right button is not set to dismiss on click.
                    rightButtonDismissOnClick = false
                    illustration = Illustration.ERROR_404
                    isCancelable = false
                    showIndicator = false
                    isFullScreen = true
                    textGravity = Gravity.CENTER
                }
                Unit
            }
            9 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_cannot_access_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_cannot_access_subtitle)
                    rightButtonText = callback?.let {
                        ApplicationProvider.context
                            .getString(R.string.error_modal_template_action_try_again)
                    } ?: ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_understand)
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.ERROR_404
                    isCancelable = false
                    showIndicator = false
                    // Same texts and button logic as case 5, plus full-screen layout and centered
                    // text.
                    isFullScreen = true
                    textGravity = Gravity.CENTER
                }
                Unit
            }
            10 -> {
                (value as DefaultModalCV.State).apply {
                    // Differs from case 9 only in using title_page_cannot_access as the title.
                    title = ApplicationProvider.context
                        .getString(R.string.title_page_cannot_access)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_cannot_access_subtitle)
                    rightButtonText = callback?.let {
                        ApplicationProvider.context
                            .getString(R.string.error_modal_template_action_try_again)
                    } ?: ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_understand)
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.ERROR_404
                    isCancelable = false
                    showIndicator = false
                    isFullScreen = true
                    textGravity = Gravity.CENTER
                }
                Unit
            }
            11 -> {
                (value as DefaultModalCV.State).apply {
                    title = ApplicationProvider.context
                        .getString(R.string.error_modal_template_no_connection_title)
                    subtitle = ApplicationProvider.context
                        .getString(R.string.error_modal_template_no_connection_subtitle)
                    // Without a callback the label falls back to the go-back text instead of the
                    // understand text used by cases 5, 9 and 10.
                    rightButtonText = callback?.let {
                        ApplicationProvider.context
                            .getString(R.string.error_modal_template_action_try_again)
                    } ?: ApplicationProvider.context
                        .getString(R.string.error_modal_template_action_go_back)
                    rightButtonOnClickListener = viewCallback ?: { }
                    rightButtonDismissOnClick = true
                    illustration = Illustration.OFFLINE
                    isCancelable = false
                    showIndicator = false
                }
                Unit
            }
            12 -> {
                // Lets callback replace the throwable but keeps the replacement only when its
                // message matches: for e = IOException("x"), a result with message "x" or
                // "java.io.IOException: x" is returned, and any other message gives null.
                val e = value as Throwable
                try {
                    // A null callback makes the cast of null to Throwable throw; that, a failing
                    // callback or a non-Throwable result all land in the catch and give null.
                    val convertedException = callback?.invoke(e) as Throwable

                    // When both messages are null the first test holds, so a converted exception
                    // without a message is accepted for an original without one.
                    if (e.message == convertedException.message
                        || convertedException.message == e.toString()
                    ) {
                        convertedException
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            // Callback must return a Duration, which the coroutines library's internal helper
            // turns into milliseconds; a null callback or another return type throws here, since
            // nothing catches it.
            13 -> (callback?.invoke(value) as Duration).toDelayMillis()
            14 -> {
                // Cases 14, 15, 16, 19 and 20 are click handlers that ignore the view and pass a
                // fixed Int to callback: 12, 10, 11, 1 and 0 respectively; the cast still throws
                // if the value is not a View.
                value as View
                callback?.invoke(12)
                Unit
            }
            15 -> {
                value as View
                callback?.invoke(10)
                Unit
            }
            16 -> {
                value as View
                callback?.invoke(11)
                Unit
            }
            17 -> {
                callback!!.invoke(value as String)
                Unit
            }
            18 -> {
                val view = value as View
                // Forwards the clicked view itself; a null callback makes it a no-op.
                callback?.invoke(view)
                Unit
            }
            19 -> {
                value as View
                callback?.invoke(1)
                Unit
            }
            20 -> {
                value as View
                callback?.invoke(0)
                Unit
            }
            21 -> {
                // The place-fetch response is passed on unchanged, and the cast throws at once if
                // another type arrives.
                callback!!.invoke(value as FetchPlaceResponse)
                Unit
            }
            22 -> {
                // Callback receives the StatementWrapper built around the statement, not the raw
                // SQLiteStatement.
                callback!!.invoke(StatementWrapper(value as SQLiteStatement))
                Unit
            }
            else -> {
                // Any unlisted caseId forwards the value as is and returns it, ignoring what
                // callback returns; callback must be non-null.
                callback!!.invoke(value)
                value
            }
        }
    }
}
