/*
 * Checkbox row for one report type. bind shows the entity's name. afterViews registers this item
 * as the checkbox listener, so each check or uncheck is written straight into the bound entity's
 * selected flag, and the choice lives in the entity rather than in this view.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.ReportTypesEntity;
import com.weldelin.template.items.GITViewGroup;

public class CheckboxChoiceItem extends GITViewGroup implements CompoundButton.OnCheckedChangeListener {
    public ReportTypesEntity reportType;
    public CheckboxChoiceItem(Context context) {
        super(context);
    }
    public void bind(ReportTypesEntity entity){
        reportType = entity;
        query.id(R.id.tv_checkbox_title).text(entity.getName());
    }
    @Override
    public void afterViews() {
        // The cast requires the view with id rb_choice to be a CheckBox.
        CheckBox checkBox = (CheckBox) query.id(R.id.rb_choice).getView();
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_checkbox_choice;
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

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // reportType is set only by bind, so a toggle before bind has run would hit a null entity.
        reportType.setSelected(isChecked);
        Log.i("CheckboxChoiceItem", "onCheckedChanged: "+isChecked);
    }
}
