/*
 * Top-level Kotlin extension helpers shared across the app: debug logging, HTML rendering, URL
 * query and host rewriting, phone and text validation, Glide image loading, EditText and view
 * behaviour, coroutine launching, and small collection and number helpers. The functions hold no
 * state of their own, but several read global values, ApplicationProvider.isDebugMode and
 * DormeLorSession.stagingServerName, so their results depend on the build mode and selected server
 * at call time. Some build on each other: getUrlWithInterface chains removeQueryParams then
 * addQueryParams, validate rests on afterTextChanged, loadBitmapOrSvgImageUrl falls back to
 * loadImageUrlWithError, and the phone validators use isNumberOnly.
 */
package com.weldelin.dabang.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.utils.GlideSvgHelper
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.template.network.ListURLs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout

import java.text.NumberFormat
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.FutureUtils
import unnamed.HtmlTextHelper
import unnamed.LockedCoroutineAction
import unnamed.SafeSuspendRunner

/**
 * Logs only in debug mode, tagged with the receiver's simple class name. Messages over 3000
 * characters are split recursively, so a 7000-character message becomes three Log.w calls of 3000,
 * 3000 and 1000 characters.
 */
fun Any.logIfDebug(message: String) {
    if (ApplicationProvider.isDebugMode) {
        if (message.length > 3000) {
            val className = this::class.java.simpleName
            Log.w(className, message.substring(0, 3000))
            logIfDebug(message.substring(3000))
        } else {
            Log.w(this::class.java.simpleName, message)
        }
    }
}

/**
 * A non-null value comes back unchanged and null becomes the string "Null"; the Any return type
 * lets both fit into a string template.
 */
fun Int?.orTextNull(): Any = this ?: "Null"
fun Long?.orTextNull(): Any = this ?: "Null"
/**
 * Picks the HTML parser by API level: HtmlTextHelper from API 24 up, the deprecated one-argument
 * Html.fromHtml below.
 */
fun TextView.setHtmlText(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = HtmlTextHelper.fromHtml(text)
    } else {
        this.text = Html.fromHtml(text)
    }
}

/**
 * Same as setHtmlText, but trim() removes whitespace at both ends of the parsed result, so
 * trailing newlines from block tags add no height.
 */
fun TextView.setTrimmedHtmlText(text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = HtmlTextHelper.fromHtml(text).trim()
    } else {
        @Suppress("DEPRECATION")
        this.text = Html.fromHtml(text).trim()
    }
}

/**
 * Returns the parsed Spanned instead of setting a view, using FutureUtils from API 24 up.
 */
fun convertFromHtml(source: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FutureUtils.fromHtml(source)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }
}

/**
 * Shows the view with value only when value has non-whitespace characters; null, empty or blank
 * values set it gone, and a null receiver does nothing.
 */
fun TextView?.setTextOrGone(value: CharSequence?) {
    val view = this.takeIf { !value.isNullOrBlank() }
    if (view != null) {
        view.visible()
        view.text = value
    } else {
        this?.gone()
    }
}
/**
 * Appends each pair without removing existing parameters, so a key already present ends up
 * repeated.
 */
fun Uri.addQueryParams(
    queryParamKeys: Set<Pair<String, String>>

): Uri {
    val builder = this.buildUpon()

    queryParamKeys.forEach { queryParam ->
        builder.appendQueryParameter(
            queryParam.first,
            queryParam.second
        )
    }

    return builder.build()
}

/**
 * Rebuilds the query from scratch: clears it and re-appends each name not being removed.
 * getQueryParameter returns only the first value, so ?a=1&a=2 becomes ?a=1.
 */
fun Uri.removeQueryParams(
    queryParamKeys: Set<String>
): Uri {
    val newUri = buildUpon()
    newUri.clearQuery()

    val paramKeys = queryParameterNames.subtract(queryParamKeys)

    paramKeys.forEach {
        newUri.appendQueryParameter(it, getQueryParameter(it))
    }

    return newUri.build()
}

fun String.getUrlWithInterface(): String {
    return try {
        Uri.parse(this)
            .removeQueryParams(setOf("interface"))
            .addQueryParams(setOf("interface" to "mobile-android"))
            .toString()
    } catch (e: Exception) {
        this
    }
}

fun String?.getServerBasedUrl(): String? {
    // "kay" is the live server, so no host replacement is done for it
    val stagingServerName = DormeLorSession.stagingServerName.takeIf {
        it != "kay"
    }

    return this?.takeIf {
        ApplicationProvider.isDebugMode && !stagingServerName.isNullOrBlank()
    }?.replace("app.example", "$stagingServerName.staging.example") ?: this
}

/**
 * Both the platform's general PHONE pattern and the stricter local format below must match.
 */
fun String.isValidPhone() = Patterns.PHONE.matcher(this).matches() && isIndonesianMobilePhoneNumber()

fun String.isIndonesianMobilePhoneNumber(): Boolean{
    // Requires 0, then 8, then 6 to 12 digits, so 8 to 14 characters with no +62, spaces or
    // dashes: "08123456" passes, "0812345" fails.
    val regex = "^[0][8][0-9]{6,12}$".toRegex()
    return this.matches(regex)
}

fun String.isAlphaOnly() : Boolean{
    // Letters of either case and spaces only; the * quantifier also accepts an empty string.
    val regex = "^[a-zA-Z ]*$".toRegex()
    return this.matches(regex)
}

/**
 * Counts every character, not only digits.
 */
fun String.isEnoughDigits(digits: Int) = this.length >= digits

fun String.isNumberOnly(): Boolean {
    // One or more ASCII digits; an empty string fails.
    val regex = "^[0-9]+$".toRegex()
    return this.matches(regex)
}

/**
 * Loads as a bitmap from a GlideUrl built from the string; errorDrawableId shows when the load
 * fails.
 */
fun ImageView.loadImageUrlWithError(
    photoUrl: String,
    @DrawableRes errorDrawableId: Int = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
) {

    Glide.with(context)
        .asBitmap()
        .load((photoUrl).toGlideUrl())
        .apply(RequestOptions().error(errorDrawableId))
        .into(this)

}

/**
 * Null or blank URLs, and any exception thrown while starting the load, show the error drawable.
 * URLs ending exactly in ".svg" go through GlideSvgHelper, so a trailing query string sends them
 * to the bitmap path.
 */
fun ImageView.loadBitmapOrSvgImageUrl(
    url: String?,
    errorDrawableId: Int = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_image_loading
) {
    try {
        val safeUrl = url.takeIf {
            !it.isNullOrBlank()
        }

        // safeUrl is either null or non-blank here, which keeps the non-null assertion below
        // valid.
        if (safeUrl.isNullOrEmpty().not()) {

            if (safeUrl!!.endsWith(".svg")) {
                val helper = GlideSvgHelper()
                helper
                    .setContext(context)
                    .loadSvgImageUrl(
                        this, safeUrl
                    )
            } else {
                loadImageUrlWithError(safeUrl, errorDrawableId)
            }
        } else {
            setImageResource(errorDrawableId)
        }
    } catch (e: Exception) {
        setImageResource(errorDrawableId)
    }
}

/**
 * Unions the drawing rect (the view's own scrolled coordinates) with the hit rect (parent
 * coordinates), so the point passes if it lies in either; a null view returns false.
 */
fun View?.isInsideRect(x: Int, y: Int): Boolean {
    this?.let {
        val rect = Rect()
        val globalRect = Rect()

        getDrawingRect(rect)
        getHitRect(globalRect)
        rect.union(globalRect)

        return rect.contains(x, y)
    }

    return false
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setBackgroundWhenFocusedWithClearText(
    defaultResourcesId: Int,
    resourcesId: Int
) {

    // Focused: the given background and a clear icon at the end, which empties the field when
    // tapped. Unfocused: the default background and no icon.
    this.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            background = ContextCompat.getDrawable(context, resourcesId)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_edit_text, 0)
            // An ACTION_UP whose x reaches the icon's width in from the right padding edge clears
            // the text and consumes the event; anything else returns false so normal editing
            // continues. Example: width 500, paddingRight 20, icon 48 wide, so taps at x >= 432
            // clear.
            setOnTouchListener { _, event ->
                val clearIcon = compoundDrawables[2]
                if (event.action == android.view.MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= width - paddingRight - clearIcon.bounds.width()
                ) {
                    setText("")
                    true
                } else {
                    false
                }
            }
        } else {
            background = ContextCompat.getDrawable(context, defaultResourcesId)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Removing the listener stops taps on the unfocused field from being checked against
            // an icon that is no longer drawn.
            setOnTouchListener(null)
        }
    }

}

/**
 * Runs the validator on every text change, setting message as the error when it returns false and
 * clearing it when true. Nothing runs before the first change, each call adds another watcher, and
 * a layout without an EditText does nothing.
 */
fun TextInputLayout.validate(validator: (String) -> Boolean, message: String) {
    editText?.afterTextChanged { s ->
        error = if (validator(s)) {
            null
        } else {
            message
        }
    }
}

/**
 * Only afterTextChanged is forwarded; toString on a null Editable yields the string "null".
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

/**
 * Rebuilds the text from its plain string, dropping existing spans, then colours the appended " *"
 * red. "Name" (length 4) becomes "Name *" with the span over 4..6; each call adds another star.
 */
fun TextView.addRedStarText() {
    val spannable = SpannableStringBuilder(text.toString())
    val start = spannable.length
    val end = spannable.append(" *").length
    spannable.setSpan(
        ForegroundColorSpan(Color.RED),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable
}

/**
 * A null id leaves the background unchanged, zero or negative clears it, and a positive id sets
 * that drawable.
 */
fun View.backgroundDrawableId(resId: Int?) {
    if (resId != null) {
        if (resId > 0) {
            background = ContextCompat.getDrawable(context, resId)
        } else {
            background = null
        }
    }
}

/**
 * Replaces every "+62", not only a leading one, and strips spaces and dashes: "+62 812-3456"
 * becomes "08123456".
 */
fun String.formatIDNPhoneNumber(): String {
    return this.replace("+62", "0")
        .replace(" ", "")
        .replace("-", "")
}

/**
 * A null url starts no load and keeps the current image.
 */
fun ImageView.loadUrl(url: String?) {
    url?.let {
        Glide.with(context)
            .load(it.toGlideUrl())
            .into(this)
    }
}

@Suppress("HardCode")
fun String.convertSchemeToLink(): String {
    val stagingServerName = DormeLorSession.stagingServerName
    // "kay" is the live server name
    val url = if (stagingServerName == "kay") {
        "${ListURLs.HOST_WEB_LIVE_FULL}/"
    } else {
        "https://$stagingServerName.staging.example/"
    }
    return replaceFirst("app://", url)
}

/**
 * Loads only into an Activity that is neither destroyed nor finishing; any other Context, an
 * application context included, loads nothing.
 */
fun ImageView.loadImageUrlWithOption(
    parentContext: Context,
    url: String?,
    requestOptions: RequestOptions = RequestOptions()
) {
    if (parentContext is Activity && !parentContext.isDestroyed && !parentContext.isFinishing) {
        Glide.with(parentContext)
            .asDrawable()
            .apply(requestOptions)
            .load(url.toGlideUrl())
            .into(this)
    }
}

/**
 * Reports on every scroll change whether scrollY is above limit, so exactly limit gives false; it
 * replaces any earlier scroll listener.
 */
fun NestedScrollView.onScroll(limit: Int, block: (Boolean) -> Unit) =
    setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            block(scrollY > limit)
        }
    )

/**
 * The launched coroutine runs block through SafeSuspendRunner, handing it the coroutine's own
 * scope; the returned Job is that coroutine.
 */
fun CoroutineScope.safeLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(
    context = context,
    block = {
        SafeSuspendRunner(
            block = block,
        ).runSafely(this)
    }
)

/**
 * Only Exception subclasses are caught; Errors propagate to the caller.
 */
suspend fun <T> safeWithContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
): T? = try {
    withContext(context) {
        block()
    }
} catch (e: Exception) {
    currentCoroutineContext().ensureActive()
    // Cancellation of the caller is rethrown. Any other Exception is swallowed and turned into
    // null, so callers cannot tell a failure from a null result.
    LogHelper.e(e.message.orEmpty())
    null
}

/**
 * Launches a coroutine that hands mutex, block and its own scope to LockedCoroutineAction; the
 * returned Job is that coroutine.
 */
fun CoroutineScope.safeMutexLaunch(
    context: CoroutineContext = EmptyCoroutineContext,
    mutex: Mutex,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(
    context = context,
    block = {
        LockedCoroutineAction(
            mutex = mutex,
            block = block,
        ).invoke(this)
    }
)

/**
 * Mutex is not reentrant, so calling this inside a block already holding the same mutex suspends
 * indefinitely.
 */
suspend fun <T> safeMutexWithContext(
    context: CoroutineContext,
    mutex: Mutex,
    block: suspend CoroutineScope.() -> T,
): T? = try {
    // Takes the lock before switching context, so the lock is held across the whole block. Any
    // other Exception is logged and turned into null, while cancellation of the caller is rethrown.
    mutex.withLock {
        withContext(context) {
            block()
        }
    }
} catch (e: Exception) {
    currentCoroutineContext().ensureActive()
    LogHelper.e(e.message.orEmpty())
    null
}

/**
 * An out-of-range index leaves the list unchanged and returns false instead of throwing: for size
 * 3, index 3 or -1 gives false.
 */
fun <T> MutableList<T>.safeSet(
    index: Int,
    element: T,
): Boolean = if (index in indices) {
    set(index, element)
    true
} else {
    false
}

/**
 * Returns the first match at or after startIndex. A startIndex outside 0 until count, or an empty
 * iterable, gives null. For non-List iterables count and elementAt walk the sequence each time, so
 * cost grows quadratically.
 */
fun <T> Iterable<T>.firstOrNullFrom(
    startIndex: Int = 0,
    predicate: (T) -> Boolean
): T? {
    return if (startIndex in (0 until count())) {
        (startIndex until count()).firstOrNull { index ->
            predicate(
                elementAt(
                    index
                )
            )
        }?.let {
            elementAt(it)
        }
    } else {
        null
    }
}

/**
 * The German locale groups thousands with a period: 1234567 becomes "1.234.567".
 */
fun Int.toStringWithPoint(): String =
    NumberFormat.getInstance(Locale.GERMAN).format(this)

fun Long.toStringWithPoint(): String =
    NumberFormat.getInstance(Locale.GERMAN).format(this)

/**
 * Dismisses the sheet if already added, then adds it in a new transaction; commitAllowingStateLoss
 * lets this run after state is saved, but the transaction is not restored if the activity is
 * recreated.
 */
fun BottomSheetDialogFragment.showAllowStateLoss(fm: FragmentManager, tag: String) {
    if (this.isAdded) dismissAllowingStateLoss()
    fm.beginTransaction().apply {
        add(this@showAllowStateLoss, tag).commitAllowingStateLoss()
    }
}

/**
 * Sets the enabled flag together with the matching background and text colour.
 */
fun Button.toggleButton(enable: Boolean) {
    isEnabled = enable
    if (enable) {
        setBackgroundResource(R.drawable.button_color_apptheme_mamipay)
        setTextColor(
            resources.getColor(
                com.weldelin.dabang.lib.core.ui.R.color.white
            )
        )
    } else {
        setBackgroundResource(R.drawable.bg_button_grey_mamipay)
        setTextColor(
            resources.getColor(
                com.weldelin.dabang.lib.core.ui.R.color.alto
            )
        )
    }
}

/**
 * The value round-trips through Int only when it is in Int range: 3_000_000_000L truncates to
 * -1294967296, which differs, so null.
 */
fun Long.toIntOrNull(): Int? = if (toInt().toLong() == this) {
    this.toInt()
} else {
    null
}

/**
 * Returns the first failing rule's message, or null when valid; blank input counts as no error.
 * Checks run digits, "08" prefix, then length 8 to 14, so "0712" fails the prefix before length.
 */
@Suppress("HardCode")
fun String.getPhoneNumberValidation(context: Context): String? =
    if (this.isBlank()) {
        null
    } else if (this.isNumberOnly() == false) {
        context.getString(R.string.msg_phone_number_only_use_number)
    } else if (this.startsWith(prefix = "08") == false) {
        context.getString(R.string.msg_phone_number_should_valid_prefix)
    } else if (this.length < 8) {
        context.getString(R.string.msg_phone_number_less_than_eigth_characters)
    } else if (this.length > 14) {
        context.getString(R.string.msg_phone_number_over_fourteen_characters)
    } else {
        null
    }

/**
 * Same order, but the inclusive length range is configurable (default 10..15) and the prefix and
 * length failures use other message strings.
 */
fun String.getPhoneNumberValidationV2(
    context: Context,
    minLength: Int = 10,
    maxLength: Int = 15
): String? =
    if (this.isBlank()) {
        null
    } else if (this.isNumberOnly() == false) {
        context.getString(R.string.msg_phone_number_only_use_number)
    } else if (this.startsWith(prefix = "08") == false) {
        context.getString(com.weldelin.dabang.lib.core.ui.R.string.please_start_with_08)
    } else if ((minLength..maxLength).contains(this.length) == false) {
        context.getString(com.weldelin.dabang.lib.core.ui.R.string.please_insert_valid_phone_number)
    } else {
        null
    }

/**
 * From Android 13 the typed overload is called with Parcelable and the result cast to T; earlier
 * versions use the deprecated untyped overload.
 */
inline fun <reified T> Intent.getParcelableExtraCompat(name: String): T? {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, Parcelable::class.java) as T?
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
}

inline fun <reified T: Parcelable> Intent.getParcelableArrayListExtraCompat(name: String): ArrayList<T>? {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        @Suppress("UNCHECKED_CAST")
        (getParcelableArrayListExtra(name, Parcelable::class.java) as ArrayList<T>?)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(name)
    }
}

/**
 * Returns null while the fragment has no view, since viewLifecycleOwner throws then.
 */
fun Fragment.getLifecycleScope(): LifecycleCoroutineScope? {
    if (view == null) {
        return null
    }
    return viewLifecycleOwner.lifecycleScope
}

/**
 * Calls block with the value only when it is non-null; null does nothing.
 */
fun <T> T?.notNull(block: (T) -> Unit) {
    if (this == null) return
    return block(this)
}

/**
 * Creates an empty MutableLiveData with no initial value; the ViewModel receiver is not used.
 */
inline fun <reified T>  ViewModel.mutableLiveDataOf(): MutableLiveData<T> = MutableLiveData<T>()
/**
 * JvmName gives this overload a distinct JVM method name so it does not clash with the receiver
 * form.
 */
@JvmName("mutableLiveDataOfViewModel")
inline fun <reified T> mutableLiveDataOf(viewModel: ViewModel): MutableLiveData<T> = viewModel.mutableLiveDataOf()

/**
 * Same as notNull, but block runs with the value as its receiver.
 */
fun <T> T?.notNullNamed(block: T.() -> Unit) {
    this ?: return
    block()
}
