package com.weldelin.dabang.lib.core.network;

public final class R {
}
