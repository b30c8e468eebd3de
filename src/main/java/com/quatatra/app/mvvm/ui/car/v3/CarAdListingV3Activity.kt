/*
 * Runs the car section's main screen: a bottom bar that switches among home, Buy car, favourite
 * and profile fragments; a search box that takes over the screen while the keyboard is up; and a
 * sell button. Each fragment is created the first time its tab is chosen. Its LiveData events are
 * observed here and become view-model filter updates, activity launches or favourite toggles.
 * Actions that need an account launch a sign-up or registration screen with a request code, and
 * onActivityResult picks the action up again when that screen returns. The currentUser field is
 * re-read from userRepository at most entry points, and pendingBuyCarLoad and pendingAd carry a
 * request across the gap before a fragment exists or a sign-in ends.
 */
package com.quatatra.app.mvvm.ui.car.v3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.facebook.login.LoginManager
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.SearchKeyword
import com.quatatra.app.mvvm.data.model.UsedAppWithoutLogin
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.BuildTypes
import com.quatatra.app.mvvm.data.model.car.CarSubCategory
import com.quatatra.app.mvvm.ui.car.v3.ad_detail.CarAdDetailActivity
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.CarAdInsertActivity
import com.quatatra.app.mvvm.ui.car.v3.buycar_listing.BuyCarListingFragment
import com.quatatra.app.mvvm.ui.car.v3.favorite.CarFavouriteFragment
import com.quatatra.app.mvvm.ui.car.v3.home_listing.CarHomeFragment
import com.quatatra.app.mvvm.ui.car.v3.search.CarSearchPagerAdapter
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment
import com.quatatra.app.mvvm.ui.pro_seller.ProSellerModel
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity
import com.quatatra.app.mvvm.ui.search.UserSearchActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.KeyboardManager
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.ui.activity.ArchivedMessagesActivity
import com.quatatra.app.ui.misc.BottomNavigationViewBehavior
import app.data.repository.FollowRepository
import me.myatminsoe.mdetect.Rabbit
import java.util.ArrayList
import java.util.HashMap
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.binding.CarAdListingV3Binding
import app.repository.AppPreferences
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CarAdListingV3Activity : CarAdListingV3ActivityBase() {

    /**
     * Inflated in onCreate before initViews runs, so every method below may read it. Reading it
     * any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CarAdListingV3Binding

    /**
     * Receives the Buy car filters that come from home taps, search and the common filter screen.
     * It also loads the unread count, user status, following users and ad ids.
     */
    private val viewModel: CarAdListingV3ViewModel by viewModels()

    /**
     * Read only by the search cancel handler in setupListeners.
     */
    lateinit var eventTracker: FirebaseEventTracker

    /**
     * Holds the saved search keyword history, the used-app-without-login setting read on sign-out,
     * and the follow entries updated after a follow call.
     */
    lateinit var carConfigProvider: AppPreferences

    /**
     * Each tab fragment is created lazily and then reused. A tab switch shows one fragment and
     * hides the others instead of recreating them.
     */
    private var homeFragment: CarHomeFragment? = null
    private var profileFragment: ViewProfileFragment? = null
    private var buyCarFragment: BuyCarListingFragment? = null
    private var favouriteFragment: CarFavouriteFragment? = null
    /**
     * Assigned in setupViewPager. setupListeners reads it, so onCreate must call setupViewPager
     * first.
     */
    lateinit var searchPagerAdapter: CarSearchPagerAdapter
    /**
     * A null value means signed out. It is re-read before each decision that depends on the
     * account, because sign-in and sign-out happen in other screens.
     */
    private var currentUser: UserModel? = null
    /**
     * Set to true when a filter or search is applied before the Buy car fragment exists. The value
     * is passed to BuyCarListingFragment.newInstance when that fragment is created.
     */
    private var pendingBuyCarLoad: Boolean = false
    /**
     * Created in initViews, which onCreate calls before any onResume. The !! in onResume and
     * onPause depends on that order.
     */
    private var keyboardManager: KeyboardManager? = null
    /**
     * The tab listener acts only when a position differs from this value, so reselecting the
     * current tab does nothing.
     */
    private var currentTab: Int = 0
    private var lastTab: Int = 0
    /**
     * Also read by restoreMainUi to decide whether the badge comes back after search mode.
     */
    private var unreadCount = 0
    /**
     * Holds the ad whose favourite tap needed a sign-in. onActivityResult toggles it once the user
     * returns.
     */
    private var pendingAd: AdModel? = null
    private var initialSearchQuery: String? = null
    private var isFromCommonFilter: Boolean = false
    private var selectedFilterFields: HashMap<String, Any>? = null

    /**
     * The order of calls matters. Views and the intent extras are read first, the search pager
     * comes before the listeners that read it, and loadUserStatus runs last so it sees the
     * currentUser set by initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarAdListingV3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        analytics.trackCarVisitHome()
        initViews()
        setupViewPager()
        setupListeners()
        observeViewModel()
        // The id is null when no one is signed in.
        viewModel.loadUserStatus(currentUser?.id)
    }

    /**
     * The keyboard listener is registered here and removed in onPause, so search mode reacts only
     * while this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Moves the bar back to lastTab when the current position is TAB_MESSAGE.
        if (currentTab == TAB_MESSAGE) {
            binding.bottomNavigation.setCurrentItem(lastTab)
        }
        keyboardManager!!.registerKeyboardListener(object : KeyboardManager.OnKeyboardListener {
            public override fun onKeyboardVisible() {
                // Only a keyboard opened for the search field switches to search mode. This hides
                // the fragments, the bottom bar and the sell button, and shows the search type
                // tabs and header.
                if (binding.searchEdit.isFocused) {
                    binding.searchTypeTabs.visibility = View.VISIBLE
                    binding.searchHeader.root.visibility = View.VISIBLE
                    binding.searchIcon.visibility = View.VISIBLE
                    binding.messageIcon.visibility = View.GONE
                    binding.unreadMessageCount.visibility = View.GONE
                    binding.fragmentContainer.visibility = View.GONE
                    binding.bottomNavigation.visibility = View.GONE
                    binding.sellButton.visibility = View.GONE
                }
            }

            public override fun onKeyboardHidden() {
                // Runs whenever the keyboard hides, whichever field opened it.
                restoreMainUi()
            }
        }, findViewById(android.R.id.content))
    }

    override fun onPause() {
        super.onPause()
        keyboardManager!!.unregisterKeyboardListener()
    }

    /**
     * On the home tab, back closes the screen. On any other tab it returns to position 0 and
     * brings back a bar that scrolling had hidden. submitSearch and the toolbar home button also
     * call this method.
     */
    override fun onBackPressed() {
        if (binding.bottomNavigation.currentItem == TAB_HOME) {
            finish()
        } else {
            binding.bottomNavigation.setCurrentItem(0)
            if (binding.bottomNavigation.isHidden) {
                binding.bottomNavigation.restoreBottomNavigation(true)
            }
        }
    }

    /**
     * Reads the intent extras, builds and styles the bottom bar, clears leftover fragments and
     * adds home. It then applies any search query or common filter that came in with the intent.
     */
    fun initViews() {
        unreadCount = intent.getIntExtra("message_unread_count", 0)
        if (unreadCount > 0) {
            binding.unreadMessageCount.visibility = View.VISIBLE
            // The badge is capped at four characters. For example, 42 shows as "42" and 1500 shows
            // as "999+".
            binding.unreadMessageCount.text = if (unreadCount > 999) "999+" else unreadCount.toString()
        }
        initialSearchQuery = intent.getStringExtra("selected_search_query")
        isFromCommonFilter = intent.getBooleanExtra("com.quatatra.app.mvvm.ui.car.v3.filter.ARGUMENT_IS_FROM_COMMON_FILTER", false)
        currentUser = userRepository.getCurrentUser()
        keyboardManager = KeyboardManager()
        // Scrolls the list of the visible tab to position 0. Only the home and Buy car tabs
        // respond.
        binding.scrollUpButton.setOnClickListener {
            if (homeFragment != null && currentTab == TAB_HOME) {
                val linearLayoutManager = homeFragment!!.linearLayoutManager
                linearLayoutManager!!.smoothScrollToPosition(homeFragment!!.recyclerView, RecyclerView.State(), 0)
            } else if (buyCarFragment != null && currentTab == TAB_BUY_CAR) {
                val linearLayoutManager2 = buyCarFragment!!.linearLayoutManager
                linearLayoutManager2!!.smoothScrollToPosition(buyCarFragment!!.recyclerView, RecyclerView.State(), 0)
            }
        }
        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.color_car_primary))
        binding.bottomNavigation.setInactiveColor(Color.parseColor("#8E9092"))
        binding.bottomNavigation.setTitleTypeface(Typeface.DEFAULT_BOLD)
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        // On a new position, favourite and profile first call requireSignIn, which may launch a
        // sign-in screen. For a signed-out user selectTab then returns null, so the fragments stay
        // as they are until onActivityResult selects the tab again.
        binding.bottomNavigation.setOnTabSelectedListener { position, _ ->
            if (currentTab != position) {
                currentTab = position
                lastTab = position
                when (position) {
                    TAB_FAVOURITE -> requireSignIn(REQUEST_SIGN_IN_FOR_FAVOURITE)
                    TAB_PROFILE -> requireSignIn(REQUEST_SIGN_IN_FOR_PROFILE)
                }
                val selectedFragment = when (position) {
                    TAB_BUY_CAR -> selectTab(TAB_BUY_CAR)
                    // selectTab has no case for TAB_MESSAGE, so this position falls to its else
                    // branch and yields the home fragment.
                    TAB_MESSAGE -> selectTab(TAB_MESSAGE)
                    TAB_FAVOURITE -> selectTab(TAB_FAVOURITE)
                    TAB_PROFILE -> selectTab(TAB_PROFILE)
                    else -> selectTab(TAB_HOME)
                }
                // One transaction shows or adds the target fragment and hides every other added
                // tab fragment. Fragments are compared by identity.
                if (selectedFragment != null) {
                    val transaction = supportFragmentManager.beginTransaction()
                    if (selectedFragment.isAdded) {
                        transaction.show(selectedFragment)
                    } else if (supportFragmentManager.findFragmentByTag(selectedFragment.javaClass.name) != null) {
                        transaction.remove(selectedFragment)
                    } else {
                        transaction.add(R.id.fragment_container, selectedFragment, selectedFragment.javaClass.name)
                    }
                    if (homeFragment != null && selectedFragment !== homeFragment && homeFragment!!.isAdded) {
                        transaction.hide(homeFragment!!)
                    }
                    if (buyCarFragment != null && selectedFragment !== buyCarFragment && buyCarFragment!!.isAdded) {
                        transaction.hide(buyCarFragment!!)
                    }
                    if (favouriteFragment != null && selectedFragment !== favouriteFragment && favouriteFragment!!.isAdded) {
                        transaction.hide(favouriteFragment!!)
                    }
                    if (profileFragment != null && selectedFragment !== profileFragment && profileFragment!!.isAdded) {
                        transaction.hide(profileFragment!!)
                    }
                    // commitAllowingStateLoss lets a tab switch that comes from onActivityResult
                    // or a LiveData callback after the state has been saved go through without an
                    // IllegalStateException.
                    transaction.commitAllowingStateLoss()
                }
            }
            true
        }
        // The bar must sit in a CoordinatorLayout, or this cast throws ClassCastException.
        val layoutParams = binding.bottomNavigation.layoutParams
        (layoutParams as CoordinatorLayout.LayoutParams).behavior = BottomNavigationViewBehavior()
        // Items are added in the order of the TAB constants: home 0, buy car 1, an untitled sell
        // icon 2, favourite 3 and profile 4. Position 2 is disabled below, and selling goes
        // through sellButton instead.
        val homeItem = AHBottomNavigationItem(getString(R.string.label_home), R.drawable.ic_home_inactive)
        val buyCarItem = AHBottomNavigationItem("Buy Car", R.drawable.ic_buy_car_inactive)
        val sellItem = AHBottomNavigationItem("", R.drawable.ic_sell_now_white_color)
        val favouriteItem = AHBottomNavigationItem(getString(R.string.label_favourite), R.drawable.ic_favorite_inactive)
        val profileItem = AHBottomNavigationItem(getString(R.string.label_profile), R.drawable.ic_profile_inactive)
        binding.bottomNavigation.addItem(homeItem)
        binding.bottomNavigation.addItem(buyCarItem)
        binding.bottomNavigation.addItem(sellItem)
        binding.bottomNavigation.addItem(favouriteItem)
        binding.bottomNavigation.addItem(profileItem)
        binding.bottomNavigation.disableItemAtPosition(TAB_MESSAGE)
        // After the activity is recreated, the fragment manager still holds the old fragments
        // while the fragment fields start out null. Removing them first keeps them from stacking
        // under the new home fragment.
        val existingFragments: List<Fragment> = supportFragmentManager.fragments
        if (existingFragments.isNotEmpty()) {
            val existingFragmentTransaction = supportFragmentManager.beginTransaction()
            val iterator: Iterator<Fragment> = existingFragments.iterator()
            while (iterator.hasNext()) {
                existingFragmentTransaction.remove(iterator.next())
            }
            existingFragmentTransaction.commit()
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // selectTab(TAB_HOME) creates the home fragment. currentTab starts at 0, so the tab
        // listener would not add it for position 0.
        fragmentTransaction.replace(R.id.fragment_container, selectTab(TAB_HOME)!!).addToBackStack(null).commit()
        if (initialSearchQuery != null) {
            binding.searchEdit.setText(initialSearchQuery)
            supportFragmentManager.executePendingTransactions() // Home is added before the search switches to Buy car
            submitSearch()
        }
        if (isFromCommonFilter) {
            // The result is null when the extra is missing, and that null is passed on to
            // setFilterMap.
            selectedFilterFields = intent.getSerializableExtra("com.quatatra.app.mvvm.ui.car.v3.filter.SELECTED_FILTER_FIELDS") as HashMap<String, Any>?
            viewModel.setFilterMap(selectedFilterFields)
            // Must be set before the tab switch, because the switch is what creates the Buy car
            // fragment with this flag.
            if (buyCarFragment == null) {
                pendingBuyCarLoad = true
            }
            // The home tab's transaction above runs first, so that the tab switch finds the home
            // added and hides it under the Buy car tab.
            supportFragmentManager.executePendingTransactions()
            binding.bottomNavigation.setCurrentItem(TAB_BUY_CAR)
        }
    }

    /**
     * Re-reads the user, resets all four icons to inactive and shows the toolbar. It then
     * activates the chosen icon and returns that tab's fragment, creating it on first use. A null
     * return means no fragment change.
     */
    private fun selectTab(position: Int): Fragment? {
        currentUser = userRepository.getCurrentUser()
        binding.bottomNavigation.getItem(TAB_HOME).setDrawable(R.drawable.ic_home_inactive)
        binding.bottomNavigation.getItem(TAB_BUY_CAR).setDrawable(R.drawable.ic_buy_car_inactive)
        binding.bottomNavigation.getItem(TAB_FAVOURITE).setDrawable(R.drawable.ic_favorite_inactive)
        binding.bottomNavigation.getItem(TAB_PROFILE).setDrawable(R.drawable.ic_profile_inactive)
        binding.toolbar.visibility = View.VISIBLE
        return when (position) {
            TAB_BUY_CAR -> {
                ensureBuyCarFragment()
                binding.bottomNavigation.getItem(TAB_BUY_CAR).setDrawable(R.drawable.ic_buy_car_active)
                buyCarFragment
            }
            TAB_FAVOURITE -> {
                // Signed out: no fragment is returned, so the favourite tab stays empty until
                // sign-in succeeds.
                if (currentUser == null) return null
                Conts.isCarFavorite = true
                binding.bottomNavigation.getItem(TAB_FAVOURITE).setDrawable(R.drawable.ic_favorite_active)
                ensureFavouriteFragment()
                favouriteFragment
            }
            TAB_PROFILE -> {
                if (currentUser == null) return null
                // The !! holds because the null case returned just above. The profile tab hides
                // the toolbar, which the next selectTab call shows again.
                showProfileTab(currentUser!!)
                binding.bottomNavigation.getItem(TAB_PROFILE).setDrawable(R.drawable.ic_profile_active)
                binding.toolbar.visibility = View.GONE
                profileFragment
            }
            else -> {
                binding.bottomNavigation.getItem(TAB_HOME).setDrawable(R.drawable.ic_home_active)
                showHomeTab(currentUser)
                homeFragment
            }
        }
    }

    /**
     * The fragment is created once, with the pendingBuyCarLoad value at that moment. Its observers
     * are wired only at creation, so each event reaches this activity once.
     */
    private fun ensureBuyCarFragment() {
        if (buyCarFragment == null) {
            buyCarFragment = BuyCarListingFragment.newInstance(pendingBuyCarLoad)
            buyCarFragment!!.scrollStateLiveData.observe(this) { onBuyCarCountChanged(it) }
            buyCarFragment!!.adClickLiveData.observe(this) { openBuyCarAd(it) }
            buyCarFragment!!.favouriteClickLiveData.observe(this) { onBuyCarAdFavouriteClicked(it) }
        }
    }

    private fun ensureFavouriteFragment() {
        if (favouriteFragment == null) {
            favouriteFragment = CarFavouriteFragment.newInstance()
        }
    }

    /**
     * The first call creates the fragment with the given user id and wires its nine event streams.
     * Later calls only pass the current user id through setUserId.
     */
    private fun showHomeTab(user: UserModel?) {
        if (homeFragment == null) {
            homeFragment = CarHomeFragment.newInstance(user?.id)
            homeFragment!!.carSubCategoryLiveData.observe(this) { onCategorySelected(it) }
            homeFragment!!.brandsLiveData.observe(this) { onBrandSelected(it) }
            homeFragment!!.buildTypesLiveData.observe(this) { onBuildTypeSelected(it) }
            homeFragment!!.adModelLiveData.observe(this) { onHomeAdClicked(it) }
            homeFragment!!.titleLiveData.observe(this) { onHomeUserClicked(it) }
            homeFragment!!.proSellerLiveData.observe(this) { onProSellerClicked(it) }
            homeFragment!!.featuredAdLiveData.observe(this) { onHomeAdFavouriteClicked(it) }
            homeFragment!!.promotedAdLiveData.observe(this) { onHomeAdFavourite(it) }
            homeFragment!!.scrollLiveData.observe(this) { onHomeCountChanged(it) }
        } else {
            homeFragment!!.setUserId(currentUser?.id)
        }
    }

    /**
     * Sets Conts.isCarProfile, then creates the fragment with this user or rebinds the existing
     * one. The follow handler captures the user passed at creation and gives it to onFollowClicked
     * as the signed-in user.
     */
    private fun showProfileTab(currentUser: UserModel) {
        Conts.isCarProfile = true
        if (profileFragment == null) {
            profileFragment = ViewProfileFragment.newInstance(currentUser, typeface, "home_profile", null)
            profileFragment!!.feedbackClickLiveData.observe(this) { onFeedbackRequested(it) }
            profileFragment!!.changePasswordLiveData.observe(this) { onProfileEditRequested(it) }
            profileFragment!!.followerCountLiveData.observe(this) { onFollowersClicked(it) }
            profileFragment!!.followingCountLiveData.observe(this) { onFollowingClicked(it) }
            profileFragment!!.followClickLiveData.observe(this) { onFollowClicked(currentUser, it) }
            profileFragment!!.logOutLiveData.observe(this) { onSignOutClicked(it) }
            profileFragment!!.shareProfileLiveData.observe(this) { onShareProfileClicked(it) }
            profileFragment!!.editProfileLiveData.observe(this) { openEditProfile(it) }
            profileFragment!!.helpLiveData.observe(this) { onFacebookPageClicked(it) }
        } else {
            // Any exception from rebinding is swallowed, so the tab still opens with whatever the
            // fragment last showed.
            try {
                Conts.isDestroyProfile = false
                profileFragment!!.bindCurrentUser(currentUser)
            } catch (ignored: Exception) {}
        }
    }

    /**
     * The tracking extra tells the detail screen which listing opened it. REQUEST_AD_DETAIL has no
     * case in onActivityResult and goes to super.
     */
    private fun openBuyCarAd(ad: AdModel?) {
        if (ad != null) {
            val intent = Intent(this, CarAdDetailActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            intent.putExtra("track_car_ad_detail_event", "buy car listing")
            startActivityForResult(intent, REQUEST_AD_DETAIL)
        }
    }

    /**
     * Signed in: toggles the ad now and applies the toggled ad to the Buy car list. Signed out:
     * keeps the ad and opens sign-up, and onActivityResult toggles it on an OK result.
     */
    private fun onBuyCarAdFavouriteClicked(ad: AdModel?) {
        if (ad != null) {
            if (currentUser != null) {
                dataCache.toggleFavourite(ad).observe(this) { onBuyCarAdFavouriteResult(it) }
            } else {
                pendingAd = ad
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_FAVOURITE_AD_LOGGED_OUT)
            }
        }
    }

    private fun onBuyCarAdFavouriteResult(ad: AdModel?) {
        if (ad != null && buyCarFragment != null) {
            buyCarFragment!!.updateAd(ad)
        }
    }

    /**
     * The filter is stored in the view model before the switch to Buy car, so the tab opens with
     * it already set.
     */
    private fun onCategorySelected(category: CarSubCategory?) {
        if (category != null) {
            viewModel.setSubCategory(category)
            if (buyCarFragment == null) {
                pendingBuyCarLoad = true
            }
            binding.bottomNavigation.setCurrentItem(TAB_BUY_CAR)
        }
    }

    private fun onBrandSelected(brand: Brands?) {
        if (brand != null) {
            viewModel.setBrand(brand)
            if (buyCarFragment == null) {
                pendingBuyCarLoad = true
            }
            binding.bottomNavigation.setCurrentItem(TAB_BUY_CAR)
            // The brand is tracked only after the switch to the Buy car tab has been requested.
            analytics.trackCarBrandSelection(brand.name)
        }
    }

    private fun onBuildTypeSelected(buildType: BuildTypes?) {
        if (buildType != null) {
            viewModel.setBuildType(buildType)
            if (buyCarFragment == null) {
                pendingBuyCarLoad = true
            }
            binding.bottomNavigation.setCurrentItem(TAB_BUY_CAR)
        }
    }

    private fun onHomeAdClicked(ad: AdModel?) {
        if (ad != null) {
            val intent = Intent(this, CarAdDetailActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad)
            intent.putExtra("track_car_ad_detail_event", "car home listing")
            startActivityForResult(intent, REQUEST_AD_DETAIL)
        }
    }

    private fun onHomeUserClicked(userId: String?) {
        if (userId != null) {
            val intent = Intent(this, ViewProfileV2Activity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", userId)
            startActivityForResult(intent, REQUEST_FOR_VIEW_OTHER_USER_PROFILE_V2_APP)
        }
    }

    /**
     * Opens the seller's profile by objectId, using the same request code as a tapped user.
     */
    private fun onProSellerClicked(proSeller: ProSellerModel?) {
        if (proSeller != null) {
            val intent = Intent(this, ViewProfileV2Activity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", proSeller.objectId)
            startActivityForResult(intent, REQUEST_FOR_VIEW_OTHER_USER_PROFILE_V2_APP)
        }
    }

    /**
     * Same flow as the Buy car favourite, except that the toggled ad is applied to the home
     * fragment.
     */
    private fun onHomeAdFavouriteClicked(ad: AdModel?) {
        if (ad != null) {
            if (currentUser != null) {
                dataCache.toggleFavourite(ad).observe(this) { onHomeAdFavouriteResult(it) }
            } else {
                pendingAd = ad
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_FAVOURITE_AD_LOGGED_OUT)
            }
        }
    }

    private fun onHomeAdFavouriteResult(ad: AdModel?) {
        if (ad != null && homeFragment != null) {
            homeFragment!!.toggleFavorite(ad)
        }
    }

    /**
     * Unlike onHomeAdFavouriteClicked, this method does not observe the toggle result. Its
     * signed-out request code leads to a toggle on return without any resultCode check.
     */
    private fun onHomeAdFavourite(ad: AdModel?) {
        if (ad != null) {
            if (currentUser != null) {
                dataCache.toggleFavourite(ad)
            } else {
                pendingAd = ad
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_FAVOURITE_CATEGORY_LOGGED_OUT)
            }
        }
    }

    /**
     * The value must be an Int, or the cast throws. A positive value such as 3 hides the bar and
     * shows the scroll-up button. Zero or less brings the bar back and hides the button.
     */
    private fun onBuyCarCountChanged(count: Any) {
        if (count as Int > 0) {
            binding.bottomNavigation.hideBottomNavigation(true)
            binding.scrollUpButton.visibility = View.VISIBLE
            return
        }
        binding.bottomNavigation.restoreBottomNavigation(true)
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.scrollUpButton.visibility = View.GONE
    }

    private fun onHomeCountChanged(count: Any) {
        if (count as Int > 0) {
            binding.bottomNavigation.hideBottomNavigation(true)
            binding.scrollUpButton.visibility = View.VISIBLE
            return
        }
        binding.bottomNavigation.restoreBottomNavigation(true)
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.scrollUpButton.visibility = View.GONE
    }

    /**
     * Links the search type tabs to the pager inside the search header. The adapter built here
     * provides the ads and users keyword fragments that setupListeners observes.
     */
    private fun setupViewPager() {
        searchPagerAdapter = CarSearchPagerAdapter(supportFragmentManager, this, 0, true)
        binding.searchTypeTabs.setupWithViewPager(binding.searchHeader.viewPager)
        binding.searchHeader.viewPager.setAdapter(searchPagerAdapter)
    }

    private fun setupListeners() {
        // Both branches use REQUEST_MESSAGE_SIGN_IN, so the user status is reloaded after sign-up
        // and after the inbox alike.
        binding.messageIcon.setOnClickListener {
            if (currentUser == null) {
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_MESSAGE_SIGN_IN)
            } else {
                val intent = Intent(this, ArchivedMessagesActivity::class.java)
                    .putExtra("is_archive_message", false)
                startActivityForResult(intent, REQUEST_MESSAGE_SIGN_IN)
            }
        }
        // A keyword picked in the ads list hides the keyboard before searching. A keyword picked
        // in the users list searches without hiding it.
        searchPagerAdapter.getAdsFragment().getSelectedKeywords().observe(this) { onSearchKeywordSubmitted(it) }
        searchPagerAdapter.getUsersFragment().getSelectedKeywords().observe(this) { onSearchKeywordSelected(it) }
        // Returning false lets the IME action go on to its default handling after the search.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                submitSearch()
            }
            false
        }
        // The search icon is visible only in search mode, where it cancels: it clears the text,
        // restores the main layout and logs a Cancel event.
        binding.searchIcon.setOnClickListener {
            hideKeyboard()
            binding.searchEdit.setText("")
            restoreMainUi()
            eventTracker.searchEvent("Cancel", null)
        }
        binding.sellButton.setOnClickListener { openSellAdFlow() }
    }

    /**
     * The search type comes from the selected tab. For example, "toyota" with tab 0 is saved to
     * history, stored as the view-model keyword and opens Buy car. The same text with tab 1 opens
     * the user search screen.
     */
    private fun submitSearch() {
        val query = binding.searchEdit.text.toString()
        val type = binding.searchTypeTabs.selectedTabPosition
        // Empty queries are not added to the keyword history.
        if (query.isNotEmpty()) {
            carConfigProvider.saveSearchKeyword(SearchKeyword(query, type, System.currentTimeMillis()), true, false)
        }
        // A position of -1, meaning no selected tab, is treated like tab 0 as an ad keyword
        // search.
        if (type == -1 || type == 0) {
            analytics.trackSearch(false)
            viewModel.setSearchKeyword(query)
            if (buyCarFragment == null) {
                pendingBuyCarLoad = true
            }
            binding.bottomNavigation.setCurrentItem(TAB_BUY_CAR)
        } else if (type == 1) {
            if (query.isNotEmpty()) {
                analytics.trackSearch(true)
                openUserSearch(query)
            } else {
                // An empty user search does not search. It navigates back instead, to home or out
                // of the screen.
                onBackPressed()
            }
        }
    }

    private fun openUserSearch(query: String) {
        val intent = Intent(this, UserSearchActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.search.UserSearchActivity.ARGUMENT_SEARCH_QUERY", query)
        startActivity(intent)
    }

    private fun onSearchKeywordSubmitted(keyword: SearchKeyword?) {
        if (keyword != null) {
            binding.searchEdit.setText(keyword.keyword)
            hideKeyboard()
            submitSearch()
        }
    }

    private fun onSearchKeywordSelected(keyword: SearchKeyword?) {
        if (keyword != null) {
            binding.searchEdit.setText(keyword.keyword)
            submitSearch()
        }
    }

    /**
     * Enter key-up events are consumed here, so views never receive them. Key-down events still go
     * through, and the search field's IME action is handled in setupListeners.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            true
        } else super.dispatchKeyEvent(event)
    }

    /**
     * Each request code resumes the action that launched the screen. Codes without a case here,
     * such as ad detail, ad insert, follow and profile views, go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Re-read first, because the returning screen may have signed the user in or changed the
        // profile.
        currentUser = userRepository.getCurrentUser()
        when (requestCode) {
            REQUEST_MESSAGE_SIGN_IN -> {
                viewModel.loadUserStatus(currentUser?.id)
            }
            // currentTab is set to home before selecting favourite, so the tab listener's change
            // check passes and the tab is built now that a user exists. Any other outcome sends
            // the bar back to home.
            REQUEST_SIGN_IN_FOR_FAVOURITE -> if (resultCode == Activity.RESULT_OK) {
                if (currentUser != null) {
                    viewModel.loadUnreadCount(currentUser!!.id)
                    currentTab = TAB_HOME
                    binding.bottomNavigation.setCurrentItem(TAB_FAVOURITE)
                    viewModel.loadUserStatus(currentUser!!.id)
                    viewModel.loadFollowingUsers(currentUser!!.id)
                } else {
                    binding.bottomNavigation.setCurrentItem(TAB_HOME)
                }
            } else {
                binding.bottomNavigation.setCurrentItem(TAB_HOME)
            }
            // Same as the favourite case, but for the profile tab.
            REQUEST_SIGN_IN_FOR_PROFILE -> if (resultCode == Activity.RESULT_OK) {
                if (currentUser != null) {
                    viewModel.loadUnreadCount(currentUser!!.id)
                    currentTab = TAB_HOME
                    binding.bottomNavigation.setCurrentItem(TAB_PROFILE)
                    viewModel.loadUserStatus(currentUser!!.id)
                    viewModel.loadFollowingUsers(currentUser!!.id)
                } else {
                    binding.bottomNavigation.setCurrentItem(TAB_HOME)
                }
            } else {
                binding.bottomNavigation.setCurrentItem(TAB_HOME)
            }
            // Runs whatever the result code is. It toggles pendingAd only when a user is now
            // signed in, and it does not observe the result.
            REQUEST_FAVOURITE_CATEGORY_LOGGED_OUT -> if (currentUser != null) {
                viewModel.loadUnreadCount(currentUser!!.id)
                viewModel.loadFollowingUsers(currentUser!!.id)
                if (pendingAd != null) {
                    dataCache.toggleFavourite(pendingAd!!)
                }
            }
            // Needs an OK result and a stored ad. The toggled ad is applied to the home fragment
            // only.
            REQUEST_FAVOURITE_AD_LOGGED_OUT -> if (resultCode == Activity.RESULT_OK && pendingAd != null) {
                if (currentUser != null) {
                    viewModel.loadUnreadCount(currentUser!!.id)
                    viewModel.loadFollowingUsers(currentUser!!.id)
                }
                dataCache.toggleFavourite(pendingAd!!).observe(this) {
                    if (it != null && homeFragment != null) {
                        homeFragment!!.toggleFavorite(it)
                    }
                }
            }
            REQUEST_FROM_EDIT_PROFILE -> if (resultCode == Activity.RESULT_OK && currentUser != null && profileFragment != null) {
                try {
                    profileFragment!!.bindCurrentUser(currentUser!!)
                } catch (ignored: Exception) {}
            }
            // After the profile data is completed, openSellAdFlow runs again and now reaches the
            // insert screen.
            REQUEST_PHONE_NUMBER_AND_REGION_AND_CITY -> if (resultCode == Activity.RESULT_OK && currentUser != null) {
                viewModel.loadUnreadCount(currentUser!!.id)
                viewModel.loadUserStatus(currentUser!!.id)
                openSellAdFlow()
                viewModel.loadFollowingUsers(currentUser!!.id)
            }
            // Returning from registration started by onProfileEditRequested continues on to the
            // change-password screen.
            REQUEST_FOR_FORGET_PASSWORD -> if (resultCode == Activity.RESULT_OK && currentUser != null) {
                viewModel.loadFollowingUsers(currentUser!!.id)
                viewModel.loadUnreadCount(currentUser!!.id)
                startActivity(Intent(this, ChangePasswordActivity::class.java))
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With no user, opens sign-up. With a user missing phone, region or city, opens registration
     * with the same request code, so onActivityResult handles both the same way. A complete
     * profile launches nothing.
     */
    private fun requireSignIn(requestCode: Int) {
        currentUser = userRepository.getCurrentUser()
        if (currentUser == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java), requestCode)
            return
        }
        if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
            val intent = Intent(this, RegisterWithFacebookActivity::class.java)
            // Picks the name in this order: the raw name when the typeface preference is
            // TYPEFACE_ZAWGYI; else the name passed through Rabbit.zg2uni when nameUnicode is
            // null; else nameUnicode; else an empty string.
            val name: String = if (currentUser!!.name != null && localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) currentUser!!.name else if (currentUser!!.nameUnicode == null && currentUser!!.name != null) Rabbit.zg2uni(currentUser!!.name) else if (currentUser!!.nameUnicode != null) currentUser!!.nameUnicode else ""
            intent.putExtra("facebook account name",name)
            intent.putExtra("already exist account",true)
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Signed out or with an incomplete profile, this opens a screen with
     * REQUEST_PHONE_NUMBER_AND_REGION_AND_CITY. An OK return calls this method again, which loops
     * until the profile is complete. A complete profile loads the user's ad ids and opens the
     * insert screen.
     */
    private fun openSellAdFlow() {
        currentUser = userRepository.getCurrentUser()
        if (currentUser != null) {
            if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
                val registerIntent = Intent(this, RegisterWithFacebookActivity::class.java)
                registerIntent.putExtra("facebook account name",currentUser!!.username)
                registerIntent.putExtra("already exist account",false)
                startActivityForResult(registerIntent, REQUEST_PHONE_NUMBER_AND_REGION_AND_CITY)
                return
            }
            if (currentUser?.id != null) {
                viewModel.loadMyAdIds(currentUser?.id)
            }
            // The insert screen intent replaces this activity's own intent before it is launched.
            setIntent(Intent(this, CarAdInsertActivity::class.java))
            // Here intent is the insert intent set just above, so the "from" extra goes to the
            // insert screen.
            intent.putExtra("from", true)
            startActivityForResult(intent, REQUEST_CAR_AD_INSERT)
            return
        }
        startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_PHONE_NUMBER_AND_REGION_AND_CITY)
    }

    /**
     * Decides by currentUser alone: registration when signed out, otherwise the edit screen, whose
     * OK result rebinds the profile tab.
     */
    private fun openEditProfile(user: UserModel?) {
        if (currentUser == null) {
            startActivityForResult(Intent(this, RegisterWithFacebookActivity::class.java), REQUEST_REGISTER_FOR_EDIT_PROFILE)
        } else {
            startActivityForResult(Intent(this, EditUserProfileActivity::class.java), REQUEST_FROM_EDIT_PROFILE)
        }
    }

    private fun onSignOutClicked(user: UserModel?) {
        if (user != null) {
            signOut()
        }
    }

    private fun onShareProfileClicked(user: UserModel?) {
        shareProfile(user?.id)
    }

    /**
     * Shows a toast when no installed activity can handle Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT.
     */
    private fun onFacebookPageClicked(user: UserModel?) {
        try {
            startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.activity_view_profile_label_require_facebook_messenger, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Clears local session data and the Facebook login first. Then, if a user was signed in, it
     * sends the logout request with that user's session token and logs the outcome.
     */
    private fun signOut() {
        // Captured before clearSessionData sets currentUser to null, because the session token is
        // still needed afterwards.
        val signedInUser = userRepository.getCurrentUser()
        clearSessionData()
        LoginManager.getInstance().logOut()
        if (signedInUser != null) {
            localRepository.delete("current_user")
            localRepository.delete("key_draft_ad")
            // Runs on the IO scheduler and delivers on the main thread. Adding it to disposables
            // ties the subscription to the disposables container.
            disposables.add(userRepository.logout(signedInUser.sessionToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null && result.status == 0) {
                        // Only a non-null result with status 0 is logged as success. Other results
                        // are not logged.
                        analytics.trackAPIResponse("POST /users/v2/users/me/logout", "success", "200", result.status.toString(), result.message)
                    }
                }) {
                    if (it != null) {
                        val errorResult = ErrorResult.error(it)
                        analytics.trackAPIResponse("POST /users/v2/users/me/logout", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    }
                })
        }
    }

    /**
     * Calls onLogOut with the outgoing user id, deletes the stored account and draft keys, clears
     * the badge and returns to the home tab. It then either stays signed out with a toast or
     * forces the sign-up screen and closes this one.
     */
    private fun clearSessionData() {
        currentUser = userRepository.getCurrentUser()
        onLogOut(currentUser?.id)
        localRepository.delete("current_user")
        localRepository.delete("current coin balance")
        localRepository.delete("current bump history")
        localRepository.delete("save_draft_payment_receipt_in_local")
        localRepository.delete("friend invite after sold out")
        localRepository.delete("friend invite after messaged")
        localRepository.delete("key_draft_ad")
        unreadCount = 0
        binding.unreadMessageCount.gone()
        if (binding.bottomNavigation.currentItem != 0) {
            binding.bottomNavigation.setCurrentItem(0)
        }
        val usedAppWithoutLogin = carConfigProvider.getUsedAppWithoutLogin() as UsedAppWithoutLogin?
        currentUser = null
        // The toast path needs a stored setting with android set and the literal 567 at least
        // minVersionAndroid. Otherwise sign-up opens with ARGUMENT_FORCE_REGISTER and this
        // activity finishes.
        if (usedAppWithoutLogin != null && usedAppWithoutLogin.android && 567 >= usedAppWithoutLogin.minVersionAndroid) {
            Toast.makeText(this, getString(R.string.activity_one_kyat_main_message_sign_out_successful), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Differs from onFollowingClicked only by ARGUMENT_FLAG (2 here, 3 there) and the title.
     */
    private fun onFollowersClicked(user: UserModel?) {
        if (user != null) {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG",2)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE",getString(R.string.activity_view_profile_label_followers))
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID",user.id)
            startActivityForResult(intent, REQUEST_FROM_FOLLOWER_FOLLOWING_ACTIVITY)
        }
    }

    private fun onFollowingClicked(user: UserModel?) {
        if (user != null) {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG",3)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE", getString(R.string.activity_view_profile_label_following))
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID", user.id)
            startActivityForResult(intent, REQUEST_FROM_FOLLOWER_FOLLOWING_ACTIVITY)
        }
    }

    /**
     * signedInUser is the user captured when the profile fragment was created, and user is the
     * target. The later checks read currentUser.
     */
    private fun onFollowClicked(signedInUser: UserModel?, user: UserModel?) {
        if (user != null) {
            if (signedInUser == null) {
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_FOLLOW_LOGGED_OUT)
                return
            }
            // An incomplete profile opens sign-up with REQUEST_POST_AD_NAME, which has no case in
            // onActivityResult.
            if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
                startActivityForResult(Intent(this, SignUpActivity::class.java), REQUEST_POST_AD_NAME)
                return
            }
            // Following oneself is skipped without any message. The progress dialog is shown only
            // while the activity is not finishing, and both callbacks hide it under the same
            // check.
            if (currentUser!!.id != user.id) {
                if (!isFinishing) {
                    DialogUtil.on().showProgressDialog(typeface, this)
                }
                // The request takes a list, built here as a one-element ArrayList holding the
                // target id.
                disposables.add(FollowRepository.getInstance().follow(currentUser!!.id, object : ArrayList<String>() {
                    init {
                        add(user.id)
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Success is status 200. The stored follow entries are updated according to
                    // isFollowing, and the profile count follows the same flag.
                    if (result != null && result.status == 200) {
                        analytics.trackAPIResponse("POST /follow", "success", "200", result.status.toString(), result.message)
                        if (result.isFollowing(user.id)) {
                            carConfigProvider.removeEntry(user.id)
                        } else {
                            carConfigProvider.removeFollowingUser(user.id)
                        }
                        // profileFragment is non-null here, because only that fragment's event
                        // leads to this method.
                        profileFragment!!.updateFollowerCount(result.isFollowing(user.id))
                    } else if (result != null) {
                        // A non-200 result is wrapped in a RepositoryThrowable so that it is
                        // logged like a failed call, then shown as a toast.
                        val errorResult: RepositoryThrowable = ErrorResult.error(RepositoryThrowable(result.status, result.message, "200"))
                        analytics.trackAPIResponse("POST /follow", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                        Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                    }
                }) {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    if (it != null) {
                        val errorResult = ErrorResult.error(it)
                        analytics.trackAPIResponse("POST /follow", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                        // Errors without a status are logged but not shown to the user.
                        if (errorResult.status != null) {
                            Toast.makeText(this, errorResult.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    private fun onFeedbackRequested(profileUser: UserModel?) {
        if (profileUser != null) {
            val intent = Intent(this, FeedbackListActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_USER_ID", profileUser.id)
            startActivity(intent)
        }
    }

    /**
     * Despite its stream's name, this opens change password for a complete profile. A missing
     * phone or city first sends the user to registration, and onActivityResult continues from
     * there.
     */
    private fun onProfileEditRequested(user: UserModel?) {
        if (currentUser == null || TextUtils.isEmpty(currentUser!!.phone) || currentUser!!.cityId == null) {
            startActivityForResult(Intent(this, RegisterWithFacebookActivity::class.java), REQUEST_FOR_FORGET_PASSWORD)
        } else {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
    }

    private fun observeViewModel() {
        // When the view model reports loading, the search text is cleared.
        viewModel.getLoadingLiveData().observe(this) { if (it == true) binding.searchEdit.setText("") }
        viewModel.unreadCountLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let {
                    analytics.trackAPIResponse("POST /chat/functions/getUnreadInboxActivityCount", "success", "200", it.status.toString(), it.message)
                    // The badge shows buying plus selling, e.g. 3 + 5 = 8. At zero the badge is
                    // hidden.
                    unreadCount = it.buyingCount + it.sellingCount
                    if (unreadCount > 0) {
                        binding.unreadMessageCount.visibility = View.VISIBLE
                        binding.unreadMessageCount.text = if (unreadCount > 999) "999+" else unreadCount.toString()
                    } else {
                        binding.unreadMessageCount.visibility = View.GONE
                    }
                }
                // Errors are only logged, and the badge keeps its last value. Other statuses are
                // ignored.
                Status.ERROR -> {
                    val error = resource.error
                    if (error != null) {
                        val errorResult = ErrorResult.error(error)
                        analytics.trackAPIResponse("POST /chat/functions/getUnreadInboxActivityCount", "fail", errorResult.httpResponseCode, errorResult.status?.toString(), errorResult.message)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Undoes the search mode set in onResume. The badge reappears only for a positive count, and a
     * badge that is already hidden stays hidden at zero.
     */
    private fun restoreMainUi() {
        binding.searchEdit.clearFocus()
        binding.searchTypeTabs.visibility = View.GONE
        binding.searchHeader.root.visibility = View.GONE
        binding.searchIcon.visibility = View.GONE
        binding.messageIcon.visibility = View.VISIBLE
        if (unreadCount > 0) {
            binding.unreadMessageCount.visibility = View.VISIBLE
        }
        binding.fragmentContainer.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.sellButton.visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        // The toolbar's home button acts like back, after the keyboard is closed.
        if (item.itemId == android.R.id.home) {
            hideKeyboard()
            onBackPressed()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    companion object {
        /**
         * Positions in the bottom bar, matching the order in which initViews adds the items.
         */
        private const val TAB_HOME = 0
        private const val TAB_BUY_CAR = 1
        private const val TAB_MESSAGE = 2
        private const val TAB_FAVOURITE = 3
        private const val TAB_PROFILE = 4

        /**
         * Request codes for startActivityForResult. Each must be unique, because onActivityResult
         * routes on this value alone.
         */
        private const val REQUEST_FAVOURITE_CATEGORY_LOGGED_OUT = 103
        private const val REQUEST_FAVOURITE_AD_LOGGED_OUT = 104
        private const val REQUEST_FROM_FOLLOWER_FOLLOWING_ACTIVITY = 105
        private const val REQUEST_FOLLOW_LOGGED_OUT = 106
        private const val REQUEST_POST_AD_NAME = 107
        private const val REQUEST_FROM_EDIT_PROFILE = 108
        private const val REQUEST_REGISTER_FOR_EDIT_PROFILE = 109
        private const val REQUEST_AD_DETAIL = 110
        private const val REQUEST_PHONE_NUMBER_AND_REGION_AND_CITY = 112
        private const val REQUEST_SIGN_IN_FOR_FAVOURITE = 113
        private const val REQUEST_SIGN_IN_FOR_PROFILE = 114
        private const val REQUEST_MESSAGE_SIGN_IN = 115
        private const val REQUEST_FOR_FORGET_PASSWORD = 116
        private const val REQUEST_CAR_AD_INSERT = 117
        private const val REQUEST_FOR_VIEW_OTHER_USER_PROFILE_V2_APP = 118
    }
}
