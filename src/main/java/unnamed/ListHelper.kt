package unnamed

// List positions counted from the end, written from FilterActivityCallback's call.
object ListHelper {
    /** The element [position] places from the end (1 is the last). */
    fun fromEnd(position: Int, list: List<*>): Any? = list[list.size - position]
}
