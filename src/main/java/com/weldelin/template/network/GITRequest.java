package com.weldelin.template.network;

/**
 * Older name of the request builders; its UrlBuilder is GITRequestBuilder's.
 */
public class GITRequest {

    public static class UrlBuilder extends GITRequestBuilder.UrlBuilder {

        public UrlBuilder() {
            super();
        }

        public UrlBuilder(String baseUrl) {
            super(baseUrl);
        }
    }
}
