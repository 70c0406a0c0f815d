/*
 * Base LinearLayout that inflates the layout chosen by a subclass into itself when constructed,
 * wraps it in an AQuery, gives it a generated id, and then calls afterViews. Because afterViews
 * runs before app is assigned, app is still null inside afterViews. Instance state is nested:
 * onSaveInstanceState stores the LinearLayout's own state in a Bundle under CHILD_STATE and lets
 * the subclass add its fields. onRestoreInstanceState hands that Bundle to the subclass first and
 * then unpacks the nested state for the superclass.
 */
package com.weldelin.template.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.androidquery.AQuery;
import com.weldelin.template.app.GITApplication;

public abstract class GITViewGroup extends LinearLayout {
    protected GITApplication app;
    protected AQuery query;


    /**
     * Key under which the superclass state is nested inside the Bundle that subclasses also write
     * to, so subclass keys must not reuse it.
     */
    private static final String CHILD_STATE = "child_state";

    public GITViewGroup(Context context) {
        super(context);

        log("on Inflate");
        // The returned view is this group itself, because inflateLayout passes this as the root.
        View v = inflateLayout(context);

        if (query == null) {
            query = new AQuery(v);
        } else {
            // This branch reuses an AQuery that already exists and points it at the new view
            // instead of building another.
            query = AQuery.class.cast(query.recycle(v));
        }

        // Id is generated unique within the process, so groups built together do not share an id.
        setId(View.generateViewId());
        afterViews();

        app = (GITApplication) context.getApplicationContext();
    }

    public abstract int layoutResource();

    public abstract void afterViews();

    @Deprecated
    public abstract int[] getReleasedResource();

    public abstract void saveViewState(Bundle state);

    public abstract void restoreViewState(Bundle state);

    public View inflateLayout(Context context) {
        // With a non-null root, View.inflate attaches the layout's children to this group and
        // returns the root, not the layout's own top view.
        return inflate(context, layoutResource(), this);
    }

    public void log(String data) {
        Log.d(getClass().getSimpleName(), this + ", " + data);
    }

    @Override
    public void onAttachedToWindow() {
        log("onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        log("onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    /**
     * Detaches the background drawable's callback.
     */
    @SuppressWarnings("deprecation")
    public void onRelease() {
        if (getBackground() != null) {
            getBackground().setCallback(null);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        log("onRestoreInstanceState");
        if (state instanceof Bundle) // implicit null check
        {
            Bundle bundle = (Bundle) state;
            restoreViewState(bundle);
            // The superclass only understands the state it saved, so it gets the nested
            // Parcelable, not the whole Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(CHILD_STATE));
        } else {
            // Non-Bundle or null state was not produced by onSaveInstanceState here, so it goes to
            // the superclass unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    @NonNull
    public Parcelable onSaveInstanceState() {
        log("onSaveInstanceState");
        // The superclass must be called here, because View throws if onSaveInstanceState does not
        // reach it.
        Parcelable superState = super.onSaveInstanceState();

        log("" + superState);

        Bundle bundle = new Bundle();
        bundle.putParcelable(CHILD_STATE, superState);
        saveViewState(bundle);

        return bundle;
    }

    /**
     * Clears the drawable callbacks first so the drawables stop pointing back at the view, then
     * removes the image, background and drawing cache; a null view is ignored.
     */
    public void releaseImageView(ImageView mImageView) {
        if (mImageView != null) {
            if (mImageView.getBackground() != null)
                mImageView.getBackground().setCallback(null);
            if (mImageView.getDrawable() != null)
                mImageView.getDrawable().setCallback(null);
            mImageView.setImageDrawable(null);
            mImageView.setBackgroundDrawable(null);
            mImageView.setImageBitmap(null);
            mImageView.destroyDrawingCache();
        }
    }
}
