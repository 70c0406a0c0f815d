/*
 * List row showing one apartment name. bind keeps the entity and wires a click on the name text to
 * useThisName. useThisName posts a Bundle carrying that same entity under KEY_USE_NAME on the
 * default EventBus.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.ApartmentNameEntity;

import org.greenrobot.eventbus.EventBus;

public class ApartmentNameItem extends ApartmentNameHolder {
    /**
     * The footer posts under this same key, written there as a literal.
     */
    public static final String KEY_USE_NAME="use_name";
    public ApartmentNameEntity apartmentName;
    public ApartmentNameItem(Context context) {
        super(context);
    }

    @Override
    public void bind(ApartmentNameEntity entity){
        apartmentName = entity;
        // Calling toString on the entity means bind needs a non-null entity.
        Log.i("ApartmentNameItem", "bind: "+entity.toString());
        // The click handler is found by its method name, so renaming useThisName stops the click
        // from reaching it.
        query.id(R.id.tv_apartment_name)
                .text(entity.getName())
                .clicked(this,"useThisName");
    }

    public void useThisName(){
        Bundle args=new Bundle();
        args.putParcelable(KEY_USE_NAME,apartmentName);
        EventBus.getDefault().post(args);
    }

    @Override
    public void afterViews() {

    }

    @Override
    public int layoutResource() {
        return R.layout.item_apartment_name;
    }

    @Override
    public void saveViewState(Bundle outState) {

    }

    @Override
    public void restoreViewState(Bundle savedState) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }
}
