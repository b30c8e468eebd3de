/*
 * Declares a local store that holds reference data such as categories, regions and car or property
 * configuration, plus per-user lists for favourite ads, followed, blocked and delivery-enabled
 * users, a draft ad, counters and recent search keywords. It also offers generic reads and writes
 * keyed by a string. Some reads come back wrapped in Single while others return values directly, so
 * callers must handle both styles. Most typed setters have a matching getter, and an
 * implementation has to keep each pair in step.
 */
package com.quatatra.app.mvvm.data.local;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.DraftAdModel;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.active_inactive.ShareAppAfterPost;
import com.quatatra.app.data.model.ads.AdsLimitMonthlyFree;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.property.PropertyConfiguration;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.mvvm.data.model.motorbike.Motorbike;

import io.reactivex.Single;

import java.util.List;

public interface DataStorage {

  void setVirtualCategory(VirtualCategoriesModel.VirtualCategoryModel[] virtualCategory);

  /**
   * Virtual categories and categories are read back wrapped in Single, but they are written through
   * plain void setters.
   */
  Single<VirtualCategoriesModel.VirtualCategoryModel[]> getVirtualCategory();

  void setCarConfig(CarConfigModel carConfigModel);

  CarConfigModel getCarConfig();

  void setRegion(RegionsModel regionModel);

  RegionsModel getRegion();

  void setRemindMeAgain(boolean saveRemindMeAgain);

  boolean isRemindMeAgain();

  /**
   * The three int reads take only a key; the value each returns for an absent key is decided by
   * the implementing class.
   */
  int getInt(String key);

  int getIntDefaultMinusOne(String key);

  int getIntDefaultOne(String key);

  long getLong(String key);

  boolean getBoolean(String key);

  /**
   * The caller passes the target Class so an implementation can rebuild a stored object of that
   * type; the result is a plain Object that the caller must cast.
   */
  Object getObject(String key, Class<?> clazz);

  String getString(String key);

  void setString(String key, String value);

  boolean getBooleanDefaultTrue(String key);

  void setFavouriteAds(List<String> objectIds);

  /**
   * Takes a single user id, while getFollowingUsers returns a whole List<String>.
   */
  void setFollowingUsers(String userId);

  Single<List<String>> getFavouriteAds();

  List<String> getFollowingUsers();

  void clearFavouriteAds();

  /**
   * Delivery-enabled category ids are stored per user id, and getDeliveryEnableUser reads them
   * back with that same id.
   */
  void setDeliveryEnableUser(String userId, List<String> categoryId);

  void setInt(String key, int value);

  void setLong(String key, long value);

  void setBoolean(String key, boolean value);

  /**
   * The second argument is the value to store, not a type, despite its name.
   */
  void setObject(String key, Object clazz);

  List<String> getDeliveryEnableUser(String userId);

  /**
   * Category delivery flags are written as a List<Integer> per category id, and this interface
   * declares no getter for them.
   */
  void setDeliveryEnableCategory(String catId, List<Integer> value);

  PropertyConfiguration getPropertyConfiguration();

  Single<CategoriesModel.CategoryModel[]> getCategory();

  Single<String[]> getBlockUser();

  void delete(String key);

  RegionsModel.RegionModel.CityModel getCity();

  Fashion getFashion();

  /**
   * Both getMotorBike and getMotorbike are declared with the same return type; their names differ
   * only in letter case, so an implementation must supply both.
   */
  Motorbike getMotorBike();

  void setCategories(CategoriesModel.CategoryModel[] category);

  /**
   * Takes one user id, while getBlockUser returns a String[] wrapped in Single.
   */
  void setBlockUser(String userId);

  DraftAdModel getDraftAdModel();

  void saveDraftAdModel(DraftAdModel draftAdModel);

  Motorbike getMotorbike();

  boolean isMyanmarLanguage();

  void clear();

  Coin getCoin();

  ShareAppAfterPost getShareAppCountAfterInsert();

  void setShareOnFacebookWall(boolean flag);

  int getPostAdCount();

  boolean checkShareOnFacebookWall();

  void addPostAdCount(int count);

  AdsLimitMonthlyFree getMonthlyAdLimit();

  /**
   * The setter replaces the whole keyword array, whereas addSearchKeyword takes one SearchKeyword
   * at a time.
   */
  void setRecentSearchKeyword(SearchKeyword[] recentSearchKeyword);

  SearchKeyword[] getRecentSearchKeyword();

  void addSearchKeyword(SearchKeyword searchKeyword);
}
