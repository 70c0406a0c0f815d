/*
 * Binds a tag to a facility row with a checkbox, keeping the tag's selected flag in step with the
 * checkbox. A tap on the row flips the tag and sets the checkbox to match, and a direct checkbox
 * change writes back to the tag through onCheckedChanged. afterViews must run before bind, since
 * bind uses the views it caches.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.template.items.GITViewGroup;

public class FacApartmentItem extends GITViewGroup implements CompoundButton.OnCheckedChangeListener {

    public RelativeLayout facLayout;
    public TextView facText;
    public CheckBox facCheckBox;
    public TagEntity tag;

    public FacApartmentItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {
        facLayout = (RelativeLayout) query.id(R.id.ll_fac).getView();
        facText = (TextView) query.id(R.id.tv_fac).getView();
        facCheckBox = (CheckBox) query.id(R.id.cb_fac).getView();

        facCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_fac_apartment;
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

    public void bind(TagEntity tag) {
        Log.i("FacApartmentItem", "bind: Check " + tag.toString());
        // The tag is assigned before setChecked below, so a listener call fired by that change
        // updates this tag rather than the one bound earlier.
        this.tag = tag;

        facText.setText(tag.getName());
        facCheckBox.setChecked(tag.isSelected());

        facLayout.setOnClickListener(v -> clickFac());
    }

    public void clickFac() {
        tag.setSelected(!tag.isSelected());
        // Setting the checkbox fires onCheckedChanged, which writes the same value to the tag
        // again.
        facCheckBox.setChecked(tag.isSelected());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        tag.setSelected(isChecked);
    }
}
