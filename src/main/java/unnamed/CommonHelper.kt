/*
 * Gathers unrelated stateless helpers in one object. They cover arithmetic, string and
 * StringBuilder concatenation, small HashMap and Bundle builders, releasing resources by their
 * runtime type, and lookups by index or key. Several builder helpers append into the StringBuilder
 * they are given and return its whole contents, so the caller's builder is changed as a side
 * effect.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.database.Cursor
import android.drm.DrmManagerClient
import android.graphics.Canvas
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import com.weldelin.dabang.core.ui.LoadingView
import com.moengage.core.internal.model.SdkInstance
import org.threeten.bp.temporal.TemporalField
import java.util.concurrent.ExecutorService

object CommonHelper {

/**
 * Shifts a by b, scales the result by c, then adds d. For example, a=5, b=1, c=2, d=3 gives
 * (5-1)*2+3 = 11.
 */
fun scaleAndOffset(a: Float, b: Float, c: Float, d: Float): Float =
    (a - b) * c + d

/**
 * Looks the map up by the instance id from the SDK instance's metadata; a missing key yields null.
 */
fun getByInstanceId(a: SdkInstance, b: LinkedHashMap<Any?, Any?>): Any? =
    b[a.instanceMeta.instanceId]

/**
 * Each pattern number picks a parity test on the coordinates, and any number outside 1 to 7 uses
 * the last formula. For example, pattern 5 at x=3, y=4 gives (1 + 1) % 2 == 0, so true. Pattern 7
 * at x=2, y=2 gives 4 % 6 = 4, which is not below 3, so false.
 */
fun matchesDitherPattern(pattern: Int, x: Int, y: Int): Boolean = when (pattern) {
    1 -> (x + y) % 2 == 0
    2 -> x % 2 == 0
    3 -> y % 3 == 0
    4 -> (x + y) % 3 == 0
    5 -> (x / 2 + y / 3) % 2 == 0
    6 -> (x * y) % 6 == 0
    7 -> (x * y) % 6 < 3
    else -> ((x * y) % 3 + (x + y)) % 2 == 0
}

/**
 * Checks the runtime type in the listed order, so anything AutoCloseable is closed before the
 * other branches are tried. A value that matches no branch, including null, throws
 * IllegalArgumentException.
 */
fun closeQuietly(cursor: Cursor?): Unit {
    when (val obj: Any? = cursor) {
        is AutoCloseable      -> obj.close()
        is ExecutorService    -> FutureUtils.closeExecutor(obj)
        is TypedArray         -> obj.recycle()
        is MediaMetadataRetriever -> obj.release()
        is MediaDrm           -> obj.release()
        is DrmManagerClient   -> obj.release()
        is ContentProviderClient  -> obj.release()
        else -> throw IllegalArgumentException()
    }
}

fun concatField(a1: String, a2: TemporalField): String =
    StringBuilder(a1).append(a2).toString()

/**
 * Values outside 1 to 6 return the literal text "null", not a null reference.
 */
fun getStageName(stage: Int): String = when (stage) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

fun concatChar(s: String, c: Char): String = s + c
fun concat(s: String, t: String): String = s + t

/**
 * Counts from the end, so i = 1 is the last element. An i of 0 or greater than size throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(i: Int, list: ArrayList<*>): Any? =
    list[list.size - i]

fun appendListAndString(sb: StringBuilder, list: List<*>, suffix: String): String =
    (sb.append(list).append(suffix)).toString()

/**
 * Only the first n array entries become format arguments; if n exceeds the array length, copyOf
 * pads with nulls.
 */
fun formatChecked(arr: Array<Any?>, n: Int, fmt: String, locale: String): String =
    String.format(fmt, *arr.copyOf(n))

/**
 * The append order differs from the parameter order: a1, a3, a4, then the number a2, then a5. For
 * example, ("id", 7, "[", "=", "]") gives "id[=7]".
 */
fun buildIndexedString(a1: String, a2: Int, a3: String, a4: String, a5: String): StringBuilder =
    StringBuilder(a1).append(a3).append(a4).append(a2).append(a5)

fun appendFourStrings(sb: StringBuilder, a: String, b: String, c: String, d: String): String =
    sb.append(a).append(b).append(c).append(d).toString()

fun appendStringAndChar(c: Char, s: String, sb: StringBuilder): String =
    (sb.append(s).append(c)).toString()

fun newIntent(ctx: Context, action: String, pkg: Context, cls: Class<*>): Intent =
    Intent(pkg, cls)

fun appendIntegerAndString(sb: StringBuilder, n: Int?, suffix: String): String =
    (sb.append(n).append(suffix)).toString()

fun isNotNull(x: Any?): Boolean = x != null

fun restoreCanvas(a: Int, count: Int, c: Int, canvas: Canvas): Unit =
    canvas.restoreToCount(count)

fun singletonHashMap(k: String, v: String): HashMap<String, String> {
    val m = HashMap<String, String>()
    m[k] = v
    return m
}

fun iteratorChecked(list: Iterable<*>, msg: String, p2: Function1<*, *>, p3: String): Iterator<*> =
    list.iterator()

fun appendIntWithStrings(sb: StringBuilder, a: Int, b: String, c: String, d: String): Unit {
    sb.append(a); sb.append(b); sb.append(c); sb.append(d)
}

/**
 * The boolean goes between c and d rather than first, and a null value appends the text "null".
 */
fun appendBooleanWithStrings(a: Boolean?, b: String, c: String, d: String, sb: StringBuilder): Unit {
    sb.append(b); sb.append(c); sb.append(a); sb.append(d)
}

/**
 * True when c equals a followed by b, compared by content.
 */
fun equalsConcat(a: String, b: String, c: String): Boolean = c == a + b

@JvmStatic
fun bundleOf(key: String, value: String): Bundle {
    val b = Bundle()
    b.putString(key, value)
    return b
}

/**
 * Throws NullPointerException when visible is null; otherwise returns it unchanged.
 */
fun unboxLoadingVisible(view: LoadingView, clazz: String, visible: Boolean?): Boolean = visible!!
}
