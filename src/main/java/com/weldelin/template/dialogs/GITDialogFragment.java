package com.weldelin.template.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.androidquery.AQuery;
import com.weldelin.template.app.GITApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog counterpart of GITFragment: inflates the layout (or the subclass's own view), keeps an
 * AQuery on it and an EventBus registration from onResume until the view goes, runs afterViews once the view
 * is created and releases the listed views when it is destroyed.
 */
public abstract class GITDialogFragment extends DialogFragment {

    protected GITApplication app;
    protected AQuery query;
    public View rootView;

    public abstract void afterViews();

    public abstract int getLayoutResource();

    public abstract int[] getReleasedResource();

    /**
     * Subclasses with a view binding return its root here instead of the plain layout.
     */
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.app = (GITApplication) ((Activity) context).getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflateLayout(inflater, container);
        query = new AQuery(getActivity(), rootView);
        return rootView;
    }

    /**
     * Registers after onStart and afterViews, so a subclass that registers itself there goes first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViews();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
        if (query != null) {
            for (int id : getReleasedResource()) {
                if (query.id(id).getView() instanceof WebView) {
                    WebView browser = query.id(id).getWebView();
                    browser.stopLoading();
                    browser.setWebChromeClient(null);
                    browser.destroy();
                } else query.id(id).clear();
            }
            query = null;
        }
    }

    @Override
    public void onDetach() {
        app = null;
        super.onDetach();
    }

    /**
     * EventBus needs one subscribe method on every registered class.
     */
    @SuppressWarnings("UnusedParameters")
    @Subscribe
    public void onEvent(Void ev) {
    }
}
