package unnamed

import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Headers of image requests: Glide's defaults.
 */
class DefaultHeaders : Headers {
    override fun getHeaders(): Map<String, String> = LazyHeaders.DEFAULT.headers
}
