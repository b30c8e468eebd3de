/*
 * Backs the profile-editing screen: each public action starts a request and reports the outcome as
 * a Resource on one of six LiveData streams, which the screen reads through getters. Repository
 * calls are RxJava streams that run on the io scheduler and are observed on the main thread.
 * Static handlers then set success or error, and the subscriptions share one CompositeDisposable
 * that onCleared clears. uploadImages instead calls OkHttp directly, posts from its callback
 * thread and uploads a list of files one after another. Only updateUser and uploadImages emit a
 * loading state first, and regions load from the local cache or the network as soon as the object
 * is built.
 */
package com.quatatra.app.mvvm.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.misc.SKParseConfig;
import com.quatatra.app.ui_kotlin.utils.Resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.repository.AppPreferences;
import app.repository.CatalogRepository;
import app.repository.MobileVerificationRepository;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class EditUserProfileViewModel extends ViewModel {
   /**
    * Collects every Rx subscription started here so that onCleared can dispose them in one call.
    */
   private CompositeDisposable compositeDisposable;
   private AppPreferences localRepository;
   private CatalogRepository commonRepository;
   private UserRepository userRepository;
   private MobileVerificationRepository mobileVerificationRepository;
   private MutableLiveData<Resource<RegionsModel>> regionsResult;
   /**
    * Each read-only field is the same object as the mutable field above it, typed as LiveData so
    * observers cannot write to it.
    */
   private final LiveData<Resource<RegionsModel>> regions;
   private MutableLiveData<Resource<BaseModel>> baseResult;
   private final LiveData<Resource<BaseModel>> base;
   private MutableLiveData<Resource<UserModelResponse>> userResult;
   private final LiveData<Resource<UserModelResponse>> user;
   private MutableLiveData<Resource<UploadImageResponseModel>> uploadImageResult;
   private final LiveData<Resource<UploadImageResponseModel>> uploadImage;
   private MutableLiveData<Resource<List<ImageType[]>>> imageTypesResult;
   private final LiveData<Resource<List<ImageType[]>>> imageTypes;
   private MutableLiveData<Resource<OTPResultModel>> otpResult;
   private final LiveData<Resource<OTPResultModel>> otp;

   public EditUserProfileViewModel(CompositeDisposable compositeDisposable, AppPreferences localRepository, CatalogRepository commonRepository, UserRepository userRepository, MobileVerificationRepository mobileVerificationRepository) {
      super();
      this.compositeDisposable = compositeDisposable;
      this.localRepository = localRepository;
      this.commonRepository = commonRepository;
      this.userRepository = userRepository;
      this.mobileVerificationRepository = mobileVerificationRepository;
      this.regionsResult = new MutableLiveData<>();
      this.regions = this.regionsResult;
      this.baseResult = new MutableLiveData<>();
      this.base = this.baseResult;
      this.userResult = new MutableLiveData<>();
      this.user = this.userResult;
      this.uploadImageResult = new MutableLiveData<>();
      this.uploadImage = this.uploadImageResult;
      this.imageTypesResult = new MutableLiveData<>();
      this.imageTypes = this.imageTypesResult;
      this.otpResult = new MutableLiveData<>();
      this.otp = this.otpResult;
      // This call runs last because it reads localRepository and writes regionsResult, both
      // assigned above. A cache hit calls setValue at once, which LiveData allows only on the main
      // thread.
      this.loadRegions();
   }

   // Reads the image types from an upload response; null when the status is not "OK" or parsing fails.
   private final ImageType[] parseImageTypes(String result) {
      Gson gson = new Gson();
      JsonParser parser = new JsonParser();

      try {
         // The code expects a body like {"status":"OK","data":{"image":[...]}}. A missing status
         // or data key throws inside the try and so also yields null, while a missing image key
         // makes Gson return null and an empty array gives a zero-length array.
         JsonObject jsonObject = parser.parse(result).getAsJsonObject();
         if (!Intrinsics.areEqual("OK", jsonObject.get("status").getAsString())) {
            return null;
         }

         return gson.fromJson(jsonObject.getAsJsonObject("data").get("image"), ImageType[].class);
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   public final void fetchUserProfile(String accountId) {
      EditUserProfileViewModel viewModel = this;
      // subscribeOn moves the request to the io scheduler and observeOn brings the result back to
      // the main thread, which lets the handlers use setValue. No loading state is emitted first.
      this.compositeDisposable.add(this.userRepository.getUserInfoByTokenV2(accountId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((UserModelResponse result) -> {
         onUserProfileLoaded(viewModel, result);
      }, (Throwable error) -> {
         onUserProfileError(viewModel, error);
      }));
   }

   public final void requestOtp(String regionCode, String otpChannel, String mobile) {
      EditUserProfileViewModel viewModel = this;
      // Both the OTP response and any error land on the otp stream, with no loading state before
      // them.
      this.compositeDisposable.add(this.mobileVerificationRepository.requestOtp(regionCode, otpChannel, mobile).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((OTPResultModel result) -> {
         onOtpVerified(viewModel, result);
      }, (Throwable error) -> {
         onOtpError(viewModel, error);
      }));
   }

   public final void uploadImage(UploadImageRequestModel uploadImage) {
      EditUserProfileViewModel viewModel = this;
      // Uploads a single image through the repository, and its result feeds the uploadImage
      // stream, apart from the imageTypes stream that uploadImages uses.
      this.compositeDisposable.add(this.commonRepository.uploadImage(uploadImage).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((UploadImageResponseModel result) -> {
         onImageUploaded(viewModel, result);
      }, (Throwable error) -> {
         onImageUploadError(viewModel, error);
      }));
   }

   // Uploads the first path, then recurses on the rest, collecting the image types returned for each upload.
   public final void uploadImages(List<String> imagePathList, List<ImageType[]> prevImageTypes) {
      // Every step of the chain posts loading again, so observers keep seeing loading until the
      // last file is done or a step fails.
      this.imageTypesResult.postValue(Resource.Companion.loading());
      OkHttpClient client = new OkHttpClient();
      // The copy leaves the caller's list unchanged. remove(0) then takes the file to upload now,
      // so the list must not be empty or it throws IndexOutOfBoundsException.
      List<String> remainingPathList = new ArrayList();
      remainingPathList.addAll(imagePathList);
      String dirtyPath = remainingPathList.remove(0);
      File imageFile = new File(dirtyPath);
      // nextInt(90) gives 0 to 89, so random is 10 to 99 and is added to the clock, not appended:
      // a clock of 5000 and a random of 37 give the file name "5037".
      int random = 10 + (new Random()).nextInt(90);
      String rand = String.valueOf(System.currentTimeMillis() + random);
      String mime = "image/jpeg";
      MultipartBody.Builder builder = new MultipartBody.Builder();
      // The file goes out as one form part named image, always labelled image/jpeg whatever the
      // file holds.
      MultipartBody requestBody = builder.setType(MultipartBody.FORM).addPart(Headers.Companion.of("Content-Disposition", "form-data; name=\"image\"; filename=\"" + rand + '"'), RequestBody.Companion.create(MediaType.Companion.parse(mime), imageFile)).build();
      Request request = (new Request.Builder()).url(SKParseConfig.SUSHI_HOST).post(requestBody).build();
      Callback callback = new Callback() {
         @Override
         public void onResponse(Call call, Response response) throws IOException {
            // A response that is not successful or has no body is closed and posts an error.
            if (response.isSuccessful() && response.body() != null) {
               List imageTypeList = new ArrayList();
               // prevImageTypes is null on the first call. Later calls pass the list built by the
               // step before, so the arrays stay in upload order.
               List arrayImageTypeList = prevImageTypes;
               if (arrayImageTypeList != null) {
                  imageTypeList.addAll(arrayImageTypeList);
               }

               // string() reads the whole body and closes it.
               ImageType[] imageTypes = EditUserProfileViewModel.this.parseImageTypes(response.body().string());
               // parseImageTypes returns null on a non-"OK" status or bad JSON; an error is then
               // posted and the chain ends.
               if (imageTypes == null) {
                  EditUserProfileViewModel.this.imageTypesResult.postValue(Resource.Companion.error(new IOException("Unexpected upload response")));
                  return;
               }
               imageTypeList.add(imageTypes);
               // After the last file the whole list is posted: three paths give three requests,
               // one after another, and a list of three arrays.
               if (remainingPathList.size() == 0) {
                  EditUserProfileViewModel.this.imageTypesResult.postValue(Resource.Companion.success(imageTypeList));
               } else {
                  // This is called from the OkHttp callback thread, which is why results are
                  // posted rather than set directly.
                  EditUserProfileViewModel.this.uploadImages(remainingPathList, imageTypeList);
               }
            } else {
               response.close();
               // A failed step ends the chain, and the arrays gathered from earlier files are not
               // posted.
               EditUserProfileViewModel.this.imageTypesResult.postValue(Resource.Companion.error(new IOException("Unexpected code " + response.code())));
            }

         }

         @Override
         public void onFailure(Call call, IOException e) {
            // A network failure ends the chain the same way, with the exception itself as the
            // error.
            EditUserProfileViewModel.this.imageTypesResult.postValue(Resource.Companion.error(e));
         }
      };
      // enqueue returns at once, and the wrapper runs the call asynchronously through OkHttp while
      // recording it for Firebase Performance Monitoring.
      FirebasePerfOkHttpClient.enqueue(client.newCall(request), callback);
   }

   @Override
   protected void onCleared() {
      // Disposes the Rx subscriptions so that no handler sets a value after the ViewModel is gone;
      // clear, unlike dispose, keeps the container usable.
      this.compositeDisposable.clear();
      super.onCleared();
   }

   public final void updateUser(String deviceToken, String otp, EditUserModel editUserModel) {
      // Because this uses setValue, updateUser must be called on the main thread, and observers
      // see loading before the repository call starts.
      this.baseResult.setValue(Resource.Companion.loading());
      EditUserProfileViewModel viewModel = this;
      this.compositeDisposable.add(this.userRepository.editProfile(deviceToken, otp, editUserModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((BaseModel result) -> {
         onUserUpdated(viewModel, result);
      }, (Throwable error) -> {
         onUserUpdateError(viewModel, error);
      }));
   }

   public final LiveData<Resource<RegionsModel>> getRegions() {
      return this.regions;
   }

   public final void loadRegions() {
      // A cached RegionsModel is used as it is and no request is made. A network result is only
      // published, not written back to localRepository here.
      RegionsModel cachedRegModel = this.localRepository.getRegions();
      if (cachedRegModel != null) {
         this.regionsResult.setValue(Resource.Companion.success(cachedRegModel));
      } else {
         EditUserProfileViewModel viewModel = this;
         this.compositeDisposable.add(this.commonRepository.getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((RegionsModel result) -> {
            onRegionsLoaded(viewModel, result);
         }, (Throwable error) -> {
            onRegionsError(viewModel, error);
         }));
      }
   }

   /**
    * The handlers are static and take the ViewModel as a parameter, which the lambdas pass from a
    * captured local. Each runs on the main thread through observeOn, so setValue is allowed.
    */
   private static void onRegionsError(EditUserProfileViewModel viewModel, Throwable error) {
      MutableLiveData regionsResult = viewModel.regionsResult;
      Resource.Companion companion = Resource.Companion;
      regionsResult.setValue(companion.error(error));
   }

   private static void onUserProfileLoaded(EditUserProfileViewModel viewModel, UserModelResponse result) {
      viewModel.userResult.setValue(Resource.Companion.success(result));
   }

   private static void onUserProfileError(EditUserProfileViewModel viewModel, Throwable error) {
      MutableLiveData userResult = viewModel.userResult;
      Resource.Companion companion = Resource.Companion;
      userResult.setValue(companion.error(error));
   }

   /**
    * Receives the requestOtp response and publishes it as success on the otp stream.
    */
   private static void onOtpVerified(EditUserProfileViewModel viewModel, OTPResultModel result) {
      viewModel.otpResult.setValue(Resource.Companion.success(result));
   }

   private static void onOtpError(EditUserProfileViewModel viewModel, Throwable error) {
      MutableLiveData otpResult = viewModel.otpResult;
      Resource.Companion companion = Resource.Companion;
      otpResult.setValue(companion.error(error));
   }

   private static void onImageUploaded(EditUserProfileViewModel viewModel, UploadImageResponseModel result) {
      viewModel.uploadImageResult.setValue(Resource.Companion.success(result));
   }

   private static void onImageUploadError(EditUserProfileViewModel viewModel, Throwable error) {
      MutableLiveData uploadImageResult = viewModel.uploadImageResult;
      Resource.Companion companion = Resource.Companion;
      uploadImageResult.setValue(companion.error(error));
   }

   /**
    * Publishes the editProfile response, replacing the loading state that updateUser set.
    */
   private static void onUserUpdated(EditUserProfileViewModel viewModel, BaseModel result) {
      viewModel.baseResult.setValue(Resource.Companion.success(result));
   }

   private static void onUserUpdateError(EditUserProfileViewModel viewModel, Throwable error) {
      MutableLiveData baseResult = viewModel.baseResult;
      Resource.Companion companion = Resource.Companion;
      baseResult.setValue(companion.error(error));
   }

   /**
    * Runs only on a cache miss, since loadRegions sets a cached value directly.
    */
   private static void onRegionsLoaded(EditUserProfileViewModel viewModel, RegionsModel result) {
      viewModel.regionsResult.setValue(Resource.Companion.success(result));
   }

   public final LiveData<Resource<OTPResultModel>> getOtp() {
      return this.otp;
   }

   public final LiveData<Resource<UploadImageResponseModel>> getUploadImage() {
      return this.uploadImage;
   }

   /**
    * Emits loading, then either one list holding an array for each uploaded file in order, or an
    * error.
    */
   public final LiveData<Resource<List<ImageType[]>>> getImageTypes() {
      return this.imageTypes;
   }

   /**
    * Carries the outcome of updateUser, loading first and then success or error.
    */
   public final LiveData<Resource<BaseModel>> getBase() {
      return this.base;
   }

   /**
    * Carries the fetchUserProfile result, and nothing is emitted before it arrives.
    */
   public final LiveData<Resource<UserModelResponse>> getUser() {
      return this.user;
   }
}
