package com.weldelin.dabang.items;

import android.content.Context;

/**
 * Written from its caller ConditionMarketAdapter (rule 3): a condition row of the market form. A tap
 * posts "key_fac_market" with the tag's name; the adapter then marks only that tag selected.
 */
public class FacMarketItem extends CategoryMarketItem {

    public static final String KEY_SELECT = "key_fac_market";

    public FacMarketItem(Context context) {
        super(context, KEY_SELECT);
    }
}
