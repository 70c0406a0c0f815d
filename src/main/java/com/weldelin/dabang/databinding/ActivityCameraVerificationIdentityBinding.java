/*
 * Binds the activity_camera_verification_identity layout to one final field per view. The layout's
 * root is a ConstraintLayout holding a Fotoapparat CameraView, image views, text views,
 * LinearLayout containers, a LoadingView, and the ConstraintLayout helpers Group and Guideline.
 * Both inflate overloads end in bind. bind resolves twenty children by id in a fixed order and
 * either returns a binding holding all of them or throws with the name of the first one it could
 * not find. The class only holds references; showing, hiding or wiring the views is left to the
 * code that keeps the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

import io.fotoapparat.view.CameraView;

public final class ActivityCameraVerificationIdentityBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backImageView;
    /**
     * Typed as a plain View, so bind stores whatever view has this id without casting it.
     */
    @NonNull
    public final View cameraBackgroundView;
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so one call can show or hide a whole set together.
     */
    @NonNull
    public final Group cameraControlGroup;
    @NonNull
    public final AppCompatImageView cameraGuideView;
    /**
     * This is the CameraView instance found in the inflated layout; this class never creates
     * views, it only keeps the ones bind located.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final Group cameraViewGroup;
    /**
     * Guidelines are invisible positioning aids for ConstraintLayout. They are still required
     * children, so a layout without this id makes bind fail.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView flashImageView;
    @NonNull
    public final LinearLayout flashView;
    @NonNull
    public final LinearLayout guideView;
    @NonNull
    public final TextView identityCardTimerTextView;
    @NonNull
    public final TextView messageGuideTextView;
    @NonNull
    public final TextView photoWithIdentityCardTimerTextView;
    /**
     * The ConstraintLayout that bind received, returned unchanged by getRoot; it is not one of the
     * twenty looked-up children.
     */
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView shutterImageView;
    @NonNull
    public final LoadingView shutterLoadingView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final AppCompatImageView switchCameraImageView;
    @NonNull
    public final LinearLayout switchCameraView;
    @NonNull
    public final TextView takePhotoTextView;
    @NonNull
    public final LinearLayout takePhotoView;

    /**
     * Arguments are positional and several share a type: five AppCompatImageView, four TextView,
     * four LinearLayout, two Group and two Guideline. Reordering here or in bind's call still
     * compiles but silently swaps fields, so the two orders must stay in step.
     */
    public ActivityCameraVerificationIdentityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull Group group, @NonNull AppCompatImageView appCompatImageView2, @NonNull CameraView cameraView, @NonNull Group group2, @NonNull Guideline guideline, @NonNull AppCompatImageView appCompatImageView3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull LoadingView loadingView, @NonNull Guideline guideline2, @NonNull AppCompatImageView appCompatImageView5, @NonNull LinearLayout linearLayout3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout4) {
        this.rootView = constraintLayout;
        this.backImageView = appCompatImageView;
        this.cameraBackgroundView = view;
        this.cameraControlGroup = group;
        this.cameraGuideView = appCompatImageView2;
        this.cameraView = cameraView;
        this.cameraViewGroup = group2;
        this.endGuideline = guideline;
        this.flashImageView = appCompatImageView3;
        this.flashView = linearLayout;
        this.guideView = linearLayout2;
        this.identityCardTimerTextView = textView;
        this.messageGuideTextView = textView2;
        this.photoWithIdentityCardTimerTextView = textView3;
        this.shutterImageView = appCompatImageView4;
        this.shutterLoadingView = loadingView;
        this.startGuideline = guideline2;
        this.switchCameraImageView = appCompatImageView5;
        this.switchCameraView = linearLayout3;
        this.takePhotoTextView = textView4;
        this.takePhotoView = linearLayout4;
    }

    @NonNull
    public static ActivityCameraVerificationIdentityBinding bind(@NonNull View view) {
        // Declared outside the condition because it is assigned inside the if test and used again
        // in the constructor call.
        View backgroundView;
        int i = R.id.backImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        // The assignment to i sits after the && so it runs only once backImageView was found. If
        // backImageView is null, i still holds its id. If only the background view is missing, i
        // has already moved to cameraBackgroundView. Either way the message names the right view.
        if (appCompatImageView != null && (backgroundView = ViewBindings.findChildViewById(view, (i = R.id.cameraBackgroundView))) != null) {
            i = R.id.cameraControlGroup;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.cameraGuideView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.cameraView;
                    CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, i);
                    if (cameraView != null) {
                        i = R.id.cameraViewGroup;
                        Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                        if (group2 != null) {
                            i = R.id.endGuideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                i = R.id.flashImageView;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView3 != null) {
                                    i = R.id.flashView;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = R.id.guideView;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.identityCardTimerTextView;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.messageGuideTextView;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.photoWithIdentityCardTimerTextView;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = R.id.shutterImageView;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatImageView4 != null) {
                                                            i = R.id.shutterLoadingView;
                                                            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, i);
                                                            if (loadingView != null) {
                                                                i = R.id.startGuideline;
                                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                                                if (guideline2 != null) {
                                                                    i = R.id.switchCameraImageView;
                                                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatImageView5 != null) {
                                                                        i = R.id.switchCameraView;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout3 != null) {
                                                                            i = R.id.takePhotoTextView;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView4 != null) {
                                                                                i = R.id.takePhotoView;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout4 != null) {
                                                                                    // The root is cast to ConstraintLayout without a
                                                                                    // type check. A root of another class throws
                                                                                    // ClassCastException here, only after all twenty
                                                                                    // children were found.
                                                                                    return new ActivityCameraVerificationIdentityBinding((ConstraintLayout) view, appCompatImageView, backgroundView, group, appCompatImageView2, cameraView, group2, guideline, appCompatImageView3, linearLayout, linearLayout2, textView, textView2, textView3, appCompatImageView4, loadingView, guideline2, appCompatImageView5, linearLayout3, textView4, linearLayout4);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCameraVerificationIdentityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root that bind received, typed as ConstraintLayout rather than View.
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraVerificationIdentityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the inflater returns the inflated root rather than
        // viewGroup, while viewGroup still supplies layout parameters when given.
        View inflate = layoutInflater.inflate(R.layout.activity_camera_verification_identity, viewGroup, false);
        if (z) {
            // Only reached with z true, which needs a non-null viewGroup. Adding by hand here
            // keeps the inflated root, not the parent, as the view passed to bind.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
