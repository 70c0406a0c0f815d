package com.weldelin.dabang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose last child is a panel sliding up over the first child. Slide offset 0 is expanded
 * (the panel's top at the layout's top), 1 collapsed (only panelHeight of it showing at the bottom).
 * It moves through expandPane, collapsePane and onPanelDragged; it is not dragged by touch, so the
 * drag settings (setSlidingEnabled, setEnableDragViewTouchEvents, setScrollableView) are accepted
 * and change nothing.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);
    }

    private int panelHeight;
    private int paralaxOffset;
    private float slideOffset = 0f;
    private PanelSlideListener panelSlideListener;

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    /** The height of the panel strip that stays visible when collapsed. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        applySlideOffset();
    }

    /** How far the main view moves up when the panel is fully expanded. */
    public void setParalaxOffset(int offset) {
        paralaxOffset = offset;
        applySlideOffset();
    }

    public void setSlidingEnabled(boolean enabled) {
    }

    public void setEnableDragViewTouchEvents(boolean enabled) {
    }

    public void setScrollableView(View scrollableView, int offset) {
    }

    public boolean isExpanded() {
        return slideOffset == 0f;
    }

    public void expandPane() {
        slideTo(0f);
    }

    public void collapsePane() {
        slideTo(1f);
    }

    /**
     * Places the panel's top at newTop (0 is fully expanded) and tells the listener the new offset.
     */
    public void onPanelDragged(int newTop) {
        int range = getSlideRange();
        float offset = range > 0 ? (float) newTop / range : 0f;
        slideOffset = Math.max(0f, Math.min(1f, offset));
        applySlideOffset();
        if (panelSlideListener != null) {
            panelSlideListener.onPanelSlide(getPanel(), slideOffset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applySlideOffset();
    }

    private void slideTo(float offset) {
        slideOffset = offset;
        applySlideOffset();
        if (panelSlideListener == null) {
            return;
        }
        View panel = getPanel();
        panelSlideListener.onPanelSlide(panel, offset);
        if (offset == 0f) {
            panelSlideListener.onPanelExpanded(panel);
        } else {
            panelSlideListener.onPanelCollapsed(panel);
        }
    }

    private int getSlideRange() {
        return Math.max(0, getHeight() - panelHeight);
    }

    /** The panel is the last child; with fewer than two children there is none. */
    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private void applySlideOffset() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        panel.setTranslationY(slideOffset * getSlideRange());
        getChildAt(0).setTranslationY(-paralaxOffset * (1f - slideOffset));
    }
}
