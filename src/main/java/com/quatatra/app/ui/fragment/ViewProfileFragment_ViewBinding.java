/*
 * The constructor looks up each view in the fragment's root view, stores it in the matching
 * fragment field, and attaches debounced click listeners that call the fragment's onClick methods;
 * unbind() nulls those fields and removes the listeners. Views that carry a listener are also kept
 * in this object's own fields, because unbind() needs them and some have no fragment field.
 * Lookups by R.id are required and throw when the view is absent. unbind() may run only once, and
 * a second call throws.
 */
package com.quatatra.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;
import com.quatatra.app.misc.CustomTabLayout;

/**
 * Binds ViewProfileFragment's views (fragment_view_profile) and click handlers, and clears them in
 * unbind(). The handlers whose ids the fragment names only by number (user rating, follower and
 * following count) are bound where a view with that id is present.
 */
public class ViewProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() sets it to null; that null is how a second unbind()
   * is detected.
   */
  private ViewProfileFragment target;
  /**
   * Each view below holds a listener set in the constructor and is kept only so unbind() can
   * remove it.
   */
  private View favouriteCountAppCompatTextView;
  private View layoutCoinView;
  private View followOrFollowingView;
  /**
   * The numbered fields stay null when their raw id is not in the inflated layout, which is why
   * unbind() checks them for null.
   */
  private View userRatingLayoutView0;
  private View userRatingLayoutView1;
  private View layoutBuyCoinView;
  private View followerCountLayoutView0;
  private View followerCountLayoutView1;
  private View followerCountLayoutView2;
  private View followerCountLayoutView3;
  private View followingCountLayoutView0;
  private View followingCountLayoutView1;
  private View followingCountLayoutView2;
  private View followingCountLayoutView3;
  private View favouriteViewOtherUserView;
  private View favouriteViewCurrentUserView;
  private View favouriteCountLabelLayoutView;

  /**
   * source is the root that every lookup searches, so views outside it, even on the same screen,
   * are not found.
   */
  @UiThread
  public ViewProfileFragment_ViewBinding(final ViewProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view is not of the given class, so a layout change that drops or retypes a
    // view fails here at bind time rather than later.
    target.imageViewProfileCurrentUser = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfileCurrentUser'", AppCompatImageView.class);
    target.layoutCurrentUser = Utils.findRequiredViewAsType(source, R.id.layoutCurrentUser, "field 'layoutCurrentUser'", ConstraintLayout.class);
    // The current-user and other-user fields use different ids, and all of them are required, so
    // the one layout has to contain both versions of each profile view.
    target.imageViewProfileOtherUser = Utils.findRequiredViewAsType(source, R.id.profile_picture_image_view, "field 'imageViewProfileOtherUser'", ImageView.class);
    target.layoutOtherUser = Utils.findRequiredViewAsType(source, R.id.layoutOtherUser, "field 'layoutOtherUser'", ConstraintLayout.class);
    // Names, unique names, join dates, locations and about texts follow the same current/other
    // pairing; each must be a TextView, and the cast is checked at bind time.
    target.textViewNameCurrentUser = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewNameCurrentUser'", TextView.class);
    target.textViewNameOtherUser = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'textViewNameOtherUser'", TextView.class);
    target.textViewUniqueNameCurrentUser = Utils.findRequiredViewAsType(source, R.id.textViewUniqueName, "field 'textViewUniqueNameCurrentUser'", TextView.class);
    target.textViewUniqueNameOtherUser = Utils.findRequiredViewAsType(source, R.id.unique_username_text_view, "field 'textViewUniqueNameOtherUser'", TextView.class);
    target.textViewJoinDateCurrentUser = Utils.findRequiredViewAsType(source, R.id.textViewJoinDate, "field 'textViewJoinDateCurrentUser'", TextView.class);
    target.textViewJoinDateOtherUser = Utils.findRequiredViewAsType(source, R.id.textView_join_date, "field 'textViewJoinDateOtherUser'", TextView.class);
    target.textViewLocationCurrentUser = Utils.findRequiredViewAsType(source, R.id.textViewLocation, "field 'textViewLocationCurrentUser'", TextView.class);
    target.textViewLocationOtherUser = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'textViewLocationOtherUser'", TextView.class);
    target.textViewAboutCurrentUser = Utils.findRequiredViewAsType(source, R.id.textViewAbout, "field 'textViewAboutCurrentUser'", TextView.class);
    target.getTextViewAboutOtherUser = Utils.findRequiredViewAsType(source, R.id.about_text_view, "field 'getTextViewAboutOtherUser'", TextView.class);
    // tvFavouriteCount is only a field, while the other-user favourite count below also takes a
    // listener.
    target.tvFavouriteCount = Utils.findRequiredViewAsType(source, R.id.textViewFavouriteCount, "field 'tvFavouriteCount'", AppCompatTextView.class);
    // Here lookup and cast are split: the raw view gets the listener and is remembered for
    // unbind(), and the cast view goes to the fragment field; the quoted text names both only for
    // the error message.
    view = Utils.findRequiredView(source, R.id.favourite_count_app_compat_text_view, "field 'favouriteCountOtherUser' and method 'onClickFavouriteCountLayout'");
    target.favouriteCountOtherUser = Utils.castView(view, R.id.favourite_count_app_compat_text_view, "field 'favouriteCountOtherUser'", AppCompatTextView.class);
    favouriteCountAppCompatTextView = view;
    // After a click, further clicks on any view bound with DebouncingOnClickListener are ignored
    // until a reset posted to the main thread runs, so a fast double tap calls the fragment method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavouriteCountLayout();
      }
    });
    // These count views get no listener of their own here; the follower and following handlers are
    // attached to the numbered views further down.
    target.textViewFollowingCount = Utils.findRequiredViewAsType(source, R.id.textViewFollowingCount, "field 'textViewFollowingCount'", TextView.class);
    target.followingCountOtherUser = Utils.findRequiredViewAsType(source, R.id.following_count_app_compat_text_view, "field 'followingCountOtherUser'", AppCompatTextView.class);
    target.textViewFollowerCount = Utils.findRequiredViewAsType(source, R.id.textViewFollowerCount, "field 'textViewFollowerCount'", TextView.class);
    target.followerCountOtherUser = Utils.findRequiredViewAsType(source, R.id.follower_count_app_compat_text_view, "field 'followerCountOtherUser'", AppCompatTextView.class);
    // layoutCoin is stored untyped, as a plain View, in both the fragment and this object, so any
    // view type with this id passes the lookup.
    view = Utils.findRequiredView(source, R.id.layoutCoin, "field 'layoutCoin' and method 'onClickHistory'");
    target.layoutCoin = view;
    layoutCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHistory();
      }
    });
    target.textViewHistoryLabel = Utils.findRequiredViewAsType(source, R.id.textViewHistoryLabel, "field 'textViewHistoryLabel'", TextView.class);
    target.imageViewFacebookCurrentUser = Utils.findRequiredViewAsType(source, R.id.imageViewFacebook, "field 'imageViewFacebookCurrentUser'", AppCompatImageView.class);
    target.imageViewFacebookOtherUser = Utils.findRequiredViewAsType(source, R.id.facebook_verified_icon_app_compat_image_view, "field 'imageViewFacebookOtherUser'", AppCompatImageView.class);
    target.imageViewPhoneCurrentUser = Utils.findRequiredViewAsType(source, R.id.imageViewPhone, "field 'imageViewPhoneCurrentUser'", AppCompatImageView.class);
    target.imageViewPhoneOtherUser = Utils.findRequiredViewAsType(source, R.id.phone_verified_icon_app_compat_image_view, "field 'imageViewPhoneOtherUser'", AppCompatImageView.class);
    target.layoutVerifyCurrentUser = Utils.findRequiredView(source, R.id.layoutVerify, "field 'layoutVerifyCurrentUser'");
    target.layoutVerifyOtherUser = Utils.findRequiredView(source, R.id.layoutVerifyOtherUser, "field 'layoutVerifyOtherUser'");
    // tvCoinAmount reads R.id.textViewCurrentBalance; field names and ids differ in several
    // places, so search by id, not by field name, when changing the layout.
    target.tvCoinAmount = Utils.findRequiredViewAsType(source, R.id.textViewCurrentBalance, "field 'tvCoinAmount'", TextView.class);
    target.textViewBuyCoinLabel = Utils.findRequiredViewAsType(source, R.id.textViewBuyCoinLabel, "field 'textViewBuyCoinLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Six reaction counts, three for each kind of user, all required.
    target.mOkReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.ok_reaction_count_text_view, "field 'mOkReactionCountTextView'", TextView.class);
    target.mOkReactionCountTextViewOtherUser = Utils.findRequiredViewAsType(source, R.id.ok_reaction_count_text_view_other_user, "field 'mOkReactionCountTextViewOtherUser'", TextView.class);
    target.mSmileReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.smile_reaction_count_text_view, "field 'mSmileReactionCountTextView'", TextView.class);
    target.mSmileReactionCountTextViewOtherUser = Utils.findRequiredViewAsType(source, R.id.smile_reaction_count_text_view_other_user, "field 'mSmileReactionCountTextViewOtherUser'", TextView.class);
    target.mAngryReactionCountTextView = Utils.findRequiredViewAsType(source, R.id.angry_reaction_count_text_view, "field 'mAngryReactionCountTextView'", TextView.class);
    target.mAngryReactionCountTextViewOtherUser = Utils.findRequiredViewAsType(source, R.id.angry_reaction_count_text_view_other_user, "field 'mAngryReactionCountTextViewOtherUser'", TextView.class);
    // Same pattern as layoutCoin: one required view is both the fragment's field and the host of
    // onClickFollowOrFollowing.
    view = Utils.findRequiredView(source, R.id.follow_or_following_view, "field 'mFollowOrFollowingView' and method 'onClickFollowOrFollowing'");
    target.mFollowOrFollowingView = view;
    followOrFollowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFollowOrFollowing();
      }
    });
    target.mFollowOrFollowingLabelTextView = Utils.findRequiredViewAsType(source, R.id.follow_or_following_label_text_view, "field 'mFollowOrFollowingLabelTextView'", TextView.class);
    // mAdListTabLayout must be the app's CustomTabLayout, not a plain tab layout, or the cast
    // check throws.
    target.mAdListTabLayout = Utils.findRequiredViewAsType(source, R.id.ad_list_tab_layout, "field 'mAdListTabLayout'", CustomTabLayout.class);
    target.mAdListViewPager = Utils.findRequiredViewAsType(source, R.id.ad_list_view_pager, "field 'mAdListViewPager'", ViewPager.class);
    // This is the last field binding; everything after it only attaches listeners.
    target.textViewDraftPaymentNotification = Utils.findRequiredViewAsType(source, R.id.textView_draft_payment_notification, "field 'textViewDraftPaymentNotification'", TextView.class);
    // findViewById returns null for a missing id instead of throwing, so each numbered view gets
    // its listener, and a field here, only if the layout has it; this view and the next both lead
    // to onClickUserRatingLayout.
    view = source.findViewById(2131297687);
    if (view != null) {
      userRatingLayoutView0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickUserRatingLayout();
        }
      });
    }
    // The second rating view is found, or not, independently of the first.
    view = source.findViewById(2131297686);
    if (view != null) {
      userRatingLayoutView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickUserRatingLayout();
        }
      });
    }
    // layoutBuyCoin is required but has no fragment field: only its listener is bound, and this
    // object's field exists so unbind() can clear it.
    view = Utils.findRequiredView(source, R.id.layoutBuyCoin, "method 'onClickBuyCoin'");
    layoutBuyCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyCoin();
      }
    });
    // Four optional ids share onClickFollowerCountLayout; any subset of them may be present, and a
    // tap on any of them runs the same method.
    view = source.findViewById(2131297442);
    if (view != null) {
      followerCountLayoutView0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowerCountLayout();
        }
      });
    }
    view = source.findViewById(2131297441);
    if (view != null) {
      followerCountLayoutView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowerCountLayout();
        }
      });
    }
    // Raw numbers are not checked against R at bind time, so a layout that drops one of these
    // views silently loses that tap target rather than failing.
    view = source.findViewById(2131296724);
    if (view != null) {
      followerCountLayoutView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowerCountLayout();
        }
      });
    }
    view = source.findViewById(2131297455);
    if (view != null) {
      followerCountLayoutView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowerCountLayout();
        }
      });
    }
    // The same four-way pattern, for onClickFollowingCountLayout.
    view = source.findViewById(2131297443);
    if (view != null) {
      followingCountLayoutView0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowingCountLayout();
        }
      });
    }
    view = source.findViewById(2131297444);
    if (view != null) {
      followingCountLayoutView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowingCountLayout();
        }
      });
    }
    view = source.findViewById(2131296726);
    if (view != null) {
      followingCountLayoutView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowingCountLayout();
        }
      });
    }
    view = source.findViewById(2131297456);
    if (view != null) {
      followingCountLayoutView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFollowingCountLayout();
        }
      });
    }
    // With this view and the next two, four required views call onClickFavouriteCountLayout,
    // counting favourite_count_app_compat_text_view above; these three have no fragment field.
    view = Utils.findRequiredView(source, R.id.favourite_view_other_user, "method 'onClickFavouriteCountLayout'");
    favouriteViewOtherUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavouriteCountLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite_view_current_user, "method 'onClickFavouriteCountLayout'");
    favouriteViewCurrentUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavouriteCountLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite_count_label_layout, "method 'onClickFavouriteCountLayout'");
    favouriteCountLabelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFavouriteCountLayout();
      }
    });
  }

  /**
   * The target is read and cleared first, so a second call throws before touching any view.
   */
  @Override
  public void unbind() {
    // A local copy is used so the fragment's fields can still be nulled after this.target is
    // cleared.
    ViewProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the view hierarchy is
    // not kept alive through the fragment after the view is gone.
    target.imageViewProfileCurrentUser = null;
    target.layoutCurrentUser = null;
    target.imageViewProfileOtherUser = null;
    target.layoutOtherUser = null;
    target.textViewNameCurrentUser = null;
    target.textViewNameOtherUser = null;
    target.textViewUniqueNameCurrentUser = null;
    target.textViewUniqueNameOtherUser = null;
    target.textViewJoinDateCurrentUser = null;
    target.textViewJoinDateOtherUser = null;
    target.textViewLocationCurrentUser = null;
    target.textViewLocationOtherUser = null;
    target.textViewAboutCurrentUser = null;
    target.getTextViewAboutOtherUser = null;
    target.tvFavouriteCount = null;
    target.favouriteCountOtherUser = null;
    target.textViewFollowingCount = null;
    target.followingCountOtherUser = null;
    target.textViewFollowerCount = null;
    target.followerCountOtherUser = null;
    target.layoutCoin = null;
    target.textViewHistoryLabel = null;
    target.imageViewFacebookCurrentUser = null;
    target.imageViewFacebookOtherUser = null;
    target.imageViewPhoneCurrentUser = null;
    target.imageViewPhoneOtherUser = null;
    target.layoutVerifyCurrentUser = null;
    target.layoutVerifyOtherUser = null;
    target.tvCoinAmount = null;
    target.textViewBuyCoinLabel = null;
    target.progressBar = null;
    target.mOkReactionCountTextView = null;
    target.mOkReactionCountTextViewOtherUser = null;
    target.mSmileReactionCountTextView = null;
    target.mSmileReactionCountTextViewOtherUser = null;
    target.mAngryReactionCountTextView = null;
    target.mAngryReactionCountTextViewOtherUser = null;
    // mFollowOrFollowingView is nulled here, and its listener is removed separately below through
    // followOrFollowingView, which refers to the same view.
    target.mFollowOrFollowingView = null;
    target.mFollowOrFollowingLabelTextView = null;
    target.mAdListTabLayout = null;
    target.mAdListViewPager = null;
    target.textViewDraftPaymentNotification = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from keeping the fragment reachable.
    favouriteCountAppCompatTextView.setOnClickListener(null);
    favouriteCountAppCompatTextView = null;
    layoutCoinView.setOnClickListener(null);
    layoutCoinView = null;
    followOrFollowingView.setOnClickListener(null);
    followOrFollowingView = null;
    // Optional views are null-checked because the constructor may not have found them; the
    // required ones are set by every successful construction, so they need no check.
    if (userRatingLayoutView0 != null) {
      userRatingLayoutView0.setOnClickListener(null);
      userRatingLayoutView0 = null;
    }
    if (userRatingLayoutView1 != null) {
      userRatingLayoutView1.setOnClickListener(null);
      userRatingLayoutView1 = null;
    }
    layoutBuyCoinView.setOnClickListener(null);
    layoutBuyCoinView = null;
    if (followerCountLayoutView0 != null) {
      followerCountLayoutView0.setOnClickListener(null);
      followerCountLayoutView0 = null;
    }
    if (followerCountLayoutView1 != null) {
      followerCountLayoutView1.setOnClickListener(null);
      followerCountLayoutView1 = null;
    }
    if (followerCountLayoutView2 != null) {
      followerCountLayoutView2.setOnClickListener(null);
      followerCountLayoutView2 = null;
    }
    if (followerCountLayoutView3 != null) {
      followerCountLayoutView3.setOnClickListener(null);
      followerCountLayoutView3 = null;
    }
    if (followingCountLayoutView0 != null) {
      followingCountLayoutView0.setOnClickListener(null);
      followingCountLayoutView0 = null;
    }
    if (followingCountLayoutView1 != null) {
      followingCountLayoutView1.setOnClickListener(null);
      followingCountLayoutView1 = null;
    }
    if (followingCountLayoutView2 != null) {
      followingCountLayoutView2.setOnClickListener(null);
      followingCountLayoutView2 = null;
    }
    if (followingCountLayoutView3 != null) {
      followingCountLayoutView3.setOnClickListener(null);
      followingCountLayoutView3 = null;
    }
    // The last three favourite views are cleared the same way as the first.
    favouriteViewOtherUserView.setOnClickListener(null);
    favouriteViewOtherUserView = null;
    favouriteViewCurrentUserView.setOnClickListener(null);
    favouriteViewCurrentUserView = null;
    favouriteCountLabelLayoutView.setOnClickListener(null);
    favouriteCountLabelLayoutView = null;
  }
}
