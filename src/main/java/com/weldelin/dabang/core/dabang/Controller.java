/*
 * Abstract base for controllers that hold a GITApplication reference, with shared integer status
 * codes and a not-connected marker; subclasses implement onStart, and onDestroy drops the
 * reference.
 */
package com.weldelin.dabang.core.dabang;

import com.weldelin.template.app.GITApplication;

public abstract class Controller {
    public static final int START = 1;
    public static final int PROGRESS = 2;
    public static final int FAILED = -1;
    public static final int SUCCESS = 0;
    public static final String NOT_CONNECTED = "not-connected";
    protected GITApplication app;

    public Controller(GITApplication app) {
        this.app = app;
    }

    public abstract void onStart();

    public void onDestroy() {
        this.app = null;
    }
}
