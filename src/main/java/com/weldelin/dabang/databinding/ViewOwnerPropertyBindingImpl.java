/*
 * Fills one owner property row from a PropertyActiveModel. A Context turns the entity's resource
 * ids into drawables, colors and strings, and the view model supplies the gender text color and
 * handles the manage-ads click. Each of the three setters sets its own dirty bit and requests a
 * rebind, while invalidateAll sets a fourth, initial-bind bit. executeBindings snapshots and
 * clears the bits, then recomputes only the groups whose inputs changed: plain entity text and
 * image, resource-backed promotion text, and the gender color. A click on manageAdsButton reaches
 * _internalCallbackOnClick through OnClickListener, which passes the current entity to the view
 * model.
 */
package com.weldelin.dabang.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.helper.extensions.TypeKt;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.models.PropertyActiveModel;
import com.weldelin.dabang.viewModels.OwnerPropertyViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class ViewOwnerPropertyBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final Barrier balanceBarrier;
    @NonNull
    public final TextView balanceInfoTextView;
    @NonNull
    public final TextView balanceTextView;
    @NonNull
    public final Barrier genderBarrier;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView manageAdsButton;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Barrier promoBarrier;
    @NonNull
    public final TextView promoInfoTextView;
    @NonNull
    public final TextView propertyCountTextView;
    @NonNull
    public final TextView propertyGenderTextView;
    @NonNull
    public final RoundedImageView propertyImageView;
    @NonNull
    public final TextView propertyLocationTextView;
    @NonNull
    public final TextView propertyNameTextView;
    @NonNull
    public final Barrier propertySeeBarrier;
    @NonNull
    public final TextView propertySeeTextView;
    @NonNull
    public final TextView propertyTopAdsTextView;
    @NonNull
    public final TextView statusPromoTextView;
    @NonNull
    public final TextView statusTopAdsTextView;
    @NonNull
    public final Barrier topAdsBarrier;
    /**
     * mEntity, mContext and mViewModel are read by executeBindings and by the click callback. Any
     * of them may be null, in which case the values derived from it stay null or 0.
     */
    @Nullable
    protected PropertyActiveModel mEntity;
    @Nullable
    protected Context mContext;
    @Nullable
    protected OwnerPropertyViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds id-based slots only for views that no binding expression writes. Slots 1 to 10
        // hold the views the bindings write and are found through their layout tags, with slot 0
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.genderBarrier, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertySeeBarrier, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.propertyTopAdsTextView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.topAdsBarrier, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.balanceInfoTextView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.balanceBarrier, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promoInfoTextView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.promoBarrier, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // General
    private long mDirtyFlags = -1L;
    public ViewOwnerPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots, indices 0 to 20, which covers the highest index 20 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewOwnerPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.balanceBarrier = (Barrier) bindings[18];
        this.balanceInfoTextView = (TextView) bindings[17];
        this.balanceTextView = (TextView) bindings[8];
        this.genderBarrier = (Barrier) bindings[11];
        this.lineView = (View) bindings[12];
        this.manageAdsButton = (TextView) bindings[10];
        this.middleGuideline = (Guideline) bindings[13];
        this.promoBarrier = (Barrier) bindings[20];
        this.promoInfoTextView = (TextView) bindings[19];
        this.propertyCountTextView = (TextView) bindings[6];
        this.propertyGenderTextView = (TextView) bindings[4];
        this.propertyImageView = (RoundedImageView) bindings[2];
        this.propertyLocationTextView = (TextView) bindings[3];
        this.propertyNameTextView = (TextView) bindings[1];
        this.propertySeeBarrier = (Barrier) bindings[14];
        this.propertySeeTextView = (TextView) bindings[5];
        this.propertyTopAdsTextView = (TextView) bindings[15];
        this.statusPromoTextView = (TextView) bindings[9];
        this.statusTopAdsTextView = (TextView) bindings[7];
        this.topAdsBarrier = (Barrier) bindings[16];
        // Tag clearing covers exactly the tag-located slots 0 to 10; setRootTag then records this
        // binding on the root view.
        this.balanceTextView.setTag(null);
        this.manageAdsButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.propertyCountTextView.setTag(null);
        this.propertyGenderTextView.setTag(null);
        this.propertyImageView.setTag(null);
        this.propertyLocationTextView.setTag(null);
        this.propertyNameTextView.setTag(null);
        this.propertySeeTextView.setTag(null);
        this.statusPromoTextView.setTag(null);
        this.statusTopAdsTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. Every mask in executeBindings includes 0x8, so a
                // full invalidate recomputes every group and also installs the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 5, 3 and 16 select entity, context and view model. Other ids return false, and a
            // value of the wrong type fails the cast.
            if (5 == variableId) {
                setEntity((PropertyActiveModel) variable);
            }
            else if (3 == variableId) {
                setContext((Context) variable);
            }
            else if (16 == variableId) {
                setViewModel((OwnerPropertyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEntity(@Nullable PropertyActiveModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new entity recomputes all
            // three groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xb. A new context therefore rebuilds the
            // resource-backed promotion, gender and see strings, but not the plain text, the image
            // or the gender color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OwnerPropertyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xd, so a new view model recomputes only the gender
            // text color; the click callback reads mViewModel directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter racing this pass either lands in it or
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 entity, 0x2 context, 0x4 viewModel, 0x8 initial bind
        PropertyActiveModel entity = mEntity;
        Context context = mContext;
        OwnerPropertyViewModel viewModel = mViewModel;
        String entityRoomTitle = null;
        String entityViewTotalText = null;
        String entityPhotoUrlMedium = null;
        String entityBalance = null;
        boolean entityKos = false;
        String entityAddress = null;
        int entityPromoteTextColor = 0;
        int entityPromoteBackground = 0;
        int entityPropertySeeText = 0;
        int entityStatusPromoteText = 0;
        int entityPromotionAvailableText = 0;
        String entityPromotion = null;
        int entityGenderText = 0;

        // Mask 0x9 is the entity bit or the initial-bind bit. With a null entity the values passed
        // on are null text, a false visibility flag and a null image url.
        if ((dirtyFlags & 0x9L) != 0) {
            Integer entityViewTotal = null;
            PhotoUrlEntity entityPhotoUrl = null;
            if (entity != null) {
                entityRoomTitle = entity.getRoomTitle();
                entityViewTotal = entity.getViewTotal();
                entityBalance = entity.getBalance();
                entityPhotoUrl = entity.getPhotoUrl();
                entityKos = entity.isKos();
                entityAddress = entity.getAddress();
            }

            // The view total is formatted even when the entity or its total is null, so the format
            // string can receive a null argument. The resource comes from the count view's own
            // resources, not from mContext.
            entityViewTotalText = String.format(this.propertyCountTextView.getResources().getString(R.string.title_number_people_format), entityViewTotal);
            entityPhotoUrlMedium = (entityPhotoUrl) != null ? entityPhotoUrl.getMedium() : null;
        }
        // Mask 0xb adds the context bit. When only the context changes, these resource ids are
        // read from the entity again because they must be resolved against the new context below.
        if ((dirtyFlags & 0xbL) != 0 && entity != null) {
            entityPromoteTextColor = entity.getPromoteTextColor();
            entityPromoteBackground = entity.getPromoteBackground();
            entityPropertySeeText = entity.getPropertySeeText();
            entityStatusPromoteText = entity.getStatusPromoteText();
            entityPromotionAvailableText = entity.getPromotionAvailableText();
            entityPromotion = entity.getPromotion();
            entityGenderText = entity.getGenderText();
        }

        long promoteDirtyFlags = dirtyFlags & 0xbL;
        Drawable entityPromoteBackgroundDrawable = null;
        int entityPromoteTextColorValue = 0;
        String entityGenderString = null;
        String entityPropertySeeString = null;
        String entityStatusPromoteString = null;
        String entityPromotionAvailableString = null;
        if (promoteDirtyFlags != 0) {
            // Resources resolve only with a context and an entity; otherwise these values stay
            // null or 0.
            if (context != null && entity != null) {
                // Each value taken from the entity is used as a resource id, so an id of 0, or one
                // the context cannot resolve, makes these lookups throw
                // Resources.NotFoundException.
                entityPromoteBackgroundDrawable = ContextCompat.getDrawable(context, entityPromoteBackground);
                entityPromoteTextColorValue = ContextCompat.getColor(context, entityPromoteTextColor);
                // The promotion text is the format argument for the string resource named by
                // getPromotionAvailableText.
                entityPromotionAvailableString = context.getString(entityPromotionAvailableText, entityPromotion);
                entityStatusPromoteString = context.getString(entityStatusPromoteText);
                entityGenderString = context.getString(entityGenderText);
                entityPropertySeeString = context.getString(entityPropertySeeText);
            }
        }

        // Mask 0xd is entity, view model or initial bind. Example: after only setContext,
        // dirtyFlags is 0x2, so 0x2 & 0xd is 0 and this block is skipped, while 0x2 & 0xb is 0x2
        // and the promotion group runs.
        long genderColorDirtyFlags = dirtyFlags & 0xdL;
        int entityGenderColor = 0;
        // With no view model the color stays 0. When a view model is present it is still called
        // with a null entity.
        if (genderColorDirtyFlags != 0 && viewModel != null) {
            // read viewModel.getGenderColor(entity)
            entityGenderColor = viewModel.getGenderColor(entity);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.balanceTextView, entityBalance);
            TextViewBindingAdapter.setText(this.propertyCountTextView, entityViewTotalText);
            // propertyGenderTextView is written by three groups: visibility here under 0x9, text
            // under 0xb and color under 0xd.
            ViewKt.setVisible(this.propertyGenderTextView, entityKos);
            TypeKt.loadImage(this.propertyImageView, entityPhotoUrlMedium);
            TextViewBindingAdapter.setText(this.propertyLocationTextView, entityAddress);
            TextViewBindingAdapter.setText(this.propertyNameTextView, entityRoomTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is installed only on the initial-bind bit. Setters never reinstall it,
            // and it reads the latest entity and view model at click time.
            this.manageAdsButton.setOnClickListener(mCallback1);
        }
        if (promoteDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.propertyGenderTextView, entityGenderString);
            TextViewBindingAdapter.setText(this.propertySeeTextView, entityPropertySeeString);
            TextViewBindingAdapter.setText(this.statusPromoTextView, entityPromotionAvailableString);
            ViewBindingAdapter.setBackground(this.statusTopAdsTextView, entityPromoteBackgroundDrawable);
            TextViewBindingAdapter.setText(this.statusTopAdsTextView, entityStatusPromoteString);
            // setTextColor takes a color int, not a resource id, so the 0 left when context or
            // entity is missing gives fully transparent text.
            this.statusTopAdsTextView.setTextColor(entityPromoteTextColorValue);
        }
        if (genderColorDirtyFlags != 0) {
            // The same rule holds here: a 0 left by a missing view model gives transparent text.
            this.propertyGenderTextView.setTextColor(entityGenderColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PropertyActiveModel entity = mEntity;
        OwnerPropertyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The entity is passed even when null; only a missing view model suppresses the click.
        if (viewModelJavaLangObjectNull) {

            viewModel.itemClick(entity);
        }
    }
}
