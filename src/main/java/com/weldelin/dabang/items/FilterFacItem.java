/*
 * Shows one facility as a selectable chip whose background and text colors follow a selected flag.
 * bind sets the name, wires the click handler by method name and applies the facility's selected
 * state. clickFac flips both the facility's flag and this view's flag, restyles, and passes the
 * facility to the click listener under KEY_FAC. setClickListener must be called before the first
 * click.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.FacEntity;
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener;
import com.weldelin.template.items.GITViewGroup;

import java.util.HashMap;

public class FilterFacItem extends GITViewGroup {

    public FacEntity fac;
    public EventListener<HashMap<String, Object>> clickListener;
    /**
     * The view's own copy of the selection, set by setSelected and flipped by clickFac apart from
     * fac's flag.
     */
    public boolean selected;

    public static final String KEY_FAC = "fac_select";

    public FilterFacItem(Context context) {
        super(context);
    }

    @Override
    public void afterViews() {

    }

    @Override
    public int layoutResource() {
        return R.layout.item_filter_fac;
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

    public void bind(FacEntity facEntity) {
        this.fac = facEntity;
        query.id(R.id.valueFacilityTextView).text(fac.getFacName()).clicked(this, "clickFac");
        setSelected(fac.isSelected());
    }

    public void clickFac() {
        fac.setSelected(!fac.isSelected());
        // Restyling follows this view's flag, not fac's, which was flipped just above.
        if (selected) {
            selected = false;
            query.id(R.id.mainFacilityView).backgroundColor(getResources().getColor(android.R.color.white));
            query.id(R.id.valueFacilityTextView).textColor(getResources().getColor(com.dormelor.pay.R.color.gray));
        } else {
            selected = true;
            query.id(R.id.mainFacilityView).backgroundColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));
            query.id(R.id.valueFacilityTextView).textColor(getResources().getColor(android.R.color.white));
        }

        // Raw HashMap holding a single entry: KEY_FAC mapped to the facility.
        HashMap data = new HashMap();
        data.put(KEY_FAC, fac);
        clickListener.onEvent(data);

    }

    public void setClickListener(EventListener<HashMap<String, Object>> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Overrides View.setSelected without calling super, so the framework's selected state and
     * isSelected stay unchanged. Selected means a main color background with white text,
     * unselected a white background with gray text.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            query.id(R.id.mainFacilityView).backgroundColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));
            query.id(R.id.valueFacilityTextView).textColor(getResources().getColor(android.R.color.white));
        } else {
            query.id(R.id.mainFacilityView).backgroundColor(getResources().getColor(android.R.color.white));
            query.id(R.id.valueFacilityTextView).textColor(getResources().getColor(com.dormelor.pay.R.color.gray));
        }

    }
}
