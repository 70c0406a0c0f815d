/*
 * Groups stateless helpers that build text with StringBuilder appends, read and write ints on an
 * Android Parcel, run Kotlin null-parameter checks before returning a result, and wire Koin
 * definitions into a module. None of them keeps state and each works only on its arguments, except
 * setSessionStringPref, which writes to the shared session preference builder. The file-level
 * suppression lets these helpers call members that Kotlin would otherwise hide from this package,
 * such as noImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

object CommonHelpers {

/**
 * A null number or string appends the text null, since the nullable values go to
 * StringBuilder.append(Any?). Nothing is returned, so the caller keeps using the same builder.
 */
fun appendIntegerAndStrings(
    sb: StringBuilder,
    n: Int?,
    s1: String?,
    s2: String?,
    s3: String?
) {
    sb.append(n)
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
}

fun appendStringsAndInteger(
    sb: StringBuilder,
    s1: String?,
    s2: String?,
    n: Int?,
    s3: String?
) {
    sb.append(s1)
    sb.append(s2)
    sb.append(n)
    sb.append(s3)
}

/**
 * Reads one int from the parcel's current position into the list, then returns sum plus delta
 * without using the value read; e.g., sum 3 and delta 1 give 4 whatever int was read. Each call
 * moves the parcel forward, so calls must follow the order in which the ints were written.
 */
fun readIntIntoListAndSum(
    p: Parcel,
    list: ArrayList<Int>,
    sum: Int,
    delta: Int
): Int {
    list.add(p.readInt())
    return sum + delta
}

// The first fragment is only null-checked; the extras come from the second one.
fun getCreationExtras(
    obj1: Fragment,
    obj2: Fragment,
    message: String
): CreationExtras {
    val extras = obj2.defaultViewModelCreationExtras
    Intrinsics.checkNotNullExpressionValue(extras, message)
    return extras
}

/**
 * The number goes after the text: concatInt(5, "id=") gives "id=5".
 */
fun concatInt(
    n: Int,
    s: String
): String = StringBuilder(s).append(n).toString()

fun concatLong(
    n: Long,
    s: String
): String = StringBuilder(s).append(n).toString()

/**
 * The class is appended through its toString, and a null class gives the text null.
 */
fun concatClass(
    clazz: Class<*>?,
    s: String
): String = StringBuilder(s).append(clazz as Any?).toString()

fun concatFragment(
    s1: String,
    obj: Fragment?,
    s2: String?
): String = StringBuilder(s1).append(obj as Any?).append(s2).toString()

fun concatFourStrings(
    s1: String,
    s2: String?,
    s3: String?,
    s4: String?
): String = StringBuilder(s1).append(s2).append(s3).append(s4).toString()

fun concatList(
    s1: String,
    list: ArrayList<*>?,
    s2: String?
): String = StringBuilder(s1).append(list as Any?).append(s2).toString()

/**
 * Returns the whole contents of the passed builder, not only the new part; e.g., a builder holding
 * "w" given 3 and 'x' returns "w3x" and keeps that text.
 */
fun appendIntAndChar(
    sb: StringBuilder,
    n: Int,
    c: Char
): String {
    sb.append(n)
    sb.append(c)
    return sb.toString()
}

fun appendIntAndString(
    sb: StringBuilder,
    n: Int,
    s: String?
): String {
    sb.append(n)
    sb.append(s)
    return sb.toString()
}

fun appendLongAndChar(
    sb: StringBuilder,
    n: Long,
    c: Char
): String {
    sb.append(n)
    sb.append(c)
    return sb.toString()
}

fun appendThreeStrings(
    sb: StringBuilder,
    s1: String?,
    s2: String?,
    s3: String?
): String {
    sb.append(s1)
    sb.append(s2)
    sb.append(s3)
    return sb.toString()
}

fun appendListAndString(
    sb: StringBuilder,
    list: ArrayList<*>?,
    s: String?
): String {
    sb.append(list as Any?)
    sb.append(s)
    return sb.toString()
}

/**
 * Only the first count arguments reach the format. A count larger than args pads with nulls,
 * because Arrays.copyOf fills the new slots with null. A null locale applies no localization.
 */
fun formatLocalized(
    args: Array<out Any?>,
    count: Int,
    locale: Locale?,
    pattern: String,
    tag: String
): String {
    val formatted = String.format(locale, pattern, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(formatted, tag)
    return formatted
}

/**
 * Each check throws if its value is null and names it by the paired name. The checked values are
 * not appended; the new builder holds only the suffix.
 */
fun newBuilderWithSuffix(
    obj1: CharSequence?,
    name1: String,
    obj2: CharSequence?,
    name2: String,
    suffix: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(obj1, name1)
    Intrinsics.checkNotNullParameter(obj2, name2)
    return StringBuilder().append(suffix)
}

/**
 * Follows the same pattern as newBuilderWithSuffix, except that the second checked value is a
 * one-argument function.
 */
fun newBuilderAfterFunction1Check(
    obj1: CharSequence?,
    name1: String,
    fn: Function1<*, *>?,
    fnName: String,
    suffix: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(obj1, name1)
    Intrinsics.checkNotNullParameter(fn, fnName)
    return StringBuilder().append(suffix)
}

fun newBuilderAfterFunction2Check(
    obj1: CharSequence?,
    name1: String,
    fn: Function2<*, *, *>?,
    fnName: String,
    suffix: CharSequence?
): StringBuilder {
    Intrinsics.checkNotNullParameter(obj1, name1)
    Intrinsics.checkNotNullParameter(fn, fnName)
    return StringBuilder().append(suffix)
}

/**
 * The context is only null-checked and then unused. A null key is allowed, since HashMap accepts
 * one null key.
 */
fun createSingleEntryMap(
    context: Context?,
    contextName: String,
    key: String?,
    value: String?
): HashMap<String?, String?> {
    Intrinsics.checkNotNullParameter(context, contextName)
    val map = HashMap<String?, String?>()
    map[key] = value
    return map
}

/**
 * Declared to return Nothing, so a call never returns normally.
 */
fun noImplementation(): Nothing {
    noImpl()
}

/**
 * Wraps the factory in a KoinDefinition for the module, then applies target to that definition
 * through onOptions and returns the result.
 */
fun <T : Any> createOptionedDefinition(
    module: Module,
    factory: FactoryInstanceFactory<T>,
    target: Function1<BeanDefinition<T>, Unit>
): KoinDefinition<T> = KoinDefinition(module, factory).onOptions(target)

/**
 * The new singleton factory is indexed in the module under the definition's primary type before it
 * is returned.
 */
@OptIn(KoinInternalApi::class)
fun <T : Any> createSingleFactory(
    definition: BeanDefinition<T>,
    module: Module
): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

/**
 * Passes the sum to target; e.g., delta 2 and value 5 invoke target with 7. Int addition wraps on
 * overflow.
 */
fun invokeWithSum(
    delta: Int,
    value: Int,
    target: Function1<Int, Unit>
) {
    target.invoke(delta + value)
}

/**
 * The boolean is written as an int, 1 or 0, after n, so a reader must read two ints in this order.
 */
fun writeIntAndBoolean(
    p: Parcel,
    n: Int,
    flag: Boolean
) {
    p.writeInt(n)
    p.writeInt(if (flag) 1 else 0)
}

fun writeIntAndInteger(
    p: Parcel,
    n: Int,
    x: Int
) {
    p.writeInt(n)
    p.writeInt(x)
}

/**
 * Appends the interface's tag and then s, with no separator between them.
 */
fun appendJsInterfaceTag(
    hjsi: HtmlJavaScriptInterface,
    sb: StringBuilder,
    s: String?
) {
    sb.append(hjsi.tag)
    sb.append(s)
}

/**
 * Only the first argument is null-checked. A null key or value is stored as empty text.
 */
fun setSessionStringPref(
    checked: String?,
    checkedName: String,
    key: String?,
    value: String?
) {
    Intrinsics.checkNotNullParameter(checked, checkedName)
    DormeLorSession.prefBuilder.setStringPref(key.orEmpty(), value.orEmpty())
}
}
