/*
 * Shows a selectable row with a radio button and a label. bind sets the text, routes taps on the
 * label, the row and the radio to clickChoice, and checks the row when the given id equals its
 * text. clickChoice toggles the state, restyles the label and reports the choice text and
 * destination to the listener set by setClickListener, which must be set before the first tap.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener;
import com.weldelin.template.items.GITViewGroup;

import java.util.HashMap;

public class SingleChoiceItem extends GITViewGroup {
    public static final String KEY_CHOICE = "single_choice";
    public static final String KEY_DESTINATION = "single_destination";
    public RadioButton radioButton;
    public EventListener clickListener;
    public boolean checked;
    public String choiceText;
    public String destination;

    public SingleChoiceItem(Context context) {
        super(context);
    }

    @Override
    public int layoutResource() {
        return R.layout.item_single_choice;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        radioButton = (RadioButton) query.id(R.id.rb_choice).getView();
    }

    /**
     * provinceId is compared with the choice text. For example, choiceText "A" with provinceId "A"
     * binds checked, while a null or empty id binds unchecked.
     */
    public void bind(String choiceText, String provinceId, String destination) {
        this.choiceText = choiceText;
        this.destination = destination;
        // The handler is named by string for all three views, so clickChoice must keep that name.
        query.id(R.id.tv_choice).text(this.choiceText).clicked(this, "clickChoice");
        query.id(R.id.rl_choice).clicked(this, "clickChoice");
        query.id(R.id.rb_choice).clicked(this, "clickChoice");
        // setChecked updates the radio, the text color and the checked field, so the first
        // tap after binding flips from the bound state.
        setChecked(provinceId != null && !TextUtils.isEmpty(provinceId) && this.choiceText.equals(provinceId));
    }

    /**
     * The method toggles rather than sets, so a second tap unchecks. The listener is called on
     * both changes with the same two keys.
     */
    public void clickChoice() {
        checked = !checked;

        radioButton.setChecked(checked);
        if (checked) {
            query.id(R.id.tv_choice).textColor(app.getColorFromAttr(this.getContext(), R.attr.mainOneColor));
        } else {
            query.id(R.id.tv_choice).textColor(getResources().getColor(R.color.black));
        }

        HashMap<String , Object> map = new HashMap<>();
        map.put(KEY_CHOICE, this.choiceText);
        map.put(KEY_DESTINATION, this.destination);
        clickListener.onEvent(map);
    }

    /**
     * Changes only the state and the label color; unlike clickChoice, it does not notify the
     * listener.
     */
    public void setChecked(boolean _checked) {
        checked = _checked;
        radioButton.setChecked(_checked);
        if (_checked) {
            query.id(R.id.tv_choice).textColor(app.getColorFromAttr(this.getContext(), R.attr.mainOneColor));
        } else {
            query.id(R.id.tv_choice).textColor(getResources().getColor(R.color.black));
        }
    }

    public void setClickListener(EventListener<HashMap<String,Object>> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void saveViewState(Bundle outState) {
        // do nothing
    }

    @Override
    public void restoreViewState(Bundle savedViewState) {
        // do nothing
    }
}
