// Stand-in for MD360Player4Android (com.asha.vrlib), a 360-degree OpenGL renderer, which is not
// rebuilt: the bitmap that the provider hands in is shown flat, as the background of the given
// view (a GLSurfaceView or any view). Modes are kept as plain values; a tap on the view goes to the
// gesture listener, other touch and motion are not handled.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.asha.vrlib.texture.MD360BitmapTexture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MDVRLibrary {

    public static final int DISPLAY_MODE_NORMAL = 101;
    public static final int INTERACTIVE_MODE_TOUCH = 2;

    /** The callback form that some providers take; it is the same texture callback. */
    public interface ITextureCallback extends MD360BitmapTexture.Callback {
    }

    /**
     * Asked for the bitmap once the library is built. Providers implement one of the two forms;
     * the library calls the first, which hands on to the second.
     */
    public interface IBitmapProvider {
        default void onProvideBitmap(MD360BitmapTexture.Callback callback) {
            if (callback instanceof ITextureCallback) {
                onProvideBitmap((ITextureCallback) callback);
            }
        }

        default void onProvideBitmap(ITextureCallback callback) {
        }
    }

    /** Told of a tap on the view. */
    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    private final View mView;
    private int mInteractiveMode;

    private MDVRLibrary(Builder builder, View view) {
        mView = view;
        mInteractiveMode = builder.mInteractiveMode;
        final IBitmapProvider provider = builder.mBitmapProvider;
        final IGestureListener gesture = builder.mGestureListener;
        if (gesture != null && view != null) {
            view.setOnClickListener(v -> gesture.onClick(null));
        }
        if (provider != null && view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    MD360BitmapTexture.Callback callback = new ITextureCallback() {
                        @Override
                        public void texture(final Bitmap bitmap) {
                            showBitmap(bitmap);
                        }
                    };
                    provider.onProvideBitmap(callback);
                }
            });
        }
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    private void showBitmap(final Bitmap bitmap) {
        if (bitmap == null) return;
        mView.post(new Runnable() {
            @Override
            public void run() {
                mView.setBackground(new BitmapDrawable(mView.getResources(), bitmap));
            }
        });
    }

    public int getInteractiveMode() {
        return mInteractiveMode;
    }

    public void switchInteractiveMode(Activity activity, int mode) {
        mInteractiveMode = mode;
    }

    /** Touch is not handled by the stand-in. */
    public boolean handleTouchEvent(MotionEvent event) {
        return false;
    }

    public void onResume(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onDestroy() {
        mView.setBackground(null);
    }

    public static class Builder {

        private int mInteractiveMode = INTERACTIVE_MODE_TOUCH;
        private IBitmapProvider mBitmapProvider;
        private IGestureListener mGestureListener;

        private Builder() {
        }

        /** The bitmap is always shown flat, whatever the display mode. */
        public Builder displayMode(int displayMode) {
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            mInteractiveMode = interactiveMode;
            return this;
        }

        public Builder asBitmap(IBitmapProvider provider) {
            mBitmapProvider = provider;
            return this;
        }

        /** The provider as a Kotlin function. */
        public Builder asBitmap(final Function1<? super MD360BitmapTexture.Callback, Unit> provider) {
            mBitmapProvider = new IBitmapProvider() {
                @Override
                public void onProvideBitmap(MD360BitmapTexture.Callback callback) {
                    provider.invoke(callback);
                }
            };
            return this;
        }

        public Builder listenGesture(IGestureListener listener) {
            mGestureListener = listener;
            return this;
        }

        public MDVRLibrary build(View view) {
            return new MDVRLibrary(this, view);
        }
    }
}
