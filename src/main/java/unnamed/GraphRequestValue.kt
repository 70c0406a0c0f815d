/*
 * Pairs a graph request with a value that may be null, and exposes both read-only.
 */
package unnamed

import com.facebook.GraphRequest

class GraphRequestValue(graphRequest: GraphRequest, value: Any?) {
    val request = graphRequest
    val value = value
}
