package com.weldelin.template.network;

import android.net.Uri;

import com.weldelin.dabang.lib.core.network.utils.GSONManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builders for the Volley requests: the full URL of an endpoint and the JSON body of an entity.
 */
public class GITRequestBuilder {

    /**
     * Puts a path from ListURLs after the base URL (BASE_URL unless another base is given), fills
     * its "{name}" placeholders and adds the query parameters, URL-encoded, in the order given.
     */
    public static class UrlBuilder {

        private final String baseUrl;
        private String url = "";
        private final List<String> queries = new ArrayList<>();

        public UrlBuilder() {
            this(ListURLs.Companion.getBASE_URL());
        }

        public UrlBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public UrlBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public UrlBuilder addIdResource(String name, Object value) {
            url = url.replace("{" + name + "}", String.valueOf(value));
            return this;
        }

        public UrlBuilder appendUrlQuery(String name, String value) {
            queries.add(Uri.encode(name) + "=" + Uri.encode(String.valueOf(value)));
            return this;
        }

        public String build() {
            StringBuilder builder = new StringBuilder(baseUrl);
            if (!url.isEmpty()) {
                if (!url.startsWith("/")) builder.append('/');
                builder.append(url);
            }
            for (int i = 0; i < queries.size(); i++) {
                builder.append(i == 0 && !url.contains("?") ? '?' : '&').append(queries.get(i));
            }
            return builder.toString();
        }
    }

    /**
     * Turns an entity into the JSON body of a request, with snake_case keys like every other body of
     * the app.
     */
    public static class PostBuilder<Entity> {

        private Entity params;

        public PostBuilder<Entity> setParams(Entity params) {
            this.params = params;
            return this;
        }

        public JSONObject build() {
            if (params == null) return new JSONObject();
            try {
                return new JSONObject(GSONManager.Companion.toJson(params));
            } catch (JSONException e) {
                return new JSONObject();
            }
        }

        /**
         * The body as plain JSON.
         */
        public JSONObject buildDecrypted() {
            return build();
        }
    }
}
