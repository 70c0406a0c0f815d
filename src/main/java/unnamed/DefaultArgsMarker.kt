package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; its only constructor takes a default-constructor marker.
class DefaultArgsMarker(marker: DefaultConstructorMarker?)
