/*
 * Pages through the chat history for one id as a HistoryOwnerChatResponse. The id and page live in
 * mutable fields that setters change between loads and that the URL builder reads.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.HistoryOwnerChatResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class HistoryOwnerChatLoader extends VolleyDataLoader<HistoryOwnerChatResponse> {

    /**
     * Stays 0 until setId is called, and it is read again on every URL build.
     */
    public int id;
    public final String idParamName = "song_id";
    /**
     * Starts at 1, and only setPage changes it.
     */
    public int page = 1;

    public HistoryOwnerChatLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<HistoryOwnerChatResponse> getResponseClass() {
        return HistoryOwnerChatResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is not used, and this.page is sent instead. For example, setPage(4)
        // followed by generateFullUrl(0) sends page=4 with the id in the "song_id" resource.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getKOST_OWNER_CHAT())
                .addIdResource(idParamName, id)
                .appendUrlQuery("page", this.page + "")
                .build();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
