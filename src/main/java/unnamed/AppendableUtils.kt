package unnamed

/**
 * Appends a subsequence of the [value] character sequence to this [Appendable] and returns the appendable.
 *
 * @param value character sequence from which a subsequence is appended to this [Appendable].
 */
@SinceKotlin("1.4")
public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T = append(value, startIndex, endIndex) as T

/** Appends every sequence of [value] to this [Appendable] and returns it. */
public fun <T : Appendable> T.append(vararg value: CharSequence): T {
    // Appends each sequence in argument order, and an empty vararg leaves the appendable
    // unchanged.
    for (v in value) {
        append(v)
    }
    return this
}

/**
 * With no transform, nullable CharSequence and Char are appended directly and anything else goes
 * through toString, so null becomes "null".
 */
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
