/*
 * Binds the item_kos_city layout, a ConstraintLayout root holding a TextView and a BasicIconCV.
 * inflate passes the inflated root to bind, which looks up both children. bind throws, naming the
 * first missing id; otherwise it builds the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemKosCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cityTextView;

    @NonNull
    public final BasicIconCV iconCheckImageView;

    /**
     * Takes cityTextView before rootView, unlike the root-first order elsewhere; bind passes
     * arguments in this order and any other caller must too. A swap of the first two would not
     * compile, because their types differ.
     */
    public ItemKosCityBinding(@NonNull TextView cityTextView, @NonNull ConstraintLayout rootView,
            @NonNull BasicIconCV iconCheckImageView) {
        this.rootView = rootView;
        this.cityTextView = cityTextView;
        this.iconCheckImageView = iconCheckImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKosCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKosCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and lets addView attach, so the returned root is the inflated view. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_kos_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKosCityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.cityTextView;
            TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityTextView == null) {
                break missingId;
            }

            // If cityTextView is found but this id is not, id stays R.id.iconCheckImageView and
            // the message below names it.
            id = R.id.iconCheckImageView;
            BasicIconCV iconCheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconCheckImageView == null) {
                break missingId;
            }

            return new ItemKosCityBinding(cityTextView, (ConstraintLayout) rootView,
                    iconCheckImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
