/*
 * Turns the stored sort choice into an index name string; these are the same strings
 * AlgoliaDataSourceImpl.requestPropertyFilterAdWithBrowse compares.
 */
package com.quatatra.app.data.repository_implementaion.local;

import com.quatatra.app.misc.Conts;

public class FilterRepository {
    private static final FilterRepository instance = new FilterRepository();

    private FilterRepository(){}

    public static FilterRepository getInstance(){
        return instance;
    }

    public String getSelectedSortBy(){
         int sortByIndex = SharedPrefUtil.INSTANCE.readIntDefaultOne("key_selected_sort_by") ;
        // A stored 2 gives "adsPriceDesc" and a 3 gives the ascending constant; 0, 1 or any other
        // value falls back to the master index.
        switch (sortByIndex){
            case 2:
                return "adsPriceDesc";
            case 3:
                return Conts.ALGOLIA_PRICE_ASC_INDEX;
            case 0: case 1: default:
                return Conts.ALGOLIA_MASTER_INDEX; }
    }

}
