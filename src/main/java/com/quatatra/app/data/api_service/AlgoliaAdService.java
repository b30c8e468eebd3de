/*
 * Declares Retrofit calls that read ads from an Algolia index whose name the caller passes in as a
 * path segment. Results are parsed into AlgoliaAdsModel, or into AdModel for a single record.
 * There are two ways to page: browse with a cursor, or search by page number.
 */
package com.quatatra.app.data.api_service;

import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Single;

public interface AlgoliaAdService {
    @GET("/1/indexes/{indexName}/browse?restrictSearchableAttributes=[\"title\",\"description\"]&attributesToRetrieve=[\"objectId\",\"category\",\"subCategory\",\"createdBy\",\"title\",\"description\",\"loveCount\",\"price\",\"status\",\"images\",\"createdAt\",\"countryCode\",\"_geoloc\",\"size\",\"listPrice\",\"currencyCd\", \"isPreloved\",\"car\",\"fashion\"]&attributesToHighlight=[]&facets=[\"category\",\"isPreloved\",\"subCategory\",\"status\"]&hitsPerPage=20")
    Single<AlgoliaAdsModel> getAlgoliaAds(
            @Path(value="indexName") String ad_index,
            @Query(value = "facetFilters") String facetFilters,
            @Query(value = "query") String search_query,
            @Query(value = "cursor") String cursor,
            @Query(value = "numericFilters") String numericFilters
    );

    /**
     * An overload for callers that build their own query parameters: every entry of qMap becomes a
     * query parameter on the index path.
     */
    @GET("/1/indexes/{indexName}")
    Single<AlgoliaAdsModel> getAlgoliaAds(
            @Path(value="indexName") String adIndex,
            @QueryMap Map<String, Object> qMap
            );

    /**
     * Fetches one record by its object id and parses it straight into AdModel.
     */
    @GET("/1/indexes/{indexName}/{adId}")
    Single<AdModel> getAlgoliaAd(
            @Path(value="indexName") String adIndex,
            @Path(value="adId") String ad_id
    );

    /**
     * Pages by page number instead of a cursor, with a fixed 20 hits per page, and applies the
     * same optional facet and numeric filters.
     */
    @GET("/1/indexes/{indexName}?&hitsPerPage=20")
    Single<AlgoliaAdsModel> getAlgoliaAdsWithSearchQuery(
            @Path(value="indexName") String ad_index,
            @Query(value = "facetFilters") String facetFilters,
            @Query(value = "query") String search_query,
            @Query(value = "page") int page,
            @Query(value = "numericFilters") String numericFilters
    );
}
