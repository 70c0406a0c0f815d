/*
 * A cache key updater that ignores its arguments, so its option adds nothing to the digest.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class f implements Option.CacheKeyUpdater {
    @Override
    public void update(@NonNull byte[] bArr, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
    }
}
