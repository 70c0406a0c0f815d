/*
 * Shows a room's survey history using one of two adapters, chosen by the session's chat-owner
 * setting. afterViews reads that setting once, and the same choice then decides which adapter is
 * built, paged, asked for its page number, and registered on the EventBus in onResume and
 * unregistered in onPause. A missing room id shows a toast, finishes the host activity and returns
 * before the list is wired. Each survey response dismisses the loading indicator and, on success,
 * sets the empty panel and passes the feature, mask-phone and email flags to the host.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.HistoryRoomOwnerActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.HistoryOwnerSurveyAdapter;
import com.weldelin.dabang.adapters.HistoryOwnerSurveyFreeAdapter;
import com.weldelin.dabang.helper.DividerItemDecoration;
import com.weldelin.dabang.network.responses.HistoryOwnerSurveyResponse;
import com.weldelin.template.fragments.GITFragment;
import com.weldelin.template.interfaces.LoadingBehaviour;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerSurveyFragment extends GITFragment implements LoadingBehaviour {

    public LoadingBehaviour loadingBehaviour;
    public HistoryOwnerSurveyAdapter surveyAdapter;
    public HistoryOwnerSurveyFreeAdapter freeSurveyAdapter;
    public RecyclerView surveyRecycler;
    public String roomId;
    /**
     * Read once in afterViews; every later branch assumes it keeps that value.
     */
    public boolean chatOwnerEnabled;

    @Override
    public void afterViews() {
        loadingBehaviour = (LoadingBehaviour) getActivity();

        getActivity().getIntent();
        roomId = ((HistoryRoomOwnerActivity)getActivity()).getRoomId();
        chatOwnerEnabled = app.getSessionManager().isEnableChatOwner();
        // Finishing the activity does not stop this method; the branches below return before any
        // list setup.
        if (roomId == null) {
            Toast.makeText(getActivity(), "Gagal Muat Data Survey...", Toast.LENGTH_SHORT).show();
            if(!getActivity().isFinishing()){
                getActivity().finish();
            }
        }

        // Unlike the free branch, this branch does not show the loading indicator before loading.
        if(chatOwnerEnabled) {
            surveyAdapter = new HistoryOwnerSurveyAdapter(getActivity());
            // The adapter is already built, so onResume can register it even when this early
            // return skips the list and the scroll listener.
            if (roomId == null){
                Toast.makeText(getActivity(), "Kost ID Kosong", Toast.LENGTH_SHORT).show();
                return;
            }else {
                // parseInt throws NumberFormatException on a non-numeric room id.
                surveyAdapter.setRoomId(Integer.parseInt(roomId));
                surveyAdapter.clearAndLoad();
                surveyRecycler = (RecyclerView) query.id(R.id.rv_history_owner_survey).getView();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                surveyRecycler.setHasFixedSize(true);
                surveyRecycler.setLayoutManager(layoutManager);
                surveyRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 4));
                surveyRecycler.setAdapter(surveyAdapter);
            }
        } else {
            freeSurveyAdapter = new HistoryOwnerSurveyFreeAdapter(getActivity());
            if (roomId == null){
                Log.i("HistoryOwnerSurveyFragment", "afterViews: Kost ID Survey NULL ... ");
                return;
            }else {
                showLoading();
                freeSurveyAdapter.setRoomId(Integer.parseInt(roomId));
                freeSurveyAdapter.clearAndLoad();
                surveyRecycler = (RecyclerView) query.id(R.id.rv_history_owner_survey).getView();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                surveyRecycler.setHasFixedSize(true);
                surveyRecycler.setLayoutManager(layoutManager);
                surveyRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 4));
                surveyRecycler.setAdapter(freeSurveyAdapter);
            }
        }
        // Paging calls onBottomSurveyOwner once the list cannot scroll further down.
        ((RecyclerView) query.id(R.id.rv_history_owner_survey).getView()).setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // false from canScrollVertically(1) means the list is at its bottom, so every
                // state change there requests another page.
                if (!recyclerView.canScrollVertically(1)) onBottomSurveyOwner();
            }
        });
    }

    public void onBottomSurveyOwner(){
        // Pages whichever adapter is active for the chat-owner setting.
        if (chatOwnerEnabled) {
            surveyAdapter.loadMore();
        } else {
            freeSurveyAdapter.loadMore();
        }
    }

    @Override
    public void dismissLoading() {
        loadingBehaviour.dismissLoading();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_owner_history_survey;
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
    public void onEvent(HistoryOwnerSurveyResponse response) {
        // Dismissed for every response, successful or not.
        dismissLoading();
        if (response.isStatus()){
            // The page of the active adapter decides the empty state; only page 1 with no surveys
            // or a zero count shows the panel.
            int pageNow = 0;
            if (chatOwnerEnabled) {
                pageNow = surveyAdapter.getPage();
            } else {
                pageNow = freeSurveyAdapter.getPage();
            }
            if ((response.getSurvey().size() == 0 || response.getCount() == 0) && pageNow == 1){
                query.id(R.id.rl_zero).visible();
                // Only the free branch sets the empty title text; the chat-owner branch shows the
                // panel as the layout defines it.
                if (!chatOwnerEnabled)
                    query.id(R.id.tv_history_empty_title).text(getResources().getString(R.string.history_owner_empty_title)).visible();
            } else {
                query.id(R.id.rl_zero).gone();
            }
            ((HistoryRoomOwnerActivity)getActivity()).setMaskPhoneFeature(response.getClickable());
            ((HistoryRoomOwnerActivity)getActivity()).setDetailSurveyFeature(response.getFeature());
            ((HistoryRoomOwnerActivity)getActivity()).setEmailKnown(response.isEmail());
        }

    }

    @Override
    public void onResume() {
        if(chatOwnerEnabled) {
            EventBus.getDefault().register(surveyAdapter);
        } else {
            EventBus.getDefault().register(freeSurveyAdapter);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Must unregister the same adapter onResume registered, which holds because
        // chatOwnerEnabled is set only in afterViews.
        if(chatOwnerEnabled) {
            EventBus.getDefault().unregister(surveyAdapter);
        }else{
            EventBus.getDefault().unregister(freeSurveyAdapter);
        }
        super.onPause();
    }
}
