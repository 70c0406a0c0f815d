/*
 * Inflates or wraps the update-app dialog layout and holds typed references to its root
 * LinearLayout, update button, illustration and two text views. Both inflate methods end in bind,
 * which looks up each child by its ID in a fixed order and builds the binding only when all four
 * are found. A missing child stops the lookup and raises an exception that names the resource.
 */
package com.weldelin.dabang.lib.core.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.core.library.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class DialogUpdateAppBinding implements ViewBinding {
    @NonNull
    public final ButtonCV btnUpdate;

    @NonNull
    public final IllustrationCV illustrationCV;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    public DialogUpdateAppBinding(@NonNull LinearLayout linearLayout, @NonNull ButtonCV buttonCV,
            @NonNull IllustrationCV illustrationCV, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.btnUpdate = buttonCV;
        this.illustrationCV = illustrationCV;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static DialogUpdateAppBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out of this labeled block leaves id
        // holding the first view that was not found; later views are not searched.
        missingId: {
            id = R.id.btnUpdate;
            ButtonCV btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.illustrationCV;
            IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
            if (illustrationCV == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new DialogUpdateAppBinding((LinearLayout) rootView, btnUpdate, illustrationCV,
                    tvSubtitle, tvTitle);
        }
        // getResourceName gives the full resource name, so the message names the view rather than
        // only its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root is neither attached nor measured against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the root is added
        // afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
