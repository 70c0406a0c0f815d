/*
 * Formats the tag-prefixed log text for failing to delete data points.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

internal fun BatchHelper.getErrorMessage(): String = "$tag createAndSaveBatches() : Error deleting data points"
