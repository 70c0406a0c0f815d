/*
 * Binds the two text views and the RadioButtonView of the item_room_price_tenant_data layout to
 * final fields on a RelativeLayout root. inflate builds the view tree and hands its root to bind.
 * bind resolves the three children by id in a fixed order and stops at the first missing one,
 * reporting it by resource name. A caller either gets all three views or an exception, never a
 * binding with a null field.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemRoomPriceTenantDataBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView priceLabelTextView;

    @NonNull
    public final RadioButtonView roomPriceRadioButton;

    /**
     * Unlike the number binding, this one takes the root first. Its parameters follow the field
     * order, and bind passes them that way.
     */
    public ItemRoomPriceTenantDataBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView labelTextView, @NonNull TextView priceLabelTextView,
            @NonNull RadioButtonView roomPriceRadioButton) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.priceLabelTextView = priceLabelTextView;
        this.roomPriceRadioButton = roomPriceRadioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomPriceTenantDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomPriceTenantDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root rather than the parent. Any
        // attaching is done separately.
        View root = inflater.inflate(R.layout.item_room_price_tenant_data, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomPriceTenantDataBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.labelTextView;
            TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.priceLabelTextView;
            TextView priceLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceLabelTextView == null) {
                break missingId;
            }

            id = R.id.roomPriceRadioButton;
            RadioButtonView roomPriceRadioButton = (RadioButtonView) ViewBindings.findChildViewById(rootView, id);
            if (roomPriceRadioButton == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new ItemRoomPriceTenantDataBinding((RelativeLayout) rootView, labelTextView,
                    priceLabelTextView, roomPriceRadioButton);
        }
        // Runs only after a break. The id becomes its resource name for the message, so the
        // failure says, for example, that priceLabelTextView is missing when only that lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
