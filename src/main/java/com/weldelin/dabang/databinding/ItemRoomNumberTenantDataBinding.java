/*
 * Gives typed access to the label and the RadioButtonView of the item_room_number_tenant_data
 * layout, on a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * looks up both children by id and either returns a complete binding or throws naming the first
 * missing view.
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
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemRoomNumberTenantDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final RadioButtonView roomPriceRadioButton;

    /**
     * Unlike the other bindings, the label comes before the root in this parameter list. bind
     * passes them in that order, and direct callers must do the same.
     */
    public ItemRoomNumberTenantDataBinding(@NonNull TextView labelTextView,
            @NonNull ConstraintLayout rootView, @NonNull RadioButtonView roomPriceRadioButton) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.roomPriceRadioButton = roomPriceRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomNumberTenantDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomNumberTenantDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind needs.
        // Attaching happens separately below.
        View root = inflater.inflate(R.layout.item_room_number_tenant_data, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomNumberTenantDataBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.labelTextView;
            TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.roomPriceRadioButton;
            RadioButtonView roomPriceRadioButton = (RadioButtonView) ViewBindings.findChildViewById(rootView, id);
            if (roomPriceRadioButton == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root class.
            return new ItemRoomNumberTenantDataBinding(labelTextView, (ConstraintLayout) rootView,
                    roomPriceRadioButton);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
