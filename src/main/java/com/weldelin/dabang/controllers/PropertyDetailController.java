/*
 * Loads a single property detail screen and sends the actions taken on it. A caller chooses how
 * the detail is fetched with setLoaderId or setLoaderSlug, which only build detailLoader, and
 * onStart then starts it. The remaining methods each create, store and start their own loader or
 * sender. Every instance is kept in a field so onDestroy can release it after the base
 * controller's cleanup.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum;
import com.weldelin.dabang.entities.ViewAdsRoomEntity;
import com.weldelin.dabang.feature.base.networks.loaders.PropertyDetailLoader;
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingRentCountModel;
import com.weldelin.dabang.network.loaders.ClaimRoomLoader;
import com.weldelin.dabang.network.loaders.KosOwnerLoader;
import com.weldelin.dabang.network.loaders.KosRecommendationLoader;
import com.weldelin.dabang.network.loaders.KosRuleLoader;
import com.weldelin.dabang.network.loaders.LocationIdLoader;
import com.weldelin.dabang.network.loaders.QuestionBootLoader;
import com.weldelin.dabang.network.loaders.RoomSlugLoader;
import com.weldelin.dabang.network.loaders.SliderLoader;
import com.weldelin.dabang.network.senders.LogoutSender;
import com.weldelin.dabang.network.senders.LoveSender;
import com.weldelin.dabang.network.senders.ViewSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.loaders.VolleyDataLoader;

import java.util.List;

public class PropertyDetailController extends Controller {

    public static final int KEY_PROPERTY_KOS = 1;
    public static final int KEY_PROPERTY_APARTMENT = 2;

    public VolleyDataLoader detailLoader;
    public LocationIdLoader locationLoader;
    public ClaimRoomLoader claimRoomLoader;
    public ViewSender viewSender;
    public LoveSender loveSender;
    public LogoutSender logoutSender;
    public QuestionBootLoader questionBootLoader;
    public KosRuleLoader kosRuleLoader;
    public KosOwnerLoader kosOwnerLoader;
    public SliderLoader sliderLoader;
    public KosRecommendationLoader kosRecommendationLoader;

    public PropertyDetailController(GITApplication app) {
        super(app);
    }

    public void setLoaderId(int ID, int type) {
        // KEY_PROPERTY_KOS selects code 106. Any other type, including KEY_PROPERTY_APARTMENT,
        // uses code 32 with the same loader class.
        if (type == KEY_PROPERTY_KOS) {
            detailLoader = new PropertyDetailLoader(app, 106, ID);
        } else {
            detailLoader = new PropertyDetailLoader(app, 32, ID);
        }
    }

    public void setLoaderSlug(String slug) {
        // The slug path reuses code 106, the same code as a kos looked up by id.
        detailLoader = new RoomSlugLoader(app, 106, slug);
    }

    public void getKosOwner(String designer_id) {
        // getKosOwner, loadSlider, loadKosRecommendation and loadKosRules all take the designer id
        // as a string, while the claim and location loaders take int ids.
        kosOwnerLoader = new KosOwnerLoader(app, 506, designer_id);
        kosOwnerLoader.load(0);
    }

    public void loadLocation(int locationID) {
        locationLoader = new LocationIdLoader(app, 119, locationID);
        locationLoader.load(0);
    }

    public void loadSlider(String designerID) {
        sliderLoader = new SliderLoader(app, 500, designerID);
        sliderLoader.load(0);
    }

    public void loadKosRecommendation(String designerID) {
        kosRecommendationLoader = new KosRecommendationLoader(app, 503, designerID);
        kosRecommendationLoader.load(0);
    }

    public void loadKosRules(String designerID) {
        kosRuleLoader = new KosRuleLoader(app, 504, designerID);
        kosRuleLoader.load(0);
    }

    public void loadClaimRoom(int id) {
        claimRoomLoader = new ClaimRoomLoader(app, 62, id);
        claimRoomLoader.load(0);
    }

    public void postLove(int ID) {
        // The love request carries only the id, in the sender's constructor. The body is an
        // EmptyEntity.
        loveSender = new LoveSender(app, 7, ID);
        loveSender.send(new EmptyEntity());
    }

    public void viewRoom(int ID, boolean isTopAd, String redirectionSource) {
        ViewAdsRoomEntity entity = new ViewAdsRoomEntity();
        entity.setFromAds(isTopAd);
        // A null redirection source leaves the entity's source unset, and a non-null one always
        // sets it. For example, the wishlist recommendation source becomes "favorite", while a
        // source matching none of the three becomes "".
        if (redirectionSource != null) {
            String source;
            if (redirectionSource.equals(RedirectionSourceEnum.WISHLIST_RECOMMENDATION.getSource())) source = "favorite";
            else if (redirectionSource.equals(RedirectionSourceEnum.MY_KOST_RECOMMENDATION.getSource())) source = "kost_saya";
            else if (redirectionSource.equals(RedirectionSourceEnum.BOOKING_CANCELED_RECOMMENDATION.getSource())) source = "booking_cancel";
            else source = "";
            entity.setSource(source);
        }
        // Each call builds a new ViewSender with code 8 and the room id, replacing the field.
        viewSender = new ViewSender(app, 8, ID);
        viewSender.send(entity);
    }

    public void logoutOwner() {
        // This is the same logout request, with the same code 102, as
        // FormKostController.postLogout.
        logoutSender = new LogoutSender(app, 102);
        logoutSender.send(new EmptyEntity());
    }

    public void getQuestionBoot(boolean isApartment, boolean isMarket) {
        // Both flags are set on the loader before load(0) starts it.
        questionBootLoader = new QuestionBootLoader(app, 123);
        questionBootLoader.setApartment(isApartment);
        questionBootLoader.setMarket(isMarket);
        questionBootLoader.load(0);
    }

    public Boolean isDisplayFullProvisionList(List<BookingRentCountModel> bookingRentCountList) {
        // Returns true for zero or one entries and false for two or more; a list of 2 gives false.
        // A null list throws.
        if (bookingRentCountList.size() > 1) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onStart() {
        // If neither setLoaderId nor setLoaderSlug was called earlier, onStart loads nothing.
        if (detailLoader != null) {
            detailLoader.load(0);
        }
    }

    @Override
    public void onDestroy() {
        // Here the base cleanup runs first, and the fields are released after it.
        super.onDestroy();
        if (detailLoader != null) {
            detailLoader.releaseResources();
            detailLoader = null;
        }

        if (locationLoader != null) {
            locationLoader.releaseResources();
            locationLoader = null;
        }

        if (claimRoomLoader != null) {
            claimRoomLoader.releaseResources();
            claimRoomLoader = null;
        }

        if (viewSender != null) {
            viewSender.releaseResources();
            viewSender = null;
        }

        if (loveSender != null) {
            loveSender.releaseResources();
            loveSender = null;
        }

        if (logoutSender != null) {
            logoutSender.releaseResources();
            logoutSender = null;
        }

        if (questionBootLoader != null) {
            questionBootLoader.releaseResources();
            questionBootLoader = null;
        }

        if (sliderLoader != null) {
            sliderLoader.releaseResources();
            sliderLoader = null;
        }

        if (kosRecommendationLoader != null) {
            kosRecommendationLoader.releaseResources();
            kosRecommendationLoader = null;
        }


        if (kosRuleLoader != null) {
            kosRuleLoader.releaseResources();
            kosRuleLoader = null;
        }

        if (kosOwnerLoader != null) {
            kosOwnerLoader.releaseResources();
            kosOwnerLoader = null;
        }
    }
}
