/*
 * Checks a kost name by sending it as the "name" query parameter and reads the answer as a
 * CheckKostResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.CheckKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class CheckKostLoader extends VolleyDataLoader<CheckKostResponse> {

    /**
     * Unlike most loader inputs this is mutable, so setKostName changes the name the next
     * generateFullUrl call sends and one loader can check several names in turn.
     */
    public String kostName;

    public CheckKostLoader(GITApplication app, int method, String kostName) {
        super(app, method);

        this.kostName = kostName;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<CheckKostResponse> getResponseClass() {
        return CheckKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The name is read when the URL is built, not at construction, and a null name is handed
        // to appendUrlQuery as it is.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getCHECK_KOST_NAME())
                .appendUrlQuery("name", kostName)
                .build();
    }

    public String getKostName() {
        return kostName;
    }

    public void setKostName(String kostName) {
        this.kostName = kostName;
    }
}
