package unnamed

import java.util.Locale

/**
 * Upper-cases the first character; the rest is kept as it is.
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
