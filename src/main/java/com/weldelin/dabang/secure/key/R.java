package com.weldelin.dabang.secure.key;

public final class R{
}
