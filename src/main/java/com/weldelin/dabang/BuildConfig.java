package com.weldelin.dabang;

/**
 * Build facts, in the form that the Android build would generate. This build is not a debug
 * build (the manifest does not mark the app debuggable), so DEBUG is false.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
