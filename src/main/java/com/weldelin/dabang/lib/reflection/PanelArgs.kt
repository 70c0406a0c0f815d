package com.weldelin.dabang.lib.reflection
