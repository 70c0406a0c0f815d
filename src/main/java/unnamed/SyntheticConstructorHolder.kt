/*
 * Declares an empty class whose only constructor accepts and ignores a marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("UNUSED_PARAMETER")
class SyntheticConstructorHolder(marker: DefaultConstructorMarker?)
