/*
 * Binds the activity_detail_channel layout to typed final fields, so callers reach each
 * chat-screen view without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required view under the root and hands them all to the constructor. The lookups
 * run in a fixed order inside a labeled block, and the first id with no matching view stops the
 * walk and becomes an exception message. The root itself must be a RelativeLayout, because bind
 * casts it twice: once for rootView and once for detailChannelMainView.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV;
import com.weldelin.dabang.feature.chat.component.OwnerProductLinkCV;
import com.weldelin.dabang.feature.chat.component.RatingSurveyInfoCV;
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV;
import com.weldelin.dabang.feature.chat.component.SurveyTenantConfirmationCV;
import com.weldelin.dabang.feature.chat.component.TenantProductLinkCV;
import com.weldelin.dabang.feature.chat.ui.components.ChatToolbarCV;
import com.weldelin.dabang.feature.chat.ui.components.ConfirmationBookingCV;
import com.weldelin.dabang.lib.ui.component.chat.DetailChannelLoading;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

/**
 * Holds one final reference per bound view. Each field is assigned once in the constructor and
 * never changed, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityDetailChannelBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. In instances built by bind, it is the
   * same object as detailChannelMainView.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoView;

  @NonNull
  public final ChatToolbarCV channelToolbarView;

  @NonNull
  public final LinearLayout chatBoxView;

  @NonNull
  public final View chatBoxViewDivider;

  @NonNull
  public final ChatQuotaInfoSmallCV chatQuotaInfoSmallCV;

  /**
   * Separate view from loadingView below, with its own id, even though both share the LoadingView
   * type.
   */
  @NonNull
  public final LoadingView compressLoadingView;

  @NonNull
  public final ConfirmationBookingCV confirmationBookingCV;

  @NonNull
  public final TextView currentEventTextView;

  @NonNull
  public final LinearLayout currentEventView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so changing its visibility or
   * layout params affects the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout detailChannelMainView;

  @NonNull
  public final RecyclerView groupChatRecyclerView;

  /**
   * Has the same type as outcomingShimmerView but is bound from a different id, so the two are
   * distinct views.
   */
  @NonNull
  public final DetailChannelLoading incomingShimmerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView openedQuotaInfoToast;

  @NonNull
  public final FrameLayout openedQuotaInfoToastContainer;

  @NonNull
  public final DetailChannelLoading outcomingShimmerView;

  @NonNull
  public final OwnerProductLinkCV ownerProductLinkCV;

  @NonNull
  public final RatingSurveyInfoCV ratingSurveyInfoCV;

  @NonNull
  public final ConstraintLayout sentChatButton;

  @NonNull
  public final LinearLayout shimmerDetailChatView;

  @NonNull
  public final SurveyKosLinkCV surveyKosLinkCV;

  @NonNull
  public final ListItemOneRowCV tenantProductExpandToggleCV;

  @NonNull
  public final TenantProductLinkCV tenantProductLinkCV;

  @NonNull
  public final SurveyTenantConfirmationCV tenantSurveyConfirmationCV;

  @NonNull
  public final ToastCV toastCV;

  @NonNull
  public final BasicIconCV uploadFileButton;

  public ActivityDetailChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomInfoView, @NonNull ChatToolbarCV channelToolbarView,
      @NonNull LinearLayout chatBoxView, @NonNull View chatBoxViewDivider,
      @NonNull ChatQuotaInfoSmallCV chatQuotaInfoSmallCV,
      @NonNull LoadingView compressLoadingView, @NonNull ConfirmationBookingCV confirmationBookingCV,
      @NonNull TextView currentEventTextView, @NonNull LinearLayout currentEventView,
      @NonNull RelativeLayout detailChannelMainView, @NonNull RecyclerView groupChatRecyclerView,
      @NonNull DetailChannelLoading incomingShimmerView, @NonNull LoadingView loadingView,
      @NonNull LinearLayout mainContainer, @NonNull EditText messageEditText,
      @NonNull TextView openedQuotaInfoToast, @NonNull FrameLayout openedQuotaInfoToastContainer,
      @NonNull DetailChannelLoading outcomingShimmerView,
      @NonNull OwnerProductLinkCV ownerProductLinkCV, @NonNull RatingSurveyInfoCV ratingSurveyInfoCV,
      @NonNull ConstraintLayout sentChatButton, @NonNull LinearLayout shimmerDetailChatView,
      @NonNull SurveyKosLinkCV surveyKosLinkCV,
      @NonNull ListItemOneRowCV tenantProductExpandToggleCV,
      @NonNull TenantProductLinkCV tenantProductLinkCV,
      @NonNull SurveyTenantConfirmationCV tenantSurveyConfirmationCV, @NonNull ToastCV toastCV,
      @NonNull BasicIconCV uploadFileButton) {
    // Plain assignments in parameter order. Swapping two arguments of the same type, such as the
    // two LoadingViews or the two DetailChannelLoading views, still compiles but binds the wrong
    // view to the field.
    this.rootView = rootView;
    this.bottomInfoView = bottomInfoView;
    this.channelToolbarView = channelToolbarView;
    this.chatBoxView = chatBoxView;
    this.chatBoxViewDivider = chatBoxViewDivider;
    this.chatQuotaInfoSmallCV = chatQuotaInfoSmallCV;
    this.compressLoadingView = compressLoadingView;
    this.confirmationBookingCV = confirmationBookingCV;
    this.currentEventTextView = currentEventTextView;
    this.currentEventView = currentEventView;
    this.detailChannelMainView = detailChannelMainView;
    this.groupChatRecyclerView = groupChatRecyclerView;
    this.incomingShimmerView = incomingShimmerView;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.messageEditText = messageEditText;
    this.openedQuotaInfoToast = openedQuotaInfoToast;
    this.openedQuotaInfoToastContainer = openedQuotaInfoToastContainer;
    this.outcomingShimmerView = outcomingShimmerView;
    this.ownerProductLinkCV = ownerProductLinkCV;
    this.ratingSurveyInfoCV = ratingSurveyInfoCV;
    this.sentChatButton = sentChatButton;
    this.shimmerDetailChatView = shimmerDetailChatView;
    this.surveyKosLinkCV = surveyKosLinkCV;
    this.tenantProductExpandToggleCV = tenantProductExpandToggleCV;
    this.tenantProductLinkCV = tenantProductLinkCV;
    this.tenantSurveyConfirmationCV = tenantSurveyConfirmationCV;
    this.toastCV = toastCV;
    this.uploadFileButton = uploadFileButton;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent set to false. The
   * new tree stays detached, and its root gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityDetailChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is wanted. The inflater still uses parent to build
    // the root's layout params, and the explicit addView below does the attaching. This way the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_detail_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains every required id somewhere
   * below the root. findChildViewById searches the root's descendants, not just its direct
   * children.
   */
  @NonNull
  public static ActivityDetailChannelBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and full success
    // returns from inside it. Reaching the code after the block therefore always means a view is
    // missing.
    missingId: {
      // Lookups follow field order. Example: if the layout lacked chatBoxView, then bottomInfoView
      // and channelToolbarView would resolve, id would become R.id.chatBoxView, the null check
      // would break, and none of the later ids would be tried.
      id = R.id.bottomInfoView;
      LinearLayout bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.channelToolbarView;
      ChatToolbarCV channelToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (channelToolbarView == null) {
        break missingId;
      }

      id = R.id.chatBoxView;
      LinearLayout chatBoxView = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxView == null) {
        break missingId;
      }

      id = R.id.chatBoxViewDivider;
      View chatBoxViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxViewDivider == null) {
        break missingId;
      }

      id = R.id.chatQuotaInfoSmallCV;
      ChatQuotaInfoSmallCV chatQuotaInfoSmallCV = ViewBindings.findChildViewById(rootView, id);
      if (chatQuotaInfoSmallCV == null) {
        break missingId;
      }

      id = R.id.compressLoadingView;
      LoadingView compressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (compressLoadingView == null) {
        break missingId;
      }

      id = R.id.confirmationBookingCV;
      ConfirmationBookingCV confirmationBookingCV = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBookingCV == null) {
        break missingId;
      }

      id = R.id.currentEventTextView;
      TextView currentEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentEventTextView == null) {
        break missingId;
      }

      id = R.id.currentEventView;
      LinearLayout currentEventView = ViewBindings.findChildViewById(rootView, id);
      if (currentEventView == null) {
        break missingId;
      }

      // A cast rather than a lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, before any later id is checked.
      RelativeLayout detailChannelMainView = (RelativeLayout) rootView;

      id = R.id.groupChatRecyclerView;
      RecyclerView groupChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.incomingShimmerView;
      DetailChannelLoading incomingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (incomingShimmerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.openedQuotaInfoToast;
      TextView openedQuotaInfoToast = ViewBindings.findChildViewById(rootView, id);
      if (openedQuotaInfoToast == null) {
        break missingId;
      }

      id = R.id.openedQuotaInfoToastContainer;
      FrameLayout openedQuotaInfoToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (openedQuotaInfoToastContainer == null) {
        break missingId;
      }

      id = R.id.outcomingShimmerView;
      DetailChannelLoading outcomingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (outcomingShimmerView == null) {
        break missingId;
      }

      id = R.id.ownerProductLinkCV;
      OwnerProductLinkCV ownerProductLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerProductLinkCV == null) {
        break missingId;
      }

      id = R.id.ratingSurveyInfoCV;
      RatingSurveyInfoCV ratingSurveyInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (ratingSurveyInfoCV == null) {
        break missingId;
      }

      id = R.id.sentChatButton;
      ConstraintLayout sentChatButton = ViewBindings.findChildViewById(rootView, id);
      if (sentChatButton == null) {
        break missingId;
      }

      id = R.id.shimmerDetailChatView;
      LinearLayout shimmerDetailChatView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailChatView == null) {
        break missingId;
      }

      id = R.id.surveyKosLinkCV;
      SurveyKosLinkCV surveyKosLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (surveyKosLinkCV == null) {
        break missingId;
      }

      id = R.id.tenantProductExpandToggleCV;
      ListItemOneRowCV tenantProductExpandToggleCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantProductExpandToggleCV == null) {
        break missingId;
      }

      id = R.id.tenantProductLinkCV;
      TenantProductLinkCV tenantProductLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantProductLinkCV == null) {
        break missingId;
      }

      id = R.id.tenantSurveyConfirmationCV;
      SurveyTenantConfirmationCV tenantSurveyConfirmationCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantSurveyConfirmationCV == null) {
        break missingId;
      }

      id = R.id.toastCV;
      ToastCV toastCV = ViewBindings.findChildViewById(rootView, id);
      if (toastCV == null) {
        break missingId;
      }

      // Last required view. Once it resolves, every local is non-null and the constructor can run.
      id = R.id.uploadFileButton;
      BasicIconCV uploadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileButton == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so rootView and detailChannelMainView end up
      // as the same object.
      return new ActivityDetailChannelBinding((RelativeLayout) rootView, bottomInfoView,
          channelToolbarView, chatBoxView, chatBoxViewDivider, chatQuotaInfoSmallCV,
          compressLoadingView, confirmationBookingCV, currentEventTextView, currentEventView,
          detailChannelMainView, groupChatRecyclerView, incomingShimmerView, loadingView,
          mainContainer, messageEditText, openedQuotaInfoToast, openedQuotaInfoToastContainer,
          outcomingShimmerView, ownerProductLinkCV, ratingSurveyInfoCV, sentChatButton,
          shimmerDetailChatView, surveyKosLinkCV, tenantProductExpandToggleCV,
          tenantProductLinkCV, tenantSurveyConfirmationCV, toastCV, uploadFileButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, e.g. one ending in id/chatBoxView, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time rather than later, on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
