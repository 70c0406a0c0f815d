/*
 * Hands a bitmap loaded by Glide to a 360-degree texture callback. When the image arrives it hides
 * the loading indicator, passes the bitmap to the callback and then resumes the activity's VR
 * library.
 */
package com.weldelin.dabang;

import android.graphics.Bitmap;

import com.androidquery.AQuery;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTextureTarget
    extends SimpleTarget<Bitmap>
{
    public final View360Activity activity;
    public final MD360BitmapTexture.Callback callback;

    public BitmapTextureTarget(View360Activity view360Activity, MD360BitmapTexture.Callback callback) {
        this.activity = view360Activity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // A finishing activity is skipped entirely, so its views, callback and VR library are not
        // touched after it starts closing.
        if (!this.activity.isFinishing()) {
            new AQuery(this.activity).id(com.weldelin.dabang.R.id.progress_loading).gone();
            this.callback.texture(bitmap);
            this.activity.vrLibrary.onResume(this.activity);
        }
    }
}
