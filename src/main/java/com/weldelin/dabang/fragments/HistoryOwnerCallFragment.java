/*
 * Shows a paged list of calls for a room whose id and premium flag come from the host
 * HistoryRoomOwnerActivity. The host must also implement LoadingBehaviour. afterViews sets up a
 * RecyclerView with the call adapter and starts the first load, and reaching the bottom of the
 * list asks the adapter for the next page. Responses with request code 68 set the empty panel, the
 * save-number banner and the host's feature flags; any other code only shows an error toast. The
 * adapter is registered on the EventBus from onResume to onPause, and a Bundle event with the
 * remove key hides the banner and records the number as saved in the session.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.HistoryRoomOwnerActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.HistoryOwnerCallAdapter;
import com.weldelin.dabang.helper.DividerItemDecoration;
import com.weldelin.dabang.network.responses.HistoryOwnerCallResponse;
import com.weldelin.template.fragments.GITFragment;
import com.weldelin.template.interfaces.LoadingBehaviour;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerCallFragment extends GITFragment implements LoadingBehaviour {

    /**
     * The host activity, cast here; a host that does not implement LoadingBehaviour throws
     * ClassCastException.
     */
    public LoadingBehaviour loadingBehaviour;
    public HistoryOwnerCallAdapter callAdapter;
    /**
     * sinchContact stays null until the first successful response copies it from the host.
     */
    public String roomId, sinchContact;
    public static final String KEY_REMOVE_SINCH = "key_remove_sinch";
    public boolean premiumOwner;



    @Override
    public void afterViews() {
        // Ids are read only when the intent has extras; otherwise roomId stays null and no load
        // starts. A null id also finishes the activity, but the rest of this method still runs.
        if (getActivity().getIntent().getExtras() != null) {
            roomId = ((HistoryRoomOwnerActivity)getActivity()).getRoomId();
            premiumOwner = ((HistoryRoomOwnerActivity)getActivity()).isPremiumOwner();
            if (roomId == null) {
                Toast.makeText(getActivity(), "Gagal Muat Data Survey...", Toast.LENGTH_SHORT).show();
                if(!getActivity().isFinishing()){
                    getActivity().finish();
                }
            }
        }

        loadingBehaviour = (LoadingBehaviour) getActivity();
        callAdapter = new HistoryOwnerCallAdapter(getActivity());

        RecyclerView mRecyclerView = (RecyclerView) query.id(R.id.rv_history_owner_call).getView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 4));
        mRecyclerView.setAdapter(callAdapter);
        // Bottom-of-list scrolling calls onBottomCallOwner, which loads the next page.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false at the bottom, so each scroll state change there
                // (drag, settle, idle) calls loadMore again.
                if (!recyclerView.canScrollVertically(1)) onBottomCallOwner();
            }
        });

        if (roomId != null){
            showLoading();
            // parseInt throws NumberFormatException when the room id is not a decimal integer.
            callAdapter.setRoomId(Integer.parseInt(roomId));
            callAdapter.clearAndLoad();
            // The click handler is named by a string that matches saveSinchContact below.
            query.id(R.id.btn_save_sinch_number).clicked(this, "saveSinchContact");
        }else {
            Log.i("HistoryOwnerCallFragment", "afterViews: Kost Id Call Empty");
        }
    }

    public void onBottomCallOwner(){
        callAdapter.loadMore();
    }

    @Override
    public void dismissLoading() {
        loadingBehaviour.dismissLoading();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_owner_history_call;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void setDataMessage(Bundle data) {

    }

    @Override
    public void showLoading() {
        loadingBehaviour.showLoading();
    }

    @Subscribe
    public void onEvent(HistoryOwnerCallResponse response) {
        // Only request code 68 is handled as this list's response; any other code shows the
        // load-failure toast.
        if (response.getRequestCode() == 68) {
            dismissLoading();
            if (response.isStatus()){
                String supportPhoneNumber = response.getDormelorPhone();
                // The host is asked to look up the contact only while sinchContact is null, then
                // the result is read back from the host.
                if(sinchContact == null) {
                    ((HistoryRoomOwnerActivity)getActivity()).retrieveContactRecord(supportPhoneNumber);
                }

                sinchContact = ((HistoryRoomOwnerActivity)getActivity()).getContactNumberSinch();

                // The empty panel depends on the first page: page 1 with zero calls or a zero
                // count shows it, and an empty later page hides it.
                if ((response.getCall().size() == 0 || response.getCount() == 0) && callAdapter.getPage() == 1){
                    query.id(R.id.rl_zero).visible();
                    if (premiumOwner)
                        query.id(R.id.tv_history_empty_title).text(getResources().getString(R.string.history_owner_premium_empty_title)).visible();
                    else
                        query.id(R.id.tv_history_empty_title).text(getResources().getString(R.string.history_owner_empty_title)).visible();
                } else {
                    query.id(R.id.rl_zero).gone();
                }

                //check user been in save mode or not
                if ((!app.getSessionManager().isSinchPhoneSaved()) && premiumOwner) {
                    //if user not saved state
                    if (sinchContact == null || sinchContact.isEmpty()) {
                        query.id(R.id.rl_save_number).visible();
                        query.id(R.id.tv_phone_number_sinch).text(response.getDormelorPhone());
                    }
                }

                if(response.getFeature() != null) {
                    ((HistoryRoomOwnerActivity)getActivity()).setDetailCallFeature(response.getFeature());
                }
                ((HistoryRoomOwnerActivity)getActivity()).setMaskPhoneFeature(response.getClickable());
                ((HistoryRoomOwnerActivity)getActivity()).setEmailKnown(response.isEmail());
            }

        }else {
            Toast.makeText(getActivity(), "Gagal Muat Data...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // Registered before super and unregistered in onPause, so the adapter gets events only
        // while the fragment is resumed.
        EventBus.getDefault().register(callAdapter);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(callAdapter);
        super.onPause();
    }

    @Subscribe
    public void onEvent(Bundle bundle) {
        // A bundle needs the key present and true; a false value or a missing key is ignored.
        if (bundle != null && bundle.containsKey(KEY_REMOVE_SINCH) && bundle.getBoolean(KEY_REMOVE_SINCH)) {
            removeSinchSave();
        }
    }

    public void removeSinchSave() {
        query.id(R.id.rl_save_number).gone();
        // Marks the number saved, so later responses skip the banner branch.
        app.getSessionManager().setSinchPhoneSaved(true);
        Toast.makeText(getActivity(), "Berhasil simpan kontak pengguna sewakamar", Toast.LENGTH_SHORT).show();
    }

    public void saveSinchContact() {
        ((HistoryRoomOwnerActivity)getActivity()).savePhoneSinch();
    }
}
