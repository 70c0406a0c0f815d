/*
 * Renders one label-and-value row, used either for a price component or for a unit description.
 * bind picks the price text from the sale and regular prices, with a dash as fallback.
 * bindDescription sets a bold label and an HTML value. The constructor gives the row full width
 * and wrapped height when it has no layout params yet.
 */
package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.feature.base.entities.PricePropertyComponentEntity;
import com.weldelin.dabang.feature.base.entities.PropertyUnitEntity;
import com.weldelin.template.items.GITViewGroup;

public class PropertyComponentItem extends GITViewGroup {

    public PropertyComponentItem(Context context) {
        super(context);

        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int layoutResource() {
        return R.layout.item_property_component;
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

    public void bind(PricePropertyComponentEntity entity) {
        if (entity != null){
            query.id(R.id.tv_label_property_component).text(entity.getLabel());
            // A null or 0 sale price means no sale, so the regular formatted price is shown, or a
            // dash if that is null. Any other sale price, such as 15000, shows the sale formatted
            // text.
            if (entity.getSalePrice() == null || entity.getSalePrice() == 0L) {
                if (entity.getPriceRegulerFormatted() != null)
                    query.id(R.id.tv_price_property_component).text(entity.getPriceRegulerFormatted());
                else
                    query.id(R.id.tv_price_property_component).text(getContext().getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash));
            } else {
                query.id(R.id.tv_price_property_component).text(entity.getSalePriceFormatted());
            }
        }else{
            // A null entity shows dashes in both views instead of leaving a reused row's old text.
            query.id(R.id.tv_label_property_component).text(getContext().getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash));
            query.id(R.id.tv_price_property_component).text(getContext().getString(com.weldelin.dabang.lib.ui.component.R.string.title_dash));
        }

    }

    public void bindDescription(PropertyUnitEntity entity) {
        // The bold font stays on the view, so a row later rebound through bind keeps it.
        TextView tvLabelPropertyComponent = findViewById(R.id.tv_label_property_component);
        tvLabelPropertyComponent.setTypeface(UtilsHelper.INSTANCE.getFontBold(getContext()));

        // A null entity throws here. Unlike bind, this method has no dash fallback.
        query.id(R.id.tv_label_property_component).text(entity.getLabel());
        // A null value leaves the price view holding any earlier text. Otherwise the value is
        // parsed as HTML, so its markup is shown formatted.
        if (entity.getValue() != null)
            query.id(R.id.tv_price_property_component).text(Html.fromHtml(entity.getValue()));
    }
}
