/*
 * Splits input lazily around regex matches, yielding each piece only as the consumer iterates.
 */
package unnamed

import java.util.regex.Matcher

// Splits the input around matches of the regex; a limit of 0 means no limit
class RegexSplitSequence(
  private val regex: Regex,
  private val input: CharSequence,
  private val limit: Int
) : Sequence<String> {
  override fun iterator(): Iterator<String> = iterator {
    val matcher: Matcher = regex.toPattern().matcher(input)

    // With limit 1, or with no match at all, the whole input is the only piece.
    if (limit == 1 || !matcher.find()) {
      yield(input.toString())
      return@iterator
    }

    // count is the number of pieces left before the tail; e.g. "," on "a,b,c" with limit 2 gives
    // count 1, yields "a", reaches 0, then yields "b,c". A limit of 0 starts at -1 and never
    // reaches 0.
    var count = limit - 1
    var global = true
    var nextStart = 0

    do {
      count--
      yield(input.subSequence(nextStart, matcher.start()).toString())
      nextStart = matcher.end()

      if (count == 0 || !matcher.find()) {
        global = false
      }

    } while (global)

    // The text after the last used match is always yielded, so "a," gives "a" and "".
    yield(input.subSequence(nextStart, input.length).toString())
  }
}
