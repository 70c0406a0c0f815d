/*
 * Declares an empty class whose constructor accepts and ignores a nullable marker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker public constructor(marker: DefaultConstructorMarker?)
