/*
 * Shows one review photo in a pager page. newInstance stores the photo in the fragment's
 * arguments, and afterViews reads it back. afterViews then loads the medium-size URL through
 * GlideImageLoader, hides the progress bar from the loader's callback, and wires both close views
 * to one listener that posts the close flag on the default EventBus.
 */
package com.weldelin.dabang.fragments;

import android.os.Bundle;
import android.view.View;

import com.weldelin.dabang.R;
import com.weldelin.dabang.adapters.PhotoReviewPagerAdapter;
import com.weldelin.dabang.core.GlideImageLoader;
import com.weldelin.dabang.feature.base.networks.entities.ReviewPhotoResponse;
import com.weldelin.template.fragments.GITFragment;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * One page of the review photo pager: shows the photo, and either close control posts a
 * "close_photo" bundle so the hosting screen hides the pager.
 */
public class ReviewPhotoFragment extends GITFragment {

    private static final String KEY_PHOTO = "photo";

    public static ReviewPhotoFragment newInstance(ReviewPhotoResponse photo) {
        ReviewPhotoFragment fragment = new ReviewPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PHOTO, photo);
        // The photo is passed through the arguments Bundle, which the platform restores along with
        // the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_review_photo;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        ReviewPhotoResponse photo = requireArguments().getParcelable(KEY_PHOTO);
        // Without a photo or a photo URL, an empty URL is passed to the loader.
        String url = photo != null && photo.getPhotoUrl() != null ? photo.getPhotoUrl().getMedium() : "";
        // The progress bar is hidden once the photo is ready to be shown.
        new GlideImageLoader(requireContext()).loadImageUrl(query.id(R.id.mainPhotoImageView).getImageView(), url, (width, height) -> {
            // The callback runs once loading ends, so query is checked again before it is used.
            if (query != null) query.id(R.id.photoProgressBar).gone();
            return Unit.INSTANCE;
        });
        View.OnClickListener closeListener = view -> {
            Bundle bundle = new Bundle();
            // Both close views post this same flag, and the pager's host decides what closing
            // means.
            bundle.putBoolean(PhotoReviewPagerAdapter.KEY_CLOSE, true);
            EventBus.getDefault().post(bundle);
        };
        query.id(R.id.closePhotoImageView).clicked(closeListener);
        query.id(R.id.closePhotoView).clicked(closeListener);
    }

    @Override
    public void setDataMessage(Bundle data) {
    }
}
