package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Character filter of InputFieldCV, by type: 0 lets letters, digits and spaces through
 * (alphanumeric), 1 only letters and spaces (alpha only). Other characters of the typed or
 * pasted text are dropped.
 */
class CharacterInputFilter(private val type: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            val allowed = if (type == 0) c.isLetterOrDigit() || c.isWhitespace() else c.isLetter() || c.isWhitespace()
            if (allowed) kept.append(c)
        }
        // null keeps the source unchanged when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }
}
