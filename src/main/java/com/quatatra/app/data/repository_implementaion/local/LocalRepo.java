/*
 * Caches app data on the device as Gson JSON strings, each under its own key in one private
 * SharedPreferences file. The data is categories, virtual categories, regions, car config,
 * favourite ad ids, followed user ids, delivered ads and blocked user ids. The singleton is
 * created eagerly, but its Context arrives through getInstance(Context) and is held weakly. Every
 * method except getInstance reads that reference, directly or through another method, so
 * getInstance(Context) must be called first. When the Context has been collected, setters do
 * nothing and getters return null. Getters also return null, not an empty Single or list, when the
 * key is absent, so callers must check for null. Writes use apply(), which updates memory at once
 * and writes to disk later.
 */
package com.quatatra.app.data.repository_implementaion.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.delivery.DeliveredAdModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class LocalRepo {

    private static final String PREFERENCES_NAME = "com.quatatra.app.LOCAL_REPO";
    /**
     * Only this app can read the preferences file.
     */
    private final static int PREFERENCES_MODE = Context.MODE_PRIVATE;
    private static final String KEY_CATEGORIES = "com.quatatra.app.data.KEY_CATEGORIES";
    private static final String KEY_CAR_CONFIG = "com.quatatra.app.data.KEY_CAR_CONFIG";
    private static final String KEY_REGIONS = "com.quatatra.app.data.KEY_REGIONS";
    private static final String KEY_FAVOURITE_AD_IDS = "com.quatatra.app.data.KEY_FAVOURITE_AD_IDS";
    private static final String KEY_VIRTUAL_CATEGORIES = "com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES";
    private static final String KEY_FOLLOWING_USERS = "com.quatatra.app.data.KEY_FOLLOWING_USERS";
    private static final String KEY_DELIVERED_AD = "com.quatatra.app.data.DELIVERED_AD";
    private static final String KEY_BLOCKED_USER_IDS = "com.quatatra.app.data.KEY_BLOCKED_USER_IDS";

    /**
     * Created eagerly, so the instance exists before any Context is supplied.
     */
    private static final LocalRepo instance = new LocalRepo();
    /**
     * Replaced only when it is null or its Context has been collected, so the first Context passed
     * in stays in use.
     */
    private static WeakReference<Context> contextWeakReference;

    private LocalRepo() {
        // It is an intentional blank private constructor used in Singleton pattern
    }

    /**
     * The returned instance is always the same one. The context argument only matters when no live
     * Context is held.
     */
    public static LocalRepo getInstance(Context context) {
        if (contextWeakReference == null ||
                contextWeakReference.get() == null)
            contextWeakReference = new WeakReference<>(context);
        return instance;
    }

    /**
     * The suppression covers the Disposable that subscribe returns, which is discarded.
     */
    @SuppressLint("CheckResult")
    public void addBlockUserId(String blockId) {
        // When no blocked list is stored yet, a new list holding only this id is stored.
        // getBlockedUserIds is read twice here.
        if (null != getBlockedUserIds()) {
            // Because the source is a Single.just, the whole chain runs synchronously inside
            // subscribe, so the write finishes before the method returns. Example: with ["a","b"]
            // stored, adding "b" gives the list [a,b,b], then the set {a,b}, so two ids are
            // written. The HashSet does not keep the original order. An error in the chain goes to
            // the empty handler and nothing is written.
            getBlockedUserIds()
                    .map(ids -> new ArrayList<>(Arrays.asList(ids)))
                    .map(idList -> {
                        idList.add(blockId);
                        return idList;
                    })
                    .map(HashSet::new)
                    .map(hashSet -> hashSet.toArray(new String[hashSet.size()]))
                    .subscribe(strings -> {
                        setBlockedUserIds(strings);
                    }, throwable -> {

                    });
        } else {
            // The list is created here, and setBlockedUserIds serialises it as a one-element JSON
            // array.
            setBlockedUserIds(new String[]{blockId});
        }
    }

    /**
     * Deletes every stored delivered ad at once.
     */
    public void clearDelivedAd() {
        final Context context = contextWeakReference.get();
        if (context != null) {
            context
                    .getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .remove(KEY_DELIVERED_AD)
                    .apply();
        }
    }

    public void clearFavourites() {
        final Context context = contextWeakReference.get();
        if (context != null) {
            context
                    .getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .remove(KEY_FAVOURITE_AD_IDS)
                    .apply();
        }
    }

    public void clearFollowingUsers() {
        final Context context = contextWeakReference.get();
        if (context != null) {
            context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE).edit()
                    .remove(KEY_FOLLOWING_USERS)
                    .apply();
        }
    }

    /**
     * Returns a ready-made Single, not a deferred read, so it reflects preferences as they were
     * when this method was called.
     */
    public Single<String[]> getBlockedUserIds() {
        final Context context = contextWeakReference.get();
        Single<String[]> categoryModels = null;

        String value = null;
        if (context != null) {
            value = context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_BLOCKED_USER_IDS, null);
        }
        if (value != null) {
            categoryModels = Single.just(new Gson().fromJson(value, String[].class));
        }

        return categoryModels;
    }

    /**
     * Gson returns null for a null string, so a missing key gives null here as well.
     */
    public CarConfigModel getCarConfig() {
        final Context context = contextWeakReference.get();
        Gson gson = new Gson();
        if (context != null) {
            String value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_CAR_CONFIG, null);
            return gson.fromJson(value, CarConfigModel.class);
        }
        return null;
    }

    /**
     * The first attempt parses the JSON as an array of CategoryModel. If that throws, for example
     * because the stored JSON starts with "{" and holds a whole CategoriesModel, the catch block
     * reads the value again and unwraps it.
     */
    public Single<CategoriesModel.CategoryModel[]> getCategories() {
        final Context context = contextWeakReference.get();
        Single<CategoriesModel.CategoryModel[]> categoryModels = null;

        try {
            String value = null;
            if (context != null) {
                value = context.getSharedPreferences(
                        PREFERENCES_NAME, PREFERENCES_MODE)
                        .getString(KEY_CATEGORIES, null);
            }
            if (value != null) {
                categoryModels = Single.just(
                        new Gson().fromJson(value, CategoriesModel.CategoryModel[].class));
            }
        } catch (Exception e) {
            // Older data may be stored as a whole CategoriesModel instead of an array
            String value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_CATEGORIES, null);
            // Skips both null and "" so Gson is never given empty input.
            if (!TextUtils.isEmpty(value)) {
                CategoriesModel categoriesModel = new Gson().fromJson(value, CategoriesModel.class);
                if (categoriesModel != null) {
                    categoryModels = Single.just(categoriesModel.getCategoryModels());
                }
            }
        }

        return categoryModels;
    }

    /**
     * Returns null when nothing is stored. An empty JSON list "[]" gives an empty list instead.
     */
    public List<DeliveredAdModel> getDeliveredAd() {
        final Context context = contextWeakReference.get();
        if (null != context) {
            String value = context
                    .getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_DELIVERED_AD, null);
            // The TypeToken keeps the generic element type, so Gson builds DeliveredAdModel
            // objects instead of maps. The list Gson returns is mutable, which setDeliveredAd
            // relies on when it appends.
            Type listOfDeliveredAd = new TypeToken<List<DeliveredAdModel>>() {
            }.getType();
            if (value != null) {
                return new Gson().fromJson(value, listOfDeliveredAd);
            }
        }
        return null;
    }

    /**
     * Uses the same TypeToken approach as getDeliveredAd. The result is null when the key is
     * absent or the Context is gone.
     */
    public Single<List<String>> getFavouriteAds() {
        final Context context = contextWeakReference.get();

        String value = null;
        if (context != null) {
            value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_FAVOURITE_AD_IDS, null);
        }
        Type listOfFavourite = new TypeToken<List<String>>() {
        }.getType();

        if (value != null) {
            return Single.just(new Gson().fromJson(value, listOfFavourite));
        }
        return null;
    }

    public List<String> getFollowingUser() {
        final Context context = contextWeakReference.get();

        String value = null;
        if (context != null) {
            value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_FOLLOWING_USERS, null);
        }
        Type listOfFollowingUsers = new TypeToken<List<String>>() {
        }.getType();
        if (value != null) {
            return new Gson().fromJson(value, listOfFollowingUsers);
        }
        return null;
    }

    /**
     * Reads the same key as getRegionsWithoutObservable and differs only by wrapping the result in
     * a Single.
     */
    public Single<RegionsModel> getRegions() {
        final Context context = contextWeakReference.get();
        Single<RegionsModel> regionsModels = null;

        String value = null;
        if (context != null) {
            value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_REGIONS, null);
        }
        if (value != null) {
            regionsModels = Single.just(new Gson().fromJson(value, RegionsModel.class));
        }

        return regionsModels;
    }

    public RegionsModel getRegionsWithoutObservable() {
        final Context context = contextWeakReference.get();
        RegionsModel regionsModels = null;

        String value = null;
        if (context != null) {
            value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_REGIONS, null);
        }
        if (value != null) {
            regionsModels = new Gson().fromJson(value, RegionsModel.class);
        }

        return regionsModels;
    }

    /**
     * Uses the same array-first, wrapper-object fallback as getCategories, applied to the virtual
     * categories key.
     */
    public Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategories() {
        final Context context = contextWeakReference.get();
        Single<VirtualCategoriesModel.VirtualCategoryModel[]> virtualCategoryModels = null;
        try {
            String value = null;
            if (context != null) {
                value = context.getSharedPreferences(
                        PREFERENCES_NAME, PREFERENCES_MODE)
                        .getString(KEY_VIRTUAL_CATEGORIES, null);
            }
            if (value != null) {
                virtualCategoryModels = Single.just(
                        new Gson().fromJson(value,
                                VirtualCategoriesModel.VirtualCategoryModel[].class));
            }
        } catch (Exception e) {
            String value = context.getSharedPreferences(
                    PREFERENCES_NAME, PREFERENCES_MODE)
                    .getString(KEY_VIRTUAL_CATEGORIES, null);
            if (!TextUtils.isEmpty(value)) {
                VirtualCategoriesModel virtualCategoriesModel =
                        new Gson().fromJson(value, VirtualCategoriesModel.class);
                if (virtualCategoriesModel != null) {
                    virtualCategoryModels = Single.just(virtualCategoriesModel.getVirtualCategoryModels());
                }
            }
        }

        return virtualCategoryModels;
    }

    public void setBlockedUserIds(String[] blockedIds) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (blockedIds != null) {
                // Removes duplicates before saving. Example: ["x","y","x"] is stored as a
                // two-element array in no fixed order. A null array stores null, and
                // SharedPreferences treats a null string as a removal of the key.
                HashSet<String> hashSet = new HashSet<>(Arrays.asList(blockedIds));
                value = new Gson().toJson(hashSet.toArray(new String[hashSet.size()]));
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_BLOCKED_USER_IDS, value)
                    .apply();
        }
    }

    public void setCarConfig(CarConfigModel carConfig) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (carConfig != null) {
                // A null config stores null, which removes the key, so getCarConfig then returns
                // null.
                value = new Gson().toJson(carConfig);
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_CAR_CONFIG, value)
                    .apply();
        }
    }

    public void setCategories(CategoriesModel.CategoryModel[] categoryModels) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (categoryModels != null) {
                // Stores a bare array. getCategories reads this format on its first, non-fallback
                // path.
                value = new Gson().toJson(categoryModels);
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_CATEGORIES, value)
                    .apply();
        }
    }

    /**
     * Read-modify-write: the existing list is loaded, the ad is appended, and the whole list is
     * saved again. Nothing checks for duplicates, so the same ad can be stored more than once.
     */
    public void setDeliveredAd(DeliveredAdModel deliveredAdModel) {
        final Context context = contextWeakReference.get();
        if (null != context) {
            List<DeliveredAdModel> deliveredAdModels = getDeliveredAd();
            // A missing list and an empty list both lead to a fresh list holding only the new ad.
            if (null != deliveredAdModels && deliveredAdModels.size() > 0) {
                deliveredAdModels.add(deliveredAdModel);
            } else {
                deliveredAdModels = new ArrayList<>();
                deliveredAdModels.add(deliveredAdModel);
            }
            String value = new Gson().toJson(deliveredAdModels);
            context
                    .getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_DELIVERED_AD, value)
                    .apply();
        }
    }

    /**
     * Replaces the entire stored list. A null list leaves the key removed.
     */
    public void setFavouriteAds(List<String> ads) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            // This clear and the put below are two separate apply() edits, applied in order, so
            // the put determines the final value.
            clearFavourites();
            String value = null;
            if (ads != null) {
                value = new Gson().toJson(ads);
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_FAVOURITE_AD_IDS, value)
                    .apply();
        }
    }

    /**
     * Adds userId if it is absent and removes it if present, then saves the whole list again. With
     * nothing stored, or an empty list stored, the result is a list holding just this id, or an
     * empty list when userId is null.
     */
    public void setFollowingUser(String userId) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            List<String> followingUsers = getFollowingUser();
            if (null != followingUsers && followingUsers.size() > 0) {
                // Toggle: unfollow if already present, otherwise follow
                if (followingUsers.contains(userId)) {

                    // Walking backwards keeps indices valid after each removal, so every copy is
                    // removed. Example: [a,b,a] with userId a becomes [b].
                    for (int x = followingUsers.size() - 1; x >= 0; x--) {
                        if (followingUsers.get(x).equals(userId))
                            followingUsers.remove(x);
                    }
                } else
                    followingUsers.add(userId);
            } else {
                followingUsers = new ArrayList<>();
                if (null != userId)
                    followingUsers.add(userId);
            }
            String value = new Gson().toJson(followingUsers);
            context
                    .getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_FOLLOWING_USERS, value)
                    .apply();
        }
    }

    /**
     * A null model stores null, which removes the key, so both region getters then return null.
     */
    public void setRegions(RegionsModel regionsModels) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (regionsModels != null) {
                value = new Gson().toJson(regionsModels);
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_REGIONS, value)
                    .apply();
        }
    }

    public void setVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategoryModels) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (virtualCategoryModels != null) {
                // Stores a bare array, the format getVirtualCategories tries first.
                value = new Gson().toJson(virtualCategoryModels);
            }
            context.getSharedPreferences(PREFERENCES_NAME, PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_VIRTUAL_CATEGORIES, value)
                    .apply();
        }
    }

    /**
     * Overwrites the whole followed list without the add-or-remove behaviour of the single-id
     * overload. A null list removes the key.
     */
    public void setFollowingUser(List<String> userIds) {
        final Context context = contextWeakReference.get();
        if (context != null) {
            String value = null;
            if (userIds != null) {
                value = new Gson().toJson(userIds);
            }
            context.getSharedPreferences(PREFERENCES_NAME,
                    PREFERENCES_MODE)
                    .edit()
                    .putString(KEY_FOLLOWING_USERS, value)
                    .apply();
        }
    }

}
