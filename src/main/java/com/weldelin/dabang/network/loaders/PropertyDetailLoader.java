/*
 * Loads a property detail as a PropertyResponse with a high-priority GET, choosing among three
 * endpoints by the loading type saved at construction. Loading type 158 builds a landing URL from
 * the category and slug given to setApartmentLanding. Loading type 32 uses the apartment detail
 * URL with the property id. Every other value uses the stories URL with the property id.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.PropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class PropertyDetailLoader extends VolleyDataLoader<PropertyResponse> {

	/**
	 * Copy of the loading type, kept so generateFullUrl can branch on it later.
	 */
	private int propertyType;
	private int propertyId;
	/**
	 * Used only in the 158 branch, together with landingSlug, and set only through
	 * setApartmentLanding.
	 */
	private String landingCategory;
	private String landingSlug;

	public PropertyDetailLoader(GITApplication mBaseApplication, int vLoadingType, int propertyId) {
		super(mBaseApplication, vLoadingType);
		// the loading type also selects the kind of property detail to load
		this.propertyType = vLoadingType;
        this.propertyId = propertyId;
	}

	/**
	 * This must run before the URL is generated when the loading type is 158. Otherwise both parts
	 * are still null and Java concatenation writes "null/null" into the path.
	 */
	public void setApartmentLanding(String landingCategory, String landingSlug) {
		this.landingCategory = landingCategory;
		this.landingSlug = landingSlug;
	}

	@Override
	public Class<PropertyResponse> getResponseClass() {
		return PropertyResponse.class;
	}

	@Override
	public String generateFullUrl(int vLoadingType) {
		// For example, category "jakarta" and slug "unit-a" give the landing base URL followed by
		// "jakarta/unit-a".
		if (propertyType == 158) {
			return new GITRequest.UrlBuilder()
					.setUrl(ListURLs.Companion.getLANDING_DETAIL_APARTMENT_UNIT()+landingCategory+"/"+landingSlug)
					.build();
		} else if (propertyType == 32) {
			// The apartment branch adds the property id and the query source=app.
			return new GITRequest.UrlBuilder()
					.setUrl(ListURLs.Companion.getDETAIL_APARTMENT())
					.addIdResource("id", propertyId)
					.appendUrlQuery("source", "app")
					.build();
		} else {
			// Any other loading type, such as 0, falls here and requests the stories detail for
			// the id with v=2.
			return new GITRequest.UrlBuilder()
					.setUrl(ListURLs.Companion.getSTORIES_ID_URL())
					.addIdResource("id", propertyId)
					.appendUrlQuery("v", "2")
					.build();
		}
	}

	@Override
	public Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	// Volley GET
	@Override
	public int getMethod() {
		return 0;
	}
}
