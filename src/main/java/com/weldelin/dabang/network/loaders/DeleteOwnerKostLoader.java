/*
 * Sends a delete request for one owner kost and parses the reply as a DeleteOwnerKostResponse. The
 * kost is identified by the id given at construction.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.DeleteOwnerKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class DeleteOwnerKostLoader extends VolleyDataLoader<DeleteOwnerKostResponse> {

    /**
     * Set once in the constructor and read each time the URL is generated.
     */
    private int ownerKostId;

    public DeleteOwnerKostLoader(GITApplication mBaseApplication, int id, int vLoadingType) {
        super(mBaseApplication, vLoadingType);

        ownerKostId = id;
    }

    @Override public Class<DeleteOwnerKostResponse> getResponseClass() {
        return DeleteOwnerKostResponse.class;
    }

    @Override public String generateFullUrl(int vLoadingType) {
        // The id fills the "id" resource slot of the delete endpoint, and the loading type
        // argument is not used here.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getDELETE_OWNER_KOST())
                .addIdResource("id", ownerKostId)
                .build();
    }

    // Volley DELETE
    @Override public int getMethod() {
        return 3;
    }
}
