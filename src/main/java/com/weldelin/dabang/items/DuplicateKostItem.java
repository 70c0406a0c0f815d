/*
 * Shows one kost as a button titled with its room title, and on click posts that kost's id as a
 * string under KEY_DUPLICATE_PROPERTY_ID in a Bundle to the default EventBus. bind must run before
 * any click, since the click handler reads ownerData.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.OwnerDataKostEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

public class DuplicateKostItem extends GITViewGroup {

    public static final String KEY_DUPLICATE_PROPERTY_ID = "key_duplicate_property_id";
    public OwnerDataKostEntity ownerData;


    public DuplicateKostItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        // The click handler is named by string, so renaming intoDuplicate needs this string
        // changed too.
        query.id(R.id.btn_duplicate_kost).clicked(this, "intoDuplicate");
    }

    public void intoDuplicate() {
        if (ownerData.getId() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_DUPLICATE_PROPERTY_ID, ownerData.getId().toString());
            EventBus.getDefault().post(bundle);
        } else {
            // With a null id nothing is posted; the user only sees a short toast.
            Toast.makeText(getContext(), "Gagal duplikat data ...", Toast.LENGTH_SHORT).show();
        }
    }

    public void bind(OwnerDataKostEntity ownerData) {
        this.ownerData = ownerData;
        query.id(R.id.btn_duplicate_kost).text(ownerData.getRoomTitle());
    }

    @Override
    public int layoutResource() {
        return R.layout.item_duplicate_kost;
    }

    @Override
    public void restoreViewState(Bundle savedState) {

    }

    @Override
    public void saveViewState(Bundle outState) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
