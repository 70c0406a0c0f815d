/*
 * Pages through survey history for one room. The page number lives here and is pushed into a
 * loader tagged with request code 67. load restarts at page 1, and loadMore advances while paging
 * is allowed. A response appends rows on success, steps the page back on failure, and always
 * clears the loading state.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.entities.OwnerSurveyRoomEntity;
import com.weldelin.dabang.items.HistoryOwnerSurveyItem;
import com.weldelin.dabang.network.loaders.HistoryOwnerSurveyLoader;
import com.weldelin.dabang.network.responses.HistoryOwnerSurveyResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerSurveyAdapter
  extends GITRecyclerLoaderAdapter<OwnerSurveyRoomEntity, HistoryOwnerSurveyItem>
{
  public int page = 1;
  /**
   * Built in a field initialiser, which runs after the super constructor has set this.app.
   */
  public final HistoryOwnerSurveyLoader surveyLoader = new HistoryOwnerSurveyLoader(this.app, 67);
  
  public HistoryOwnerSurveyAdapter(Context context)
  {
    super(context);
  }
  
  public int getPage()
  {
    return this.page;
  }
  
  public void load()
  {
    this.page = 1;
    send();
  }
  
  public void loadMore()
  {
    if ((this.isLoading) || (!this.needToLoadMore)) {
      return;
    }
    this.page += 1;
    this.isLoading = true;
    this.surveyLoader.setPage(this.page);
    this.surveyLoader.load(0);
    this.loading.showLoading();
  }
  
  public void onBindViewHolder(GITViewWrapper<HistoryOwnerSurveyItem> holder, int position)
  {
    holder.setIsRecyclable(false);
    holder.getView().bind(getItem(position));
  }
  
  @Subscribe
  public void onEvent(HistoryOwnerSurveyResponse response)
  {
    // The code is read but not compared, so every HistoryOwnerSurveyResponse delivered here is
    // handled.
    response.getRequestCode();
    // A successful but empty response neither appends nor ends paging, so needToLoadMore stays
    // true. For example, if page 2 comes back empty, the page stays 2 and the next loadMore asks
    // for page 3.
    if ((response.isStatus()) && (response.getCount() != 0) && (response.getSurvey() != null)) {
      processData(response.getSurvey());
    }
    else if ((!response.isStatus()) && (this.page > 1))
    {
      this.page -= 1;
    }
    this.isLoading = false;
    this.loading.dismissLoading();
  }
  
  public GITViewWrapper<HistoryOwnerSurveyItem> onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GITViewWrapper(new HistoryOwnerSurveyItem(parent.getContext()));
  }
  
  public void onViewRecycled(GITViewWrapper<HistoryOwnerSurveyItem> holder)
  {
    super.onViewRecycled(holder);
    holder.getView().onRelease();
  }
  
  public void send()
  {
    this.isLoading = true;
    this.surveyLoader.setPage(this.page);
    this.surveyLoader.load(0);
    this.loading.showLoading();
  }
  
  public void setRoomId(int roomId)
  {
    this.surveyLoader.setRoomId(roomId);
  }
}
