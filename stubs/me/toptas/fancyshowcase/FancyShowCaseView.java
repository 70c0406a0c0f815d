// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase): a plain overlay on the activity's
// window that dims everything except a hole around the focused view and shows the custom layout.
// No animation.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private final Activity mActivity;
    private final View mFocusView;
    private final FocusShape mFocusShape;
    private final int mRoundRectRadius;
    private final boolean mCloseOnTouch;
    private final boolean mEnableTouchOnFocusedView;
    private final int mBackgroundColor;
    private final int mCustomViewRes;
    private final OnViewInflateListener mViewInflateListener;
    private final DismissListener mDismissListener;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calculator mCalculator;
    private Runnable mQueueListener;

    private FancyShowCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mFocusView = builder.mFocusView;
        mFocusShape = builder.mFocusShape;
        mRoundRectRadius = builder.mRoundRectRadius;
        mCloseOnTouch = builder.mCloseOnTouch;
        mEnableTouchOnFocusedView = builder.mEnableTouchOnFocusedView;
        mBackgroundColor = builder.mBackgroundColor;
        mCustomViewRes = builder.mCustomViewRes;
        mViewInflateListener = builder.mViewInflateListener;
        mDismissListener = builder.mDismissListener;
        setFitsSystemWindows(builder.mFitSystemWindows);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Adds the overlay to the window, measures the focus, then inflates the custom view. */
    public void show() {
        if (getParent() != null) return;
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int[] overlayLocation = new int[2];
        root.getLocationInWindow(overlayLocation);
        if (mFocusView != null) {
            mCalculator = new Calculator(mFocusView, overlayLocation);
        }
        if (mCustomViewRes != 0) {
            View view = LayoutInflater.from(mActivity).inflate(mCustomViewRes, this, false);
            addView(view);
            if (mViewInflateListener != null) {
                mViewInflateListener.onViewInflated(view);
            }
        }
    }

    public void hide() {
        removeView();
    }

    /** Takes the overlay off the window; the dismiss listener and a queue are told. */
    public void removeView() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        if (mDismissListener != null) {
            // The library hands onDismiss the id given with Builder.showOnce; this stub keeps no
            // id, so the listener always gets null.
            mDismissListener.onDismiss(null);
        }
        if (mQueueListener != null) {
            mQueueListener.run();
        }
    }

    public Calculator getFocusCalculator() {
        return mCalculator;
    }

    public int getFocusCenterX() {
        return mCalculator == null ? 0 : mCalculator.getCircleCenterX();
    }

    public int getFocusCenterY() {
        return mCalculator == null ? 0 : mCalculator.getCircleCenterY();
    }

    public int getFocusWidth() {
        return mCalculator == null ? 0 : mCalculator.getFocusWidth();
    }

    public int getFocusHeight() {
        return mCalculator == null ? 0 : mCalculator.getFocusHeight();
    }

    void setQueueListener(Runnable listener) {
        mQueueListener = listener;
    }

    private RectF focusRect() {
        float halfW = mCalculator.getFocusWidth() / 2f;
        float halfH = mCalculator.getFocusHeight() / 2f;
        return new RectF(mCalculator.getCircleCenterX() - halfW, mCalculator.getCircleCenterY() - halfH,
                mCalculator.getCircleCenterX() + halfW, mCalculator.getCircleCenterY() + halfH);
    }

    private boolean isInFocus(float x, float y) {
        if (mCalculator == null) return false;
        if (mFocusShape == FocusShape.CIRCLE) {
            return Math.hypot(x - mCalculator.getCircleCenterX(), y - mCalculator.getCircleCenterY())
                    <= mCalculator.getCircleRadius();
        }
        return focusRect().contains(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        if (mCalculator != null) {
            if (mFocusShape == FocusShape.CIRCLE) {
                path.addCircle(mCalculator.getCircleCenterX(), mCalculator.getCircleCenterY(),
                        mCalculator.getCircleRadius(), Path.Direction.CW);
            } else {
                path.addRoundRect(focusRect(), mRoundRectRadius, mRoundRectRadius, Path.Direction.CW);
            }
        }
        mBackgroundPaint.setColor(mBackgroundColor);
        canvas.drawPath(path, mBackgroundPaint);
        super.onDraw(canvas);
    }

    /** Touches on the focused view pass through when enabled; all others stay on the overlay. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mEnableTouchOnFocusedView && isInFocus(ev.getX(), ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCloseOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {

        private final Activity mActivity;
        private View mFocusView;
        private FocusShape mFocusShape = FocusShape.CIRCLE;
        private int mRoundRectRadius;
        private boolean mCloseOnTouch = true;
        private boolean mEnableTouchOnFocusedView;
        private int mBackgroundColor = Color.argb(204, 0, 0, 0);
        private int mCustomViewRes;
        private OnViewInflateListener mViewInflateListener;
        private DismissListener mDismissListener;
        private boolean mFitSystemWindows;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder focusOn(View view) {
            mFocusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            mFocusShape = shape;
            return this;
        }

        /** Corner radius of the rounded rectangle, in pixels. */
        public Builder roundRectRadius(int radius) {
            mRoundRectRadius = radius;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            mCloseOnTouch = closeOnTouch;
            return this;
        }

        public Builder enableTouchOnFocusedView(boolean enable) {
            mEnableTouchOnFocusedView = enable;
            return this;
        }

        public Builder backgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            mCustomViewRes = layoutResource;
            mViewInflateListener = listener;
            return this;
        }

        public Builder dismissListener(DismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        /** The stand-in never animates the focus, so this changes nothing. */
        public Builder disableFocusAnimation() {
            return this;
        }

        public Builder fitSystemWindows(boolean fitSystemWindows) {
            mFitSystemWindows = fitSystemWindows;
            return this;
        }

        /** A new overlay each call, with the current settings. */
        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
