/*
 * Wraps a Room cursor so that closing it also gives up one hold on the database's AutoCloser,
 * which lets the database close once it is idle and unused. Every other Cursor call is forwarded
 * unchanged to the delegate. The wrapper keeps no position, count or observers of its own. Callers
 * must close the wrapper rather than the delegate, or the AutoCloser count is never decremented.
 */
package unnamed

import android.content.ContentResolver
import android.database.CharArrayBuffer
import android.database.ContentObserver
import android.database.Cursor
import android.database.DataSetObserver
import android.net.Uri
import android.os.Bundle
import androidx.room.support.AutoCloser

/**
 * A wrapper around [Cursor] that releases its reference on the [AutoCloser] when the cursor
 * is closed.
 *
 * @param delegate The cursor all calls are forwarded to.
 * @param autoCloser The [AutoCloser] for the database.
 */
internal class AutoCloseCursor(private val delegate: Cursor, private val autoCloser: AutoCloser) :
    Cursor {
    /**
     * The delegate is closed first and the AutoCloser count dropped second, so the database cannot
     * be scheduled to close while the underlying cursor is still open.
     */
    override fun close() {
        delegate.close()
        autoCloser.decrementCountAndScheduleClose()
    }

    override fun copyStringToBuffer(columnIndex: Int, buffer: CharArrayBuffer?) {
        delegate.copyStringToBuffer(columnIndex, buffer)
    }

    /**
     * Deactivating only forwards to the delegate; it does not release the AutoCloser hold, which
     * close alone drops.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun deactivate() {
        delegate.deactivate()
    }

    override fun getBlob(columnIndex: Int): ByteArray? {
        return delegate.getBlob(columnIndex)
    }

    override fun getColumnCount(): Int {
        return delegate.columnCount
    }

    /**
     * Returns -1 when the column is absent, per the Cursor contract; the OrThrow variant below
     * throws IllegalArgumentException instead.
     */
    override fun getColumnIndex(columnName: String?): Int {
        return delegate.getColumnIndex(columnName)
    }

    override fun getColumnIndexOrThrow(columnName: String?): Int {
        return delegate.getColumnIndexOrThrow(columnName)
    }

    override fun getColumnName(columnIndex: Int): String? {
        return delegate.getColumnName(columnIndex)
    }

    override fun getColumnNames(): Array<String>? {
        return delegate.columnNames
    }

    override fun getCount(): Int {
        return delegate.count
    }

    override fun getDouble(columnIndex: Int): Double {
        return delegate.getDouble(columnIndex)
    }

    override fun getExtras(): Bundle? {
        return delegate.extras
    }

    override fun getFloat(columnIndex: Int): Float {
        return delegate.getFloat(columnIndex)
    }

    override fun getInt(columnIndex: Int): Int {
        return delegate.getInt(columnIndex)
    }

    override fun getLong(columnIndex: Int): Long {
        return delegate.getLong(columnIndex)
    }

    override fun getNotificationUri(): Uri? {
        return delegate.notificationUri
    }

    /**
     * Reads -1 before the first move; the move methods below return false when the target row is
     * out of range, leaving the position before first or after last.
     */
    override fun getPosition(): Int {
        return delegate.position
    }

    override fun getShort(columnIndex: Int): Short {
        return delegate.getShort(columnIndex)
    }

    override fun getString(columnIndex: Int): String? {
        return delegate.getString(columnIndex)
    }

    override fun getType(columnIndex: Int): Int {
        return delegate.getType(columnIndex)
    }

    override fun getWantsAllOnMoveCalls(): Boolean {
        return delegate.wantsAllOnMoveCalls
    }

    override fun isAfterLast(): Boolean {
        return delegate.isAfterLast
    }

    override fun isBeforeFirst(): Boolean {
        return delegate.isBeforeFirst
    }

    override fun isClosed(): Boolean {
        return delegate.isClosed
    }

    override fun isFirst(): Boolean {
        return delegate.isFirst
    }

    override fun isLast(): Boolean {
        return delegate.isLast
    }

    override fun isNull(columnIndex: Int): Boolean {
        return delegate.isNull(columnIndex)
    }

    override fun move(offset: Int): Boolean {
        return delegate.move(offset)
    }

    override fun moveToFirst(): Boolean {
        return delegate.moveToFirst()
    }

    override fun moveToLast(): Boolean {
        return delegate.moveToLast()
    }

    override fun moveToNext(): Boolean {
        return delegate.moveToNext()
    }

    override fun moveToPosition(position: Int): Boolean {
        return delegate.moveToPosition(position)
    }

    override fun moveToPrevious(): Boolean {
        return delegate.moveToPrevious()
    }

    /**
     * Observers are registered on the delegate, so the delegate notifies them, not this wrapper.
     */
    override fun registerContentObserver(observer: ContentObserver?) {
        delegate.registerContentObserver(observer)
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        delegate.registerDataSetObserver(observer)
    }

    /**
     * Requerying is forwarded as is and takes no new hold on the AutoCloser.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun requery(): Boolean {
        return delegate.requery()
    }

    override fun respond(extras: Bundle?): Bundle? {
        return delegate.respond(extras)
    }

    override fun setExtras(extras: Bundle?) {
        delegate.setExtras(extras)
    }

    /**
     * The Uri is stored on the delegate, and getNotificationUri reads it back from there.
     */
    override fun setNotificationUri(cr: ContentResolver?, uri: Uri?) {
        delegate.setNotificationUri(cr, uri)
    }

    override fun unregisterContentObserver(observer: ContentObserver?) {
        delegate.unregisterContentObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        delegate.unregisterDataSetObserver(observer)
    }
}
