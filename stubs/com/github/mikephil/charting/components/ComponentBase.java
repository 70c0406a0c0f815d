// Stand-in for MPAndroidChart (com.github.mikephil.charting): text settings shared by axes,
// legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected Typeface mTypeface;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** Size in pixels. */
    public float getTextSize() {
        return mTextSize;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Any size is accepted; the library clamps it to between 6 and 24 dp before converting.
        mTextSize = Utils.convertDpToPixel(size);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
