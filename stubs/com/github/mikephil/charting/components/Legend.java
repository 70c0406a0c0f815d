// Stand-in for MPAndroidChart (com.github.mikephil.charting): the colour key of the data sets,
// drawn below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }
}
