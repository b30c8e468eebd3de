/*
 * Parsed reply whose "result" array becomes VirtualCategoryModel entries. Each entry has an id,
 * name, slug, image URL, deep link, HTML tag, Android package name, display timeout and a
 * free-form search-parameter map. Gson fills the annotated fields by their keys. Two values can
 * also be changed after parsing through setters.
 */
package com.quatatra.app.data.model;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class VirtualCategoriesModel extends BaseModel {
    @SerializedName("result")
    private VirtualCategoryModel[] virtualCategoryModels;

    public VirtualCategoryModel[] getVirtualCategoryModels() {
        return virtualCategoryModels;
    }

    /**
     * Java serialization of an entry also serialises searchParamsMap, so that map and its values
     * must be serializable too.
     */
    public static class VirtualCategoryModel implements Serializable{
        @SerializedName("id")
        private String id;

        @SerializedName("deeplink")
        private String deepLink;

        @SerializedName("name")
        private String name;

        @SerializedName("slug")
        private String slug;

        @SerializedName("imgUrl")
        private String imgUrl;

        @SerializedName("nameEn")
        private String enName;

        @SerializedName("htmlTag")
        private String htmlTag;

        /**
         * Gson parses the searchParams object into a generic map. With default settings, numbers
         * arrive as Double and nested objects arrive as maps.
         */
        @SerializedName("searchParams")
        private Map<String, Object> searchParamsMap;

        @SerializedName("packageNameAndroid")
        private String packageName;

        /**
         * A primitive, so 0 when the key is absent; setTimeoutToShow can override it after
         * parsing.
         */
        @SerializedName("timeoutToShow")
        private int timeoutToShow;

        private boolean isFacebookAudienceNetwork;

        public String getDeepLink() {
            return deepLink;
        }

        /**
         * Falls back to name when nameEn is absent. Example: name "Phones" with no nameEn returns
         * "Phones".
         */
        public String getEnName() {
            return enName == null ? name : enName;
        }

        public String getHtmlTag() {
            return htmlTag;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }

        public Map<String, Object> getSearchParamsMap() {
            return searchParamsMap;
        }

        public String getSlug() {
            return slug;
        }

        public int getTimeoutToShow() {
            return timeoutToShow;
        }

        public boolean isFacebookAudienceNetwork() {
            return isFacebookAudienceNetwork;
        }

        public void setFacebookAudienceNetwork(boolean facebookAudienceNetwork) {
            isFacebookAudienceNetwork = facebookAudienceNetwork;
        }

        public void setTimeoutToShow(int timeoutToShow) {
            this.timeoutToShow = timeoutToShow;
        }

        /**
         * Typed holder for search settings with getters only. Its fields keep their defaults,
         * false or null, unless parsing fills them by field name.
         */
        public static class SearchParamsModel {
            private boolean advancedSyntax;

            private String filters;

            private String optionalWords;

            private String query;

            private String restrictSearchableAttributes;

            private boolean typoTolerance;

            public String getFilters() {
                return filters;
            }

            public String getOptionalWords() {
                return optionalWords;
            }

            public String getQuery() {
                return query;
            }

            public String getRestrictSearchableAttributes() {
                return restrictSearchableAttributes;
            }

            public boolean isAdvancedSyntax() {
                return advancedSyntax;
            }

            public boolean isTypoTolerance() {
                return typoTolerance;
            }
        }
    }
}
