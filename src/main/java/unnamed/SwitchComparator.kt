/*
 * Orders one kind of object, chosen by the type code. Codes 0 and 2 compare InstrumentData, 1
 * compares cached group channels, 3 compares ErrorReportData, 4 compares byte arrays, and any
 * other code compares SortKey pairs. compare only delegates to compare1, so elements of another
 * kind fail their casts with ClassCastException.
 */
package unnamed

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.sendbird.android.caching.CachedBaseChannelInfo
import com.sendbird.android.channel.GroupChannel

// The type selects which kind of objects are compared and how.
class SwitchComparator(val type: Int) : Comparator<Any> {
  private fun compare1(o1: Any, o2: Any): Int {
    return when (type) {
      0 -> {
        val data = o1 as InstrumentData
        val data1 = o2 as InstrumentData
        // Code 0 guards the comparison with CrashShieldHandler. While ANRHandler is flagged, every
        // pair counts as equal, and a thrown error is reported and also counts as equal.
        if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
          return 0
        }
        try {
          data.compareTo(data1)
        } catch (e: Throwable) {
          CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
          0
        }
      }
      1 -> {
        val info = o1 as CachedBaseChannelInfo
        val info1 = o2 as CachedBaseChannelInfo
        // If either channel is not a group channel, the pair counts as equal (0).
        if (info.channel.isGroupChannel && info1.channel.isGroupChannel) {
          val channel = info.channel as GroupChannel
          val channel1 = info1.channel as GroupChannel
          // Less recent access sorts first. Last-message time is only used when access times tie.
          if (channel.messageCollectionLastAccessedAt != channel1.messageCollectionLastAccessedAt) {
            return channel.messageCollectionLastAccessedAt.compareTo(channel1.messageCollectionLastAccessedAt)
          }
          val createdAt = channel.lastMessage?.createdAt
          val createdAt1 = channel1.lastMessage?.createdAt
          if (createdAt != null && createdAt1 != null) {
            return createdAt.compareTo(createdAt1)
          }
          // Channels that have a last message sort after those that don't
          if (createdAt != null) {
            return 1
          }
          if (createdAt1 != null) {
            return -1
          }
        }
        0
      }
      // Same comparison as code 0, but with no crash guard.
      2 -> (o1 as InstrumentData).compareTo(o2 as InstrumentData)
      3 -> (o1 as ErrorReportData).compareTo(o2 as ErrorReportData)
      4 -> {
        val bytes = o1 as ByteArray
        val bytes1 = o2 as ByteArray
        // Equal lengths compare signed bytes: 1 versus -1 gives 1 - (-1) = 2, so negative bytes
        // sort first.
        if (bytes.size == bytes1.size) {
          for (i in bytes.indices) {
            val b = bytes[i]
            val b1 = bytes1[i]
            if (b != b1) {
              return b - b1
            }
          }
          return 0
        }
        // Different lengths decide alone: sizes 2 and 3 give -1, whatever the contents.
        bytes.size - bytes1.size
      }
      else -> {
        val key = o1 as SortKey
        val key1 = o2 as SortKey
        // Ascending by primary, then descending by secondary
        if (key.primary < key1.primary) {
          -1
        } else if (key.primary > key1.primary) {
          1
        } else {
          // The arguments are swapped to get descending order: secondaries 5 and 3 give compare(3,
          // 5) = -1, so 5 sorts first.
          Integer.compare(key1.secondary, key.secondary)
        }
      }
    }
  }

  override fun compare(o1: Any, o2: Any): Int {
    return compare1(o1, o2)
  }
}
