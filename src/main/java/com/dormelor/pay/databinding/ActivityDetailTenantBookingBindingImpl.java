/*
 * Binds the tenant booking detail screen. It reads the view model's booking request to load the
 * tenant's document photo and identity photo into two rounded image views, and it passes the view
 * model to the included profile card binding. Taps on either photo reach the activity's zoom
 * dialog with that photo's large URL. The activity and view model setters set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them under
 * the object lock, and updates only the views whose inputs changed. The included card binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this binding,
 * and it is executed at the end of each pass.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

/**
 * Implements the click callback interface so that both photo listeners end up in
 * _internalCallbackOnClick, where the integer source id each listener was created with tells them
 * apart.
 */
public class ActivityDetailTenantBookingBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView descriptionTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailTenantRecyclerView;
    @NonNull
    public final com.dormelor.pay.databinding.PartialProfileCardBinding detailView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoDocumentImageView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoIDTenantImageView;
    @NonNull
    public final android.widget.TextView photoIDTenantTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoTenanView;
    @NonNull
    public final android.widget.TextView photoTenantTextView;
    @NonNull
    public final android.widget.LinearLayout photoView;
    @NonNull
    public final android.widget.RelativeLayout rootPhotoIDTenantView;
    @NonNull
    public final android.widget.RelativeLayout rootPhotoTenantView;
    @NonNull
    public final android.view.View toolbarView;
    @Nullable
    protected com.dormelor.pay.ui.activities.DetailTenantBookingActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.AcceptBookingViewModel mViewModel;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots, which is the highest view index (14) plus one. Slot 1, the
        // ConstraintLayout, includes partial_profile_card, and its binding is stored at index 5 of
        // the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"partial_profile_card"},
            new int[] {5},
            new int[] {R.layout.partial_profile_card});
        // Maps layout ids to their indices in the bindings array that the private constructor
        // reads. The indices not listed here are the root (0), the ConstraintLayout (1), the two
        // photo views (2 and 3) and the include (5).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.descriptionTextView, 7);
        sViewsWithIds.put(R.id.photoView, 8);
        sViewsWithIds.put(R.id.rootPhotoIDTenantView, 9);
        sViewsWithIds.put(R.id.photoIDTenantTextView, 10);
        sViewsWithIds.put(R.id.photoTenanView, 11);
        sViewsWithIds.put(R.id.rootPhotoTenantView, 12);
        sViewsWithIds.put(R.id.photoTenantTextView, 13);
        sViewsWithIds.put(R.id.detailTenantRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Created with source id 2 and set on photoDocumentImageView, so a tap on it opens the
     * document photo.
     */
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDetailTenantBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 15-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot by index, so the indices
        // there must match these two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included detailView, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        this.descriptionTextView = (android.widget.TextView) bindings[7];
        this.detailTenantRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.detailView = (com.dormelor.pay.databinding.PartialProfileCardBinding) bindings[5];
        this.lineView = (android.view.View) bindings[6];
        this.photoDocumentImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[3];
        this.photoIDTenantImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[2];
        this.photoIDTenantTextView = (android.widget.TextView) bindings[10];
        this.photoTenanView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.photoTenantTextView = (android.widget.TextView) bindings[13];
        this.photoView = (android.widget.LinearLayout) bindings[8];
        this.rootPhotoIDTenantView = (android.widget.RelativeLayout) bindings[9];
        this.rootPhotoTenantView = (android.widget.RelativeLayout) bindings[12];
        this.toolbarView = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root, the ConstraintLayout and the two photo views, so these
        // views carry no leftover tag after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoDocumentImageView.setTag(null);
        this.photoIDTenantImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation, so the first executeBindings loads the
        // photos and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Because executeBindings tests 0x8 against its 0xc mask, one
                // invalidation both re-reads the view model and attaches the listeners. For
                // example, with mDirtyFlags at 0x8, 0x8 & 0xc is 0x8, and 0x8 & 0x8 is also
                // nonzero.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included card as well, so it redraws in the same pass.
        detailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if the included card has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than activity or viewModel, which tells the caller that
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.DetailTenantBookingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.AcceptBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DetailTenantBookingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside both masks that executeBindings tests, so a new activity does
            // not redraw anything. It takes effect when a photo is tapped, because the click
            // handlers read mActivity at that moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.AcceptBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new view model makes the next pass re-read
            // the booking request, reload both photos and hand the model to detailView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included card, so its observers follow the same lifecycle.
        detailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detailView, is observed. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailView((com.dormelor.pay.databinding.PartialProfileCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailView(com.dormelor.pay.databinding.PartialProfileCardBinding DetailView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other property ids return false.
        // executeBindings does not test 0x1 itself; the included card is refreshed through
        // executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.activities.DetailTenantBookingActivity activity = mActivity;
        com.dormelor.pay.viewModels.AcceptBookingViewModel viewModel = mViewModel;
        com.weldelin.dabang.core.mamipay.models.PhotoUrlModel photoModel1 = null;
        java.lang.String androidPhotoIDMedium = null;
        com.weldelin.dabang.core.mamipay.models.PhotoUrlModel photoModel = null;
        java.lang.String androidPhotoDocumentMedium = null;
        com.dormelor.pay.models.BookingRequestModel viewModelBookingRequestModel = null;

        // Each link of the chain (viewModel, bookingRequestModel, photo, medium) is checked for
        // null, and any null link leaves that URL null. For example, if the view model is set but
        // tenantPhotoDocument is null, androidPhotoDocumentMedium stays null while the identity
        // photo URL can still be read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookingRequestModel
                    viewModelBookingRequestModel = viewModel.getBookingRequestModel();
                }


                if (viewModelBookingRequestModel != null) {
                    // read viewModel.bookingRequestModel.tenantPhotoDocument
                    photoModel = viewModelBookingRequestModel.getTenantPhotoDocument();
                    // read viewModel.bookingRequestModel.tenantPhotoIdentifier
                    photoModel1 = viewModelBookingRequestModel.getTenantPhotoIdentifier();
                }


                if (photoModel != null) {
                    // read viewModel.bookingRequestModel.tenantPhotoDocument.medium
                    androidPhotoDocumentMedium = photoModel.getMedium();
                }
                if (photoModel1 != null) {
                    // read viewModel.bookingRequestModel.tenantPhotoIdentifier.medium
                    androidPhotoIDMedium = photoModel1.getMedium();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Runs whenever bit 0x4 or 0x8 is set, and hands the card the view model even when it
            // is null. Both photo URLs, null or not, go to loadUrl.
            this.detailView.setModel(viewModel);
            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.photoDocumentImageView, androidPhotoDocumentMedium);
            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.photoIDTenantImageView, androidPhotoIDMedium);
        }
        // Bit 0x8 is set only by invalidateAll. So the listeners are attached on the first pass
        // and after a full invalidation, not when a variable changes. They need no rebinding
        // because they read mActivity and mViewModel when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.photoDocumentImageView.setOnClickListener(mCallback3);
            this.photoIDTenantImageView.setOnClickListener(mCallback4);
        }
        // Runs the included card's pending bindings after this layout's bindings on every pass.
        executeBindingsOn(detailView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match the constructor: 2 is the document photo and 1 is the identity
        // photo.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.DetailTenantBookingActivity activity = mActivity;
                // viewModel
                com.dormelor.pay.viewModels.AcceptBookingViewModel viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The dialog opens only if the activity, the view model, the booking request and
                // the document photo are all non-null. It receives the large URL, whereas the view
                // shows the medium one.
                if ((activityJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // viewModel.bookingRequestModel
                    com.dormelor.pay.models.BookingRequestModel viewModelBookingRequestModel = viewModel.getBookingRequestModel();
                    // viewModel.bookingRequestModel != null
                    boolean viewModelBookingRequestModelJavaLangObjectNull = false;
                    // viewModel.bookingRequestModel.tenantPhotoDocument
                    com.weldelin.dabang.core.mamipay.models.PhotoUrlModel viewModelBookingRequestModelTenantPhotoDocument = null;
                    // viewModel.bookingRequestModel.tenantPhotoDocument != null
                    boolean viewModelBookingRequestModelTenantPhotoDocumentJavaLangObjectNull = false;


                    viewModelBookingRequestModelJavaLangObjectNull = (viewModelBookingRequestModel) != (null);
                    if (viewModelBookingRequestModelJavaLangObjectNull) {


                        viewModelBookingRequestModelTenantPhotoDocument = viewModelBookingRequestModel.getTenantPhotoDocument();

                        viewModelBookingRequestModelTenantPhotoDocumentJavaLangObjectNull = (viewModelBookingRequestModelTenantPhotoDocument) != (null);
                        if (viewModelBookingRequestModelTenantPhotoDocumentJavaLangObjectNull) {




                            activity.showZoomImageDialog(viewModelBookingRequestModelTenantPhotoDocument.getLarge());
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.dormelor.pay.ui.activities.DetailTenantBookingActivity activity = mActivity;
                // viewModel
                com.dormelor.pay.viewModels.AcceptBookingViewModel viewModel = mViewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The identity photo follows the same chain. A null activity, view model, booking
                // request or identity photo makes the tap do nothing; otherwise the dialog gets
                // the large URL.
                if ((activityJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // viewModel.bookingRequestModel
                    com.dormelor.pay.models.BookingRequestModel viewModelBookingRequestModel = viewModel.getBookingRequestModel();
                    // viewModel.bookingRequestModel != null
                    boolean viewModelBookingRequestModelJavaLangObjectNull = false;
                    // viewModel.bookingRequestModel.tenantPhotoIdentifier
                    com.weldelin.dabang.core.mamipay.models.PhotoUrlModel viewModelBookingRequestModelTenantPhotoIdentifier = null;
                    // viewModel.bookingRequestModel.tenantPhotoIdentifier != null
                    boolean viewModelBookingRequestModelTenantPhotoIdentifierJavaLangObjectNull = false;


                    viewModelBookingRequestModelJavaLangObjectNull = (viewModelBookingRequestModel) != (null);
                    if (viewModelBookingRequestModelJavaLangObjectNull) {


                        viewModelBookingRequestModelTenantPhotoIdentifier = viewModelBookingRequestModel.getTenantPhotoIdentifier();

                        viewModelBookingRequestModelTenantPhotoIdentifierJavaLangObjectNull = (viewModelBookingRequestModelTenantPhotoIdentifier) != (null);
                        if (viewModelBookingRequestModelTenantPhotoIdentifierJavaLangObjectNull) {




                            activity.showZoomImageDialog(viewModelBookingRequestModelTenantPhotoIdentifier.getLarge());
                        }
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailView
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
