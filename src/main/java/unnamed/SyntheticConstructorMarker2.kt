package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state or behaviour; its constructor accepts a DefaultConstructorMarker and ignores it.
 */
class SyntheticConstructorMarker2(defaultConstructorMarker: DefaultConstructorMarker) {
    }
