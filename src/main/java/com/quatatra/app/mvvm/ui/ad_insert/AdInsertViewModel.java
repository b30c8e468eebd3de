/*
 * Backs the ad-insert screen: loads car, motorbike and category configuration, uploads and
 * replaces ad images, posts or updates ads and reads the coin balance, reporting each outcome
 * through a LiveData of Resource success or error. RxJava repository calls are tracked in a
 * CompositeDisposable and delivered on the main thread, while image uploads go through OkHttp
 * callbacks on background threads and use postValue with synchronized lists. Image upload is a
 * sequential chain: uploadImages picks the next new path, uploadImage sends it, and its success
 * callback calls uploadImages with the rest until the list is empty. The constructor starts the
 * three configuration loads, so observers may see cached values at once.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.PostAdResponseModel;
import com.quatatra.app.data.model.UpdateAdResultModel;
import com.quatatra.app.data.model.ads.DailyAdLimitModel;
import com.quatatra.app.data.model.bump_ads.CoinBalance;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.mvvm.data.model.car.CarConfig;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.ImageReplaceRequest;
import com.quatatra.app.ui_kotlin.utils.Resource;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.repository.AdRepository;
import app.repository.AppPreferences;
import app.repository.BumpRepository;
import app.repository.CatalogRepository;
import app.repository.ConfigRepository;

import io.reactivex.Single;

public final class AdInsertViewModel extends ViewModel {
    private final BumpRepository bumpAdRepository;
    private AdRepository adRepository;
    private CatalogRepository commonRepository;
    private AppPreferences localRepository;
    private ConfigRepository configurationRepository;
    private CompositeDisposable compositeDisposable;

    /**
     * Receives success only once a whole upload chain ends, carrying imageTypesList; a single
     * failed upload posts an error instead.
     */
    private MutableLiveData<Resource<List<ImageType[]>>> imageTypesData;
    private final LiveData<Resource<List<ImageType[]>>> imageTypesLiveData;

    private final MutableLiveData<Resource<CarConfig>> carConfigData;
    private final LiveData<Resource<CarConfig>> carConfigLiveData;

    private MutableLiveData<Resource<CarConfigModel>> carConfigModelData;
    private final LiveData<Resource<CarConfigModel>> carConfigModelLiveData;

    private MutableLiveData<Resource<Motorbike>> motorbikeData;
    private final LiveData<Resource<Motorbike>> motorbikeLiveData;

    private MutableLiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesData;
    private final LiveData<Resource<CategoriesModel.CategoryModel[]>> categoriesLiveData;

    private MutableLiveData<Resource<DailyAdLimitModel>> dailyAdLimitData;
    private final LiveData<Resource<DailyAdLimitModel>> dailyAdLimitLiveData;

    private MutableLiveData<Resource<PostAdResponseModel>> postAdData;
    private final LiveData<Resource<PostAdResponseModel>> postAdLiveData;

    private MutableLiveData<Resource<UpdateAdResultModel>> updateAdData;
    private final LiveData<Resource<UpdateAdResultModel>> updateAdLiveData;

    private final MutableLiveData<Resource<CoinBalance>> coinBalanceData;
    private final LiveData<Resource<CoinBalance>> coinBalanceLiveData;

    /**
     * One entry per successful upload, in the order the chain completed them; compared by size
     * with uploadedPaths to decide when the chain is done.
     */
    private List<ImageType[]> imageTypesList;
    /**
     * Paths already sent or being sent; a path is added before its request starts and removed if
     * it fails, so a later uploadImages call skips paths that succeeded.
     */
    private List<String> uploadedPaths;

    /**
     * Filled only through addRemovedIndex and read back through getRemovedIndices; this class does
     * not otherwise use it.
     */
    private List<Integer> removedIndices;

    private MutableLiveData<Resource<List<ImageReplaceRequest>>> carImageData;

    private final LiveData<Resource<List<ImageReplaceRequest>>> carImageLiveData;

    /**
     * Results of replaceImage, each pairing the caller's index with the image types returned; the
     * whole list is posted after every success.
     */
    private List<ImageReplaceRequest> carImageList;
    /**
     * Uris passed to replaceImage whose upload has not failed; uploadImages skips these so a
     * replaced image is not also uploaded as new.
     */
    private List<String> replacedImageUris;

    public final void addRemovedIndex(int index) {
        this.removedIndices.add(index);
    }

    /**
     * Does nothing for a null userId, so no value is posted then. The subscription goes into the
     * container the caller passes, so its lifetime follows that container.
     */
    public final void fetchCoinBalance(String userId, CompositeDisposable compositeDisposable) {
        if (userId != null) {
            compositeDisposable.add(this.getBumpAdRepository().getCoinBalance(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(balance -> onCoinBalanceLoaded(balance), error -> onCoinBalanceError(error)));
        }

    }

    public final BumpRepository getBumpAdRepository() {
        return bumpAdRepository;
    }

    public final LiveData<Resource<CarConfigModel>> getCarConfigModelLiveData() {
        return carConfigModelLiveData;
    }

    public final LiveData<Resource<CategoriesModel.CategoryModel[]>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public final LiveData<Resource<CoinBalance>> getCoinBalanceLiveData() {
        return coinBalanceLiveData;
    }

    public final LiveData<Resource<UpdateAdResultModel>> getUpdateAdLiveData() {
        return updateAdLiveData;
    }

    public final LiveData<Resource<List<ImageType[]>>> getImageTypesLiveData() {
        return imageTypesLiveData;
    }

    public final LiveData<Resource<CarConfig>> getCarConfigLiveData() {
        return carConfigLiveData;
    }

    public final LiveData<Resource<Motorbike>> getMotorbikeLiveData() {
        return motorbikeLiveData;
    }

    public final LiveData<Resource<PostAdResponseModel>> getPostAdLiveData() {
        return postAdLiveData;
    }

    public final List<String> getUploadedPaths() {
        return uploadedPaths;
    }

    public final List<ImageReplaceRequest> getCarImageList() {
        return carImageList;
    }

    public final LiveData<Resource<List<ImageReplaceRequest>>> getCarImageLiveData() {
        return carImageLiveData;
    }

    public final List<String> getReplacedImageUris() {
        return replacedImageUris;
    }

    public final List<ImageType[]> getImageTypesList() {
        return imageTypesList;
    }

    /**
     * A value that already matches the platform web-URL pattern is returned unchanged; anything
     * else is treated as a relative name and prefixed with SUSHI_CDN, so "abc.jpg" becomes
     * SUSHI_CDN + "abc.jpg". A null value gives null.
     */
    public final String getImageUrl(ImageType imageType) {
        if (imageType.getValue() == null) {
            return null;
        } else {
            return Patterns.WEB_URL.matcher(imageType.getValue()).matches() ? imageType.getValue() : SKParseConfig.SUSHI_CDN + imageType.getValue();
        }
    }

    /**
     * Posts the car configuration stored in AppPreferences if one exists and skips the network;
     * otherwise fetches it. A fetched model is only posted, not written back to AppPreferences.
     */
    public final void loadCarConfig() {
        CarConfigModel it = this.localRepository.getCarConfigModel();
        if (it != null) {
            carConfigModelData.postValue(Resource.Companion.success(it));
        } else {
            this.compositeDisposable.add(this.configurationRepository.getCarConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(carConfigModel -> onCarConfigModelLoaded(carConfigModel), error -> onCarConfigModelError(error)));
        }

    }

    /**
     * Unlike loadCarConfig, always goes to the network, and posts to carConfigData rather than
     * carConfigModelData.
     */
    public final void loadCarConfigForModel(String model) {
        compositeDisposable.add(this.configurationRepository.getCarConfigV2(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(carConfig -> onCarConfigLoaded(carConfig), error -> onCarConfigError(error)));
    }

    public final void loadCategories() {
        // A stored request is subscribed as it is, with no scheduler added, so it runs and calls
        // back on whatever threads that Single was built with; its raw type needs the casts on the
        // consumers.
        Single request = this.localRepository.getCategoriesRequest();
        if (request != null) {
            this.compositeDisposable.add(request.subscribe(
                    (Consumer<CategoriesModel.CategoryModel[]>) models -> onCategoriesLoaded(models),
                    (Consumer<Throwable>) error -> onCategoriesError(error)));
        } else {
            // Placing observeOn before subscribeOn still gives io-thread subscription and
            // main-thread callbacks, since subscribeOn applies to the source wherever it sits.
            this.compositeDisposable.add(this.commonRepository.getCategories().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(categoriesModel -> onCategoriesModelLoaded(categoriesModel), error -> onCategoriesModelError(error)));
        }

    }

    @Override
    protected void onCleared() {
        this.compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * The from value is passed through to AdRepository.postAd unchanged; the result or error lands
     * in postAdLiveData.
     */
    public final void postAd(AdModel adModel, String xSessionToken, String xWsToken, int from) {
        compositeDisposable.add(this.adRepository.postAd(adModel, xSessionToken, xWsToken, from).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(postAdResponse -> onPostAdSuccess(postAdResponse), error -> onPostAdError(error)));
    }

    /**
     * An empty uri is ignored. The uri is recorded in replacedImageUris before the request, so an
     * uploadImages call made meanwhile already skips it.
     */
    public final void replaceImage(String replaceImageUri, int index) {
        if (replaceImageUri.length() > 0) {
            this.replacedImageUris.add(replaceImageUri);
            OkHttpClient client = new OkHttpClient();
            File imageFile = new File(replaceImageUri);
            Random random = new Random();
            // Builds the form file name from the current milliseconds plus a random 10 to 99,
            // since nextInt(90) gives 0 to 89; at 5000 ms with a draw of 37 the name is "5047".
            long timeStamp = System.currentTimeMillis() + random.nextInt(90) + 10;
            String fileName = String.valueOf(timeStamp);
            RequestBody requestBody = (new MultipartBody.Builder()).setType(MultipartBody.FORM).addPart(Headers.Companion.of("Content-Disposition", "form-data; name=\"image\"; filename=\"" + fileName + "\""), RequestBody.Companion.create(MediaType.Companion.parse("image/jpeg"), imageFile)).build();
            // A new OkHttpClient is built for each upload, which sends the image as the multipart
            // part named "image".
            Request request = (new Request.Builder()).url(SKParseConfig.SUSHI_HOST).post(requestBody).build();

            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Drops the uri so a later uploadImages call may upload that path again.
                    replacedImageUris.remove(replaceImageUri);
                    carImageData.postValue(Resource.Companion.error(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A failed HTTP status, empty body or response without status "OK" posts an
                    // error and removes the uri again.
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            ImageType[] imageTypes = parseImageTypes(response.body().string());
                            if (imageTypes != null) {
                                // The index is the one passed to replaceImage, not a position in
                                // carImageList; the list grows by one entry per successful
                                // replacement.
                                carImageList.add(new ImageReplaceRequest(index, imageTypes));
                                carImageData.postValue(Resource.Companion.success(carImageList));
                                return;
                            }
                        }
                        replacedImageUris.remove(replaceImageUri);
                        carImageData.postValue(Resource.Companion.error(new IOException("Image upload failed: " + response.code())));
                    } finally {
                        // Closing in finally frees the connection on every path, including the
                        // early return after success.
                        response.close();
                    }

                }
            };
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback);
        }
    }

    /**
     * Works on a copy, so the caller's list is never changed. Trace for ["a","b"] with nothing
     * uploaded: "a" is recorded and uploaded; its success calls back with ["b"], which is recorded
     * and uploaded; its success calls back with [], and since imageTypesList and uploadedPaths
     * both hold 2 entries the list is posted. A path already uploaded or replaced is skipped by
     * recursing on the rest.
     */
    public final void uploadImages(final List<String> imagePathList) {
        ArrayList imagePaths = new ArrayList();
        imagePaths.addAll(imagePathList);
        if (!imagePaths.isEmpty()) {
            String currentPath = (String)imagePaths.remove(0);
            // A path is uploaded only if it is not yet in uploadedPaths and not in
            // replacedImageUris; while uploadedPaths is empty, only the replaced check matters.
            if (this.uploadedPaths.isEmpty() && !this.replacedImageUris.contains(currentPath)) {
                this.uploadedPaths.add(currentPath);
                this.uploadImage(currentPath, (List)imagePaths);
            } else if (!this.uploadedPaths.contains(currentPath) && !this.replacedImageUris.contains(currentPath)) {
                this.uploadedPaths.add(currentPath);
                this.uploadImage(currentPath, (List)imagePaths);
            } else {
                // Skipping recurses once per skipped path, so a long run of already-uploaded paths
                // adds that many stack frames.
                this.uploadImages((List)imagePaths);
            }
        } else if (this.imageTypesList.size() == this.uploadedPaths.size()) {
            this.imageTypesData.postValue(Resource.Companion.success(this.imageTypesList));
        }

    }

    /**
     * Takes only xWsToken and no session token, unlike postAd; the result or error lands in
     * updateAdLiveData.
     */
    public final void updateAd(AdModel adModel, String xWsToken) {
        compositeDisposable.add(this.adRepository.updateAd(adModel, xWsToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateAdResult -> onUpdateAdSuccess(updateAdResult), error -> onUpdateAdError(error)));
    }

    /**
     * Returns the array under data.image only when the top-level status is "OK"; any other status,
     * a missing field or malformed JSON is caught and gives null, which both upload callbacks
     * treat as failure. A body like {"status":"OK","data":{"image":[...]}} yields the parsed
     * array.
     */
    private final ImageType[] parseImageTypes(String json) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();

        try {
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            if ("OK".equals(jsonObject.get("status").getAsString())) {
                return gson.fromJson(jsonObject.getAsJsonObject("data").get("image"), ImageType[].class);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public final List<Integer> getRemovedIndices() {
        return this.removedIndices;
    }

    /**
     * The cached bike is posted straight away; otherwise the full configuration is fetched, its
     * bike part saved to AppPreferences and then posted, so the next load finds it cached. A
     * response without data posts nothing.
     */
    private final void loadMotorbikeConfig() {
        Motorbike it = (Motorbike) this.localRepository.getMotorbike();
        if (it != null) {
            motorbikeData.postValue(Resource.Companion.success(it));
        } else {
            this.compositeDisposable.add(this.configurationRepository.getConfiguration().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(configurationModel -> onConfigurationLoaded(configurationModel), error -> onMotorbikeConfigError(error)));
        }

    }

    /**
     * An empty path is not sent and the chain moves on, but uploadImages already put it in
     * uploadedPaths and it gets no result, so the final size check fails and no success is posted:
     * [""] ends with 0 results against 1 path.
     */
    private final void uploadImage(final String path, final List<String> remainingPaths) {
        if (path.length() > 0) {
            OkHttpClient client = new OkHttpClient();
            File imageFile = new File(path);
            Random random = new Random();
            long timeStamp = System.currentTimeMillis() + random.nextInt(90) + 10;
            String fileName = String.valueOf(timeStamp);
            RequestBody requestBody = (new MultipartBody.Builder()).setType(MultipartBody.FORM).addPart(Headers.Companion.of("Content-Disposition", "form-data; name=\"image\"; filename=\"" + fileName + "\""), RequestBody.Companion.create(MediaType.Companion.parse("image/jpeg"), imageFile)).build();
            Request request = (new Request.Builder()).url(SKParseConfig.SUSHI_HOST).post(requestBody).build();

            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    uploadedPaths.remove(path);
                    imageTypesData.postValue(Resource.Companion.error(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A failed status, empty body or unparsable response ends the chain with an
                    // error posted, and the path can be retried later.
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            ImageType[] imageTypes = parseImageTypes(response.body().string());
                            if (imageTypes != null) {
                                // Adds the result before continuing, so by the time the list runs
                                // out the two sizes can match.
                                imageTypesList.add(imageTypes);
                                uploadImages(remainingPaths);
                                return;
                            }
                        }
                        uploadedPaths.remove(path);
                        imageTypesData.postValue(Resource.Companion.error(new IOException("Image upload failed: " + response.code())));
                    } finally {
                        response.close();
                    }

                }
            };
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback);
        } else {
            this.uploadImages(remainingPaths);
        }
    }

    private final void onCarConfigModelLoaded(CarConfigModel carConfigModel) {
        carConfigModelData.postValue(Resource.Companion.success(carConfigModel));
    }

    private final void onCarConfigModelError(Throwable error) {
        carConfigModelData.postValue(Resource.Companion.error(error));
    }

    private final void onCarConfigLoaded(CarConfig carConfig) {
        carConfigData.postValue(Resource.Companion.success(carConfig));
    }

    private final void onCarConfigError(Throwable error) {
        carConfigData.postValue(Resource.Companion.error(error));
    }

    private final void onCategoriesLoaded(CategoriesModel.CategoryModel[] t) {
        categoriesData.postValue(Resource.Companion.success(t));
    }

    private final void onCategoriesError(Throwable error) {
        categoriesData.postValue(Resource.Companion.error(error));
    }

    private final void onCategoriesModelLoaded(CategoriesModel it) {
        // A null model still posts success, with a null array.
        categoriesData.postValue(Resource.Companion.success(it == null ? null : it.getCategoryModels()));
    }

    private final void onCategoriesModelError(Throwable error) {
        categoriesData.postValue(Resource.Companion.error(error));
    }

    private final void onCoinBalanceLoaded(CoinBalance balance) {
        coinBalanceData.postValue(Resource.Companion.success(balance));
    }

    private final void onCoinBalanceError(Throwable error) {
        coinBalanceData.postValue(Resource.Companion.error(error));
    }

    /**
     * Saves before posting, so an observer that reloads on the update already finds the cached
     * bike.
     */
    private final void onConfigurationLoaded(ConfigurationModel configurationModel) {
        ConfigurationModel.Data data = configurationModel != null ? configurationModel.getData() : null;
        if (data != null) {
            localRepository.setMotorbike(data.getBike());
            motorbikeData.postValue(Resource.Companion.success(data.getBike()));
        }
    }

    private final void onMotorbikeConfigError(Throwable error) {
        motorbikeData.postValue(Resource.Companion.error(error));
    }

    private final void onPostAdSuccess(PostAdResponseModel it) {
        postAdData.postValue(Resource.Companion.success(it));
    }

    private final void onPostAdError(Throwable error) {
        postAdData.postValue(Resource.Companion.error(error));
    }

    private final void onUpdateAdSuccess(UpdateAdResultModel it) {
        updateAdData.postValue(Resource.Companion.success(it));
    }

    private final void onUpdateAdError(Throwable error) {
        updateAdData.postValue(Resource.Companion.error(error));
    }

    public AdInsertViewModel(AppPreferences localRepository, ConfigRepository configurationRepository, AdRepository adRepository, CatalogRepository commonRepository, BumpRepository bumpAdRepository, CompositeDisposable compositeDisposable) {
        super();
        this.localRepository = localRepository;
        this.configurationRepository = configurationRepository;
        this.adRepository = adRepository;
        this.commonRepository = commonRepository;
        this.bumpAdRepository = bumpAdRepository;
        this.compositeDisposable = compositeDisposable;
        // All LiveData and lists are created before the loads at the end, since a cached value is
        // posted at once and fetch callbacks write into them.
        this.carConfigData = new MutableLiveData();
        this.carConfigLiveData = (LiveData)this.carConfigData;
        this.carConfigModelData = new MutableLiveData();
        this.carConfigModelLiveData = (LiveData)this.carConfigModelData;
        this.motorbikeData = new MutableLiveData();
        this.motorbikeLiveData = (LiveData)this.motorbikeData;
        this.categoriesData = new MutableLiveData();
        this.categoriesLiveData = (LiveData)this.categoriesData;
        this.dailyAdLimitData = new MutableLiveData();
        this.dailyAdLimitLiveData = (LiveData)this.dailyAdLimitData;
        this.postAdData = new MutableLiveData();
        this.postAdLiveData = (LiveData)this.postAdData;
        this.imageTypesData = new MutableLiveData();
        this.imageTypesLiveData = (LiveData)this.imageTypesData;
        this.carImageData = new MutableLiveData();
        this.carImageLiveData = (LiveData)this.carImageData;
        this.updateAdData = new MutableLiveData();
        this.updateAdLiveData = (LiveData)this.updateAdData;
        this.coinBalanceData = new MutableLiveData();
        this.coinBalanceLiveData = (LiveData)this.coinBalanceData;
        // Synchronized lists, because OkHttp callbacks change them on background threads while the
        // UI thread may read them through the getters.
        this.imageTypesList = Collections.synchronizedList(new ArrayList<ImageType[]>());
        this.carImageList = Collections.synchronizedList(new ArrayList<ImageReplaceRequest>());
        this.uploadedPaths = Collections.synchronizedList(new ArrayList<String>());
        this.replacedImageUris = Collections.synchronizedList(new ArrayList<String>());
        this.removedIndices = (List)(new ArrayList());
        // Starts the car, motorbike and category loads on creation; each posts to its LiveData
        // whether or not anyone observes yet.
        this.loadCarConfig();
        this.loadMotorbikeConfig();
        this.loadCategories();
    }
}
