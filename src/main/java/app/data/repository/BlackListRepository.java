/*
 * Lazily built singleton that fetches a user's block list through a CommonAPIClient kept in a
 * static field. Companion.getInstance creates the repository and fills in the shared client on
 * first use. The plain static getInstance only reads the field and returns null until then.
 */
package app.data.repository;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.user.BlackListUser;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class BlackListRepository {
  private static BlackListRepository instance;

  private static CommonAPIClient apiClient;

  /**
   * Holder for the lazy accessors. One Companion object is created when the class loads.
   */
  public static final Companion Companion = new Companion();

  public static final CommonAPIClient getApiClient() {
    return apiClient;
  }

  public static final void setApiClient(CommonAPIClient client) {
    apiClient = client;
  }

  public static final BlackListRepository getInstance() {
    return instance;
  }

  public static final void setInstance(BlackListRepository repository) {
    instance = repository;
  }

  /**
   * Fails with a NullPointerException when no client has been set, for example when the instance
   * came from setInstance without Companion.getInstance ever running.
   */
  public final Single<BlackListUser> getBlackList3(String userId, String deviceId) {
    CommonAPIClient client = apiClient;
    Intrinsics.checkNotNull(client);
    Single<BlackListUser> result = client.getBlackList2(userId, deviceId);
    Intrinsics.checkNotNullExpressionValue(result, "userApiClient!!.getBlackList(userId, deviceId)");
    return result;
  }

  public static final class Companion {
    // Lazily creates the shared instance and its API client
    public final BlackListRepository getInstance() {
      // Each field is filled only while null, so a client injected earlier through setApiClient is
      // kept rather than replaced.
      if (BlackListRepository.getInstance() == null) {
        setInstance(new BlackListRepository());
      }

      if (getApiClient() == null) {
        setApiClient(CommonAPIClient.getInstance());
      }

      BlackListRepository repository = BlackListRepository.getInstance();
      Intrinsics.checkNotNull(repository);
      return repository;
    }

    private Companion() {
    }

    public final CommonAPIClient getApiClient() {
      return BlackListRepository.getApiClient();
    }

    public final void setApiClient(CommonAPIClient client) {
      BlackListRepository.setApiClient(client);
    }
  }
}
