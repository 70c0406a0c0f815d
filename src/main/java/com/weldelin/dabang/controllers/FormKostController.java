/*
 * Runs the network requests behind the property input form. Each public method builds a fresh
 * loader, sender or uploader with its own integer code, stores it in a field and starts it. Some
 * methods share a field, so a later call replaces the reference an earlier one stored. onDestroy
 * releases whatever each of the fourteen fields holds at that moment, then clears it.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.core.dabang.Controller;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.entities.ApartmentInputEntity;
import com.weldelin.dabang.entities.CheckPhoneOwnerEntity;
import com.weldelin.dabang.entities.ClaimEntity;
import com.weldelin.dabang.entities.KostEventEntity;
import com.weldelin.dabang.entities.OwnerAuthEntity;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.loaders.ApartmentEditLoader;
import com.weldelin.dabang.network.loaders.CategoryTagLoader;
import com.weldelin.dabang.network.loaders.CheckKostLoader;
import com.weldelin.dabang.network.loaders.RoomsOwnerLoader;
import com.weldelin.dabang.network.loaders.TagApartmentLoader;
import com.weldelin.dabang.network.loaders.TagKostLoader;
import com.weldelin.dabang.network.loaders.TagMarketLoader;
import com.weldelin.dabang.network.senders.ApartmentEditSender;
import com.weldelin.dabang.network.senders.AuthAutoRegisterOwnerSender;
import com.weldelin.dabang.network.senders.CheckPhoneOwnerSender;
import com.weldelin.dabang.network.senders.DoneKostSender;
import com.weldelin.dabang.network.senders.LogoutSender;
import com.weldelin.dabang.network.senders.MediaUploader;
import com.weldelin.dabang.network.senders.OwnerClaimSender;
import com.weldelin.dabang.network.senders.RewardKostSender;
import com.weldelin.dabang.network.senders.SaveApartmentSender;
import com.weldelin.dabang.network.senders.StoriesInputSender;
import com.weldelin.dabang.network.senders.UpdateDoneKostSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

import java.io.File;

public class FormKostController extends Controller {

    public LogoutSender logoutSender;
    public OwnerClaimSender ownerClaimSender;
    public StoriesInputSender storiesInputSender;
    public RewardKostSender rewardKostSender;

    public CheckPhoneOwnerSender checkPhoneOwnerSender;
    public DoneKostSender doneKostSender;
    public UpdateDoneKostSender updateDoneKostSender;
    public SaveApartmentSender saveApartmentSender;
    public ApartmentEditSender apartmentEditSender;
    public AuthAutoRegisterOwnerSender authAutoRegisterOwnerSender;


    public MediaUploader mediaUploader;
    public CheckKostLoader checkKostLoader;
    public VolleyDataLoader propertyLoader;
    public VolleyDataLoader tagLoader;

    public FormKostController(GITApplication app) {
        super(app);
    }

    public void checkKost(String keywordName) {
        // A new CheckKostLoader is built for every keyword. load(0) starts it, as in the other
        // loader methods.
        checkKostLoader = new CheckKostLoader(app, 115, keywordName);
        checkKostLoader.load(0);
    }

    public void postLogout() {
        logoutSender = new LogoutSender(app, 102);
        logoutSender.send(new EmptyEntity());
    }

    public void cancelUploadImage() {
        // Stops a running upload but leaves the field set, so onDestroy later handles the same
        // uploader again.
        if(mediaUploader != null) {
            mediaUploader.onDestroy();
        }
    }

    public void claimKost(ClaimEntity entity) {
        ownerClaimSender = new OwnerClaimSender(app, 58);
        ownerClaimSender.send(entity);
    }

    /**
     * loadApartment and loadRoom both write propertyLoader, so the field holds whichever of the
     * two ran last.
     */
    public void loadApartment(int ID) {
        propertyLoader = new ApartmentEditLoader(app, 97, ID);
        propertyLoader.load(0);
    }

    public void loadRoom(int ID) {
        propertyLoader = new RoomsOwnerLoader(app, 61, ID);
        propertyLoader.load(0);
    }

    public void loadTagProperty(int kosType) {
        // kosType 0 uses TagApartmentLoader, 1 uses CategoryTagLoader and 2 uses TagKostLoader.
        // Any other value starts nothing and leaves tagLoader as it was.
        if (kosType == 0) {
            tagLoader = new TagApartmentLoader(app, 127);
            tagLoader.load(0);
        } else if (kosType == 1) {
            tagLoader = new CategoryTagLoader(app, 113);
            tagLoader.load(0);
        } else if (kosType == 2) {
            tagLoader = new TagKostLoader(app, 128);
            tagLoader.load(0);
        }
    }

    public void loadTagMarket() {
        // Shares tagLoader with loadTagProperty, so whichever ran last is the one onDestroy
        // releases.
        tagLoader = new TagMarketLoader(app, 138);
        tagLoader.load(0);
    }

    public void registerRewardKost(KostEventEntity entity) {
        rewardKostSender = new RewardKostSender(app, 29);
        rewardKostSender.send(entity);
    }

    public void storiesInputSend(SaveKostEntity entity, Boolean autoBbk) {
        // The flag can only set autobbk to 1 on the caller's entity. false leaves its current
        // value, and a null Boolean throws on unboxing.
        if (autoBbk) entity.setAutobbk(1);
        storiesInputSender = new StoriesInputSender(app, 28);
        storiesInputSender.send(entity);
    }

    public void updateApartment(ApartmentInputEntity entity, int ID) {
        apartmentEditSender = new ApartmentEditSender(app, 99, ID);
        apartmentEditSender.send(entity);
    }

    public void updateDoneKost(SaveKostEntity entity, int kostId) {
        // Unlike doneKost, this call carries the kost id in the sender's constructor and never
        // touches autobbk.
        updateDoneKostSender = new UpdateDoneKostSender(app, 63, kostId);
        updateDoneKostSender.send(entity);
    }

    public void doneKost(SaveKostEntity entity, Boolean autoBbk) {
        // Handles autoBbk the same way as storiesInputSend, but sends through DoneKostSender with
        // code 55.
        if (autoBbk) entity.setAutobbk(1);
        doneKostSender = new DoneKostSender(app, 55);
        doneKostSender.send(entity);
    }

    public void saveApartment(ApartmentInputEntity entity) {
        // The banner is read into the sender's constructor first and only then cleared on the
        // entity. Reversing the two steps would hand the sender null. The caller's entity comes
        // back without its banner.
        saveApartmentSender = new SaveApartmentSender(app, 98, entity.getEventBanner());
        entity.setEventBanner(null);
        saveApartmentSender.send(entity);
    }

    public void checkPhoneOwner(String phoneNumber) {
        checkPhoneOwnerSender = new CheckPhoneOwnerSender(app, 83);
        // The phone number is wrapped in a fresh CheckPhoneOwnerEntity, and nothing else is set on
        // it.
        CheckPhoneOwnerEntity entity = new CheckPhoneOwnerEntity();
        entity.setPhoneNumber(phoneNumber);
        checkPhoneOwnerSender.send(entity);
    }

    public void registerAutoOwner(OwnerAuthEntity entity) {
        authAutoRegisterOwnerSender = new AuthAutoRegisterOwnerSender(app, 84);
        authAutoRegisterOwnerSender.send(entity);
    }

    /**
     * onStart starts nothing, so requests begin only when one of the methods is called.
     */
    @Override
    public void onStart() {

    }

    public void uploadImage(String imagePath) {
        // uploadImage and uploadImageAgent differ only in request code (104 vs 1044) and target
        // URL. Both replace mediaUploader, and the File is built straight from the given path.
        mediaUploader = new MediaUploader(app, 104, ListURLs.Companion.getMEDIA_URL());
        mediaUploader.upload(new File(imagePath));
    }

    public void uploadImageAgent(String imagePath) {
        mediaUploader = new MediaUploader(app, 1044, MediaUploader.Companion.getURL_FOR_AGENT());
        mediaUploader.upload(new File(imagePath));
    }

    @Override
    public void onDestroy() {
        if (logoutSender != null) {
            logoutSender.releaseResources();
            logoutSender = null;
        }

        if (ownerClaimSender != null) {
            ownerClaimSender.releaseResources();
            ownerClaimSender = null;
        }

        if(storiesInputSender != null) {
            storiesInputSender.releaseResources();
            storiesInputSender = null;
        }

        if(rewardKostSender != null) {
            rewardKostSender.releaseResources();
            rewardKostSender = null;
        }

        // The uploader is destroyed here too, so a running upload stops with the controller.
        if (mediaUploader != null) {
            mediaUploader.onDestroy();
            mediaUploader = null;
        }

        if(checkKostLoader != null) {
            checkKostLoader.releaseResources();
            checkKostLoader = null;
        }

        if(propertyLoader != null) {
            propertyLoader.releaseResources();
            propertyLoader = null;
        }

        if (checkPhoneOwnerSender != null) {
            checkPhoneOwnerSender.releaseResources();
            checkPhoneOwnerSender = null;
        }

        if (doneKostSender != null) {
            doneKostSender.releaseResources();
            doneKostSender = null;
        }

        if (updateDoneKostSender != null) {
            updateDoneKostSender.releaseResources();
            updateDoneKostSender = null;
        }

        if (saveApartmentSender != null) {
            saveApartmentSender.releaseResources();
            saveApartmentSender = null;
        }

        if (authAutoRegisterOwnerSender != null) {
            authAutoRegisterOwnerSender.releaseResources();
            authAutoRegisterOwnerSender = null;
        }

        if (tagLoader != null) {
            tagLoader.releaseResources();
            tagLoader = null;
        }

        if (apartmentEditSender != null) {
            apartmentEditSender.releaseResources();
            apartmentEditSender = null;
        }

        // The base controller's onDestroy runs only after every field here has been released and
        // cleared.
        super.onDestroy();
    }
}
