/*
 * Builds a start-side navigation drawer entirely in code and attaches it to the activity's
 * drawer_layout. getDrawerList builds the ListView, its header container, the optional footer and
 * the DrawerAdapter once, then caches them. initiateBannerHeader and updateDrawerHeader each call
 * getDrawerList first, so they can be called in either order, before or after onCreate. Both fill
 * the shared drawerHeader: the banner pager goes in at index 0 and the user row is appended, so
 * the banner stays on top whichever method runs first.
 */
package com.weldelin.template.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import com.weldelin.template.R;
import com.weldelin.template.adapters.BannerAdapter;
import com.weldelin.template.entities.DrawerEntity;
import com.weldelin.template.entities.PosterEntity;
import com.weldelin.template.entities.UserEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * GITActivity with a navigation drawer: the layout's drawer_layout gets a list of the entries from
 * getMenu() (and getFooter() under them) as its start drawer, and a click on an entry goes to
 * onItemClick. The drawer is built on first use, so afterViews can already use it.
 */
public abstract class GITDrawerActivity extends GITActivity implements AdapterView.OnItemClickListener {

    /**
     * Cached only once found; a null lookup is not kept, so the next call to getDrawerLayout
     * searches again.
     */
    private DrawerLayout drawerLayout;
    private ListView drawerList;
    private DrawerAdapter drawerAdapter;
    /**
     * Created in getDrawerList, so any code that adds to it must call getDrawerList first.
     */
    private LinearLayout drawerHeader;
    private ViewPager bannerPager;
    private ImageView userPhoto;
    private TextView userName;

    protected abstract List<DrawerEntity> getMenu();

    protected abstract View getFooter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling it here builds the drawer during onCreate; later calls return the same list
        // without rebuilding it.
        getDrawerList();
    }

    public DrawerLayout getDrawerLayout() {
        if (drawerLayout == null) {
            drawerLayout = findViewById(R.id.drawer_layout);
        }
        return drawerLayout;
    }

    public ListView getDrawerList() {
        if (drawerList == null) {
            drawerList = new ListView(this);
            drawerList.setId(View.generateViewId());
            drawerList.setBackgroundColor(Color.WHITE);
            // The banner and user header row sits above the entries at position 0, so onItemClick
            // gets a menu index plus one, as the screens' cases count.
            drawerList.setOnItemClickListener(this);
            drawerHeader = new LinearLayout(this);
            drawerHeader.setOrientation(LinearLayout.VERTICAL);
            // Added before setAdapter, which older platform versions require. Passing false as
            // isSelectable keeps taps on the header from reaching onItemClick.
            drawerList.addHeaderView(drawerHeader, null, false);
            View footer = getFooter();
            // The footer is selectable, so a tap on it also reaches onItemClick, at the position
            // after the last entry. For example, with five menu entries the footer arrives as
            // position 6.
            if (footer != null) drawerList.addFooterView(footer);
            drawerAdapter = new DrawerAdapter(this, getMenu());
            drawerList.setAdapter(drawerAdapter);

            // When no drawer_layout is found, the list is still built and cached, but it is not
            // attached to anything.
            DrawerLayout layout = getDrawerLayout();
            if (layout != null) {
                DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(
                        dp(280), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
                layout.addView(drawerList, params);
                // The toggle is only wired when there is a toolbar. syncState makes its icon match
                // the drawer's current open or closed state.
                if (getToolbar() != null) {
                    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, layout, getToolbar(),
                            R.string.drawer_open, R.string.drawer_close);
                    layout.addDrawerListener(toggle);
                    toggle.syncState();
                }
            }
        }
        return drawerList;
    }

    public DrawerAdapter getDrawerAdapter() {
        return drawerAdapter;
    }

    /**
     * The posters at the top of the drawer (the template's BannerAdapter).
     */
    public void initiateBannerHeader(List<PosterEntity> posters) {
        getDrawerList();
        // A null list leaves any banner that is already there unchanged.
        if (posters == null) return;
        if (bannerPager == null) {
            bannerPager = new ViewPager(this);
            bannerPager.setId(View.generateViewId());
            // Inserting at index 0 keeps the banner above the user row, even if updateDrawerHeader
            // built that row first.
            drawerHeader.addView(bannerPager, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(140)));
        }
        // A new adapter on each call replaces the previous posters entirely.
        bannerPager.setAdapter(new BannerAdapter(this, posters));
    }

    /**
     * The user's photo and name under the posters; a logged-out user has neither.
     */
    public void updateDrawerHeader(UserEntity user) {
        getDrawerList();
        // userName doubles as the marker that the row exists, so the row is built once and later
        // calls only refresh the name and photo. user must not be null.
        if (userName == null) {
            int padding = dp(16);
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            userPhoto = new ImageView(this);
            row.addView(userPhoto, new LinearLayout.LayoutParams(dp(48), dp(48)));
            userName = new TextView(this);
            userName.setPadding(padding, 0, 0, 0);
            userName.setTypeface(null, Typeface.BOLD);
            row.addView(userName);
            // A tap on the user goes to the screen's onEvent(Bundle) "key_profile" (the user's profile).
            row.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_profile", true);
                EventBus.getDefault().post(bundle);
            });
            drawerHeader.addView(row);
        }
        userName.setText(user.getName());
        String photo = user.getPhoto() != null ? user.getPhoto().getSmall() : null;
        if (photo != null) {
            Glide.with(this).load(photo).circleCrop().into(userPhoto);
        } else {
            userPhoto.setImageDrawable(null);
        }
    }

    private int dp(int value) {
        // The cast truncates the float result; for example, 16dp at a density of 1.5 gives 24, and
        // 48dp at 1.75 gives 84.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * One row per entry: icon, label (bold when it is the current screen) and the badge count
     * when there is one.
     */
    public static class DrawerAdapter extends ArrayAdapter<DrawerEntity> {

        public DrawerAdapter(Context context, List<DrawerEntity> items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = getContext();
            LinearLayout row;
            TextView label;
            TextView badge;
            // A recycled row is reused as is. Its child order, with the label at index 0 and the
            // badge at index 1, matches the order in which the else branch adds them.
            if (convertView instanceof LinearLayout) {
                row = (LinearLayout) convertView;
                label = (TextView) row.getChildAt(0);
                badge = (TextView) row.getChildAt(1);
            } else {
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        context.getResources().getDisplayMetrics());
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(padding, padding, padding, padding);
                label = new TextView(context);
                label.setCompoundDrawablePadding(padding);
                label.setGravity(Gravity.CENTER_VERTICAL);
                label.setTextColor(Color.DKGRAY);
                // Width 0 with weight 1 lets the label take the remaining space, which pushes the
                // badge to the row's end.
                row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                badge = new TextView(context);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(Color.RED);
                badge.setPadding(padding / 2, 0, padding / 2, 0);
                row.addView(badge, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            DrawerEntity item = getItem(position);
            if (item != null) {
                label.setText(item.getText());
                // Only a positive icon id shows an icon; zero or a negative id clears the left
                // drawable.
                label.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes() > 0 ? item.getIconRes() : 0, 0, 0, 0);
                label.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
                badge.setText(String.valueOf(item.getBadgeCount()));
                // The count text is always set, but the badge shows only for counts above zero.
                badge.setVisibility(item.getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
            }
            return row;
        }
    }
}
