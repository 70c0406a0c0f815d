/*
 * Renders a list of room labels as coloured tag views placed directly inside a FlexboxLayout
 * rather than through an AdapterView. setAdapter stores the layout and labels and immediately
 * rebuilds: notifyDataSetChanged empties the layout and createViews adds one getView result per
 * label. The premium flag and font are read while building, so isOwnerPremium must be called
 * before setAdapter for the regular font to appear on the tags.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.entities.LabelRoomEntity;
import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class RoomLabelAdapter extends BaseAdapter {

    private Context context;
    private FlexboxLayout flexboxLayout;
    private List<LabelRoomEntity> labels;
    private boolean isPremium;
    private Typeface typeface;


    public RoomLabelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must run before notifyDataSetChanged or getCount can be used, since both dereference the
     * layout and list set here.
     */
    public void setAdapter(FlexboxLayout flexboxLayout, List<LabelRoomEntity> labels) {
        this.flexboxLayout = flexboxLayout;
        this.labels = labels;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and font; tags already built are not restyled until the next rebuild.
     */
    public void isOwnerPremium(boolean isPremium) {
        this.isPremium = isPremium;
        this.typeface = UtilsHelper.INSTANCE.getFontRegular(context);
    }

    private void createViews() {
        // The layout was just emptied, so getChildAt(i) returns null (only children 0 to i-1 exist
        // yet), and getView inflates a fresh view for every label.
        for (int i = 0; i < getCount(); i++) {
            View view = getView(i, flexboxLayout.getChildAt(i), flexboxLayout);
            flexboxLayout.addView(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        flexboxLayout.removeAllViews();
        createViews();
    }

    /**
     * Unlike notifyDataSetChanged, this tolerates a layout that was never set.
     */
    public void clear(){
        if (flexboxLayout != null){
            flexboxLayout.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public LabelRoomEntity getItem(int i) {
        return labels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        GradientDrawable gradientDrawable = new GradientDrawable();
        String label = labels.get(i).getLabel();
        int textColor = context.getResources().getColor(R.color.white);
        // Product labels and the two literal labels "baru" and "bekas" get the product colour,
        // service labels get the service colour, and any other label gets the premium tag
        // background with dark text instead of white.
        if (label.equals(MarketEntity.Companion.getKEY_MARKET_PRODUCT()) || label.equals("baru") || label.equals("bekas")) {
            gradientDrawable.setColor(context.getResources().getColor(R.color.mp_product));
        } else if(label.equals(MarketEntity.Companion.getKEY_MARKET_SERVICE())) {
            gradientDrawable.setColor(context.getResources().getColor(R.color.mp_service));
        } else {
            gradientDrawable.setColor(context.getResources().getColor(R.color.bg_color_tag_room_premium));
            textColor = context.getResources().getColor(R.color.txt_color_black_detail_room);
        }
        // GradientDrawable takes the radius in pixels.
        gradientDrawable.setCornerRadius(6);

        // A non-null reused view is returned untouched, without new colour, text or font.
        if (view == null) {
            view = inflater.inflate(R.layout.grid_label_room, null);
            TextView tvLabel = view.findViewById(R.id.tv_grid_label);
            tvLabel.setBackground(gradientDrawable);
            tvLabel.setTextColor(textColor);
            // Capitalises only the first letter, e.g. "kost" becomes "Kost"; the label must be
            // non-empty or charAt(0) throws.
            String title = String.valueOf(label.charAt(0)).toUpperCase() + label.subSequence(1, label.length());
            tvLabel.setText(title);
            Log.i(getClass().getSimpleName(), "getView: Check isPremium " + isPremium);
            if (isPremium) {
                tvLabel.setTypeface(typeface);
            }
        }


        return view;
    }
}
