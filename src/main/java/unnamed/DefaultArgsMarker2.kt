package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Empty class; the constructor parameter is not used.
 */
@Suppress("UNUSED_PARAMETER")
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
