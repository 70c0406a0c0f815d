/*
 * Styles a clickable text span with a fixed color and optional underline; clicking does nothing,
 * so it only changes how the marked text is drawn.
 */
package com.weldelin.dabang.helper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ReadMoreSpannable extends ClickableSpan {

    public final boolean underlined;
    public final int color;

    public ReadMoreSpannable(boolean underlined, int color) {
        this.underlined = underlined;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(underlined);
        ds.setColor(color);
    }

    @Override
    public void onClick(View widget) {

    }
}
