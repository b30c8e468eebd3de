/*
 * Shows ads posted by users the current user follows, fetched page by page through
 * AdRepositoryImpl and shown in a child AdListFragment. onViewCreated reads the current user and
 * starts a first fetch that records creator ids and the cursor. It then wires three callbacks from
 * the child list: a clicked ad opens ClassifiedViewActivity, a favourite click toggles the
 * favourite, and a page request fetches the next page. mCursor is the paging state these callbacks
 * share, and null means start from the first page. Results from ClassifiedViewActivity come back
 * through onActivityResult and update or remove an ad in the child list.
 */
package com.quatatra.app.ui_kotlin.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.t;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdListWithCursor;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.ui.activity.ClassifiedViewActivity;
import com.quatatra.app.ui.fragment.AdListFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import j.c.w.a;

import java.util.ArrayList;
import java.util.List;

import l.x.d.e_2;
import l.x.d.g_2;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FollowingUserAdFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class FollowingUserAdFragment extends Fragment {

    /**
     * Request code used when starting ClassifiedViewActivity; onActivityResult only handles
     * results with this code and passes all others to the superclass.
     */
    private static final int REQUEST_CODE_VIEW_AD = 100;
    @Nullable
    UserModel currentUserModel;
    @Nullable
    AdListFragment mAdListFragment;
    @Nullable
    String mCursor;
    /**
     * Passed to every getFollowingUserAdList call, so all requests this fragment makes share one
     * container for the fragment's whole life.
     */
    final a compositeDisposable = new a();

    public static final Companion Companion = new Companion(null);

    /**
     * Runs only when a current user with an id exists. Its callback collects the distinct creator
     * ids of the first page, marks each ad as loved from LoveLocalStorage, and stores the ids in
     * LocalRepo only when no following-user list is stored yet. It does not fill the child list
     * itself.
     */
    private final void getFollowingUserList() {

        if ((currentUserModel != null ? currentUserModel.getId() : null) != null) {
            AdRepositoryImpl.getInstance().getFollowingUserAdList(compositeDisposable, currentUserModel.getId(), null).h(getViewLifecycleOwner(),new t<AdListWithCursor>() {
                @Override
                public final void onChanged(AdListWithCursor adListWithCursor) {
                    if (adListWithCursor != null) {

                        // An empty first page skips id collection, but the cursor below is still
                        // kept.
                        if (adListWithCursor.getAdList().size() > 0) {
                        List<String> userIds = new ArrayList<>();
                            for (AdModel ad : adListWithCursor.getAdList()) {
                                g_2.d(ad, "ad");
                                // The contains check keeps ids unique in first-seen order: ads by
                                // creators X, Y, X give [X, Y].
                                if (!userIds.contains(ad.getCreatedBy().getObjectId())) {
                                    String objectId = ad.getCreatedBy().getObjectId();
                                    g_2.d(objectId, "ad.createdBy.objectId");
                                    userIds.add(objectId);
                                }

                                ad.setIsMyLove(LoveLocalStorage.isLoved(ad.getObjectId()));
                            }
                            LocalRepo localRepo = LocalRepo.getInstance(getContext());
                            g_2.d(localRepo, "LocalRepo\n              \u2026    .getInstance(context)");
                            if (localRepo.getFollowingUser() == null) {
                                LocalRepo localRepo1 = LocalRepo.getInstance(getContext());
                                g_2.d(localRepo1, "LocalRepo.getInstance(context)");
                                localRepo1.setFollowingUser(userIds);
                            }
                        }
                        // Keeping the cursor here means a later page request continues after this
                        // first page instead of starting over.
                        mCursor = adListWithCursor.getCursor();
                    }
                }
            });
        }
    }

    /**
     * method to process the return result from ClassifiedViewActivity
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_VIEW_AD) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // An OK result without the ad extra, or with a null ad, is ignored.
                    AdModel ad = (AdModel) data.getParcelableExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD");
                    if (ad != null) {
                        mAdListFragment.update(ad);
                    }
                }

            } else if (resultCode == 201) {
                // Result code 201 carries the id of an ad to remove from the child list; any other
                // result code for this request is ignored.
                if (data != null) {
                    String adId = data.getStringExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD_ID");
                    mAdListFragment.delete(adId);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FollowingUserAdFragment.
     */
    @NotNull
    public static final FollowingUserAdFragment newInstance() {
        return Companion.newInstance();
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_following_user_ad, container, false);
    }

    public void onDestroy() {
        if (!compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy();
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The user must be read before getFollowingUserList, which makes no request when
        // currentUserModel or its id is null.
        currentUserModel = UserRepositoryImpl.Companion.getInstance().getCurrentUser();
        getFollowingUserList();
        // The child is looked up by id in the inflated layout, so that layout must contain
        // R.id.ad_list_fragment for the registrations below to work.
        mAdListFragment = (AdListFragment) getChildFragmentManager().h0(R.id.ad_list_fragment);
        // A non-null clicked ad is sent to ClassifiedViewActivity under REQUEST_CODE_VIEW_AD, so
        // its result returns to onActivityResult.
        mAdListFragment.clickedAdLiveData.h(getViewLifecycleOwner(),new t<AdModel>() {
            @Override
            public final void onChanged(AdModel ad) {
                if (ad != null) {
                    Intent intent = new Intent(getContext(), ClassifiedViewActivity.class);
                    intent.putExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD", ad);
                    startActivityForResult(intent, REQUEST_CODE_VIEW_AD);
                }
            }
        });
        mAdListFragment.clickedFavouriteLiveData.h(getViewLifecycleOwner(),new t<AdModel>() {
            @Override
            public final void onChanged(AdModel ad) {
                if (ad != null) {
                    // toggleFavourite is given the context; once its callback gets a non-null
                    // model, the clicked ad object is passed back to the child list with update.
                    AdRepositoryImpl.getInstance().toggleFavourite(ad, getContext()).h(getViewLifecycleOwner(),new t<AdModel>() {
                        @Override
                        public final void onChanged(AdModel adModel) {
                            if (adModel != null) {
                                mAdListFragment.update(ad);
                            }
                        }
                    });
                }
            }
        });
        mAdListFragment.getMoreAdsLiveData.h(getViewLifecycleOwner(),new t<Integer>() {
            @Override
            public final void onChanged(Integer pageNumber) {
                String cursor = null;
                // Page 0 or a null page restarts paging: mCursor becomes null, so the fetch starts
                // from the first page and its result replaces the list.
                if (pageNumber == null || pageNumber.intValue() == 0) {
                    mCursor = cursor;
                }
                // A later page with no cursor means the last page was already loaded, so the child
                // gets an empty batch and no request is made. For example, pageNumber 3 with
                // mCursor null adds an empty list and returns.
                if (pageNumber != null && pageNumber.intValue() > 0 && mCursor == null) {
                    mAdListFragment.add(new ArrayList<>());
                    return;
                }
                // Same user guard as getFollowingUserList; without a user id, a page request does
                // nothing.
                if ((currentUserModel != null ? currentUserModel.getId() : cursor) != null) {
                    AdRepositoryImpl.getInstance().getFollowingUserAdList(compositeDisposable, currentUserModel.getId(), mCursor)
                    .h(getViewLifecycleOwner(),new t<AdListWithCursor>() {
                        @Override
                        public final void onChanged(AdListWithCursor adListWithCursor) {
                            if (adListWithCursor != null) {
                                for (AdModel ad : adListWithCursor.getAdList()) {
                                    g_2.d(ad, "ad");
                                    ad.setIsMyLove(LoveLocalStorage.isLoved(ad.getObjectId()));
                                }
                                for (AdModel ad : adListWithCursor.getAdList()) {
                                    g_2.d(ad, "ad");
                                    ad.setIsMyLove(LoveLocalStorage.isLoved(ad.getObjectId()));
                                }
                                // mCursor still holds the value from before this response, so null
                                // means a first page that replaces the list, and any other value
                                // appends.
                                if (mCursor == null) {
                                    mAdListFragment.set(adListWithCursor.getAdList());
                                } else {
                                    mAdListFragment.add(adListWithCursor.getAdList());
                                }

                                // A null cursor from the repository marks the end. An empty batch
                                // is added after the real ads, the same signal as the early return
                                // above.
                                if (adListWithCursor.getCursor() == null) {
                                    mAdListFragment.add(new ArrayList<>());
                                }
                                // Updated last so that the set-or-add choice above sees the old
                                // cursor.
                                mCursor = adListWithCursor.getCursor();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Holds the factory method for creating instances of this fragment.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument it ignores and delegates to the private constructor; the static
         * Companion field is built with null.
         */
        public Companion(e_2 marker) {
            this();
        }

        @NotNull
        public final FollowingUserAdFragment newInstance() {
            return new FollowingUserAdFragment();
        }
    }
}
