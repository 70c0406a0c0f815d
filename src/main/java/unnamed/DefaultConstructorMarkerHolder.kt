/*
 * Empty holder that accepts a DefaultConstructorMarker and keeps no state.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

internal class DefaultConstructorMarkerHolder(marker: DefaultConstructorMarker?) {
}
