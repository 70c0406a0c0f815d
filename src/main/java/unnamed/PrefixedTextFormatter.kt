package unnamed

object PrefixedTextFormatter {

    /**
     * A null value is written as "null", as Java string concatenation does.
     */
    @JvmStatic
    fun format(prefix: String?, value: String?): String = prefix + value
}
