/*
 * Groups small unrelated helpers used across the program: building drawable shapes, reading and
 * writing Parcel data, registering Koin definitions, setting a button width, and assembling
 * strings and numbers. Each helper works only on its arguments and the objects passed in, so none
 * depends on another or on any order of calls.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.clearcut.zzbn
import com.google.android.gms.internal.icing.zzcm
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import kotlin.math.sin

object MiscHelpers {

fun paddedShape(
  bottomDp: Int,
  shape: ShapeDrawable,
  left: Int,
  top: Int,
  right: Int,
): ShapeDrawable {
  // Only the bottom padding goes through dp conversion, and left, top and right are used exactly
  // as given.
  shape.setPadding(left, top, right, bottomDp.dp)

  return ShapeDrawable()
}

fun tintedRoundRect(
  colorRes: Int,
  paint: Paint,
  outerRadii: FloatArray?,
  inset: RectF?,
  innerRadii: FloatArray?,
): RoundRectShape {
  // The paint gets its color here, while the returned shape is built from the radii and inset
  // alone.
  paint.color = colorRes.asColor()

  return RoundRectShape(outerRadii, inset, innerRadii)
}

fun Parcel.readWrapper(): IObjectWrapper {
  val readStrongBinder = IObjectWrapper.Stub.asInterface(readStrongBinder())
  // The parcel is recycled right after the binder is read, so callers must not read from it again.
  recycle()

  return readStrongBinder
}

fun writeListHeader(
  parcel: Parcel,
  size: Int,
  list: List<*>,
): Iterator<*> {
  // Writes size first and list.size after it. Readers must take the two ints back in that order
  // before the elements that the caller writes from the returned iterator.
  parcel.writeInt(size)
  parcel.writeInt(list.size)
  return list.iterator()
}

fun iterateSequence(
  sequence: Sequence<*>,
  firstName: String,
  value: (Any) -> Any,
  secondName: String,
): Iterator<*> {
  return sequence.iterator()
}

fun defineWithOptions(
  module: Module,
  factory: SingleInstanceFactory<Any>,
  callback: BeanDefinition<Any>.() -> Unit,
): KoinDefinition<Any> {
  // The callback runs through onOptions on the definition built from module and factory.
  return KoinDefinition(module, factory).onOptions(callback)
}

fun setButtonWidthSafe(
  buttonState: ButtonCV.State,
  valueName: String,
  value: Int,
) {
  buttonState.buttonWidth = value
}

fun appendMixed(
  builder: StringBuilder,
  prefix: Int,
  prefixText: String,
  value: Int,
  suffixText: String,
) {
  builder.append(prefix)
  builder.append(prefixText)
  builder.append(value)
  builder.append(suffixText)
}

fun appendStrings(
  builder: StringBuilder,
  first: String,
  second: String,
  value: String,
  third: String,
) {
  builder.append(first)
  builder.append(second)
  builder.append(value)
  builder.append(third)
}

/**
 * Maps 1, 2 and 3 to state names. Any other value gives the four-letter text "null", not a null
 * reference, so 0 gives "null".
 */
fun Int.describeState(): String = when (this) {
    3 -> "REMOVING"
    2 -> "ADDING"
    1 -> "NONE"
    else -> "null"
}

fun sumWithOffsets(
    size: Int,
    offset1: Int,
    offset2: Int,
): Int {
  // The two offsets are added to whatever zzw returns for size.
  return zzcm.zzw(size) + offset1 + offset2
}

fun sumSizes(
    size1: Int,
    size2: Int,
    size3: Int,
    size4: Int,
): Int {
  return zzbn.zzt(size1) + size2 + size3 + size4
}

/**
 * Applies value to the character at index, and an index outside the sequence throws.
 */
fun CharSequence.mapCharAt(value: (Char) -> Any, index: Int) = this[index].let(value)

/**
 * Int arithmetic wraps on overflow. For example, hash 10, offset 2 and scale 3 give (10 + 2) * 3 =
 * 36.
 */
fun hashScaled(
  list: List<*>,
  offset: Int,
  scale: Int,
) = (list.hashCode() + offset) * scale

fun readIntoList(
  creator: Parcelable.Creator<*>,
  parcel: Parcel,
  list: ArrayList<Any?>,
  value: Int,
  requestedSize: Int,
): Int {
  // Exactly one element is read and added per call, whatever requestedSize is, and only value +
  // requestedSize is returned.
  list.add(creator.createFromParcel(parcel))

  return value + requestedSize
}

fun newBuilderWithValue(
  offset: Int,
  remainingText: String,
  suffix: String,
): StringBuilder {
  // Here the builder starts with remainingText as content. For example, offset 5, remainingText
  // "a" and suffix "b" give "a5b".
  return StringBuilder(remainingText).append(offset).append(suffix)
}

/**
 * sizePlusOffset only sets the builder's starting capacity and never shows in the text. For
 * example, prefix "x", offset 1, suffix "y" and value 2 give "x1y2".
 */
@JvmStatic
fun buildInterleaved(
  sizePlusOffset: Int,
  offset: Int,
  value: Int,
  prefix: String,
  suffix: String,
) = StringBuilder(sizePlusOffset)
  .append(prefix)
  .append(offset)
  .append(suffix)
  .append(value)
  .toString()

fun appendAndGet(
  stringBuilder: StringBuilder,
  flag: Boolean?,
  currentCounters: String,
): String {
  // A null flag is appended as the text "null".
  stringBuilder.append(flag)
  stringBuilder.append(currentCounters)
  return stringBuilder.toString()
}

fun scaledSum(
  offset: Int,
  sizePlusOffset: Int,
  scale: Int,
) = zzbn.zzr(offset) * sizePlusOffset + scale

fun scaledSumUnsigned(
  sizePlusOffset: Int,
  shift: Int,
  offset: Int,
) = zzcm.zzu(sizePlusOffset) * shift + offset

fun newHashMap(
  context: Context,
  name: String,
) = HashMap<Any, Any>()

fun concatFour(
  suffix: String,
  currentCounters: String,
  text: String,
  prefix: String,
): String {
  // The result order is suffix, currentCounters, text, then prefix, not the order the names
  // suggest.
  return (suffix + currentCounters + text) + prefix
}

/**
 * Returns the builder itself, not a String, so callers can keep appending. sizePlusOffset is only
 * its capacity.
 */
fun newBuilderWithParts(
  first: String,
  sizePlusOffset: Int,
  second: String,
  prefix: String,
  third: String,
) = StringBuilder(sizePlusOffset).append(first).append(second).append(prefix).append(third)

fun buildJoined(
  sizePlusOffset: Int,
  prefix: String,
  separator: String,
  text: String,
) = StringBuilder(sizePlusOffset).append(prefix).append(separator).append(text).toString()

/**
 * With offset 0, sin is 0, so the result is just frequency.
 */
fun sinLinear(offset: Double, amplitude: Double, frequency: Double) = sin(offset) * amplitude + frequency
}
