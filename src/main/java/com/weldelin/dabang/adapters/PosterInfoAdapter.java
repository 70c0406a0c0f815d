/*
 * Shows a swipeable pager of poster images, one page per entry in the given list, which is held by
 * reference so its size is the page count. Each page inflates the poster layout and loads the
 * poster's large photo with Glide. A tap posts a Bundle carrying that poster to the default
 * EventBus instead of calling a listener, so whatever subscribes to Bundle events handles the
 * click.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.weldelin.dabang.R;
import com.weldelin.template.entities.PosterEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosterInfoAdapter extends PagerAdapter {
    Context context;

    LayoutInflater inflater;
    /**
     * Bundle key under which the tapped poster is posted; receivers must read it with this same
     * key.
     */
    public static final String KEY_POSTER_INFO = "home_poster_info";

    private static final String TAG = PosterInfoAdapter.class.getSimpleName();

    List<PosterEntity> posters;

    public PosterInfoAdapter(Context context, List<PosterEntity> posterEntityList) {
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.posters = posterEntityList;
    }

    @Override
    public int getCount() {
        return posters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough to match them.
        return (view == object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.photo_item_poster, container,
                false);

        // Locate the ImageView in photo_item_poster.xml
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_photo_poster);


        // Load the poster's large photo into the ImageView
        Glide.with(context).load(posters.get(position).getPhotoUrl().getLarge()).into(imageView);


        // Add photo_item_poster.xml to ViewPager
        container.addView(itemView);


        // position is captured when the page is created, so the click posts whatever poster sits
        // at that index in the list when it is tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putParcelable(KEY_POSTER_INFO, posters.get(position));
                EventBus.getDefault().post(bundle);
            }
        });
        return itemView;
    }

    /**
     * Removes the view that instantiateItem returned as the key; without this, pages the pager
     * drops would stay in the container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove photo_item_poster.xml from ViewPager
        container.removeView((View) object);

    }
}
