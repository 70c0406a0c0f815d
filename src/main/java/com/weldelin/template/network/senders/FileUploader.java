/*
 * Base class for uploading a file through AQuery. Subclasses supply the URL, the extra parameters
 * and the response class. Each upload first tells the GITResponseHandler the target URL, then adds
 * the file to the parameter map and passes the map to aQuery.ajax. The handler receives the
 * JSONObject result. The URL is generated on first use and cached in the url field.
 */
package com.weldelin.template.network.senders;

import com.androidquery.AQuery;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITResponseHandler;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public abstract class FileUploader {

    public static final String KEY_MEDIA_TYPE = "media_type";
    public static final String PHOTO_USER = "user_photo";
    public static final String PHOTO_COMPANY = "company_photo";
    public static final String PHOTO_REVIEW = "review_photo";
    public static final String PHOTO_STYLE = "style_photo";
    public static final String PHOTO_360 = "round_style_photo";
    public static final String WISHLIST_PHOTO = "wishlish_photo";
    public static final String KEY_DEVICE_PLATFORM = "device_platform";
    public static final String KEY_DEVICE_IDENTIFIER = "device_identifier";
    public static final String KEY_WATERMARKING = "watermarking";
    public static final String KEY_NEED_WATERMARK = "need_watermark";

    public AQuery aQuery;
    public GITResponseHandler responseHandler;
    public GITApplication app;
    public String url;

    public FileUploader(GITApplication app, int requestCode) {
        this.app = app;
        aQuery = new AQuery(app);
        // getResponseClass runs during construction, before subclass fields exist, so overrides
        // must return a constant.
        responseHandler = new GITResponseHandler<>(this.app, "POST", requestCode, getResponseClass());
    }

    /**
     * Clears every field, so upload and uploadCv throw if called afterwards; this ends the
     * uploader's use.
     */
    public void onDestroy() {
        responseHandler.onDestroy();
        responseHandler = null;
        url = null;
        aQuery = null;
        app = null;
    }

    abstract public String getMediaType();

    abstract public Class getResponseClass();

    abstract public String generateFullUrl();

    abstract public Map<String, Object> generateParams();

    public void upload(File file) {
        // The first call computes and stores url. The matching expression in the ajax call then
        // finds it set, so generateFullUrl runs once per instance unless url is reset.
        responseHandler.preMediaExecute(url == null ? (url = generateFullUrl()) : url);
        Map<String, Object> params = generateParams();
        // generateParams must return a mutable map, because the file is added to it here under the
        // key "media".
        params.put("media", file);
        aQuery.ajax(url == null ? (url = generateFullUrl()) : url, params, JSONObject.class, responseHandler);
    }

    public void uploadCv(File file) {
        responseHandler.preMediaExecute(url == null ? (url = generateFullUrl()) : url);
        Map<String, Object> params = generateParams();
        // The same as upload, except that the file is sent under the "cv" key.
        params.put("cv", file);
        aQuery.ajax(url == null ? (url = generateFullUrl()) : url, params, JSONObject.class, responseHandler);
    }

}
