/*
 * Eagerly created singleton that forwards ad lookups, ad reporting and user stats to the shared
 * CommonAPIClient. Each call returns the client's Single as is.
 */
package app.data.repository;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.BaseModel;

import okhttp3.ResponseBody;

import io.reactivex.Single;

public class AdRepository {
    private static final AdRepository INSTANCE = new AdRepository();

    /**
     * Static, yet assigned by the private constructor while INSTANCE initializes on the line
     * above. It must stay without an initializer, since one would run after the constructor and
     * overwrite the client.
     */
    private static CommonAPIClient apiClient;

    public static AdRepository getInstance() {
        return INSTANCE;
    }

    private AdRepository() {
        apiClient = CommonAPIClient.getInstance();
    }

    public Single<AdDetailsModel> getAdDetails(String f_id, String u_id) {
        return apiClient.getAdDetails2(f_id, u_id);
    }

    public Single<AdListModel> getAdList(String u_id, int pageNumber, int pageSize) {
        return apiClient.getLovedAds2(u_id, pageNumber, pageSize);
    }

    /**
     * reportAd goes through the client's markAsSold2, passing null as the third argument and false
     * as the last.
     */
    public Single<BaseModel> reportAd(String adId, String u_id, String reason) {
        return apiClient.markAsSold2(adId, u_id, null, reason, false);
    }

    /**
     * Returns a raw ResponseBody rather than a parsed model.
     */
    public Single<ResponseBody> getUserStats(String userId, String u_id) {
        return apiClient.receivePhoneCall2(userId, u_id);
    }
}
