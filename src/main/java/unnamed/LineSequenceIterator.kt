package unnamed

class LineSequenceIterator(
    private val input: CharSequence
) : Iterator<String> {
    private var state = 0  // 0: not computed, 1: next line ready, 2: done
    private var nextStartIndex = 0
    private var missingDelimiterIndex = 0  // length of the delimiter after the next line, -1 when there is none
    private var nextIndex = 0

    /** Finds the end of the next line, storing it in [nextIndex] and the delimiter length in [missingDelimiterIndex].
     * PRECONDITION: state == 0.
     * POSTCONDITION: state in 1..2. Next index are set when state == 1.
     * */
    private fun calcNext() {
        // State transitions:
        // 0 -> 1  (return true)
        // 0 -> 2 -> (return false)

        if (missingDelimiterIndex < 0) {
            state = 2
            return
        }

        val len = input.length
        var index = nextStartIndex
        // Stays -1 when the last line has no delimiter, so the next call finishes
        missingDelimiterIndex = -1
        // Scans up to the first '\n' or '\r'; when none is found, index ends at len and the rest
        // of the input is the final line.
        while (index < len) {
            val c = input[index]
            if (c == '\n' || c == '\r') {
                // A "\r\n" pair counts as one two-character delimiter; a lone '\r' or '\n' counts
                // as one.
                missingDelimiterIndex =
                    if (c == '\r' && index + 1 < len && input[index + 1] == '\n') 2 else 1
                break
            }
            index += 1
        }

        state = 1
        nextIndex = index
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        // assert: state == 1
        state = 0
        // For "a\r\nb" the first call yields "a" and moves the start to 3, then yields "b".
        val substring = input.substring(nextStartIndex, nextIndex)
        // When no delimiter was found this adds -1, but the negative length makes the next
        // calcNext finish before the start is read again.
        nextStartIndex = nextIndex + missingDelimiterIndex
        return substring
    }

    override fun hasNext(): Boolean {
        if (state == 0) calcNext()
        return state == 1
    }
}
