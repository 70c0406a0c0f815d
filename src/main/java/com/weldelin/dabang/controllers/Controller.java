/*
 * Base for the controllers: holds the application given at construction, requires an onStart hook,
 * and clears the application in onDestroy, which most subclasses call after releasing their own
 * loaders and senders.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.template.app.GITApplication;

public abstract class Controller {
    /**
     * Shared status values; FAILED is the only negative one.
     */
    public static final int SUCCESS = 0;
    public static final int START = 1;
    public static final int PROGRESS = 2;
    public static final int FAILED = -1;
    public static final String NOT_CONNECTED = "not-connected";

    protected GITApplication app;

    protected Controller(GITApplication app) {
        this.app = app;
    }

    public abstract void onStart();
    public void onDestroy() {
        app = null;
    }
}
