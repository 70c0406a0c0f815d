package com.weldelin.dabang.feature.base.helpers

object YoutubeFrameHelper {
    /**
     * The shared object holds this value until the next frame is generated, which clears it.
     */
    private var youtubeQueryParams = ""

    fun hideYoutubeFullScreenButtonAndRelateParams(): YoutubeFrameHelper {
        // fs=0 hides the fullscreen button and rel=0 limits related videos; the URL must carry no
        // query yet, or the second '?' breaks it.
        youtubeQueryParams = "?fs=0&rel=0"
        return this
    }

    fun generateYoutubeFrame(youtubeUrl: String?): String {
        // A null URL is written into the frame as "null".
        val queryParams = youtubeQueryParams
        youtubeQueryParams = ""
        return "<html><body><iframe width=\"100%\" height=\"100%\" src=\"" +
            "$youtubeUrl$queryParams" +
            "\" frameborder=\"0\" /></body></html>"
    }
}
