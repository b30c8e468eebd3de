/*
 * Backs an ad detail screen. Each load or action method starts one repository request or Parse
 * cloud call, runs it on the io scheduler and observes the result on the main thread. It then
 * posts a Resource success or error into its own MutableLiveData, which the screen reads through
 * the paired LiveData getter. Some actions post a loading Resource before the request starts.
 * Local helpers turn the cached Fashion data in AppPreferences into color values, clothing size
 * names and EU/US/UK shoe labels. Most subscriptions go into the injected CompositeDisposable,
 * which onCleared disposes, but deleteAd, loadPremiumUser and bumpAd use one passed in by the
 * caller.
 */
package com.quatatra.app.ui.activity;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdDetailsModel;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.data.model.FeedbackCountModel;
import com.quatatra.app.data.model.GetCommentsByAdIdResultModel;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel;
import com.quatatra.app.misc.ColorUtils;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.data.model.PremiumUserResponse;
import com.quatatra.app.mvvm.data.model.ResponseAbuseCategories;
import com.quatatra.app.ui_kotlin.utils.Resource;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.text.Regex;

import app.settings.LoveAdManager;

import okhttp3.ResponseBody;

import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.CommentRepository;
import app.repository.FeedbackRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.storage.SessionStorage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final public class AdDetailViewModel extends ViewModel {
    /**
     * Holds the subscriptions started by most load methods. onCleared disposes it, and a disposed
     * CompositeDisposable cancels anything added to it afterwards, so it must not be reused after
     * the view model is cleared.
     */
    private CompositeDisposable compositeDisposable;
    private AdRepository adRepository;
    private CommentRepository commentRepository;
    private UserRepository userRepository;
    private FeedbackRepository feedbackRepository;
    /**
     * Cached app data: the Fashion tables used by the color and size helpers, and the abuse
     * category list that loadAbuseCategories reads and fills.
     */
    private AppPreferences localRepository;
    private BumpRepository bumpAdRepository;
    /**
     * Local record of loved ads, read only in loadAdDetail to overlay the loved flag on the
     * fetched ad.
     */
    private LoveAdManager loveLocalStorage;
    /**
     * Session storage, exposed through getStorage and written by bumpAd before it sends its
     * request.
     */
    private final SessionStorage storage;

    public AdDetailViewModel(
            CompositeDisposable compositeDisposable,
            AdRepository adRepository,
            CommentRepository commentRepository,
            UserRepository userRepository,
            FeedbackRepository feedbackRepository,
            AppPreferences localRepository,
            BumpRepository bumpAdRepository,
            LoveAdManager loveLocalStorage,
            SessionStorage storage) {
        super();

        this.compositeDisposable = compositeDisposable;
        this.adRepository = adRepository;
        this.commentRepository = commentRepository;
        this.userRepository = userRepository;
        this.feedbackRepository = feedbackRepository;
        this.localRepository = localRepository;
        this.bumpAdRepository = bumpAdRepository;
        this.loveLocalStorage = loveLocalStorage;
        this.storage = storage;

        // Runs at construction, so categoriesResult already holds the cached list, or has a
        // request in flight, before the screen subscribes. It reads localRepository, so that field
        // must be assigned above it.
        loadAbuseCategories();
    }

    public final SessionStorage getStorage() {
        return storage;
    }

    /**
     * Each result field keeps its last posted value, so an observer that subscribes late still
     * receives the latest success or error.
     */
    private MutableLiveData<Resource<AdDetailsModel>> adDetailsResult = new MutableLiveData<>();
    public final LiveData<Resource<AdDetailsModel>> getAdDetails() {
        return adDetailsResult;
    }
    public final void loadAdDetail(String adId, String viewerId) {
        compositeDisposable.add(adRepository.getAdDetails(adId, viewerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                // The loved flag comes from local storage, not the server. It is set on the model
                // before posting so observers see it at once. A null adId or a missing ad model
                // skips the overlay, but the model is still posted.
                if (adId != null && model != null && model.getAdModel() != null) {
                    boolean loved = loveLocalStorage.isLoved(adId);
                    model.getAdModel().setIsMyLove(loved);
                }
                adDetailsResult.postValue(Resource.Companion.success(model));
            }, error -> adDetailsResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<GetCommentsByAdIdResultModel>> commentsResult = new MutableLiveData<>();
    public final LiveData<Resource<GetCommentsByAdIdResultModel>> getComments() {
        return commentsResult;
    }
    public final void loadComments(String adId) {
        // The result of getCommentCount is posted unchanged as the comments result model, with no
        // loading state first.
        compositeDisposable.add(commentRepository.getCommentCount(adId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                commentsResult.postValue(Resource.Companion.success(model));
            }, error -> commentsResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<UserModelResponse>> userResult = new MutableLiveData<>();
    public final LiveData<Resource<UserModelResponse>> getUser() {
        return userResult;
    }

    public final void loadUser(String userId, String viewerId) {
        // Only userId is sent to the repository; each result replaces any earlier user value.
        compositeDisposable.add(userRepository.getUserInfo(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                userResult.postValue(Resource.Companion.success(response));
            }, error -> userResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<BaseModel>> sendResult = new MutableLiveData<>();
    public final LiveData<Resource<BaseModel>> getSendResponse() {
        return sendResult;
    }
    public final void reportAd(String adId, String userId, String reason) {
        // Reports go through sendResult with no loading state, so the screen sees only the success
        // or error.
        compositeDisposable.add(adRepository.reportAd(adId, userId, null, reason, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> sendResult.postValue(Resource.Companion.success(model)), error -> sendResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<LatestMessageByTypeModel>> latestMessageResult = new MutableLiveData<>();
    public final LiveData<Resource<LatestMessageByTypeModel>> getLatestMessage() {
        return latestMessageResult;
    }
    public final void loadLatestMessage(String adId, String type) {
        compositeDisposable.add(adRepository.getLatestMessageByType(adId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                latestMessageResult.postValue(Resource.Companion.success(model));
            }, error -> latestMessageResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<InboxModel>> inboxResult = new MutableLiveData<>();
    public final LiveData<Resource<InboxModel>> getInbox() {
        return inboxResult;
    }
    public final void loadInbox(String type, String id) {
        // Type and id are sent along with the fixed arguments 0 and 1; the response is posted
        // unchanged.
        compositeDisposable.add(adRepository.getInboxByAd(type, 0, 1, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                inboxResult.postValue(Resource.Companion.success(model));
            }, error -> inboxResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<ResponseBody>> replyResult = new MutableLiveData<>();
    public final LiveData<Resource<ResponseBody>> getReply() {
        return replyResult;
    }
    public final void loadTrackStatus(String adId, String userId) {
        // Posts the favorite count response as a raw ResponseBody into replyResult, read through
        // getReply; the body is not parsed here.
        compositeDisposable.add(adRepository.getAdFavoriteCount(adId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                replyResult.postValue(Resource.Companion.success(result));
            }, error -> replyResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<ResponseBody>> trackResult = new MutableLiveData<>();
    public final LiveData<Resource<ResponseBody>> getAdStatus() {
        return trackResult;
    }
    public final void loadAdStatus(String adId, String userId) {
        // Ad stats go to trackResult, read through getAdStatus, also as an unparsed ResponseBody.
        compositeDisposable.add(adRepository.getAdStats(adId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                trackResult.postValue(Resource.Companion.success(result));
            }, error -> trackResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<BaseModel>> updateResult = new MutableLiveData<>();
    public final void updateAd(String adId, String userId, String status, boolean reported) {
        // Loading is posted before the request so the screen can show progress; the success or
        // error then replaces it.
        updateResult.postValue(Resource.Companion.loading());
        compositeDisposable.add(adRepository.updateAdStatus(adId, userId, status, null, reported)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                updateResult.postValue(Resource.Companion.success(model));
            }, error -> updateResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<FeedbackCountModel>> feedbackCountResult = new MutableLiveData<>();

    private MutableLiveData<List<String>> colorCodesResult = new MutableLiveData<>();
    public final LiveData<List<String>> getColorCodes() {
        return colorCodesResult;
    }
    public final void loadColorCodes(AlgoliaAdsModel.Fashion fashion) {
        // Builds the list of color values to show. It uses the ad's own colorCodes when present
        // and otherwise looks colors up by name. The fashion argument must be non-null, since it
        // is dereferenced at once.
        ArrayList arrayList = new ArrayList();

        // A null or empty colorCodes list triggers the fallback. If the fallback finds nothing, an
        // empty list is still posted.
        if (fashion.getColorCodes() == null || fashion.getColorCodes().isEmpty()) {

            Fashion dbFashion = (Fashion) localRepository.getFashion();
            // The fallback needs both the cached color table and the ad's color names; if either
            // is missing or empty, nothing is added.
            if (dbFashion != null && dbFashion.getColorList() != null && dbFashion.getColorList().size() > 0
                    && fashion.getColors() != null && fashion.getColors().size() > 0) {
                List<String> colorHexCodes = new ArrayList<>();
                // Each name is mapped to a hex code through ColorUtils. Unknown names and repeated
                // hex codes are dropped, so two names that share a code yield one entry.
                for (String color : fashion.getColors()) {
                    String colorHexCode = ColorUtils.Companion.getColorMap().get(color);
                    if (colorHexCode != null && !TextUtils.isEmpty(colorHexCode) && !colorHexCodes.contains(colorHexCode)) {
                        colorHexCodes.add(colorHexCode);
                    }
                }
                if (colorHexCodes.size() > 0) {
                    // Each hex code is matched against the cached colors by id, and the first
                    // match adds its rgb value. The output keeps the order of the ad's color
                    // names. For example, names A and B that both map to hex h1 give one rgb
                    // entry.
                    for (String hex : colorHexCodes) {
                        for (Fashion.Color color : dbFashion.getColorList()) {
                            if (Objects.equals(hex, color.getId())) {
                                String rgb = color.getRgb();
                                arrayList.add(rgb);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // Codes supplied by the ad are used as they are, with no lookup or de-duplication.
            arrayList.addAll(fashion.getColorCodes());
        }
        colorCodesResult.postValue(arrayList);
    }

    private MutableLiveData<List<String>> clotheSizeNamesResult = new MutableLiveData<>();
    public final LiveData<List<String>> getClotheSizeNames() {
        return clotheSizeNamesResult;
    }
    /**
     * Maps each id to its display name through findClotheSizeName. Ids with no match, or whose
     * name is empty, are left out, so the output can be shorter than the input. The cached Fashion
     * object is re-read for every id.
     */
    public final void loadClotheSizeNames(List<String> clotheSizeIdList, int gender) {
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = clotheSizeIdList.iterator();
        while (it.hasNext()) {
            String findClotheSizeName = findClotheSizeName(gender, it.next());
            if (findClotheSizeName != null && !TextUtils.isEmpty(findClotheSizeName)) {
                arrayList.add(findClotheSizeName);
            }
        }
        clotheSizeNamesResult.postValue(arrayList);
    }

    private MutableLiveData<List<String>> shoeSizeLabelsResult = new MutableLiveData<>();
    public final LiveData<List<String>> getShoeSizeLabels() {
        return shoeSizeLabelsResult;
    }
    public final void loadShoeSizeLabels(List<Float> shoeSizes, int gender) {
        ArrayList arrayList = new ArrayList();
        // Each stored size is treated as a US size; the EU and UK values are looked up in the
        // cached shoe table.
        for (Number number : shoeSizes) {
            float floatValue = number.floatValue();

            // each label reads EU/US/UK, with trailing zeros stripped from the sizes
            Float findShoeSize = findShoeSize(floatValue, gender, true);
            String euLabel = "";
            if (findShoeSize != null) {
                // The regex removes a trailing fractional zero part, so 42.0 becomes "42" and 8.5
                // stays "8.5". A size with no table entry leaves the EU part empty.
                String replace = new Regex("\\.?0*$").replace(String.valueOf(findShoeSize), "");
                euLabel = "EU " + replace;
            }

            String replace2 = new Regex("\\.?0*$").replace(String.valueOf(floatValue), "");
            String usLabel = "US " + replace2;

            String ukLabel = "";
            Float findShoeSize2 = findShoeSize(floatValue, gender, false);
            if (findShoeSize2 != null) {
                String replace3 = new Regex("\\.?0*$").replace(String.valueOf(findShoeSize2), "");
                ukLabel = "UK " + replace3;
            }

            // For example, if the table maps US 9.0 to EU 42.0 and UK 8.0, the label is "EU 42/US
            // 9/UK 8". With no EU match it is "/US 9/UK 8".
            String format = String.format("%s/%s/%s", Arrays.copyOf(new Object[]{euLabel, usLabel, ukLabel}, 3));
            arrayList.add(format);
        }
        shoeSizeLabelsResult.postValue(arrayList);
    }

    /**
     * Holds the map returned by the cloud function as it is, with no parsing.
     */
    private MutableLiveData<Resource<Map<String, Object>>> loveResult = new MutableLiveData<>();
    public final LiveData<Resource<Map<String, Object>>> getLoveStatus() {
        return loveResult;
    }
    /**
     * Calls the maintainLove cloud function through the Parse SDK rather than a repository. It is
     * therefore not in compositeDisposable and is not cancelled by onCleared. A null or empty adId
     * or userId is left out of the parameters rather than sent empty.
     */
    public final void maintainLove(String adId, String userId) {
        loveResult.postValue(Resource.Companion.loading());
        HashMap hashMap = new HashMap();
        if (!(adId == null || adId.length() == 0)) {
            hashMap.put("adId", adId);
        }
        if (!(userId == null || userId.length() == 0)) {
            hashMap.put("userId", userId);
        }
        ParseCloud.callFunctionInBackground("maintainLove", hashMap, (FunctionCallback<Map<String, Object>>) ((result, e) -> {
            // Parse signals failure with a non-null exception. Only then is an error posted;
            // otherwise the result map is posted as success.
            if (e == null) {
                loveResult.postValue(Resource.Companion.success(result));
                return;
            }
            loveResult.postValue(Resource.Companion.error(e));
        }));
    }

    private MutableLiveData<Resource<AdListModel>> adListResult = new MutableLiveData<>();
    public final LiveData<Resource<AdListModel>> getAdList() {
        return adListResult;
    }

    public final void loadAdList(String adId, String userId) {
        // Recommended ads for this ad and user are posted unchanged, with no loading state first.
        compositeDisposable.add(adRepository.getRecommendedAds(adId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                adListResult.postValue(Resource.Companion.success(model));
            }, error -> adListResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<ResponseAbuseCategories>> categoriesResult = new MutableLiveData<>();
    public final LiveData<Resource<ResponseAbuseCategories>> getAbuseCategories() {
        return categoriesResult;
    }

    /**
     * Serves the abuse categories from the local cache when present. Only a null cache starts a
     * network request. Its result is saved to the cache before posting, so later calls skip the
     * request. An error is posted without touching the cache.
     */
    public final void loadAbuseCategories() {
        ResponseAbuseCategories dbResponse = localRepository.getAbuseCategories();
        if (dbResponse == null) {
            compositeDisposable.add(adRepository.getReportReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    localRepository.setAbuseCategories(result);
                    categoriesResult.postValue(Resource.Companion.success(result));
                }, error -> categoriesResult.postValue(Resource.Companion.error(error))));
            return;
        }
        categoriesResult.postValue(Resource.Companion.success(dbResponse));
    }

    private MutableLiveData<Resource<BaseModel>> submitResult = new MutableLiveData<>();
    public final LiveData<Resource<BaseModel>> getReportStatus() {
        return submitResult;
    }
    public final void submitReview(String adId, String userId, String text, String reason) {
        submitResult.postValue(Resource.Companion.loading());

        // The request is adRepository.promoteAd with the text and reason. Its result goes to
        // submitResult, read through getReportStatus.
        compositeDisposable.add(adRepository.promoteAd(adId, userId, text, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                submitResult.postValue(Resource.Companion.success(result));
            }, error -> submitResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<BaseModel>> deleteResult = new MutableLiveData<>();
    public final LiveData<Resource<BaseModel>> getDeleteStatus() {
        return deleteResult;
    }
    /**
     * Uses the caller's CompositeDisposable, which shadows the field, so the caller owns this
     * request and onCleared does not dispose it. No loading state is posted first.
     */
    public final void deleteAd(String adId, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(adRepository.deleteAd(adId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(model -> {
                deleteResult.postValue(Resource.Companion.success(model));
            }, error -> deleteResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<PremiumUserResponse>> premiumUserResult = new MutableLiveData<>();
    public final LiveData<Resource<PremiumUserResponse>> getPremiumUser() {
        return premiumUserResult;
    }
    /**
     * Also tracked by the caller's disposable. Loading is posted before the bump repository check
     * for this user and token.
     */
    public final void loadPremiumUser(String userId, String token, CompositeDisposable compositeDisposable) {
        premiumUserResult.postValue(Resource.Companion.loading());
        compositeDisposable.add(bumpAdRepository.checkBumpForPremiumUser(userId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                premiumUserResult.postValue(Resource.Companion.success(response));
            }, error -> premiumUserResult.postValue(Resource.Companion.error(error))));
    }

    private MutableLiveData<Resource<BumpSuccessModel>> bumpResult = new MutableLiveData<>();
    public final LiveData<Resource<BumpSuccessModel>> getBumpSuccess() {
        return bumpResult;
    }
    public final void bumpAd(String adId, String token, CompositeDisposable compositeDisposable) {
        // instanceof is false for null, so only a non-null token is written under
        // key_session_token, before the bump request is built. A null token leaves any stored
        // token in place.
        if (token instanceof String) {
            storage.putString2("key_session_token", token);
        }
        bumpResult.postValue(Resource.Companion.loading());
        compositeDisposable.add(bumpAdRepository.bumpAd(adId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                bumpResult.postValue(Resource.Companion.success(model));
            }, error -> bumpResult.postValue(Resource.Companion.error(error))));
    }

    /**
     * Returns the EU size when returnEu is true, else the UK size, for an exact US size in the
     * cached table. Returns null if the Fashion cache, its shoe sizes or either gender list is
     * missing, or if no entry matches.
     */
    public final Float findShoeSize(float usSize, int gender, boolean returnEu) {
        Object shoeSizeList;
        Fashion fashion = (Fashion) localRepository.getFashion();
        if (!(fashion == null || fashion.getShoesSizes() == null || fashion.getShoesSizes().getMaleShoeSizeList() == null)) {
            if (fashion.getShoesSizes().getFemaleShoeSizeList() == null) {
                return null;
            }
            Float size = null;
            // category 8 uses the men's size table
            if (gender == 8) {
                shoeSizeList = fashion.getShoesSizes().getMaleShoeSizeList();
            } else {
                shoeSizeList = fashion.getShoesSizes().getFemaleShoeSizeList();
            }
            for (Fashion.ShoeSize shoeSize : (List<Fashion.ShoeSize>) shoeSizeList) {
                // Matching uses exact float equality on the unboxed US size. The loop does not
                // stop at a match, so with duplicate US sizes the last entry wins. An entry whose
                // EU or UK value is null yields null.
                if (shoeSize.getUsSize() != null && shoeSize.getUsSize() == usSize) {
                    size = returnEu ? shoeSize.getEuSize() : shoeSize.getUkSize();
                }
            }
            return size;
        }
        return null;
    }

    public final String findClotheSizeName(int gender, String clotheSizeId) {
        Fashion fashion = (Fashion) localRepository.getFashion();
        if (fashion != null && fashion.getClothesSizes() != null) {
            // Only the men's fashion category selects the male list; any other gender value uses
            // the female list.
            List maleClotheSizeList = gender == Conts.Category.MEN_FASHION_CATEGORY
                ? fashion.getClothesSizes().getMaleClotheSizeList()
                : fashion.getClothesSizes().getFemaleClotheSizeList();
            if (maleClotheSizeList != null && maleClotheSizeList.size() > 0) {
                Iterator it = maleClotheSizeList.iterator();
                while (it.hasNext()) {
                    Fashion.ClotheSize clotheSize = (Fashion.ClotheSize) it.next();
                    // The first entry with an equal id wins; a null clotheSizeId matches only an
                    // entry whose id is null.
                    if (Objects.equals(clotheSizeId, clotheSize.getId())) {
                        return clotheSize.getName();
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onCleared() {
        // Disposing cancels pending requests, so no results are posted after the screen is gone.
        // If the same disposable is shared with other owners, their subscriptions end too.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
