/*
 * A tag row of the market form: bind shows a tag's name and selected flag, and a tap on either the
 * row or its checkbox posts a Bundle holding the tag's name under selectKey on the default
 * EventBus. The checkbox's mark follows the tag only when bind runs again, so a tap shows the
 * right state after the adapter rebinds. The protected constructor lets a subclass post under a
 * key of its own instead of KEY_SELECT.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.template.items.GITViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Written from its caller CategoryMarketAdapter (rule 3): a category row of the market form. A tap
 * posts "key_category_market" with the tag's name; the adapter then marks only that tag selected.
 */
public class CategoryMarketItem extends GITViewGroup {

    public static final String KEY_SELECT = "key_category_market";

    private final String selectKey;
    private TextView tagText;
    private CheckBox tagCheckBox;
    private TagEntity tag;

    public CategoryMarketItem(Context context) {
        this(context, KEY_SELECT);
    }

    protected CategoryMarketItem(Context context, String selectKey) {
        super(context);
        this.selectKey = selectKey;
    }

    @Override
    public void afterViews() {
        // bind writes to these views, so it needs afterViews to have run first.
        tagText = (TextView) query.id(R.id.tv_fac).getView();
        tagCheckBox = (CheckBox) query.id(R.id.cb_fac).getView();
        // Both listeners call select, so the row and its checkbox send the same message.
        query.id(R.id.ll_fac).getView().setOnClickListener(v -> select());
        tagCheckBox.setOnClickListener(v -> select());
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

    /**
     * The tag must not be null, since its name and selected flag are read straight away.
     */
    public void bind(TagEntity tag) {
        this.tag = tag;
        tagText.setText(tag.getName());
        tagCheckBox.setChecked(tag.isSelected());
    }

    private void select() {
        Bundle data = new Bundle();
        // The tag from the last bind is sent, so a reused row reports the tag it shows now.
        data.putString(selectKey, tag.getName());
        EventBus.getDefault().post(data);
    }
}
