// Stand-in for MPAndroidChart (com.github.mikephil.charting): a text drawn in the chart's lower
// right corner; empty by default.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
