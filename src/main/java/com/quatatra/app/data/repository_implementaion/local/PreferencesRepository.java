/*
 * Keeps the app's recent search keywords, the chosen city and the region list, all read and
 * written through preference helpers or a local cache. Keywords are stored as one array through
 * InitSharedPreferences, and each change reads them back newest first via getSortedSearchKeywords,
 * edits a list copy and writes the whole array again. Keyword identity follows
 * SearchedKeyword.equals, which ignores case in the text but needs the same searchId. The single
 * instance comes from getInstance and holds no state of its own, so all data lives in the
 * preference stores.
 */
package com.quatatra.app.data.repository_implementaion.local;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.settings.AppConfigPreferences;

import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.misc.InitSharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

public class PreferencesRepository {

    private final static PreferencesRepository instance = new PreferencesRepository();

    /**
     * Drops every stored keyword whose searchId matches, whatever its text, and saves the rest in
     * newest-first order; an id with no match rewrites the list unchanged.
     */
    public void removeRecentSearchKeyword(Context context,int searchId) {
        SearchedKeyword[] sortedSearchKeywords = getSortedSearchKeywords(context);
        List<SearchedKeyword> searchedKeywordList = new ArrayList<>();
        for (SearchedKeyword sortedSearchKeyword : sortedSearchKeywords) {
            if (sortedSearchKeyword.getSearchId() != searchId) {
                searchedKeywordList.add(sortedSearchKeyword);
            }
        }
        InitSharedPreferences.getInstance().setRecentSearchKeywords(context,searchedKeywordList.toArray(new PreferencesRepository.SearchedKeyword[0]));
    }

    /**
     * Puts the keyword first; an equal keyword of the same search type is replaced.
     */
    public void addSearchKeywords(Context context, SearchedKeyword searchedKeyword) {
        // Copies into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove and add below would throw UnsupportedOperationException on it.
        List<SearchedKeyword> searchedKeywordList = new ArrayList<>(Arrays.asList(getSortedSearchKeywords(context)));
        // Removes only the first equal entry, compared ignoring case: a stored "Shoes" with
        // searchId 1 is dropped when "shoes" with searchId 1 is added.
        searchedKeywordList.remove(searchedKeyword);
        // The new keyword goes to index 0, and because its timestamp is set when it is
        // constructed, it normally also sorts first when the list is read back.
        searchedKeywordList.add(0, searchedKeyword);
        InitSharedPreferences.getInstance().setRecentSearchKeywords(context, searchedKeywordList.toArray(new SearchedKeyword[0]));
    }

    public void removeSearchKeyword(Context context, SearchedKeyword searchedKeyword) {
        List<SearchedKeyword> searchedKeywordList = new ArrayList<>(Arrays.asList(getSortedSearchKeywords(context)));
        // When no entry is equal nothing is removed, but the list is still written back in sorted
        // order.
        searchedKeywordList.remove(searchedKeyword);
        InitSharedPreferences.getInstance().setRecentSearchKeywords(context, searchedKeywordList.toArray(new SearchedKeyword[0]));
    }

    public RegionsModel.RegionModel.CityModel getSelectedCity() {
        // Returns whatever AppConfigPreferences holds under this key, read as a CityModel;
        // setSelectedCity writes the same key.
        return (RegionsModel.RegionModel.CityModel) AppConfigPreferences.getObject("key_selected_city", RegionsModel.RegionModel.CityModel.class);
    }

    public void setSelectedCity(RegionsModel.RegionModel.CityModel selectedCity) {
        AppConfigPreferences.putObject("key_selected_city", selectedCity);
    }

    /*
     * Cached regions first; when none are cached they are fetched and cached. A failed fetch emits nothing.
     * */
    public LiveData<List<RegionsModel.RegionModel>> getRegions(Context context) {
        MutableLiveData<List<RegionsModel.RegionModel>> regions = new MutableLiveData<>();
        LocalRepo localRepo = LocalRepo.getInstance(context);
        RegionsModel cached = localRepo.getRegionsWithoutObservable();
        // A cache whose region array is null counts as empty and triggers the fetch.
        if (cached != null && cached.getRegionModels() != null) {
            // setValue runs synchronously, so with a cache the LiveData already holds the list on
            // return, and this call must happen on the main thread as LiveData requires.
            regions.setValue(new ArrayList<>(Arrays.asList(cached.getRegionModels())));
        } else {
            // The fetch runs on the io scheduler, and its result is cached through setRegions
            // before it is posted, so later calls take the cached branch.
            CommonRepositoryImpl.getInstance().getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(model -> {
                localRepo.setRegions(model);
                // postValue is used because this callback runs off the main thread.
                regions.postValue(new ArrayList<>(Arrays.asList(model.getRegionModels())));
            }, error -> { });
        }
        return regions;
    }

    public SearchedKeyword[] getSortedSearchKeywords(Context context) {
        SearchedKeyword[] recentSearchKeywords = InitSharedPreferences.getInstance().getRecentSearchKeywords(context);
        // No stored keywords yields an empty array, never null, so callers can iterate it
        // directly.
        if (recentSearchKeywords == null) {
            //noinspection ZeroLengthArrayAllocation
            return new SearchedKeyword[0];
        }
        // Arrays.asList is a view over the stored array, so the sort below reorders that array in
        // place; toArray then returns a copy.
        List<SearchedKeyword> searchedKeywords = Arrays.asList(recentSearchKeywords);

        // Sorts newest first, and because Collections.sort is stable, entries with the same
        // timestamp keep their stored order.
        Collections.sort(searchedKeywords, (o1, o2) -> compareByTimestamp(o1, o2));

        return searchedKeywords.toArray(new SearchedKeyword[0]);
    }

    /*
     * This function descending order sort
     * */
    private static int compareByTimestamp(SearchedKeyword o1, SearchedKeyword o2) {
        // The arguments are swapped to get descending order: with o1 at 100 and o2 at 200,
        // Long.compare(200, 100) is positive, so o1 goes after o2.
        return Long.compare(SearchedKeyword.getTimestamp(o2), SearchedKeyword.getTimestamp(o1));
    }

    private PreferencesRepository() {
    }

    public static PreferencesRepository getInstance() {
        return instance;
    }


    /**
     * A searched keyword with its search type id and creation time, made Parcelable so it can be
     * written to and read from an Android Parcel.
     */
    public static class SearchedKeyword implements Parcelable {
        @Getter private final String keyword;
        @Getter private final int searchId;
        private long timestamp;

        public SearchedKeyword(String keyword, int searchId) {
            this.keyword = keyword;
            this.searchId = searchId;
            // The creation time in milliseconds is the value the sort uses; apart from this, only
            // the Parcel constructor sets the timestamp.
            this.timestamp = System.currentTimeMillis();
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them (string, int, then
         * long); changing one side without the other misreads every field after the change.
         */
        protected SearchedKeyword(Parcel in) {
            keyword = in.readString();
            searchId = in.readInt();
            timestamp = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(keyword);
            dest.writeInt(searchId);
            dest.writeLong(timestamp);
        }

        public static final Creator<SearchedKeyword> CREATOR = new Creator<SearchedKeyword>() {
            @Override
            public SearchedKeyword createFromParcel(Parcel in) {
                return new SearchedKeyword(in);
            }

            @Override
            public SearchedKeyword[] newArray(int size) {
                return new SearchedKeyword[size];
            }
        };

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SearchedKeyword)) {
                return false;
            }

            SearchedKeyword searchedKeyword = (SearchedKeyword) obj;

            return searchedKeyword.keyword.equalsIgnoreCase(keyword) && searchedKeyword.searchId == searchId;
        }

        /**
         * timestamp has no Lombok getter, so the comparator reads it through this package-level
         * static accessor.
         */
        static long getTimestamp(SearchedKeyword keyword) {
            return keyword.timestamp;
        }
    }
}
