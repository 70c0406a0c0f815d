/*
 * Stateless helpers for building strings, writing parcels, seeding maps with lists, closing
 * resources and showing a snackbar. Most string helpers append their arguments in the exact order
 * given and either return the builder for more appends or its finished content. A value typed Int?
 * or Boolean? that is null is appended as "null" through the Object overload. The only shared data
 * is digitSequence, which copyDigits reads and never changes. Two Int extensions treat zero as a
 * missing value and throw NullPointerException on it.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.BaseResponse
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.moengage.inapp.internal.ActionHandler
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object GeneralUtils {

    /**
     * Duration and close-button visibility are set before show(), so the snackbar appears with
     * both already applied.
     */
    @JvmStatic
    fun showSnackbar(
        mamiSnackbarView: MamiSnackbarView,
        snackbarDurationEnum: SnackbarDurationEnum,
        visibleClose: Boolean
    ) {
        mamiSnackbarView.setDuration(snackbarDurationEnum)
        mamiSnackbarView.setVisibleClose(visibleClose)
        mamiSnackbarView.show()
    }

    /**
     * Appends the handler's c, then text; nothing separates them.
     */
    @JvmStatic
    fun appendHandlerTag(handler: ActionHandler, builder: StringBuilder, text: String) {
        builder.append(handler.c)
        builder.append(text)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun closeResource(closeable: AutoCloseable) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> FutureUtils.closeExecutor(closeable)
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            is DrmManagerClient -> closeable.release()
            is ContentProviderClient -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Appends in argument order; a null flag gives "null", so (true, "/", null, "!") yields
     * "true/null!".
     */
    @JvmStatic
    fun StringBuilder.appendBooleans(
        p1: Boolean?,
        p2: String,
        p3: Boolean?,
        p4: String
    ) {
        this.append(p1)
        this.append(p2)
        this.append(p3)
        this.append(p4)
    }

    /**
     * Same order and null handling as appendBooleans, with Int values.
     */
    @JvmStatic
    fun StringBuilder.appendIntegers(p1: Int?, p2: String, p3: Int?, p4: String) {
        this.append(p1)
        this.append(p2)
        this.append(p3)
        this.append(p4)
    }

    // Zero stands for a missing value here
    @JvmStatic
    fun Int.minusOne(): Int {
        if (this == 0) throw NullPointerException()
        return this - 1
    }

    @JvmStatic
    fun copyDigits(len: Int): IntArray {
        val result = IntArray(len)
        System.arraycopy(digitSequence, 0, result, 0, len)
        return result
    }

    /**
     * Source for copyDigits, which copies it and never writes to it.
     */
    @JvmField
    val digitSequence: IntArray = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

    // Zero stands for a missing value here
    @JvmStatic
    fun Int.isEqualTo(other: Int): Boolean {
        // Zero throws even when other is zero too; any other receiver is compared with ==.
        if (this == 0) throw NullPointerException()
        return this == other
    }

    /**
     * Multiplies before dividing, with Int division truncating toward zero: 7.scaleAndOffset(3, 2,
     * 1) is 21 / 2 + 1 = 11. A p2 of zero throws ArithmeticException, and a large product wraps.
     */
    @JvmStatic
    fun Int.scaleAndOffset(p1: Int, p2: Int, p3: Int): Int = this@scaleAndOffset * p1 / p2 + p3

    @JvmStatic
    fun Int.hashMultiply(multiplier: Int, key: String): Int {
        // Adds the key's hash to the receiver, then multiplies, wrapping on overflow:
        // 1.hashMultiply(31, "a") is (1 + 97) * 31 = 3038.
        val add = this@hashMultiply + key.hashCode()
        return multiplier * add
    }

    @JvmStatic
    fun readParcelableInto(type: Class<*>, src: Parcel, list: ArrayList<Any?>, size: Int, len: Int): Int {
        // Reads one Parcelable with the class loader of type and appends it, possibly null, to
        // list.
        val readParcelable = src.readParcelable<Parcelable>(type.classLoader)
        list.add(readParcelable)
        // The result does not depend on the parcel; size 2 and len 3 return 5.
        return size + len
    }

    // Rethrows the failure carried by a resumed coroutine result
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun extractBaseResponse(
        result: Any?,
        response: ApiResponse
    ): BaseResponse? {
        // Only the failure check uses result; on success the value comes from
        // response.baseResponse.
        if (result is Result.Failure) throw result.exception
        val baseResponse = response.baseResponse
        return baseResponse
    }

    @JvmStatic
    fun appendCharAndGet(c: Char, expression: String, sb: StringBuilder): String {
        sb.append(c)
        val stringBuilder = sb.toString()
        return stringBuilder
    }

    /**
     * Produces p3, p1, p4, p2 in that order: (3, 4, "x=", ", y=") gives "x=3, y=4".
     */
    @JvmStatic
    fun formatIntPair(p1: Int, p2: Int, p3: String, p4: String): String {
        val sb = StringBuilder(p3)
        sb.append(p1)
        sb.append(p4)
        sb.append(p2)
        return sb.toString()
    }

    @JvmStatic
    fun String.concat(suffix: String): String = this@concat + suffix

    @JvmStatic
    fun concat3(p1: String, p2: String, p3: String): String {
        val result = p1 + p2 + p3
        return result
    }

    /**
     * Like the two helpers after it, returns the builder's whole content after appending, not just
     * the two new parts.
     */
    @JvmStatic
    fun StringBuilder.appendTwoAndGet(p1: String, p2: String): String {
        this.append(p1)
        this.append(p2)
        val stringBuilder = this.toString()
        return stringBuilder
    }

    @JvmStatic
    fun StringBuilder.appendBoolCharAndGet(p1: Boolean, p2: Char): String {
        this.append(p1)
        this.append(p2)
        val stringBuilder = this.toString()
        return stringBuilder
    }

    @JvmStatic
    fun StringBuilder.appendBoolStringAndGet(p1: Boolean, p2: String): String {
        this.append(p1)
        this.append(p2)
        val stringBuilder = this.toString()
        return stringBuilder
    }

    /**
     * Starts with p2, then p1 and p3; the builder is returned unfinished for more appends.
     */
    @JvmStatic
    fun newBuilderWithLong(p1: Long, p2: String, p3: String): StringBuilder {
        val sb = StringBuilder(p2)
        sb.append(p1)
        sb.append(p3)
        return sb
    }

    /**
     * Order is p2, p1, p3, p4, p5; a null p1 is appended as "null".
     */
    @JvmStatic
    fun newBuilderWithInteger(
        p1: Int?,
        p2: String,
        p3: String,
        p4: String,
        p5: String
    ): StringBuilder {
        val sb = StringBuilder(p2)
        sb.append(p1)
        sb.append(p3)
        sb.append(p4)
        sb.append(p5)
        return sb
    }

    @JvmStatic
    fun newBuilderWith(p1: String): StringBuilder = StringBuilder().also { it.append(p1) }

    @JvmStatic
    fun buildString3(p1: String, p2: String, p3: String): StringBuilder {
        val sb = StringBuilder(p1)
        sb.append(p2)
        sb.append(p3)
        return sb
    }

    @JvmStatic
    fun buildString5(p1: String, p2: String, p3: String, p4: String, p5: String): StringBuilder {
        val sb = StringBuilder(p1)
        sb.append(p2)
        sb.append(p3)
        sb.append(p4)
        sb.append(p5)
        return sb
    }

    /**
     * The marker is appended through its toString().
     */
    @JvmStatic
    fun buildWithMarker(
        p1: String,
        p2: SimpleTypeMarker,
        p3: String
    ): StringBuilder {
        val sb = StringBuilder(p1)
        sb.append(p2)
        sb.append(p3)
        return sb
    }

    /**
     * Any list already stored under key is replaced; on a LinkedHashMap a replaced key keeps its
     * original iteration position.
     */
    @JvmStatic
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // The same list object is stored and returned, so filling it later also updates the map's
        // entry.
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    /**
     * Writes p1, then the list size, and returns an iterator over the list in the order the size
     * describes.
     */
    @JvmStatic
    fun Parcel.writeSizedIterator(p1: Int, list: ArrayList<Any?>): MutableIterator<Any?> {
        this@writeSizedIterator.writeInt(p1)
        this@writeSizedIterator.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun property1Of1(
        p1: Class<*>,
        p2: String,
        p3: String,
        p4: Int
    ): KProperty1<*, *> {
        // Builds a one-receiver property reference from owner class, name, signature and flags,
        // then resolves it as a KProperty1.
        val property1 = Reflection.property1(
            PropertyReference1Impl(
                p1,
                p2,
                p3,
                p4
            )
        )
        return property1
    }

    @JvmStatic
    fun Parcel.writeIntAndLong(p1: Int, p2: Long?) {
        // The Int is written before p2 is checked, so a null p2 throws with only the Int written.
        this@writeIntAndLong.writeInt(p1)
        this@writeIntAndLong.writeLong(p2!!)
    }
}
