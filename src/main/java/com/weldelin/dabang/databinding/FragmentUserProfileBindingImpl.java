/*
 * Binds the user-profile screen's view tree to a UserProfileFragment and routes taps on ten menu
 * rows to that fragment. The constructor takes the views that mapBindings finds, creates one
 * OnClickListener per clickable row with source ids 1 to 10, and marks everything dirty. The first
 * executeBindings pass then attaches those listeners. A tap comes back through
 * _internalCallbackOnClick, which reads the current mFragment and calls the matching fragment
 * method. The fragment is held in mFragment, and a bitmask in mDirtyFlags, guarded by
 * synchronizing on this, records what still needs rebinding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements the Listener callback so every click wrapper built in the constructor reports back
 * here with its source id.
 */
public class FragmentUserProfileBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.cardview.widget.CardView countReminderPaymentCardView;
    @NonNull
    public final android.widget.TextView countReminderPaymentTextView;
    @NonNull
    public final androidx.cardview.widget.CardView countRemindermyVoucherCardView;
    @NonNull
    public final android.widget.TextView countRemindermyVoucherTextView;
    @NonNull
    public final android.widget.ImageView dotRedAccountImageView;
    @NonNull
    public final com.weldelin.dabang.core.ui.components.HeaderProfileCV headerProfileView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV historyBookingImageView;
    @NonNull
    public final android.widget.TextView historyBookingTextView;
    @NonNull
    public final android.widget.TextView infoPointTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV kosHistoryImageView;
    @NonNull
    public final android.widget.TextView kosHistoryTextView;
    @NonNull
    public final android.widget.TextView labelNewMamipointTextView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.LinearLayout logoutView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV mamipoinIconView;
    @NonNull
    public final android.widget.TextView mamipoinTenantTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mamipointTenantView;
    @NonNull
    public final android.widget.LinearLayout menuServiceView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV myVoucherImageView;
    @NonNull
    public final android.widget.TextView myVoucherTextView;
    @NonNull
    public final androidx.cardview.widget.CardView newBadge;
    @NonNull
    public final android.widget.ScrollView profileUserScrollView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV transactionHistoryImageView;
    @NonNull
    public final android.widget.TextView transactionHistoryTextView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout userProfileSwipeRefresh;
    @NonNull
    public final android.widget.TextView verifiedStatusTextView;
    /**
     * Set through setVariable or setFragment and read at click time, so replacing it redirects
     * later taps without reattaching listeners; while it is null, taps are ignored.
     */
    @Nullable
    protected com.weldelin.dabang.ui.fragments.UserProfileFragment mFragment;

    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. These entries
     * cover slots 11 to 34, while slots 0 to 10 hold the root and the clickable rows, which are
     * located without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id userProfileSwipeRefresh lands in slot 11, which the
        // constructor reads back as bindings[11].
        sViewsWithIds.put(R.id.userProfileSwipeRefresh, 11);
        sViewsWithIds.put(R.id.profileUserScrollView, 12);
        sViewsWithIds.put(R.id.headerProfileView, 13);
        sViewsWithIds.put(R.id.historyBookingImageView, 14);
        sViewsWithIds.put(R.id.historyBookingTextView, 15);
        sViewsWithIds.put(R.id.countReminderPaymentCardView, 16);
        sViewsWithIds.put(R.id.countReminderPaymentTextView, 17);
        sViewsWithIds.put(R.id.kosHistoryImageView, 18);
        sViewsWithIds.put(R.id.kosHistoryTextView, 19);
        sViewsWithIds.put(R.id.transactionHistoryImageView, 20);
        sViewsWithIds.put(R.id.transactionHistoryTextView, 21);
        sViewsWithIds.put(R.id.newBadge, 22);
        sViewsWithIds.put(R.id.mamipoinIconView, 23);
        sViewsWithIds.put(R.id.mamipoinTenantTextView, 24);
        sViewsWithIds.put(R.id.labelNewMamipointTextView, 25);
        sViewsWithIds.put(R.id.infoPointTextView, 26);
        sViewsWithIds.put(R.id.myVoucherImageView, 27);
        sViewsWithIds.put(R.id.myVoucherTextView, 28);
        sViewsWithIds.put(R.id.countRemindermyVoucherCardView, 29);
        sViewsWithIds.put(R.id.countRemindermyVoucherTextView, 30);
        sViewsWithIds.put(R.id.dotRedAccountImageView, 31);
        sViewsWithIds.put(R.id.verifiedStatusTextView, 32);
        sViewsWithIds.put(R.id.logoutView, 33);
        sViewsWithIds.put(R.id.loadingView, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bookingView;
    @NonNull
    public final android.widget.LinearLayout termConditionView;
    @NonNull
    public final android.widget.LinearLayout bookingHistoryView;
    @NonNull
    public final android.widget.LinearLayout transactionHistoryView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myVoucherView;
    @NonNull
    public final android.widget.LinearLayout verificationView;
    @NonNull
    public final android.widget.LinearLayout settingView;
    @NonNull
    public final android.widget.LinearLayout helpView;
    // listeners
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener termConditionCallback;
    /**
     * Each callback field is created once in the constructor and passed to setOnClickListener
     * during a full rebind; the int given at creation is the sourceId later seen in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener settingCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener menuServiceCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener transactionHistoryCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener bookingCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener helpCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener verificationCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener myVoucherCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mamipointTenantCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener bookingHistoryCallback;

    /**
     * Asks mapBindings for 35 slots, indices 0 to 34, so every index the constructor reads, up to
     * 34, exists in the array.
     */
    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and copies each slot into its typed field; every cast must
     * match the view class in that slot, or a ClassCastException is thrown here.
     */
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, since nothing in this binding watches an
        // observable value; onFieldChange accordingly never reports a change.
        super(bindingComponent, root, 0);
        this.countReminderPaymentCardView = (androidx.cardview.widget.CardView) bindings[16];
        this.countReminderPaymentTextView = (android.widget.TextView) bindings[17];
        this.countRemindermyVoucherCardView = (androidx.cardview.widget.CardView) bindings[29];
        this.countRemindermyVoucherTextView = (android.widget.TextView) bindings[30];
        this.dotRedAccountImageView = (android.widget.ImageView) bindings[31];
        this.headerProfileView = (com.weldelin.dabang.core.ui.components.HeaderProfileCV) bindings[13];
        this.historyBookingImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[14];
        this.historyBookingTextView = (android.widget.TextView) bindings[15];
        this.infoPointTextView = (android.widget.TextView) bindings[26];
        this.kosHistoryImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[18];
        this.kosHistoryTextView = (android.widget.TextView) bindings[19];
        this.labelNewMamipointTextView = (android.widget.TextView) bindings[25];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[34];
        this.logoutView = (android.widget.LinearLayout) bindings[33];
        this.mamipoinIconView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[23];
        this.mamipoinTenantTextView = (android.widget.TextView) bindings[24];
        // Slots 4 and 6 come from the range outside sViewsWithIds, which is why these two views
        // also get their tags reset below alongside the other clickable rows.
        this.mamipointTenantView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.menuServiceView = (android.widget.LinearLayout) bindings[6];
        this.myVoucherImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[27];
        this.myVoucherTextView = (android.widget.TextView) bindings[28];
        this.newBadge = (androidx.cardview.widget.CardView) bindings[22];
        this.profileUserScrollView = (android.widget.ScrollView) bindings[12];
        this.transactionHistoryImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[20];
        this.transactionHistoryTextView = (android.widget.TextView) bindings[21];
        this.userProfileSwipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11];
        this.verifiedStatusTextView = (android.widget.TextView) bindings[32];
        // Each view taken from slots 0 to 10 has its tag reset to null, so the tag used to locate
        // it is not left on the view.
        this.mamipointTenantView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.bookingView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bookingView.setTag(null);
        this.termConditionView = (android.widget.LinearLayout) bindings[10];
        this.termConditionView.setTag(null);
        this.bookingHistoryView = (android.widget.LinearLayout) bindings[2];
        this.bookingHistoryView.setTag(null);
        this.transactionHistoryView = (android.widget.LinearLayout) bindings[3];
        this.transactionHistoryView.setTag(null);
        this.myVoucherView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.myVoucherView.setTag(null);
        this.verificationView = (android.widget.LinearLayout) bindings[7];
        this.verificationView.setTag(null);
        this.settingView = (android.widget.LinearLayout) bindings[8];
        this.settingView.setTag(null);
        this.helpView = (android.widget.LinearLayout) bindings[9];
        this.helpView.setTag(null);
        this.menuServiceView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        termConditionCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 10);
        // Source ids run 1 to 10, and each must equal one case in _internalCallbackOnClick; for
        // instance settingCallback carries 8, which the switch sends to onClickSettingView.
        settingCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        menuServiceCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        transactionHistoryCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        bookingCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        helpCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 9);
        verificationCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        myVoucherCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mamipointTenantCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        bookingHistoryCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Runs last so that the callback fields are assigned before the first executeBindings pass
        // reads them to attach listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2, the full-rebind flag, and schedules a rebind; a pending
     * 0x1 is dropped because nothing depends on it alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, after an invalidation or a
     * setFragment call and before the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the fragment, and returns false for every other id so the caller
     * can tell the variable was not used; a value of the wrong class fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.UserProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x1, notifies observers of property 3 and requests a rebind.
     * Since executeBindings acts only on 0x2, this rebind attaches nothing, and the new fragment
     * is picked up by the next tap.
     */
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.UserProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit, inside the same lock that executeBindings uses when it
            // reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, then works from the copy, so flags set by
     * another thread during binding stay pending for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches the ten listeners. For example, a mask of 0x1 from
        // setFragment skips this block, while 0x3 after invalidateAll plus setFragment runs it
        // once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mamipointTenantView.setOnClickListener(mamipointTenantCallback);
            this.bookingView.setOnClickListener(bookingCallback);
            this.termConditionView.setOnClickListener(termConditionCallback);
            this.bookingHistoryView.setOnClickListener(bookingHistoryCallback);
            this.transactionHistoryView.setOnClickListener(transactionHistoryCallback);
            this.myVoucherView.setOnClickListener(myVoucherCallback);
            this.verificationView.setOnClickListener(verificationCallback);
            this.settingView.setOnClickListener(settingCallback);
            this.helpView.setOnClickListener(helpCallback);
            this.menuServiceView.setOnClickListener(menuServiceCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Dispatches on the source id stored in the clicking listener. For a tap on
        // bookingHistoryView the id is 2, so case 2 calls onClickOpenBookingHistory; an id outside
        // 1 to 10 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mFragment once into a local, so the null check and the call below use the
                // same reference even if setFragment runs between them.
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    // Each case calls one fragment method, and a null fragment makes the tap a
                    // no-op.
                    fragment.onClickBookingView();
                }
                break;
            }
            case 2: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickOpenBookingHistory();
                }
                break;
            }
            case 3: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickTransactionHistory();
                }
                break;
            }
            case 4: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickMamipointTenant();
                }
                break;
            }
            case 5: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickMyVoucher();
                }
                break;
            }
            case 6: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickAddMenuServicesView();
                }
                break;
            }
            case 7: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickVerificationView();
                }
                break;
            }
            case 8: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickSettingView();
                }
                break;
            }
            case 9: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    // Source id 9 belongs to helpView; unlike the other cases, its handler is
                    // startHelpActivity rather than an onClick method.
                    fragment.startHelpActivity();
                }
                break;
            }
            case 10: {
                com.weldelin.dabang.ui.fragments.UserProfileFragment fragment = mFragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    fragment.onClickTermConditionView();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
