/*
 * Declares an empty class whose constructor accepts a nullable DefaultConstructorMarker and keeps
 * nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

public class DefaultArgsMarkerHolder(marker: DefaultConstructorMarker?)
