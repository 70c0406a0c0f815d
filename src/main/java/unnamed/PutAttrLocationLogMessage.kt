/*
 * Builds the tagged log prefix for the builder's putAttrLocation() messages.
 */
package unnamed

import com.moengage.core.internal.data.PropertiesBuilder

internal fun PropertiesBuilder.tagPutAttrLocation(): String {
        return "$tag putAttrLocation() "
}
