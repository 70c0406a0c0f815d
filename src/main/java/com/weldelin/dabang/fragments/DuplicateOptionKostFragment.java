/*
 * Shows a RecyclerView backed by a DuplicateKostAdapter and asks the adapter to load rows. The
 * adapter is registered on the EventBus only between onResume and onPause. Each time the page
 * becomes visible to the user, the list is cleared and reloaded, and a scroll listener asks for
 * more at the bottom. A response with request code 57 and a total of zero or less shows the
 * empty-state view.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.DuplicateKostAdapter;
import com.weldelin.dabang.network.responses.OwnerKostResponse;
import com.weldelin.template.fragments.GITFragment;
import com.weldelin.template.interfaces.LoadingBehaviour;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DuplicateOptionKostFragment extends GITFragment implements LoadingBehaviour {

    public DuplicateKostAdapter adapter;

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // The adapter is only created here, so setUserVisibleHint and onBottom need afterViews to
        // have run first.
        adapter = new DuplicateKostAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        ((RecyclerView) query.id(R.id.rv_duplicate_kost).getView()).setHasFixedSize(true);
        ((RecyclerView) query.id(R.id.rv_duplicate_kost).getView()).setLayoutManager(manager);
        ((RecyclerView) query.id(R.id.rv_duplicate_kost).getView()).setAdapter(adapter);
    }

    @Override
    public void dismissLoading() {
        query.id(R.id.rl_loading_duplicate_kost).gone();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_duplicate_option_kost;
    }

    // Called by the list's scroll listener once it cannot scroll further down
    public void onBottom() {
        adapter.load();
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    @Subscribe
    public void onEvent(OwnerKostResponse response) {

        // Only request code 57 concerns this list. A failed status or a null total leaves the view
        // unchanged, and nothing here hides rl_zero again.
        if (response.getRequestCode() == 57) {
            if (response.isStatus() && response.getTotal() != null && response.getTotal().intValue() <= 0) {
                query.id(R.id.rl_zero).visible();
                query.id(R.id.tv_history_empty_title).text("Data Kost Kosong");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is false until the fragment is shown, so the hint alone starts no load. Each
        // showing reloads the list and replaces the scroll listener.
        if (isVisible() && isVisibleToUser) {
            adapter.clearAndLoad();
            ((RecyclerView) query.id(R.id.rv_duplicate_kost).getView()).setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // canScrollVertically(1) is false at the bottom of the list, so every scroll
                    // state change there triggers onBottom.
                    if (!recyclerView.canScrollVertically(1)) onBottom();
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the register in onResume, because EventBus rejects a
        // second register of a subscriber that is already registered.
        EventBus.getDefault().unregister(adapter);
        super.onPause();
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(adapter);
        super.onResume();
    }

    @Override
    public void showLoading() {
        query.id(R.id.rl_loading_duplicate_kost).visible();
    }
}
