/*
 * Applies one stored Long to a target whose type depends on kind. With kind 0 it sets a SQLite
 * database's maximum size, with kind 1 its page size, with kind 2 it fills a text state with the
 * value in rupiah format, and with kind 3 it sets a red badge count. Any other kind ignores the
 * target and returns the value.
 */
package unnamed

import android.view.Gravity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * The target passed in must match the kind, or the cast throws ClassCastException.
 */
class LongValueBinder(private val value: Long, private val kind: Int) : (Any?) -> Any? {
   public override fun invoke(p1: Any?): Any? {
      val kind: Int = this.kind
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  return this.value
               } else {
                  val badgeState: BadgeCounterCV.State = p1 as BadgeCounterCV.State
                  // toInt keeps only the low 32 bits, so 4294967297L becomes 1.
                  badgeState.value = this.value.toInt()
                  badgeState.badgeType = BadgeCounterCV.BadgeType.RED
                  return Unit
               }
            } else {
               val textState: TextViewCV.State = p1 as TextViewCV.State
               textState.textGravity = Gravity.END
               textState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
               textState.textColor = ColorPalette.TUNDORA
               textState.text = this.value.toStringRupiahNoSpaces()
               return Unit
            }
         } else {
            val database: SupportSQLiteDatabase = p1 as SupportSQLiteDatabase
            database.pageSize = this.value
            return null
         }
      } else {
         val database: SupportSQLiteDatabase = p1 as SupportSQLiteDatabase
         // Only this branch returns a computed result: the size the database reports after the
         // change.
         return database.setMaximumSize(this.value)
      }
   }
}
