package com.weldelin.dabang.items;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.PosterInfoAdapter;
import com.weldelin.template.entities.PosterEntity;
import com.weldelin.template.items.GITViewGroup;

import java.util.List;

/**
 * The banner slot of HomeAdapter: the posters in a pager (PosterInfoAdapter).
 */
public class HomePosterItem extends GITViewGroup {

    public HomePosterItem(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(List<PosterEntity> posters) {
        ((ViewPager) getChildAt(0)).setAdapter(new PosterInfoAdapter(getContext(), posters));
    }

    @Override
    public int layoutResource() {
        return R.layout.view_stub_view_pager;
    }

    @Override
    public void afterViews() {
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void saveViewState(Bundle state) {
    }

    @Override
    public void restoreViewState(Bundle state) {
    }
}
