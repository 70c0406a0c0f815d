/*
 * Backs a web page screen: it decides which URLs are pages of the app's main server, builds the
 * signed headers those pages are loaded with, and sends view, love and logout requests or loads a
 * room's details. The view and love senders and the detail loader are created only by the
 * constructor that takes a room id, so postView, postLove and getRoomDetail need that constructor.
 * onDestroy releases and nulls all three, so none of them may be called after it.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.feature.base.networks.loaders.PropertyDetailLoader;
import com.weldelin.dabang.network.senders.LogoutSender;
import com.weldelin.dabang.network.senders.LoveSender;
import com.weldelin.dabang.network.senders.ViewSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.interfaces.Constants;
import com.weldelin.template.network.GITResponseHandler;
import com.weldelin.template.network.ListURLs;

import java.util.HashMap;
import java.util.Map;

public class WebViewController extends Controller {

    public WebViewController(GITApplication app, int roomId) {
        super(app);

        // Each sender and the loader is bound to the given roomId for its whole life; the integer
        // passed before it is kept exactly as written.
        viewSender = new ViewSender(app, 8, roomId);
        loveSender = new LoveSender(app, 7, roomId);
        propertyDetailLoader = new PropertyDetailLoader(app, 106, roomId);
    }

    /**
     * Leaves viewSender, loveSender and propertyDetailLoader null; only isNeedAuth,
     * generateAuthHeader and postLogout are usable on an instance built this way.
     */
    public WebViewController(GITApplication app) {
        super(app);
    }

    /**
     * Pages of the app's own server are opened with the signed headers of generateAuthHeader.
     */
    public boolean isNeedAuth(String url) {
        String base = ListURLs.Companion.getMAIN_BASE_URL();
        if (url == null || !url.startsWith(base)) {
            return false;
        }
        // A base ending in "/" already ends on a path boundary, so matching the prefix is enough.
        if (url.length() == base.length() || base.endsWith("/")) {
            return true;
        }
        // The character after the base must start a path, query or fragment: base + "/room" or
        // base + "?q" returns true, but base + "x" returns false, so a longer host that only
        // begins with the base string is not signed.
        char next = url.charAt(base.length());
        return next == '/' || next == '?' || next == '#';
    }

    /**
     * The X-GIT-Time and Authorization headers of a GET of url, signed the way WebViewActivity
     * signs its page loads; the signature is empty if signing fails.
     */
    public Map<String, String> generateAuthHeader(String url) {
        // Turns the URL into a path relative to the base, e.g. base + "/room/5?tab=1" becomes
        // "room/5?tab=1" and then "room/5"; the check is > 0, so a "?" at index 0 is not cut.
        String path = url.replace(ListURLs.Companion.getMAIN_BASE_URL() + "/", "");
        if (path.indexOf("?") > 0) {
            path = path.substring(0, path.indexOf("?"));
        }
        // Unix time in whole seconds; the same value goes into the signed message and the
        // X-GIT-Time header, so both must come from this one variable.
        long xgitTime = System.currentTimeMillis() / 1000L;
        String authToken;
        try {
            // The signed message is "GET", the path and the time joined by single spaces, and the
            // user token follows the signature after a colon.
            authToken = "GIT " + GITResponseHandler.encodeHeader(Constants.Companion.getCLIENT_API_KEY(), "GET " + path + " " + xgitTime) + ":" + app.getToken();
        } catch (Exception e) {
            // On any failure both headers are still returned, with an empty Authorization value.
            authToken = "";
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-GIT-Time", xgitTime + "");
        headers.put("Authorization", authToken);
        return headers;
    }

    public void postView() {
        viewSender.send(new EmptyEntity());
    }

    public void postLove() {
        loveSender.send(new EmptyEntity());
    }

    public void postLogout() {
        // A new LogoutSender is made on each call and is not kept or released by this class.
        LogoutSender logoutSender = new LogoutSender(this.app, 102);
        logoutSender.send(new EmptyEntity());
    }

    public void getRoomDetail() {
        propertyDetailLoader.load(0);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // The null checks matter because the one-argument constructor never creates these objects;
        // nulling them afterwards stops reuse of released senders.
        super.onDestroy();

        if (viewSender != null) {
            viewSender.releaseResources();
            viewSender = null;
        }

        if (loveSender != null) {
            loveSender.releaseResources();
            loveSender = null;
        }

        if (propertyDetailLoader != null) {
            propertyDetailLoader.releaseResources();
            propertyDetailLoader = null;
        }
    }

    /**
     * Public and nullable: null before use with the one-argument constructor and after onDestroy.
     */
    public ViewSender                                                    viewSender;
    public LoveSender                                                    loveSender;
    public PropertyDetailLoader propertyDetailLoader;
}
