package com.weldelin.dabang.lib.application;

public final class R {
    public static final class style {
        public static int AppTheme = 2131951631;
    }
}
