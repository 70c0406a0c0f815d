package unnamed

// Formats a pair as "name=value", or just "name" when the value is blank.
class PairQueryFormatter : Function1<Pair<String, String>, CharSequence> {
    override fun invoke(pair: Pair<String, String>): CharSequence {
        var (name, value) = pair
        // A blank value, such as an empty or whitespace-only string, gives only the name: ("page",
        // " ") becomes "page", ("page", "2") becomes "page=2".
        if (!value.isBlank()) {
            name = name + "=" + value
        }
        return name
    }

    companion object {
        /**
         * One shared instance, reachable as a plain static field from Java.
         */
        @JvmField
        val FORMATTER = PairQueryFormatter()
    }
}
