/*
 * Shows one room review with its ratings and photos, and lets the user send a reply to it.
 * afterViews reads the intent extras, binds the views, sizes the rating bars from remote config,
 * attaches the reply list and calls clearAndLoad on its adapter. The review itself arrives through
 * onEvent(ReplyTokenReviewResponse), which fills the screen and stores reviewEntity. Thumbnails
 * then open a full-screen photo pager, which back or a "close_photo" bundle closes again.
 * submitReplyReview sends the reply through the controller, and onEvent(ReplyReviewResponse)
 * finishes with RESULT_OK when the reply succeeds.
 */
package com.weldelin.dabang;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.adapters.ReplyReviewAdapter;
import com.weldelin.dabang.apps.DabangApp;
import com.weldelin.dabang.controllers.ReplyReviewController;
import com.weldelin.dabang.entities.ReplyReviewEntity;
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity;
import com.weldelin.dabang.feature.base.networks.entities.ReviewPhotoResponse;
import com.weldelin.dabang.fragments.ReviewPhotoFragment;
import com.weldelin.dabang.helper.ImageUtils;
import com.weldelin.dabang.helper.extensions.TypeKt;
import com.weldelin.dabang.network.responses.ReplyReviewResponse;
import com.weldelin.dabang.network.responses.ReplyTokenReviewResponse;
import com.weldelin.template.activities.GITActivity;
import com.weldelin.template.adapters.DynamicPagerAdapter;
import com.weldelin.template.fragments.GITFragment;
import com.weldelin.template.entities.IndicatorItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReplyReviewActivity extends GITActivity implements ViewPager.OnPageChangeListener {

    // Key
    public static final String KEY_REPLY_REVIEW_SONG_ID = "key_reply_song_id";
    public static final String KEY_REPLY_REVIEW_PROPERTY_NAME = "key_reply_property_name";
    public static final String KEY_REPLY_REVIEW_TOKEN = "key_reply_token";

    // Intent
    public String songId;
    /**
     * Toolbar title text; it stays null when the intent carries no such extra.
     */
    public String propertyName;
    /**
     * Handed to ReplyReviewAdapter when the adapter is constructed, so afterViews reads it from
     * the intent before creating the adapter.
     */
    public String token;

    // View
    public ImageView reviewOneImageView;
    public ImageView reviewTwoImageView;
    public ImageView reviewThreeImageView;
    public LinearLayout imageLayout;
    public EditText replyEditText;
    public RecyclerView recyclerView;
    public ImageView sendImageView;

    // Rating
    public RatingBar cleanRatingBar, safeRatingBar, roomFacilitiesRatingBar, comfortRatingBar,
            priceRatingBar, publicFacilitiesRatingBar;

    // Photo View
    public ViewPager photoViewPager;
    public LinearLayout indicatorLayout;
    /**
     * Indicator dots for the photo pager, one per photo. Every showPhoto call rebuilds them, and
     * the list is null until the first call, which updateIndicator guards against.
     */
    public ArrayList<IndicatorItem> indicatorItems;

    // Class
    public boolean photoViewOpen;
    /**
     * showPhoto clears and refills this same list and then notifies pagerAdapter, which afterViews
     * constructed with it.
     */
    public ArrayList<GITFragment> photoFragments;
    public DynamicPagerAdapter pagerAdapter;
    public ReplyReviewAdapter replyReviewAdapter;
    public ReplyReviewController controller;
    /**
     * Set only by a successful review response and null before it. showPhoto does nothing while it
     * is null, and submitReplyReview reads its review id.
     */
    public RoomReviewEntity reviewEntity;
    public DabangApp app;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_reply_review;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void onBackPressed() {
        // While the photo overlay is open, back only hides it and clears the flag; the next back
        // leaves the activity as usual.
        if (photoViewOpen) {
            query.id(R.id.photoReviewView).gone();
            photoViewOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set when the base class runs its
        // creation steps; afterViews uses it for the remote config.
        app =(DabangApp) getApplication();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {


        // songId, propertyName and token each stay null when the intent is missing or lacks that
        // key.
        Intent intent = getIntent();
        if (intent != null) {
            songId = intent.getStringExtra(KEY_REPLY_REVIEW_SONG_ID);
            propertyName = intent.getStringExtra(KEY_REPLY_REVIEW_PROPERTY_NAME);
            token = intent.getStringExtra(KEY_REPLY_REVIEW_TOKEN);
        }

        if (getSupportActionBar() != null) {
            // The custom toolbar TextView shows the property name because the action bar's own
            // title is switched off below.
            query.id(R.id.titleToolbarTextView).text(propertyName).visible();
            query.id(R.id.titleToolbarTextView).textColor(getResources().getColor(R.color.text_color_owner_kost_hidden));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getToolbar().setBackgroundColor(getResources().getColor(R.color.white));
            getSupportActionBar().setHomeAsUpIndicator(com.weldelin.dabang.core.R.drawable.ic_left_arrow_black);
            // The up arrow goes through onBackPressed, so it closes the photo overlay first when
            // that is open.
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }

        // Created before pagerAdapter, which is built on this list further down.
        photoFragments = new ArrayList<>();
        getApp().getSessionManager().isLoginOwner();

        controller = new ReplyReviewController(getApp());
        // The adapter receives the token at construction; token was read from the intent just
        // above.
        replyReviewAdapter = new ReplyReviewAdapter(this, token);

        replyEditText = (EditText) query.id(R.id.et_reply_content).getView();
        photoViewPager = (ViewPager) query.id(R.id.photoViewPager).getView();
        indicatorLayout = (LinearLayout) query.id(R.id.indicatorView).getView();


        //image
        imageLayout = (LinearLayout) query.id(R.id.lin_image_view).getView();

        reviewOneImageView = (ImageView) query.id(R.id.reviewOneImageView).getView();
        reviewTwoImageView = (ImageView) query.id(R.id.reviewTwoImageView).getView();
        reviewThreeImageView = (ImageView) query.id(R.id.reviewThreeImageView).getView();

        //rating bar
        cleanRatingBar = (RatingBar) query.id(R.id.ratingBar_kebersihan).getView();
        safeRatingBar = (RatingBar) query.id(R.id.ratingBar_keamanan).getView();
        roomFacilitiesRatingBar = (RatingBar) query.id(R.id.ratingBar_fasilitas_kamar).getView();
        comfortRatingBar = (RatingBar) query.id(R.id.ratingBar_kenyamanan).getView();
        priceRatingBar = (RatingBar) query.id(R.id.ratingBar_harga).getView();
        publicFacilitiesRatingBar = (RatingBar) query.id(R.id.ratingBar_fasilitas_umum).getView();

        try{
            // The remote config string sets both the star count and the maximum of all six bars,
            // so "5" gives five stars with max 5. A missing or non-numeric value throws, is
            // caught, and leaves the layout's own settings in place.
            int numScale = Integer.parseInt(app.getRemoteConfig().getString("num_of_rating_scale"));
            cleanRatingBar.setNumStars(numScale);
            safeRatingBar.setNumStars(numScale);
            roomFacilitiesRatingBar.setNumStars(numScale);
            comfortRatingBar.setNumStars(numScale);
            priceRatingBar.setNumStars(numScale);
            publicFacilitiesRatingBar.setNumStars(numScale);
            cleanRatingBar.setMax(numScale);
            safeRatingBar.setMax(numScale);
            roomFacilitiesRatingBar.setMax(numScale);
            comfortRatingBar.setMax(numScale);
            priceRatingBar.setMax(numScale);
            publicFacilitiesRatingBar.setMax(numScale);
        } catch (Exception e){
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) query.id(R.id.rv_content_reply_review).getView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(replyReviewAdapter);


        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager(), photoFragments);
        photoViewPager.setAdapter(pagerAdapter);

        // Runs after the adapter is attached to recyclerView, so whatever it loads has a view to
        // appear in.
        replyReviewAdapter.clearAndLoad();

        // The click handler is looked up by the method name string, so renaming submitReplyReview
        // means changing this string too.
        query.id(R.id.sendReviewImageView).clicked(this, "submitReplyReview");
        sendImageView = (ImageView) query.id(R.id.sendReviewImageView).getView();

        // Keeps the indicator dots in step with swipes through onPageSelected.
        photoViewPager.addOnPageChangeListener(this);

        // The watcher makes the send button clickable only while the reply field holds text.
        replyEditText.addTextChangedListener(new ReplyReviewTextWatcher(this));

        // The three thumbnails open the pager at positions 0, 1 and 2, matching the first three
        // entries of the review's photo list.
        reviewOneImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoto(0);
            }
        });

        reviewTwoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoto(1);
            }
        });

        reviewThreeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoto(2);
            }
        });
    }

    @Override
    public void dismissLoading() {
        query.id(R.id.rl_loading_reply).gone();
    }

    /**
     * Resets every dot and then lights the one at position if it exists; with three dots and
     * position 3, none is lit. Before showPhoto has run, indicatorItems is null and nothing
     * happens.
     */
    public final void updateIndicator(int position) {
        if (indicatorItems != null) {
            for (IndicatorItem item : indicatorItems) {
                item.setDefault();
            }
            if (indicatorItems.size() > position) {
                indicatorItems.get(position).setActive();
            }
        }
    }

    @Subscribe
    public void onEvent(ReplyTokenReviewResponse response) {
        // Only responses tagged with request code 96 are handled; all others are ignored here.
        if (response.getRequestCode() == 96) {
            if (response.isStatus()) {
                reviewEntity = response.getReview();
                query.id(R.id.tv_gridUsername).text(reviewEntity.getName());
                query.id(R.id.tv_reviews_time).text(reviewEntity.getTanggal());

                //set rating bar
                cleanRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getClean()));
                // Each category score is converted by TypeKt.getReviewValue before it is set; the
                // comfort bar reads getHappy.
                safeRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getSafe()));
                roomFacilitiesRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getRoomFacilities()));
                comfortRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getHappy()));
                priceRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getPricing()));
                publicFacilitiesRatingBar.setRating(TypeKt.getReviewValue(reviewEntity.getPublicFacilities()));

                query.id(R.id.tv_reviews_complete).text(reviewEntity.getContent());

                // The status line appears only on the user's own review and is hidden otherwise.
                if (reviewEntity.isMe()) {
                    query.id(R.id.tv_waiting_reviews).text(reviewEntity.getStatus()).visible();
                } else {
                    query.id(R.id.tv_waiting_reviews).gone();
                }

                // The reply area is only ever made visible here, never hidden, and
                // submitReplyReview checks that visibility.
                if (reviewEntity.isCanReply()) {
                    query.id(R.id.ll_reply_review).visible();

                }

                // Show up to three review photos
                if (reviewEntity.getPhoto().size() > 0) {
                    // One photo fills the first slot and two fill the first two. Three or more
                    // fill all three, and the rest can be reached only in the pager.
                    imageLayout.setVisibility(View.VISIBLE);
                    if (reviewEntity.getPhoto().size() == 1) {
                        reviewOneImageView.setVisibility(View.VISIBLE);
                        // Unused slots are INVISIBLE rather than GONE, so they keep their space
                        // and the filled thumbnails stay in place.
                        reviewTwoImageView.setVisibility(View.INVISIBLE);
                        reviewThreeImageView.setVisibility(View.INVISIBLE);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(0).getPhotoUrl().getMedium(), reviewOneImageView);

                    } else if (reviewEntity.getPhoto().size() == 2) {
                        reviewOneImageView.setVisibility(View.VISIBLE);
                        reviewTwoImageView.setVisibility(View.VISIBLE);
                        reviewThreeImageView.setVisibility(View.INVISIBLE);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(0).getPhotoUrl().getMedium(), reviewOneImageView);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(1).getPhotoUrl().getMedium(), reviewTwoImageView);
                    } else {
                        reviewOneImageView.setVisibility(View.VISIBLE);
                        reviewTwoImageView.setVisibility(View.VISIBLE);
                        reviewThreeImageView.setVisibility(View.VISIBLE);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(0).getPhotoUrl().getMedium(), reviewOneImageView);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(1).getPhotoUrl().getMedium(), reviewTwoImageView);
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this, reviewEntity.getPhoto().get(2).getPhotoUrl().getMedium(), reviewThreeImageView);
                    }

                } else {
                    // With no photos, the whole thumbnail row is hidden.
                    imageLayout.setVisibility(View.GONE);
                }

            } else {
                // On failure the views keep whatever they showed before; the user gets a toast and
                // the response string is logged through sendLogFabric.
                Toast.makeText(this, "Gagal Load Data Review ... ", Toast.LENGTH_SHORT).show();
                sendLogFabric("Failed load replyReview " + response.toString());
            }
        }
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public void onPause() {
        // The reply adapter is subscribed to the default EventBus only between onResume and
        // onPause, so it receives no events while the activity is paused.
        EventBus.getDefault().unregister(replyReviewAdapter);
        super.onPause();
    }

    @Override
    public void onResume() {
        EventBus.getDefault().register(replyReviewAdapter);
        super.onResume();
    }

    @Override
    public String screenClass() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void showLoading() {
        query.id(R.id.rl_loading_reply).visible();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void showPhoto(int position) {
        // Rebuilds the pager from every photo of the loaded review on each call, so the pager
        // always matches the current reviewEntity; position picks the starting page.
        if (reviewEntity != null) {
            query.id(R.id.photoReviewView).visible();
            RoomReviewEntity review = reviewEntity;
            if (review != null) {
                int photosSize = review.getPhoto().size();
                indicatorItems = new ArrayList<>();
                // Old dots and fragments are dropped first, so repeated opens do not stack
                // duplicates.
                indicatorLayout.removeAllViews();
                photoFragments.clear();
                for (ReviewPhotoResponse photo : review.getPhoto()) {
                    ReviewPhotoFragment photoFragment = ReviewPhotoFragment.newInstance(photo);
                    photoFragments.add(photoFragment);
                }
                // The adapter is notified before setCurrentItem, so the pager knows the new page
                // count when it moves; with three photos, showPhoto(2) lands on the last page.
                pagerAdapter.notifyDataSetChanged();
                photoViewPager.setCurrentItem(position);
                indicatorLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < photosSize; i++) {
                    // No dots are added once the activity is finishing, which leaves
                    // indicatorItems shorter than the page count; the size check in
                    // updateIndicator covers that.
                    if (!isFinishing()) {
                        IndicatorItem item = new IndicatorItem(this);
                        item.setDefault();
                        indicatorItems.add(item);
                        indicatorLayout.addView(item);
                    }
                }
                updateIndicator(position);
            }
            // Set even when the photo list is empty, so back still clears the overlay first.
            photoViewOpen = true;
        }

    }

    public void submitReplyReview() {
        String content = replyEditText.getText().toString();
        // The reply is sent unless the reply area is visible and the text is empty; in that one
        // case focus returns to the field. For example, a visible area with "" refocuses, while
        // "ok" is sent.
        if (!(query.id(R.id.ll_reply_review).getView().getVisibility() == View.VISIBLE && content.equals(""))) {
            ReplyReviewEntity replyReviewEntity = new ReplyReviewEntity();
            // songId must be a decimal integer string and reviewEntity must already be loaded, or
            // these lines throw.
            replyReviewEntity.setSongId(Integer.parseInt(songId));
            replyReviewEntity.setReviewId(reviewEntity.getReviewId());
            replyReviewEntity.setContent(content);
            Log.i("ReplyReviewActivity", "submitReplyReview: ReplyContent " + replyReviewEntity.toString());
            controller.sendReplyReview(replyReviewEntity);
            // The loading overlay stays up until the response handler below dismisses it.
            showLoading();
        } else {
            replyEditText.requestFocus();
        }
    }

    @Subscribe
    public void onEvent(ReplyReviewResponse replyReviewResponse) {
        // Only request code 82 is handled, and the loading overlay is dismissed whatever the
        // outcome.
        if (replyReviewResponse.getRequestCode() == 82) {
            dismissLoading();
            if (replyReviewResponse.isStatus()) {
                // RESULT_OK tells the calling activity that a reply was posted before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            } else if (replyReviewResponse.getMeta().getMessage() != null) {
                // A failure with a null message shows nothing; the "" prefix turns the message
                // into a String for the toast.
                Toast.makeText(this, "" + replyReviewResponse.getMeta().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(Bundle bundle) {
        // A bundle carrying "close_photo" acts like back: it hides the overlay when it is open and
        // otherwise leaves the activity.
        if (bundle.containsKey("close_photo")) {
            onBackPressed();
        }
    }
}
