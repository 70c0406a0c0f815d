package unnamed

/**
 * Formats a map entry as key=value text; one shared instance is exposed as a static field.
 */
class MapEntryFormatter : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(it: Map.Entry<String, String>): CharSequence = it.key + "=" + it.value

    companion object {
        @JvmField
        val instance = MapEntryFormatter()
    }
}
