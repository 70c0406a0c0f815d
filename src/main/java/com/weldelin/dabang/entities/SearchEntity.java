/*
 * Wraps a single SearchFilter, which holds criteria, property type, an apartment-inclusion flag
 * and a title, behind getFilter and setFilter.
 */
package com.weldelin.dabang.entities;

public class SearchEntity {

    /**
     * An inner (non-static) class, so each instance needs an enclosing SearchEntity, e.g.
     * outer.new SearchFilter().
     */
    public class SearchFilter {

        private String criteria;
        /**
         * propertyType and title can be set here, but this class offers no getter for them.
         */
        private String propertyType;
        private boolean includeApartment;
        private String title;

        public String getCriteria() {
            return criteria;
        }

        public boolean isIncludeApartment() {
            return includeApartment;
        }

        public void setCriteria(String criteria) {
            this.criteria = criteria;
        }

        public void setIncludeApartment(boolean includeApartment) {
            this.includeApartment = includeApartment;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The field is named filters, but it is reached only through getFilter and setFilter.
     */
    private SearchFilter filters;

    public SearchFilter getFilter() {
        return filters;
    }

    public void setFilter(SearchFilter filter) {
        this.filters = filter;
    }
}
