/*
 * Binds the progress layout's bar and its two side labels to typed fields. inflate places the
 * layout's views directly inside the given parent and passes that parent to bind. bind looks up
 * the three children by id in a fixed order and throws at the first one that is absent, and the
 * parent is kept as the root.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvLinearProgressBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    public CvLinearProgressBinding(@NonNull View view, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.progressBar = progressBar;
        this.tvLeft = textView;
        this.tvRight = textView2;
    }

    @NonNull
    public static CvLinearProgressBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so when the chain stops it still holds the id of
        // the missing view. For example, if progressBar is found but tvLeft is absent, the message
        // names tvLeft and tvRight is never searched.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.tvLeft;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvRight;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new CvLinearProgressBinding(view, progressBar, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvLinearProgressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // A null parent throws here with the message "parent" before any inflation happens, even
        // though the parameter is annotated non-null.
        if (root == null) {
            throw new NullPointerException("parent");
        } else {
            // The views are attached to root, so bind must search root rather than the inflater's
            // return value.
            inflater.inflate(R.layout.cv_linear_progress, root);
            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
