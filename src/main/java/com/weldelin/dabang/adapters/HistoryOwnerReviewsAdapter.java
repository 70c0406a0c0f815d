/*
 * Pages through an owner's room reviews and lets single reviews be updated in place. The page
 * number is kept here and passed to a loader tagged with request code 70. load starts again at
 * page 1, and loadMore advances the page while more data is expected. Responses append rows or end
 * paging, and a failure steps the page back. setDataReview and updateReview change the list
 * directly without a request.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.dabang.items.ReviewsItem;
import com.weldelin.dabang.network.loaders.HistoryOwnerReviewsLoader;
import com.weldelin.dabang.network.responses.HistoryOwnerReviewsResponse;
import com.weldelin.template.adapters.GITRecyclerLoaderAdapter;
import com.weldelin.template.items.GITViewWrapper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HistoryOwnerReviewsAdapter
  extends GITRecyclerLoaderAdapter<RoomReviewEntity, ReviewsItem>
{
  public int page = 1;
  public final HistoryOwnerReviewsLoader reviewLoader = new HistoryOwnerReviewsLoader(this.app, 70);
  
  public HistoryOwnerReviewsAdapter(Context context)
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
  
  /**
   * Like the other history adapters, this sets isLoading, so repeated calls before a response
   * do not request another page.
   */
  public void loadMore()
  {
    if ((this.isLoading) || (!this.needToLoadMore)) {
      return;
    }
    this.isLoading = true;
    this.page += 1;
    this.reviewLoader.setPage(this.page);
    this.reviewLoader.load(0);
    this.loading.showLoading();
  }
  
  public void onBindViewHolder(GITViewWrapper<ReviewsItem> holder, int position)
  {
    holder.setIsRecyclable(false);
    holder.getView().bind(getItem(position));
  }
  
  @Subscribe
  public void onEvent(HistoryOwnerReviewsResponse response)
  {
    // Any response with a different code or a false status goes to the else branch. On page 2 or
    // later it steps the page back, for example from 3 to 2. It also clears isLoading.
    if ((response.getRequestCode() == 70) && (response.isStatus()))
    {
      // An empty or missing review list on success ends paging for good, until needToLoadMore is
      // set again elsewhere.
      if ((response.getCount() != 0) && (response.getReview() != null))
      {
        response.getCount();
        processData(response.getReview());
      }
      else
      {
        this.needToLoadMore = false;
      }
    }
    else if (this.page > 1)
    {
      this.page -= 1;
    }
    this.isLoading = false;
    this.loading.dismissLoading();
  }
  
  public GITViewWrapper<ReviewsItem> onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GITViewWrapper(new ReviewsItem(parent.getContext()));
  }
  
  public void onViewRecycled(GITViewWrapper<ReviewsItem> holder)
  {
    super.onViewRecycled(holder);
    holder.getView().onRelease();
  }
  
  public void send()
  {
    this.isLoading = true;
    this.reviewLoader.setPage(this.page);
    this.reviewLoader.load(0);
    this.loading.showLoading();
  }
  
  /**
   * Appends without a request. The entity list must already exist, and the whole list is redrawn.
   */
  public void setDataReview(List<RoomReviewEntity> reviews)
  {
    this.entities.addAll(reviews);
    notifyDataSetChanged();
  }
  
  public void setRoomId(int roomId)
  {
    this.reviewLoader.setId(roomId);
  }
  
  /**
   * Copies the editable fields onto every entry with the same review ID and redraws once per
   * match. An unknown ID changes nothing.
   */
  public void updateReview(RoomReviewEntity review)
  {
    int i = 0;
    while (i < this.entities.size())
    {
      if (this.entities.get(i).getReviewId() == review.getReviewId())
      {
        this.entities.get(i).setContent(review.getContent());
        this.entities.get(i).setStatus(review.getStatus());
        this.entities.get(i).setClean(review.getClean());
        this.entities.get(i).setHappy(review.getHappy());
        this.entities.get(i).setSafe(review.getSafe());
        this.entities.get(i).setPricing(review.getPricing());
        this.entities.get(i).setRoomFacilities(review.getRoomFacilities());
        this.entities.get(i).setPublicFacilities(review.getPublicFacilities());
        this.entities.get(i).setPhoto(review.getPhoto());
        this.entities.get(i).setReplyOwner(review.getReplyOwner());
        notifyDataSetChanged();
      }
      i += 1;
    }
  }
}
