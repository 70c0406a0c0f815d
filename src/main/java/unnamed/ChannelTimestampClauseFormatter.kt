/*
 * Turns a channel URL and timestamp pair into one parenthesized SQL filter clause.
 */
package unnamed

object ChannelTimestampClauseFormatter : Function1<Pair<String, Long>, CharSequence> {

  override fun invoke(pair: Pair<String, Long>): CharSequence {
    // Each single quote in the URL is doubled so it cannot end the string literal early; e.g. the
    // pair (a'b, 42) gives (channel_url = 'a''b' AND created_at <= 42).
    return "(channel_url = '${pair.first.replace("'", "''")}' AND created_at <= ${pair.second})"
  }
}
