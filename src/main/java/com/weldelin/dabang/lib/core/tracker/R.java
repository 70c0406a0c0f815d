package com.weldelin.dabang.lib.core.tracker;

public final class R {
}
