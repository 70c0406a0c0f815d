/*
 * Renders one checkable choice row for a UniversalEntity. bind wires the text, row and checkbox to
 * clickChoice, resets the row to unchecked, and replays a tap when the entity's id is in choices.
 * clickChoice flips checked, syncs the checkbox and text color, and posts the entity on EventBus
 * under KEY_CHOICE.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.UniversalEntity;
import com.weldelin.template.items.GITViewGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MultiChoiceItem extends GITViewGroup {

    public UniversalEntity entity;
    public boolean checked;
    public static final String KEY_CHOICE = "multi_choice";

    public MultiChoiceItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_multiple_choice;
    }

    @Override
    public void afterViews() {

    }

    @Override
    public void saveViewState(Bundle bundle) {

    }

    @Override
    public void restoreViewState(Bundle bundle) {

    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    public void bind(UniversalEntity entity, List<Integer> choices){
        this.entity = entity;

        query.id(R.id.tv_choice).text(entity.getValue()).clicked(this, "clickChoice");
        query.id(R.id.rl_choice).clicked(this, "clickChoice");
        query.id(R.id.cb_choice).clicked(this, "clickChoice");


        // Preselecting goes through clickChoice, which also posts an event. The row is reset
        // first, so the toggle always turns a preselected entity on.
        checked = false;
        query.id(R.id.cb_choice).getCheckBox().setChecked(false);
        query.id(R.id.tv_choice).textColor(getResources().getColor(R.color.black));
        // A null or empty list skips preselection. contains is checked once, so an id that appears
        // twice in the list still toggles only once.
        if (choices != null && choices.size() > 0 && choices.contains(entity.getId())){
            clickChoice();
        }
    }

    /**
     * Every toggle, on or off, posts the same Bundle holding only the entity, so the event does
     * not carry the new state.
     */
    public void clickChoice(){
        checked = !checked;
        // setChecked forces the box to match the field, so a direct checkbox tap that has already
        // toggled the box still ends up matching checked.
        query.id(R.id.cb_choice).getCheckBox().setChecked(checked);
        if (checked){
            query.id(R.id.tv_choice).textColor(app.getColorFromAttr(getContext(), R.attr.mainOneColor));
        }else{
            query.id(R.id.tv_choice).textColor(getResources().getColor(R.color.black));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CHOICE, entity);

        EventBus.getDefault().post(bundle);
    }
}
