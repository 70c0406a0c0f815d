/*
 * Stateless static helpers that build strings from mixed values, fill maps, register a Koin
 * factory, map SVG keyword names to integer codes and add up protobuf field sizes. No helper keeps
 * state between calls, so they can be called in any order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

// Shared string, map, parsing and formatting helpers.
object CommonUtils {

    @JvmStatic
    fun concatTwoStrings(a: String, b: String): StringBuilder =
        StringBuilder().append(a).append(b)

    @JvmStatic
    fun createContextMap(ctx: Context, key1: String, val1: String, key2: String): HashMap<String, String> =
        HashMap<String, String>()

    @JvmStatic
    fun createStringMap(key1: String, val1: String, key2: String, val2: String): HashMap<String, String> =
        HashMap<String, String>()

    @JvmStatic
    fun getActivityKClass(activity: Activity, key: String): KClass<*> =
        activity.javaClass.kotlin

    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> registerFactoryInstance(def: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        // The factory is indexed under the definition's primary type in the module, and the same
        // instance is returned.
        val factory = FactoryInstanceFactory(def)
        module.indexPrimaryType(factory)
        return factory
    }

    @JvmStatic
    fun putIntEntries(a: Int, map: HashMap<String, Int>, key0: String, b: Int, key1: String) {
        // Writes happen in order, so if key0 equals key1 the map ends up holding b.
        map[key0] = a
        map[key1] = b
    }

    @JvmStatic
    fun setButtonWidthFromSpacing(spacing: Spacing, state: ButtonCV.State) {
        state.buttonWidth = spacing.value
    }

    @JvmStatic
    fun appendBooleanParts(flag: Boolean?, a: String, b: String, c: String, builder: StringBuilder) {
        // A null flag is appended as the text null, so (null, "a", "b", "c") adds "nullabc".
        builder.append(flag).append(a).append(b).append(c)
    }

    @JvmStatic
    fun appendStringAndLong(builder: StringBuilder, a: String, number: Long, b: String) {
        builder.append(a).append(number).append(b)
    }

    @JvmStatic
    fun putStringEntries(map: HashMap<String, Any>, key0: String, a: String, b: Int, key1: String) {
        map[key0] = a
        map[key1] = b
    }

    /**
     * computeUInt32SizeNoTag gives the varint byte count of fieldNumber, which is 1 below 128 and
     * 2 up to 16383, so (300, 10, 4, 8) returns 2 + 10 + 4 + 8 = 24.
     */
    @JvmStatic
    fun sumEncodedSizes(fieldNumber: Int, subMessageSize: Int, fixed32Size: Int, fixed64Size: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + subMessageSize + fixed32Size + fixed64Size

    // A null suffix counts as the text "null"
    @JvmStatic
    fun stringLengthPlus(n: Int, suffix: String?): Int =
        suffix.toString().length + n

    /**
     * Both longs are read as unsigned, so -1 becomes 2^64-1, and the product wraps modulo 2^64:
     * (-1, 2) gives 2^64-2.
     */
    @JvmStatic
    fun multiplyULong(a: Long, b: Long): ULong =
        a.toULong() * b.toULong()

    @JvmStatic
    fun concatIntAndStrings(indentRadius: Int, space: String, eot: String): String =
        "${indentRadius}${space}$eot"

    /**
     * The separator comes last, after eot: ("a", ',', "b") gives "ab,".
     */
    @JvmStatic
    fun concatWithChar(csr: String, separator: Char, eot: String): String =
        "$csr$eot$separator"

    @JvmStatic
    fun concatWithInt(content: String, value: Int, eot: String): String =
        "$content$value$eot"

    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): String =
        "$a$b$c"

    @JvmStatic
    fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String =
        "$a$b$c$d$e"

    @JvmStatic
    fun concatWithList(prefix: String, list: List<*>, suffix: String): String =
        "$prefix$list$suffix"

    /**
     * Changes the caller's builder and returns its whole content, not just the appended part.
     */
    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, number: Long, s: String): String {
        builder.append(number)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendListAndChar(builder: StringBuilder, list: List<*>, char: Char): String {
        builder.append(list)
        builder.append(char)
        return builder.toString()
    }

    /**
     * Null ints are printed as null: (null, 2, "(", ",", ")") gives "(null,2)".
     */
    @JvmStatic
    fun buildIntegerString(a: Int?, b: Int?, prefix: String, separator: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(a).append(separator).append(b).append(suffix)

    @JvmStatic
    fun buildMixedStringA(part1: String, part2: Int, part3: String, part4: String, part5: Int): StringBuilder =
        StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)

    @JvmStatic
    fun buildMixedStringB(a: String, before: Int, something: String, a2: String, b: String): StringBuilder =
        StringBuilder(a).append(before).append(something).append(a2).append(b)

    @JvmStatic
    fun getBooleanFlag(flags: Flags.BooleanFlagField, number: Int, alt: String): Boolean {
        // Tests the field's bits within the packed flags integer number, and alt has no effect on
        // the result.
        val ret = flags.get(number)
        return ret
    }

    /**
     * Matching is exact and case-sensitive: "pad", "reflect" and "repeat" give 1, 2 and 3, "Pad"
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    @JvmStatic
    fun parseGradientSpread(name: String?): Int =
        when(name) {
            null -> throw NullPointerException("Name is null")
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
        }

    /**
     * Follows the same rules over nine unit names, numbered 1 to 9 in the listed order, and
     * "percent" must be spelled out, so "%" throws.
     */
    @JvmStatic
    fun parseSvgUnit(name: String?): Int =
        when(name) {
            null -> throw NullPointerException("Name is null")
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
        }

    @JvmStatic
    fun setFormattedText(args: Array<Any?>, size: Int, fmt: String, a: String, view: TextView) {
        // copyOf(size) cuts args down to size or pads it with nulls: with three args, size 2
        // formats only the first two, and size 4 adds a null that %s prints as null.
        val str = String.format(fmt, *args.copyOf(size))
        view.text = str
    }
}
