/*
 * Footer row for the apartment-name suggestion list that lets the user add a new name instead of
 * choosing one. Clicking its add view posts a Bundle holding a fresh, empty ApartmentNameEntity on
 * the default EventBus. Its bind and view-state hooks do nothing.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.ApartmentNameEntity;

import org.greenrobot.eventbus.EventBus;

public class ApartmenSuggestFooterItem extends ApartmentNameHolder {
    public ApartmenSuggestFooterItem(Context context) {
        super(context);
    }

    public void addNew(){
        Bundle args=new Bundle();
        // The literal key matches ApartmentNameItem.KEY_USE_NAME, so renaming that constant alone
        // would make the two posts differ.
        args.putParcelable("use_name", new ApartmentNameEntity());
        EventBus.getDefault().post(args);
    }

    @Override
    public void afterViews() {
        // "addNew" is invoked by name when the view is clicked
        query.id(R.id.tv_add_apartment_name).clicked(this,"addNew");
    }

    @Override
    public void bind(ApartmentNameEntity entity) {

    }

    @Override
    public int layoutResource() {
        return R.layout.item_apartment_suggest_footer;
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
