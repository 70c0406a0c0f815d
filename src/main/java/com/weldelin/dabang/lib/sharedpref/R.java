package com.weldelin.dabang.lib.sharedpref;

public final class R {
}
