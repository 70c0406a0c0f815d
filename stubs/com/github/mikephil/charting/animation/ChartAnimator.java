// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's animation phases.
// Charts draw at full phase; no animation is run.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
