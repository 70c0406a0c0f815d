/*
 * Holds typed references to the views of the activity_history_transaction layout, whose
 * LinearLayout root contains tab, pager, nav bar and title views. inflate builds the layout and
 * hands it to bind. bind looks up each required child by id in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. The root also serves as
 * mamiPrimeHistoryView, so that field needs no lookup.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV;

public final class ActivityHistoryTransactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mamiPrimeHistoryView;
    @NonNull
    public final TabsCV mamiPrimeTabsCV;
    @NonNull
    public final ViewPager2 mamiPrimeViewPager;
    /**
     * Same object as mamiPrimeHistoryView, because bind passes the root for both.
     */
    public final LinearLayout rootView;
    @NonNull
    public final TitleNavBarCV titleNavBarCV;
    @NonNull
    public final AppCompatTextView titleTextView;

    public ActivityHistoryTransactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mamiPrimeHistoryView, @NonNull TabsCV mamiPrimeTabsCV, @NonNull ViewPager2 mamiPrimeViewPager, @NonNull TitleNavBarCV titleNavBarCV, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.mamiPrimeHistoryView = mamiPrimeHistoryView;
        this.mamiPrimeTabsCV = mamiPrimeTabsCV;
        this.mamiPrimeViewPager = mamiPrimeViewPager;
        this.titleNavBarCV = titleNavBarCV;
        this.titleTextView = titleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHistoryTransactionBinding bind(@NonNull View rootView) {
        // This cast is done first and unchecked, so a root that is not a LinearLayout fails with
        // ClassCastException before any lookup.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i always holds the id of the lookup in progress, so when a nested check falls through it
        // names the view that came back null. For example, it holds titleNavBarCV's id if the tabs
        // and pager were found but the nav bar was not.
        int i = R.id.mamiPrimeTabsCV;
        TabsCV tabsCV = (TabsCV) ViewBindings.findChildViewById(rootView, i);
        if (tabsCV != null) {
            i = R.id.mamiPrimeViewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
            if (viewPager2 != null) {
                i = R.id.titleNavBarCV;
                TitleNavBarCV titleNavBarCV = (TitleNavBarCV) ViewBindings.findChildViewById(rootView, i);
                if (titleNavBarCV != null) {
                    i = R.id.titleTextView;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView != null) {
                        return new ActivityHistoryTransactionBinding(linearLayout, linearLayout, tabsCV, viewPager2, titleNavBarCV, appCompatTextView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent, when given, only supplies layout params.
        // Attaching is done separately by addView, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_history_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
