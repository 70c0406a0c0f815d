/*
 * Checks a login parameter by GET and parses the reply as a UserParamResponse. The value given at
 * construction is sent under the query name "for".
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.UserParamResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class UserParamLoader extends VolleyDataLoader<UserParamResponse> {

	/**
	 * Fixed name of the only query parameter; nothing in the class changes it.
	 */
	private String paramName = "for";
	private String paramValue;

	public UserParamLoader(GITApplication mBaseApplication, int vLoadingType, String paramValue) {
		super(mBaseApplication, vLoadingType);

		this.paramValue = paramValue;

	}

	@Override public Class<UserParamResponse> getResponseClass() {
		return UserParamResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// The builder is driven step by step on a local variable: the base URL is set first, the
		// query is appended after it, and build() yields the final string.
		GITRequest.UrlBuilder oUrlBuilder = new GITRequest.UrlBuilder();
		oUrlBuilder.setUrl(ListURLs.Companion.getUSER_CHECK_PARAM_LOGIN());
		// A value of "email" produces the query pair for=email.
		oUrlBuilder.appendUrlQuery(paramName,paramValue);

		return oUrlBuilder.build();
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
