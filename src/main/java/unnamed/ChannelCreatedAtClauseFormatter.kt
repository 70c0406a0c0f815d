package unnamed

import kotlin.jvm.internal.Lambda

class ChannelCreatedAtClauseFormatter(arity: Int) :
    Lambda<CharSequence>(arity), Function1<Pair<String, Long>, CharSequence> {

    /**
     * Yields one parenthesized condition, e.g. ("a'b", 5) gives (channel_url = 'a''b' AND
     * created_at <= 5).
     */
    override fun invoke(pair: Pair<String, Long>): CharSequence {
        // Single quotes are doubled so the channel URL stays inside the SQL string literal.
        return "(channel_url = '" + pair.first.replace("'", "''") + "' AND created_at <= " + pair.second + ')'
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelCreatedAtClauseFormatter(1)
    }
}
