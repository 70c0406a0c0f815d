/*
 * Pulses a row of dot images, fading each to half opacity and shrinking it to 70% size and back,
 * looping forever. animate builds one AnimatorSet in which each dot's three animators start
 * together. Each later dot is offset by a fixed step, so the pulse travels along the row.
 */
package com.weldelin.dabang.sendbird;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.util.List;

public class TypingIndicator {

    private AnimatorSet animatorSet;
    List<ImageView> dots;
    /**
     * Milliseconds for one direction of the pulse (a full fade-out-and-back is twice this). It
     * also sets the spacing between dots.
     */
    private int duration;

    /**
     * Constructor
     *
     * @param dots     List of ImageViews required for the animation
     * @param duration duration of one animation cycle
     */
    public TypingIndicator(final List<ImageView> dots, final int duration) {
        this.dots = dots;
        this.duration = duration;
    }

    /**
     * Starts the animation
     */
    public void animate() {
        animatorSet = new AnimatorSet();

        int delay = 0;
        for (int i = 0; i < dots.size(); i++) {
            ImageView dot = dots.get(i);
            ValueAnimator animatorAlpha = ObjectAnimator.ofFloat(dot, "alpha", 1.0f, 0.5f);
            ValueAnimator animatorScaleX = ObjectAnimator.ofFloat(dot, "scaleX", 1.0f, 0.7f);
            ValueAnimator animatorScaleY = ObjectAnimator.ofFloat(dot, "scaleY", 1.0f, 0.7f);
            animatorAlpha.setDuration(duration);
            animatorAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorAlpha.setRepeatMode(ValueAnimator.REVERSE);
            animatorAlpha.setRepeatCount(ValueAnimator.INFINITE);
            animatorScaleX.setDuration(duration);
            animatorScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorScaleX.setRepeatMode(ValueAnimator.REVERSE);
            animatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
            animatorScaleY.setDuration(duration);
            animatorScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorScaleY.setRepeatMode(ValueAnimator.REVERSE);
            animatorScaleY.setRepeatCount(ValueAnimator.INFINITE);
            // after(delay) starts this dot's alpha animator delay ms after the set begins. The
            // scale animators are tied to it with with(), so all three move in step.
            animatorSet.play(animatorAlpha).after(delay);
            animatorSet.play(animatorScaleX).with(animatorAlpha);
            animatorSet.play(animatorScaleY).with(animatorAlpha);
            // Delays the whole set by 500 ms before any dot starts.
            animatorSet.setStartDelay(500);
            // Spreads the offsets so the last dot starts one duration after the first. With 3 dots
            // and a duration of 600, the delays are 0, 300 and 600.
            delay += duration / (dots.size() - 1);
        }
        animatorSet.start();
    }
}
