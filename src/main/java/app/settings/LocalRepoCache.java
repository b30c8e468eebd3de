/*
 * Caches lists of categories, virtual categories, regions and blocked user ids as Gson JSON
 * strings in one private SharedPreferences file, one key per kind, and also reads a stored car
 * config. The single instance holds a Context weakly and each call resolves it again. If the
 * Context has been collected, reads yield null and writes are skipped. Getters wrap the parsed
 * value in an already-completed Single but return a null Single when nothing is stored, so callers
 * must null-check before subscribing. Writes use apply, so they are asynchronous and report no
 * result.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Single;

public class LocalRepoCache {

    private static final LocalRepoCache instance = new LocalRepoCache();

    /**
     * Static, so every getInstance caller shares it. The weak reference lets the Context be
     * collected while the singleton lives on.
     */
    private static WeakReference<Context> contextRef;


    public static LocalRepoCache getInstance(Context context) {
        // The first live Context is kept. A different context passed later is ignored until the
        // earlier one has been collected.
        if (contextRef == null || contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
        }
        return instance;
    }

    private LocalRepoCache() {
    }

    public Single<CategoriesModel.CategoryModel[]> getCategories() {

        Context context = contextRef.get();

        Single<CategoriesModel.CategoryModel[]> categories = null;
        String categoriesJson = null;

        // The stored JSON may be a bare array or a CategoriesModel wrapper. The array parse is
        // tried first, and a mismatch throws into the catch, which re-reads the string and parses
        // the wrapper.
        try {
            if (context != null) {
                categoriesJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                        .getString("com.quatatra.app.data.KEY_CATEGORIES", null);
            }

            if (categoriesJson != null) {
                categories = Single.just(new Gson().fromJson(categoriesJson, CategoriesModel.CategoryModel[].class));
            }
        } catch (Exception parsingEx) {
            // fall back to the wrapped CategoriesModel json format
            categoriesJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                    .getString("com.quatatra.app.data.KEY_CATEGORIES", null);

            // An empty or absent string returns null directly instead of a Single. The try path
            // gives the same null result when nothing is stored.
            if (TextUtils.isEmpty(categoriesJson)) {
                return null;
            }

            CategoriesModel categoriesModel = new Gson().fromJson(categoriesJson, CategoriesModel.class);
            if (categoriesModel != null) {
                categories = Single.just(categoriesModel.getCategoryModels());
            }
        }

        return categories;
    }

    public void saveCategories(CategoriesModel.CategoryModel[] categories) {

        Context context = contextRef.get();

        String categoriesJson = null;

        // A null array stores null, which SharedPreferences treats as removing the key, so the
        // next getCategories returns null.
        if (categories != null) {
            categoriesJson = new Gson().toJson(categories);
        }

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .putString("com.quatatra.app.data.KEY_CATEGORIES", categoriesJson)
                    .apply();
        }

    }

    public Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategories() {

        Context context = contextRef.get();

        Single<VirtualCategoriesModel.VirtualCategoryModel[]> categories = null;
        String categoriesJson = null;

        // Same two-format read as getCategories: the array first, then the VirtualCategoriesModel
        // wrapper if that parse fails.
        try {
            if (context != null) {
                categoriesJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                        .getString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", null);
            }

            if (categoriesJson != null) {
                categories = Single.just(new Gson().fromJson(categoriesJson,
                        VirtualCategoriesModel.VirtualCategoryModel[].class));
            }
        } catch (Exception parsingEx) {
            // fall back to the wrapped VirtualCategoriesModel json format
            categoriesJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                    .getString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", null);

            if (TextUtils.isEmpty(categoriesJson)) {
                return null;
            }

            VirtualCategoriesModel categoriesModel = new Gson().fromJson(categoriesJson, VirtualCategoriesModel.class);
            if (categoriesModel != null) {
                categories = Single.just(categoriesModel.getVirtualCategoryModels());
            }
        }

        return categories;
    }

    public void saveVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] categories) {

        Context context = contextRef.get();

        String categoriesJson = null;

        if (categories != null) {
            categoriesJson = new Gson().toJson(categories);
        }

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .putString("com.quatatra.app.data.KEY_VIRTUAL_CATEGORIES", categoriesJson)
                    .apply();
        }

    }


    /**
     * Writes the same array type as saveVirtualCategories but under its own key, so the two lists
     * are cached independently.
     */
    public void saveCarVirtualCategories(VirtualCategoriesModel.VirtualCategoryModel[] categories) {

        Context context = contextRef.get();

        String categoriesJson = null;

        if (categories != null) {
            categoriesJson = new Gson().toJson(categories);
        }

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .putString("com.quatatra.app.data.KEY_CAR_VIRTUAL_CATEGORIES", categoriesJson)
                    .apply();
        }

    }


    public Single<RegionsModel> getRegions() {

        Context context = contextRef.get();

        Single<RegionsModel> regions = null;
        String regionsJson = null;

        if (context != null) {
            regionsJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                    .getString("com.quatatra.app.data.KEY_REGIONS", null);
        }

        if (regionsJson != null) {
            // Only the RegionsModel format is handled here. A parse failure is not caught and
            // reaches the caller as a Gson exception.
            regions = Single.just(new Gson().fromJson(regionsJson, RegionsModel.class));
        }

        return regions;
    }

    public void saveRegions(RegionsModel regions) {

        Context context = contextRef.get();

        String regionsJson = null;

        if (regions != null) {
            regionsJson = new Gson().toJson(regions);
        }

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .putString("com.quatatra.app.data.KEY_REGIONS", regionsJson)
                    .apply();
        }
    }

    public Single<String[]> getBlockedUserIds() {

        Context context = contextRef.get();

        Single<String[]> blockedUserIds = null;
        String blockedUserIdsJson = null;

        if (context != null) {
            blockedUserIdsJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                    .getString("com.quatatra.app.data.KEY_BLOCKED_USER_IDS", null);
        }

        if (blockedUserIdsJson != null) {
            // A stored null or removed key reaches this line as null and leaves blockedUserIds
            // null.
            blockedUserIds = Single.just(new Gson().fromJson(blockedUserIdsJson, String[].class));
        }

        return blockedUserIds;
    }

    public void saveBlockedUserIds(String[] blockedUserIds) {

        Context context = contextRef.get();

        String blockedUserIdsJson = null;

        if (blockedUserIds != null) {
            // make sure ids are unique
            Set<String> set = new HashSet<>(Arrays.asList(blockedUserIds));
            // HashSet order is unspecified, so the saved order can differ from the input. For
            // example, ["b","a","b"] is stored as two ids in either order.
            String[] uniqueUserIds = set.toArray(new String[set.size()]);
            blockedUserIdsJson = new Gson().toJson(uniqueUserIds);
        }

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .putString("com.quatatra.app.data.KEY_BLOCKED_USER_IDS", blockedUserIdsJson)
                    .apply();
        }
    }

    /**
     * CheckResult is suppressed because the subscription is not kept. The source Single is already
     * completed, so subscribe runs the whole chain and the save on the calling thread, and errors
     * are swallowed.
     */
    @SuppressLint("CheckResult")
    public void blockUser(String userId) {
        // If no list is stored, this is a null Single and nothing is written at all. Otherwise the
        // preferences are read a second time to build the chain.
        if (getBlockedUserIds() != null) {
            getBlockedUserIds()
                    .map(s -> new ArrayList<>(Arrays.asList(s)))
                    .map(list -> {
                        // Worked example: with ["a","b"] stored and userId "b", the list becomes
                        // [a,b,b]. The HashSet step reduces it to {a,b}, and saveBlockedUserIds
                        // removes duplicates once more.
                        list.add(userId);
                        return list;
                    })
                    .map(hashSet -> {
                        return new HashSet<>(hashSet);
                    })
                    .map(set -> {
                        return set.toArray(new String[set.size()]);
                    })
                    .subscribe(this::saveBlockedUserIds, throwable -> {
                    });
        }
    }

    /**
     * Removes the key outright rather than writing null, in the same LOCAL_REPO file.
     */
    public void clearDeliveredAd() {

        Context context = contextRef.get();

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .remove("com.quatatra.app.data.DELIVERED_AD")
                    .apply();
        }
    }

    public void clearFollowingUsers() {

        Context context = contextRef.get();

        if (context != null) {
            context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0).edit()
                    .remove("com.quatatra.app.data.KEY_FOLLOWING_USERS")
                    .apply();
        }
    }

    /**
     * Returns null both when the Context is gone and when no config is stored, because Gson maps a
     * null string to null. Unlike the other getters, it returns the model directly rather than a
     * Single.
     */
    public CarConfigModel getCarConfig() {

        Gson gson = new Gson();
        Context context = contextRef.get();

        if (context != null) {
           final String carConfigJson = context.getSharedPreferences("com.quatatra.app.LOCAL_REPO", 0)
                    .getString("com.quatatra.app.data.KEY_CAR_CONFIG", null);

           return gson.fromJson(carConfigJson, CarConfigModel.class);
        } else {
            return null;
        }
    }

}
