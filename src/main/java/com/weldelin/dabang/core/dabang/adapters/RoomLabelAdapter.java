/*
 * Renders a list of room labels as coloured, rounded tags inside a FlexboxLayout instead of a list
 * view. setAdapter stores the layout and the list, then notifyDataSetChanged clears the layout and
 * adds one view per label, each built by getView. isOwnerPremium sets the flag and font that
 * getView reads, so it has to run before setAdapter, or before a later notifyDataSetChanged, for
 * the font to show. clear empties the layout but keeps the list.
 */
package com.weldelin.dabang.core.dabang.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldelin.dabang.core.dabang.entities.LabelRoomEntity;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.weldelin.dabang.core.dabang.objects.MarketplaceObject;
import com.weldelin.dabang.lib.core.ui.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class RoomLabelAdapter extends BaseAdapter {
    public final Context context;
    public List<LabelRoomEntity> labels;

    public FlexboxLayout flexboxLayout;

    public Typeface typeface;
    public boolean isPremium;

    public RoomLabelAdapter(Context context){

        this.context = context;
    }

    public void clear(){
        if (flexboxLayout != null) {
            flexboxLayout.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        // Requires labels to have been set through setAdapter; a null list throws here.
        return labels.size();
    }

    @Override
    public LabelRoomEntity getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        GradientDrawable gradientDrawable = new GradientDrawable();
        String labelText = getItem(position).getLabel();
        // White text stays for both marketplace colours; only the fallback branch below switches
        // to dark text on the premium tag colour.
        int colorResID = context.getResources().getColor(R.color.white);

        if (labelText.equals(MarketplaceObject.INSTANCE.getKEY_MARKET_PRODUCT())  || labelText.equals("baru") || labelText.equals("bekas")) {
            gradientDrawable.setColor(context.getResources().getColor(com.weldelin.dabang.core.R.color.mp_product));
        } else if (labelText.equals(MarketplaceObject.INSTANCE.getKEY_MARKET_SERVICE())) {
            gradientDrawable.setColor(context.getResources().getColor(com.weldelin.dabang.core.R.color.mp_service));
        } else {
            gradientDrawable.setColor(context.getResources().getColor(com.weldelin.dabang.core.R.color.bg_color_tag_room_premium));
            colorResID = context.getResources().getColor(com.weldelin.dabang.core.R.color.txt_color_black_detail_room);
        }

        // Rounds each tag's corners with a radius of 6 pixels.
        gradientDrawable.setCornerRadius(6);

        // Colour, text and font are applied only to a freshly inflated view; a passed-in view is
        // returned unchanged.
        if (convertView == null) {
            convertView = layoutInflater.inflate(com.weldelin.dabang.core.R.layout.grid_label_room, null);
            TextView textView = convertView.findViewById(com.weldelin.dabang.core.R.id.tv_grid_label);

            textView.setBackground(gradientDrawable);
            textView.setTextColor(colorResID);
            // Upper-cases only the first character, so "bekas" shows as "Bekas"; the label must be
            // non-empty or charAt(0) throws.
            textView.setText(String.valueOf(labelText.charAt(0)).toUpperCase() + labelText.subSequence(1, labelText.length()));

            Log.i(getClass().getSimpleName(), "getView: Check isPremium " + isPremium);
            // Premium owners get the regular font from UtilsHelper; otherwise the layout's own
            // typeface stays.
            if (isPremium) {
                textView.setTypeface(typeface);
            }
        }

        return convertView;
    }

    public void isOwnerPremium(boolean isPremium) {
        this.isPremium = isPremium;
        this.typeface = UtilsHelper.INSTANCE.getFontRegular(context);
    }

    @Override
    public void notifyDataSetChanged() {
        // Needs a non-null flexboxLayout. After removeAllViews, getChildAt returns null for every
        // index, so getView inflates a new view for each label.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < getCount(); i++) {
            View view = getView(i, flexboxLayout.getChildAt(i), flexboxLayout);
            flexboxLayout.addView(view);
        }
    }

    public void setAdapter(FlexboxLayout flexboxLayout, List<LabelRoomEntity> labels) {
        this.flexboxLayout = flexboxLayout;
        this.labels = labels;
        notifyDataSetChanged();
    }
}
