/*
 * Defines a POST call that sends an OwnerVerificationStoreEntity to the owner phone-verification
 * store URL and parses the reply as VerificationOwnerCodeResponse. The resource value passed to
 * the constructor is also kept as the verification type. generateFullUrl uses that type to decide
 * whether change_phone=true is added to the URL.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity;
import com.weldelin.dabang.network.responses.VerificationOwnerCodeResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class VerificationOwnerCodeSender extends VolleyDataSender<OwnerVerificationStoreEntity, VerificationOwnerCodeResponse> {

    /**
     * Copied from the constructor's resource argument, since there is no separate parameter for
     * it. Changing what callers pass as resource therefore also changes which URL is built.
     */
    private int verificationType;

    public VerificationOwnerCodeSender(GITApplication application, int resource) {
        super(application, resource);
        this.verificationType = resource;
    }

    @Override
    public Class<VerificationOwnerCodeResponse> getResponseClass() {
        return VerificationOwnerCodeResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Every type other than 90 asks for a phone number change
        if(verificationType != 90)
        {
            // For example, a type of 91 gives the store URL with change_phone set to true, while
            // 90 falls to the else branch and gives the bare store URL.
            return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getOWNER_VERIFICATION_STORE_PHONE())
                    .appendUrlQuery("change_phone","true").build();
        }
        else {
            return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getOWNER_VERIFICATION_STORE_PHONE()).build();
        }
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
