/*
 * Runs the property section's main screen: a bottom navigation with five slots, four of which swap
 * the home, listing, favourite and profile fragments in one container, plus a disabled middle slot
 * whose place is taken by a separate sell button. Fragments are created lazily by getTabFragment,
 * kept in fields and then shown or hidden rather than rebuilt. Their LiveData events come back
 * here and either update the shared PropertyListingViewModel or start other activities with
 * request codes, and onActivityResult picks those flows up again once sign-up or profile
 * completion returns. A toolbar search field switches the screen into a search mode while the
 * keyboard is up, and a search either sends a keyword to the listing tab or opens user search.
 * onCreate has to inflate the binding before initBottomNavigation and has to run initViewPager
 * before bindListeners, because bindListeners reads the pager adapter's fragments.
 */
package com.quatatra.app.mvvm.ui.property

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.FollowRepository
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.facebook.login.LoginManager
import com.google.android.material.tabs.TabLayout
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.DoFollowResultModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.SearchKeyword
import com.quatatra.app.mvvm.data.model.UsedAppWithoutLogin
import com.quatatra.app.mvvm.data.model.property.SaleAndRentValues
import com.quatatra.app.mvvm.ui.car.v3.search.CarSearchPagerAdapter
import com.quatatra.app.mvvm.ui.change_password.ChangePasswordActivity
import com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity
import com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity
import com.quatatra.app.mvvm.ui.home.profile.self_profile.ViewProfileFragment
import com.quatatra.app.mvvm.ui.profile.EditUserProfileActivity
import com.quatatra.app.mvvm.ui.property.ad_insert.PropertyAdInsertActivity
import com.quatatra.app.mvvm.ui.property.favorite.PropertyFavouriteFragment
import com.quatatra.app.mvvm.ui.property.home.PropertyHomeFragment
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingFragment
import com.quatatra.app.mvvm.ui.property.listing_filter.PropertyListingViewModel
import com.quatatra.app.mvvm.ui.search.UserSearchActivity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.KeyboardManager
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.ui.activity.ArchivedMessagesActivity
import com.quatatra.app.ui.misc.BottomNavigationViewBehavior
import app.binding.PropertyAdListingV2Binding
import app.repository.AppPreferences
import me.myatminsoe.mdetect.Rabbit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class PropertyAdListingV2Activity : PropertyAdListingV2ActivityBase() {

    /**
     * Inflated in onCreate before any other setup, since every later step reads views through it.
     */
    lateinit var binding: PropertyAdListingV2Binding
    /**
     * Created in initViewPager, and bindListeners observes its adsFragment and usersFragment, so
     * the adapter must exist before those listeners are bound.
     */
    lateinit var searchPagerAdapter: CarSearchPagerAdapter
    /**
     * Read by signOut, logout, performSearch and requireProfileCompletion; as a lateinit it must
     * be assigned before any of them runs, or the access throws.
     */
    lateinit var localStorage: AppPreferences
    /**
     * Bottom-navigation index last accepted by onTabSelected, which ignores a position equal to
     * this one. It starts at 0 to match the home fragment that initBottomNavigation puts in the
     * container first.
     */
    private var selectedTab: Int = 0
    /**
     * Query passed in through the intent; when present, initBottomNavigation runs a search with it
     * straight away.
     */
    private var searchQuery: String? = null
    /**
     * The four tab fragments are built at most once each and reused, and onTabSelected compares
     * them by identity to decide which ones to hide.
     */
    private var profileFragment: ViewProfileFragment? = null
    private var homeFragment: PropertyHomeFragment? = null
    private var favouriteFragment: PropertyFavouriteFragment? = null
    private var listingFragment: PropertyListingFragment? = null
    /**
     * Signed-in user, or null when signed out. It is re-read from userRepository before each gate
     * that checks sign-in, because sign-up and profile screens can change it while this activity
     * is in the background.
     */
    private var currentUser: UserModel? = null
    /**
     * Created in initBottomNavigation during onCreate, so the non-null assertions in onPause and
     * onResume rely on onCreate having finished first.
     */
    private var keyboardManager: KeyboardManager? = null
    /**
     * Ad whose favourite toggle was asked for while signed out; onActivityResult replays the
     * toggle for request 104 or 103 once a user exists.
     */
    private var pendingAd: AdModel? = null
    /**
     * True when this screen was opened from the filter screen, in which case the listing tab opens
     * with the filters carried in the intent.
     */
    private  var fromFilter: Boolean = false
    /**
     * Last position given to onTabSelected; onResume puts the navigation back on it when
     * selectedTab is 2.
     */
    private var resumeTab: Int = 0
    private var selectedFilters: HashMap<String, Any>? = null

    /**
     * Activity-scoped view model that keeps the search keyword, filters and sale/rent values the
     * listing tab shows, plus unread-count and user-refresh calls.
     */
    private val viewModel: PropertyListingViewModel by viewModels()

    /**
     * Builds the home fragment once and wires its three event streams to this activity's
     * lifecycle; later calls do nothing, so those observers are never added twice.
     */
    private fun setupHomeFragment(currentUser: UserModel?) {
        if (homeFragment == null) {
            homeFragment = PropertyHomeFragment()
                .newInstance(currentUser?.id)
            // A chosen sale/rent value goes into the view model and the screen then jumps to the
            // listing tab. The flag is set before currentItem changes, because that change reaches
            // setupListingFragment, which reads the flag only when it creates the fragment.
            homeFragment!!.saleAndRentLiveData.observe(this, { saleAndRentValues: SaleAndRentValues? ->
                if (saleAndRentValues != null) {
                    viewModel.setSaleAndRentValues(saleAndRentValues)
                    if (listingFragment == null) {
                        showListingOnLoad = true
                    }
                    binding.bottomNavigation.currentItem = 1
                }
            })
            // Any scroll position above 0 hides the bottom navigation and shows the scroll-up
            // button; for example position 7 hides it and position 0 brings it back.
            homeFragment!!.scrollLiveData.observe(this, { position ->
                if (position as Int > 0) {
                    binding.bottomNavigation.hideBottomNavigation(true)
                    binding.btnScrollUp.visibility = View.VISIBLE
                } else {
                    binding.bottomNavigation.restoreBottomNavigation(true)
                    binding.btnScrollUp.visibility = View.GONE
                }
            })
            // A favourite tap while signed in toggles the ad in dataCache. While signed out the ad
            // is held in pendingAd and sign-up starts with request 104, whose result replays the
            // toggle.
            homeFragment!!.adLiveData.observe(this, { ad: AdModel? ->
                if (ad != null) {
                    if (this.currentUser != null) {
                        dataCache.toggleFavourite(ad)
                    } else {
                        pendingAd = ad
                        startActivityForResult(Intent(this, SignUpActivity::class.java), 104)
                    }
                }
            })
        }
    }

    /**
     * Favourite fragment is created on first use only; it has no events wired here.
     */
    private fun setupFavouriteFragment() {
        if (favouriteFragment == null) {
            favouriteFragment = PropertyFavouriteFragment.newInstance4()
        }
    }

    /**
     * Listing fragment is created with the current showListingOnLoad value, so later changes to
     * that flag do not reach a fragment that already exists.
     */
    private fun setupListingFragment() {
        if (listingFragment == null) {
            listingFragment = PropertyListingFragment.newInstance(showListingOnLoad)
            // Same hide/restore rule as the home fragment's scroll stream: a position above 0
            // hides the navigation and 0 restores it.
            listingFragment!!.scrollLiveData.observe(this, { position ->
                if (position as Int > 0) {
                    binding.bottomNavigation.hideBottomNavigation(true)
                    binding.btnScrollUp.visibility = View.VISIBLE
                } else {
                    binding.bottomNavigation.restoreBottomNavigation(true)
                    binding.btnScrollUp.visibility = View.GONE
                }
            })
            listingFragment!!.adLiveData.observe(this, { ad: AdModel? ->
                if (ad != null) {
                    if (currentUser != null) {
                        // The toggle's LiveData is observed here, and each non-null ad it emits is
                        // handed back to the listing fragment so the shown row matches the cached
                        // favourite state.
                        dataCache.toggleFavourite(ad).observe(this,
                            { cachedAd: AdModel? ->
                                if (cachedAd != null) {
                                    listingFragment?.updateAd(cachedAd)
                                }
                            })
                    } else {
                        pendingAd = ad
                        startActivityForResult(Intent(this, SignUpActivity::class.java),
                            104)
                    }
                }
            })
        }
    }

    /**
     * Builds the two-tab search pager under the search field; the selected tab index, 0 or 1,
     * later decides whether performSearch searches ads or users.
     */
    private fun initViewPager() {
        val fragmentManager = supportFragmentManager
        searchPagerAdapter =
            CarSearchPagerAdapter(fragmentManager, this, 0, false)
        binding.searchTypeTabLayout.setupWithViewPager(binding.propertyParent.viewPager)
        binding.propertyParent.viewPager.adapter = searchPagerAdapter
    }

    // MARK: Profile

    private fun showProfileFragment(currentUser: UserModel?) {
        // Set on every call, including a rebind of an existing fragment.
        Conts.isCarProfile = true
        // The first call builds the profile fragment and wires all of its events. Later calls with
        // a user only rebind it, so the observers are attached once.
        if (profileFragment == null) {
            profileFragment = ViewProfileFragment
                .newInstance(currentUser, appTypeface, "home_profile", null)

            // View feedback
            profileFragment!!.feedbackClickLiveData.observe(this) { user: UserModel? ->
                if (user != null) {
                    val intent = Intent(this, FeedbackListActivity::class.java)
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.feedback_list.FeedbackListActivity.ARGUMENT_USER_ID", user.id)
                    startActivity(intent)
                }
            }

            // Change password
            profileFragment!!.changePasswordLiveData.observe(this) {
                // Password change needs a signed-in user with a non-empty phone and a cityId.
                // Otherwise profile registration starts with request 116, whose OK result
                // refreshes the user and then opens ChangePasswordActivity.
                if (this.currentUser != null && !this.currentUser!!.phone.isNullOrEmpty() && this.currentUser!!.cityId != null) {
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                } else {
                    startActivityForResult(Intent(this, RegisterWithFacebookActivity::class.java),
                        116)
                }
            }

            // View Follower
            profileFragment!!.followerCountLiveData.observe(this) { item: UserModel? ->
                if (item != null) {
                    val intent = Intent(this, UserListActivity::class.java)
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG", 2)
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE",
                        getString(R.string.activity_view_profile_label_followers))
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID", item.id)
                    startActivityForResult(intent, 105)
                }
            }

            // View Following
            profileFragment!!.followingCountLiveData.observe(this) { item: UserModel? ->
                if (item != null) {
                    val intent = Intent(this, UserListActivity::class.java)
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_FLAG", 3)
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_TITLE",
                        getString(R.string.activity_view_profile_label_following))
                    intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity.ARGUMENT_USER_ID", item.id)
                    startActivityForResult(intent, 105)
                }
            }

            // Follow
            profileFragment!!.followClickLiveData.observe(this) { follower: UserModel? ->
                if (follower != null) {
                    if (currentUser == null) {
                        startActivityForResult(Intent(this, SignUpActivity::class.java),
                            106)
                        return@observe
                    }
                    if (this.currentUser!!.phone == null || this.currentUser!!.regionId == null || this.currentUser!!.cityId == null) {
                        startActivityForResult(Intent(this, SignUpActivity::class.java),
                            107)
                        return@observe
                    }

                    if (this.currentUser!!.id != follower.id) {
                        // The progress dialog is not shown once the activity is finishing;
                        // onFollowSuccess and onFollowError apply the same check before hiding it.
                        if (!isFinishing) {
                            DialogUtil.on()
                                .showProgressDialog(appTypeface, this)
                        }
                        // The follow call runs on the io scheduler and reports on the main thread.
                        // Its disposable is added to disposables with the activity's other
                        // subscriptions.
                        disposables.add(
                            FollowRepository.getInstance().follow(this.currentUser!!.id, object :
                                ArrayList<String?>() {
                                init {
                                    add(follower.id)
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ result: DoFollowResultModel -> onFollowSuccess(follower, result) },
                                    { error: Throwable? -> onFollowError(error) }))
                    }
                }
            }

            // sign out
            profileFragment!!.logOutLiveData.observe(this) { user: UserModel? ->
                if (user != null) {
                    logout()
                }
            }

            // A null user passes a null id to shareProfile.
            profileFragment!!.shareProfileLiveData.observe(this) { user: UserModel? ->
                shareProfile(if (user == null) null else user.id)
            }

            // Edit
            profileFragment!!.editProfileLiveData.observe(this) {
                // Signed-out users go to registration with request 109; signed-in users edit their
                // profile with request 108, whose OK result rebinds the profile fragment.
                if (this.currentUser == null) {
                    startActivityForResult(Intent(this, RegisterWithFacebookActivity::class.java),
                        109)
                } else {
                    startActivityForResult(Intent(this, EditUserProfileActivity::class.java),
                        108)
                }
            }

            // Contact page
            profileFragment!!.helpLiveData.observe(this) {
                // When no installed app handles Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT, a toast asks
                // for the needed app instead of the activity crashing.
                try {
                    startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(this,
                        R.string.activity_view_profile_label_require_facebook_messenger,
                        Toast.LENGTH_SHORT).show()
                    ex.printStackTrace()
                }
            }
        } else if (currentUser != null) {
            // Rebinding an already built profile fragment; any exception from bindCurrentUser is
            // swallowed, leaving the previous user on screen.
            try {
                Conts.isDestroyProfile = false
                profileFragment!!.bindCurrentUser(currentUser)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Only a body status of 200 counts as success: it is tracked and the profile's follower count
     * is updated from result.isFollowing for the followed id. A null result only hides the dialog.
     */
    private fun onFollowSuccess(
        follower: UserModel?,
        result: DoFollowResultModel?,
    ) {
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        if (result != null && result.status == 200) {
            analytics.trackAPIResponse("POST /follow",
                "success",
                "200",
                result.status.toString(),
                result.message)
            profileFragment!!.updateFollowerCount(result.isFollowing(follower!!.id))
        } else if (result != null) {
            // Any other body status, for example 400, is wrapped in a RepositoryThrowable with
            // "200" as its third argument, tracked as a failure and its message shown in a toast.
            val errorResult = ErrorResult.error(
                RepositoryThrowable(result.status,
                    result.message,
                    "200")
            )
            analytics.trackAPIResponse("POST /follow",
                "fail",
                errorResult.httpResponseCode,
                if (errorResult.status != null) errorResult.status.toString() else null,
                errorResult.message)
            Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Transport or parsing failures are always tracked, but a toast appears only when ErrorResult
     * produced a status, so errors without one fail silently on screen.
     */
    private fun onFollowError(e: Throwable?) {
        if (!isFinishing) {
            DialogUtil.on().hideProgressDialog()
        }
        if (e != null) {
            val errorResult = ErrorResult.error(
                e)
            analytics.trackAPIResponse("POST /follow",
                "fail",
                errorResult.httpResponseCode,
                if (errorResult.status != null) errorResult.status.toString() else null,
                errorResult.message)
            if (errorResult.status != null) Toast.makeText(this,
                errorResult.message,
                Toast.LENGTH_SHORT).show()
        }
    }

    // End profile

    // Region initialization

    private fun initBottomNavigation() {
        // Retrieve current user
        currentUser = userRepository.getCurrentUser()
        // Reads the signed-in user first, because getTabFragment(0) below passes it to the home
        // fragment.
        keyboardManager = KeyboardManager()
        searchQuery = intent.getStringExtra("selected_search_query")
        fromFilter =
            intent.getBooleanExtra(
                "com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.ARGUMENT_FROM_FILTER", false)

        // Scroll to top on click
        binding.btnScrollUp.setOnClickListener(View.OnClickListener { view: View? -> onScrollToTopClicked(view) })
        binding.bottomNavigation.accentColor = ContextCompat.getColor(this, R.color.color_car_primary)
        binding.bottomNavigation.inactiveColor = Color.parseColor("#8E9092")
        binding.bottomNavigation.titleTypeface = Typeface.DEFAULT_BOLD
        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

        // Handle bottom nav tab selection
        binding.bottomNavigation.setOnTabSelectedListener { position: Int, wasSelected: Boolean ->
            onTabSelected(position,
                wasSelected)
        }

        // Init behavior
        val layoutParams = binding.bottomNavigation.layoutParams as CoordinatorLayout.LayoutParams
        // Attaches the behaviour to the CoordinatorLayout params so the bottom navigation can
        // react to scrolling through the coordinator.
        layoutParams.behavior = BottomNavigationViewBehavior()
        val homeItem =
            AHBottomNavigationItem(getString(R.string.label_home), R.drawable.ic_home_inactive)
        val searchItem =
            AHBottomNavigationItem("Listing", R.drawable.ic_search_property_inactive)
        // Middle slot with an empty title; it is disabled below and btnSell takes its place, so
        // onTabSelected only reaches position 2 through code, not taps.
        val sellItem = AHBottomNavigationItem("", R.drawable.ic_sell_now_white_color)
        val favouriteItem =
            AHBottomNavigationItem(getString(R.string.label_favourite), R.drawable.ic_favorite_inactive)
        val profileItem =
            AHBottomNavigationItem(getString(R.string.label_profile), R.drawable.ic_profile_inactive)
        binding.bottomNavigation.addItem(homeItem)
        binding.bottomNavigation.addItem(searchItem)
        binding.bottomNavigation.addItem(sellItem)
        binding.bottomNavigation.addItem(favouriteItem)
        binding.bottomNavigation.addItem(profileItem)
        binding.bottomNavigation.disableItemAtPosition(2)
        val fragments: List<Fragment> = supportFragmentManager.fragments
        // Fragments the manager restored on recreation are removed, so the lazily created fields
        // stay the only instances placed in the container.
        if (fragments.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commit()
        }

        // Show home fragment
        val transaction = supportFragmentManager.beginTransaction()
        // getTabFragment(0) always returns the home fragment here, and it is placed with replace
        // so the container starts from a single fragment.
        val currentFragment = getTabFragment(0)
        transaction.replace(R.id.fragment_container, currentFragment!!)
            .addToBackStack(null)
            .commit()

        //init search query
        if (searchQuery != null) {
            binding.edtSearchQuery.setText(searchQuery)
            performSearch()
        }
        //show listing when select from filter option
        if (fromFilter) {
            // Unchecked cast of the serialized filter map; a missing extra gives null, which is
            // still passed to the view model.
            selectedFilters =
                intent.getSerializableExtra("com.quatatra.app.mvvm.ui.property.filter.PropertyFilterActivity.SELECTED_FILTER_FIELDS") as HashMap<String, Any>?
            viewModel.setSelectedFilters(selectedFilters)
            if (listingFragment == null) {
                showListingOnLoad = true
            }
            // The flag above is set before this call so the listing fragment is created with it,
            // as in the sale/rent path.
            binding.bottomNavigation.setCurrentItem(1)
        }

        // Sell click
        binding.btnSell.setOnClickListener { view: View -> onSellClicked(view) }
        viewModel.loadInitialData()
    }

    /**
     * Scrolls to the top only for the tab on screen: home at index 0 or listing at index 1, and
     * only once that fragment exists. Other tabs ignore the click.
     */
    private fun onScrollToTopClicked(view: View?) {
        if (homeFragment != null && selectedTab == 0) {
            val layoutManager: LinearLayoutManager? =
                homeFragment!!.layoutManager
            layoutManager!!.smoothScrollToPosition(
                homeFragment!!.recyclerView,
                RecyclerView.State(), 0)
        } else if (listingFragment != null && selectedTab == 1) {
            val layoutManager: LinearLayoutManager? =
                listingFragment!!.linearLayoutManager
            layoutManager!!.smoothScrollToPosition(listingFragment!!.recyclerView,
                RecyclerView.State(), 0)
        }
    }

    // End Region initialization

    // Region Bottom Nav

    private fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        // Reselecting the current position does nothing. Example: a signed-out user taps
        // favourites (3), so selectedTab becomes 3, sign-up starts with 113, getTabFragment(3)
        // returns null and no transaction runs. On an OK result onActivityResult resets
        // selectedTab to 0 before setting item 3, so this method runs again and now finds the
        // fragment.
        if (selectedTab != position) {
            selectedTab = position
            resumeTab = position

            // Login if current user is null when try to open favourites or profile
            when (position) {
                // The sign-in and profile gate starts before the fragment lookup. A signed-in user
                // with an incomplete profile still gets the tab, while the registration screen
                // opens on top.
                3 -> requireProfileCompletion(113)
                4 -> requireProfileCompletion(114)
            }
            // Position 2 and any other unlisted position fall back to the home fragment.
            val currentFragment: Fragment? = when (position) {
                1 -> getTabFragment(1)
                3 -> getTabFragment(3)
                4 -> getTabFragment(4)
                else -> getTabFragment(0)
            }
            if (currentFragment != null) {
                // A tab chosen in onCreate (search, filter) comes before the home fragment's add
                // has run, which the hiding below checks.
                supportFragmentManager.executePendingTransactions()
                val transaction = supportFragmentManager.beginTransaction()
                // An added fragment is shown again. An instance that is not added while a fragment
                // with its class-name tag is already in the manager goes to remove, and otherwise
                // it is added under that tag.
                if (currentFragment.isAdded) {
                    transaction.show(currentFragment)
                } else if (supportFragmentManager.findFragmentByTag(currentFragment.javaClass.name) != null) {
                    transaction.remove(currentFragment)
                } else {
                    transaction.add(R.id.fragment_container,
                        currentFragment,
                        currentFragment.javaClass.name)
                }

                // Hide fragments
                if (homeFragment != null && currentFragment !== homeFragment) {
                    if (homeFragment!!.isAdded) transaction.hide(
                        homeFragment!!)
                }
                if (listingFragment != null && currentFragment !== listingFragment) {
                    if (listingFragment!!.isAdded) transaction.hide(
                        listingFragment!!)
                }
                if (favouriteFragment != null && currentFragment !== favouriteFragment) {
                    if (favouriteFragment!!.isAdded) transaction.hide(
                        favouriteFragment!!)
                }
                if (profileFragment != null && currentFragment !== profileFragment) {
                    if (profileFragment!!.isAdded) transaction.hide(
                        profileFragment!!)
                }
                // Allows the commit after state is saved, since this method is also reached from
                // onActivityResult and onResume when currentItem changes.
                transaction.commitAllowingStateLoss()
            }
        }
        // Returns true in every case, including when the fragment was null and nothing changed.
        return true
    }

    private fun observeViewModel() {
        // The view model can ask for the search field to be emptied; only an explicit true clears
        // it.
        viewModel.clearSearch.observe(this, { search: Boolean? ->
            if (search == true) {
                binding.edtSearchQuery.setText("")
            }
        })
        viewModel.unreadMessageCount.observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (data != null) {
                        analytics.trackAPIResponse("POST /chat/functions/getUnreadInboxActivityCount",
                            "success",
                            "200",
                            data.status.toString(),
                            data.message)
                        // Buying and selling counts are added; for example 600 + 450 = 1050 shows
                        // "999+", while 3 + 0 shows "3".
                        unreadCount = data.buyingCount + data.sellingCount
                        // The badge is shown for a positive count and hidden for a count of zero.
                        if (unreadCount > 0) {
                            binding.tvUnreadMessageCount.visibility = View.VISIBLE
                            binding.tvUnreadMessageCount.text = if (unreadCount > 999) "999+"
                            else unreadCount.toString()
                        } else {
                            binding.tvUnreadMessageCount.visibility = View.GONE
                        }
                    }
                }
                // Errors are only tracked; the badge keeps whatever state it had before.
                Status.ERROR -> {
                    val throwable = resource.error
                    if (throwable != null) {
                        val errorResult = ErrorResult.error(
                            throwable)
                        analytics.trackAPIResponse("POST /chat/functions/getUnreadInboxActivityCount",
                            "fail",
                            errorResult.httpResponseCode,
                            if (errorResult.status != null) errorResult.status.toString() else null,
                            errorResult.message)
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Receives the ad emitted after a replayed favourite toggle and adds it to the home fragment,
     * if that fragment exists.
     */
    private fun onHomeAdSelected(ad: AdModel?) {
        if (ad != null) {
            homeFragment?.addAd(ad)
        }
    }

    /**
     * Re-reads the user, then routes as follows: signed out starts sign-up with 119; a user
     * missing phone, regionId or cityId starts registration with 119; a complete user gets
     * prepareAdInsert and the ad insert screen with request 200. An OK result for 119 calls this
     * method again, so the checks repeat after sign-up.
     */
    private fun startAdInsert() {
        currentUser = userRepository.getCurrentUser()

        // Get current user
        if (currentUser != null) {
            if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
                val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                intent.putExtra("facebook account name",
                    currentUser!!.username)
                // false here, while requireProfileCompletion passes true for the same extra.
                intent.putExtra("already exist account", false)
                startActivityForResult(intent, 119)
            } else {
                if (currentUser?.id != null) {
                    viewModel.prepareAdInsert(currentUser?.id)
                }
                intent = Intent(this, PropertyAdInsertActivity::class.java)
                intent.putExtra("from", true)
                startActivityForResult(intent,
                    200)
            }
        } else {
            // Show signup
            startActivityForResult(Intent(this, SignUpActivity::class.java),
                119)
        }
    }

    /**
     * Reports the sign-out with the id read before clearing, removes seven stored keys, clears the
     * unread badge and moves to the home tab.
     */
    private fun signOut() {
        currentUser = userRepository.getCurrentUser()
        onLogOut(currentUser?.id)
        localStorage.removeKey("current_user")
        localStorage.removeKey("current coin balance")
        localStorage.removeKey("current bump history")
        localStorage.removeKey("save_draft_payment_receipt_in_local")
        localStorage.removeKey("friend invite after sold out")
        localStorage.removeKey("friend invite after messaged")
        localStorage.removeKey("key_draft_ad")
        unreadCount = 0
        binding.tvUnreadMessageCount.gone()
        if (binding.bottomNavigation.currentItem != 0) {
            binding.bottomNavigation.currentItem = 0
        }
        // The UsedAppWithoutLogin record decides what happens next. When android is set and 567 >=
        // minVersionAndroid (for example a minimum of 500), the user stays here with a toast.
        // Otherwise, for example a minimum of 600 or no record, sign-up opens with the
        // force-register flag and this activity finishes.
        val signInResult = localStorage.getUsedAppWithoutLogin() as UsedAppWithoutLogin?
        currentUser = null
        if (signInResult != null && signInResult.android && 567 >= signInResult.minVersionAndroid
        ) {
            Toast.makeText(this,
                getString(R.string.activity_one_kyat_main_message_sign_out_successful),
                Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, SignUpActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.signup.SignUpActivity.ARGUMENT_FORCE_REGISTER", true)
            startActivity(intent)
            finish()
        }
    }

    // End Region Bottom Nav

    // Region Search

    private fun performSearch() {
        // Non-empty text is stored as a recent keyword together with the selected search tab and
        // the current time.
        val searchText = binding.edtSearchQuery.text.toString()
        val position = binding.searchTypeTabLayout.selectedTabPosition
        if (searchText.isNotEmpty()) {
            localStorage.saveSearchKeyword(SearchKeyword(searchText,
                position,
                System.currentTimeMillis()),
                false,
                true)
        }
        // Ads search, used when tab 0 is selected or no tab is selected: even empty text is sent
        // to the view model as the keyword, and the screen switches to the listing tab.
        if (position == TabLayout.Tab.INVALID_POSITION || position == 0) {
            analytics.trackSearch(false)
            viewModel.setSearchKeyword(searchText)
            if (listingFragment == null) {
                showListingOnLoad = true
            }
            binding.bottomNavigation.setCurrentItem(1)
        } else if (position == 1) {
            if (searchText.isNotEmpty()) {
                analytics.trackSearch(true)
                openUserSearch(searchText)
            } else {
                onBackPressed()
            }
        }
    }

    private fun openUserSearch(searchText: String) {
        val intent = Intent(this, UserSearchActivity::class.java)
        intent.putExtra("com.quatatra.app.mvvm.ui.search.UserSearchActivity.ARGUMENT_SEARCH_QUERY", searchText)
        startActivity(intent)
    }

    /**
     * Must run after initViewPager. The ads tab's keyword stream hides the keyboard before
     * searching while the users tab's stream does not. The btnSell listener set here replaces the
     * one from initBottomNavigation, and both call startAdInsert.
     */
    private fun bindListeners() {
        binding.ivMessage.setOnClickListener { view: View -> onArchivedMessagesClicked(view) }
        searchPagerAdapter.adsFragment
            .getSelectedKeywords().observe(this) { keyword: SearchKeyword? ->
                onSearchKeywordSelected(keyword)
            }
        searchPagerAdapter.usersFragment.getSelectedKeywords()
            .observe(this) { keyword: SearchKeyword? ->
                onSearchKeywordChanged(keyword)
            }
        binding.edtSearchQuery.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            onSearchEditorAction(v, actionId, event)
        }
        binding.tvCancel.setOnClickListener { view: View -> onCancelSearchClicked(view) }
        binding.btnSell.setOnClickListener { view: View -> onSellButtonClicked(view) }
    }

    /**
     * Both branches use request 115, and onActivityResult refreshes the unread count for 115
     * whatever the result, so the badge updates after either sign-up or reading messages.
     */
    private fun onArchivedMessagesClicked(view: View?) {
        if (currentUser == null) {
            startActivityForResult(Intent(this, SignUpActivity::class.java),
                115)
        } else {
            val intent = Intent(this,
                ArchivedMessagesActivity::class.java)
                .putExtra("is_archive_message", false)
            startActivityForResult(intent, 115)
        }
    }

    private fun onSearchKeywordSelected(keyword: SearchKeyword?) {
        if (keyword != null) {
            binding.edtSearchQuery.setText(keyword.keyword)
            hideKeyboard()
            performSearch()
        }
    }

    private fun onSearchKeywordChanged(keyword: SearchKeyword?) {
        if (keyword != null) {
            binding.edtSearchQuery.setText(keyword.keyword)
            performSearch()
        }
    }

    /**
     * Only the IME search action triggers a search. Returning false leaves the event unconsumed in
     * every case.
     */
    private fun onSearchEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard()
            performSearch()
        }
        return false
    }

    /**
     * Leaves search mode without changing the tab and reports the cancel to the view model.
     */
    private fun onCancelSearchClicked(view: View?) {
        hideKeyboard()
        binding.edtSearchQuery.setText("")
        restoreMainViews()
        viewModel.trackSearchAction("Cancel")
    }

    private fun logout() {
        // The user is captured before signOut, which sets currentUser to null and clears stored
        // keys, so the session token is still available for the server logout below.
        val signedInUser = userRepository.getCurrentUser()
        signOut()
        // Also ends the SDK login session, so the next sign-in does not silently reuse the old
        // one.
        LoginManager.getInstance().logOut()
        if (signedInUser != null) {

            // Clear cached values
            localStorage.removeKey("current_user")
            localStorage.removeKey("key_draft_ad")
            val sessionToken = signedInUser.sessionToken
            disposables.add(
                userRepository.logout(sessionToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result: BaseModel? ->
                        onLogoutSuccess(result)
                    }) { error: Throwable? ->
                        onLogoutError(error)
                    })
        }
    }

    /**
     * Success is tracked only for a body status of 0, unlike the follow call, which checks for
     * 200.
     */
    private fun onLogoutSuccess(result: BaseModel?) {
        if (result != null && result.status == 0) {
            analytics.trackAPIResponse("POST /users/v2/users/me/logout",
                "success",
                "200",
                result.status.toString(),
                result.message)
        }
    }

    private fun onLogoutError(e: Throwable?) {
        if (e != null) {
            val errorResult = ErrorResult.error(
                e)
            analytics.trackAPIResponse("POST /users/v2/users/me/logout",
                "fail",
                errorResult.httpResponseCode,
                if (errorResult.status != null) errorResult.status.toString() else null,
                errorResult.message)
        }
    }

    // End Region Search

    private fun requireProfileCompletion(request: Int) {
        // Re-reads the user. Signed-out users go to sign-up, users missing phone, regionId or
        // cityId go to registration, both with the caller's request code, and complete profiles
        // pass without starting anything.
        currentUser = userRepository.getCurrentUser()
        if (currentUser == null) { // User not signed in
            startActivityForResult(Intent(this, SignUpActivity::class.java), request)
        } else if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) { // User doesnt have a complete profile
            val intent = Intent(this, RegisterWithFacebookActivity::class.java)
            val displayName: String?
            displayName = if (currentUser!!.name != null && localStorage.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                currentUser!!.name
            } else if (currentUser!!.nameUnicode == null && currentUser!!.name != null) {
                Rabbit.zg2uni(currentUser!!.name)
            } else if (currentUser!!.nameUnicode != null) {
                currentUser!!.nameUnicode
            } else {
                ""
            }
            intent.putExtra("facebook account name", displayName)
            intent.putExtra("already exist account", true)
            startActivityForResult(intent, request)
        }
    }

    /**
     * Undoes the search mode set in onKeyboardVisible. The badge is shown again only for a
     * positive unreadCount and is otherwise left as it is.
     */
    private fun restoreMainViews() {
        binding.edtSearchQuery.clearFocus()
        binding.searchTypeTabLayout.visibility = View.GONE
        binding.layoutSearch.visibility = View.GONE
        binding.tvCancel.visibility = View.GONE
        binding.ivMessage.visibility = View.VISIBLE
        if (unreadCount > 0) {
            binding.tvUnreadMessageCount.visibility = View.VISIBLE
        }
        binding.logo.visibility = View.VISIBLE
        binding.bottomNavigation.visibility = View.VISIBLE
        binding.btnSell.visibility = View.VISIBLE
    }

    /**
     * Has side effects as well as returning a fragment: it resets all four icons to inactive,
     * creates the fragment if needed and marks its icon active. For 3 or 4 while signed out it
     * returns null and leaves every icon inactive.
     */
    private fun getTabFragment(position: Int): Fragment? {

        // Unselect icons
        binding.bottomNavigation.getItem(0).setDrawable(R.drawable.ic_home_inactive)
        binding.bottomNavigation.getItem(1).setDrawable(R.drawable.ic_search_property_inactive)
        binding.bottomNavigation.getItem(3).setDrawable(R.drawable.ic_favorite_inactive)
        binding.bottomNavigation.getItem(4).setDrawable(R.drawable.ic_profile_inactive)

        binding.toolbar.visibility = View.VISIBLE
        var currentFragment: Fragment? = null
        when (position) {
            1 -> {
                setupListingFragment()
                binding.bottomNavigation.getItem(1)
                    .setDrawable(R.drawable.ic_search_property_active)
                binding.toolbar.visible()
                currentFragment = listingFragment
            }
            3 -> {
                currentUser ?: return null
                Conts.isCarFavorite = true
                setupFavouriteFragment()
                binding.bottomNavigation.getItem(3)
                    .setDrawable(R.drawable.ic_favorite_active)
                binding.toolbar.visible()
                currentFragment = favouriteFragment
            }
            4 -> {
                currentUser ?: return null
                // The toolbar is hidden only for the profile tab; the other tabs show it.
                showProfileFragment(currentUser!!)
                binding.bottomNavigation.getItem(4)
                    .setDrawable(R.drawable.ic_profile_active)
                binding.toolbar.gone()
                currentFragment = profileFragment
            }
            else -> {
                setupHomeFragment(currentUser)
                binding.bottomNavigation.getItem(0).setDrawable(R.drawable.ic_home_active)
                binding.toolbar.visible()
                currentFragment = homeFragment
            }
        }
        return currentFragment
    }

    /**
     * Setting item 0 goes through onTabSelected. The navigation is also restored here because
     * scrolling may have hidden it.
     */
    private fun selectHomeTab() {
        binding.bottomNavigation.setCurrentItem(0)
        if (binding.bottomNavigation.isHidden) {
            binding.bottomNavigation.restoreBottomNavigation(true)
        }
    }

    // Region Override

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Enter key-up events are consumed here so they reach no view; search is started through
        // the IME search action instead.
        return if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) true else super.dispatchKeyEvent(
            event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refreshed first because most of the flows that return here sign a user in or change
        // their profile.
        currentUser = userRepository.getCurrentUser()
        when (requestCode) {
            108 -> if (resultCode == RESULT_OK) {
                if (currentUser != null && profileFragment != null) {
                    try {
                        profileFragment!!.bindCurrentUser(currentUser!!)
                    } catch (e: Exception) {
                    }
                }
            }
            116 -> {
                if (resultCode == RESULT_OK && currentUser != null) {
                    viewModel.refreshUserData(currentUser?.id)
                    viewModel.onUserLoggedIn(currentUser?.id)
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                }
            }
            // Handled without checking resultCode, unlike 104, and the replayed toggle's result is
            // not observed.
            103 -> {
                if (currentUser != null) {
                    viewModel.onUserLoggedIn(currentUser?.id)
                    viewModel.refreshUserData(currentUser?.id)
                    if (pendingAd != null) {
                        dataCache.toggleFavourite(pendingAd!!)
                    }
                }
            }
            // Replays the stored favourite toggle after sign-up and sends the emitted ad to the
            // home fragment through onHomeAdSelected, even when the tap came from the listing tab.
            104 -> {
                if (resultCode == RESULT_OK && pendingAd != null) {
                    if (currentUser != null) {
                        viewModel.onUserLoggedIn(currentUser?.id)
                        viewModel.refreshUserData(currentUser?.id)
                    }
                    dataCache.toggleFavourite(pendingAd!!)
                        .observe(this,
                            { ad: AdModel? -> onHomeAdSelected(ad) })
                }
            }
            // selectedTab is reset to 0 so that setting item 4 is not ignored as a repeat by
            // onTabSelected. A cancelled or user-less result returns to home instead of leaving an
            // empty tab.
            114 -> {
                if (resultCode == RESULT_OK) {
                    if (currentUser != null) {
                        viewModel.onUserLoggedIn(currentUser?.id)
                        selectedTab = 0
                        binding.bottomNavigation.currentItem = 4
                        viewModel.fetchUnreadCount(currentUser?.id)
                        viewModel.refreshUserData(currentUser?.id)
                    } else {
                        binding.bottomNavigation.currentItem = 0
                    }
                } else {
                    binding.bottomNavigation.currentItem = 0
                }

            }
            // Same pattern as 114, but for the favourites tab at index 3.
            113 -> {
                if (resultCode == RESULT_OK) {
                    if (currentUser != null) {
                        viewModel.onUserLoggedIn(currentUser?.id)
                        selectedTab = 0
                        binding.bottomNavigation.currentItem = 3
                        viewModel.fetchUnreadCount(currentUser?.id)
                        viewModel.refreshUserData(currentUser?.id)
                    } else {
                        binding.bottomNavigation.currentItem = 0
                    }
                } else {
                    binding.bottomNavigation.currentItem = 0
                }
            }
            115 -> {
                viewModel.fetchUnreadCount(currentUser?.id)
            }
            // An OK result adds the ad from the returned extra to the home fragment. A result code
            // of 200 is passed to this activity's caller and this screen closes.
            100 -> {
                if (resultCode == RESULT_OK) {
                    data?.let { receivedData ->
                        val ad =
                            receivedData.getParcelableExtra<AdModel>(
                                "com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD")
                        ad?.let { activityAd ->
                            homeFragment!!.addAd(activityAd)
                        }
                    }
                } else if (resultCode == 200) {
                    setResult(200)
                    finish()
                }
            }
            // After sign-up or registration for selling succeeds, startAdInsert runs again and
            // re-checks the profile.
            119 -> { if (resultCode == RESULT_OK) { if (currentUser != null) { startAdInsert() } } }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * While search mode is on (the tab layout is visible), back clears the query, leaves search
     * mode and selects home. Otherwise back from home closes the activity and back from any other
     * tab selects home.
     */
    override fun onBackPressed() {
        if (binding.searchTypeTabLayout.visibility == View.VISIBLE) {
            binding.edtSearchQuery.setText("")
            restoreMainViews()
            selectHomeTab()
        } else {
            if (binding.bottomNavigation.currentItem == 0) {
                finish()
            } else {
                selectHomeTab()
            }
        }
    }

    /**
     * Order matters: views must be inflated before initBottomNavigation, which also reads
     * currentUser for the unread-count fetch at the end, and initViewPager must run before
     * bindListeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PropertyAdListingV2Binding.inflate(layoutInflater)
        analytics.trackPropertyVisitHome()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        initBottomNavigation()
        initViewPager()
        bindListeners()
        observeViewModel()
        viewModel.fetchUnreadCount(currentUser?.id)
    }

    /**
     * The toolbar's home arrow behaves like back, after closing the keyboard.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideKeyboard()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Paired with the registration in onResume so only one keyboard listener is active while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        keyboardManager!!.unregisterKeyboardListener()
    }

    override fun onResume() {
        super.onResume()
        // Index 2 is the disabled sell slot; when it is the recorded tab, the navigation is moved
        // back to resumeTab.
        if (selectedTab == 2) {
            binding.bottomNavigation.currentItem = resumeTab
        }
        keyboardManager!!.registerKeyboardListener(object : KeyboardManager.OnKeyboardListener {
            override fun onKeyboardVisible() {
                // Search mode is entered only when the keyboard opens for the search field, hiding
                // the logo, message icon, badge, bottom navigation and sell button.
                if (binding.edtSearchQuery.isFocused) {
                    binding.searchTypeTabLayout.visibility = View.VISIBLE
                    binding.layoutSearch.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.ivMessage.visibility = View.GONE
                    binding.tvUnreadMessageCount.visibility = View.GONE
                    binding.logo.visibility = View.GONE
                    binding.bottomNavigation.visibility = View.GONE
                    binding.btnSell.visibility = View.GONE
                }
            }

            override fun onKeyboardHidden() {
                restoreMainViews()
            }
        }, findViewById(android.R.id.content))
    }

    // End Override

    private fun onSellClicked(view: View?) {
        startAdInsert()
    }

    private fun onSellButtonClicked(view: View?) {
        startAdInsert()
    }

    /**
     * Read once, when setupListingFragment creates the listing fragment; the sale/rent, filter and
     * search paths set it to true before jumping to tab 1.
     */
    private var showListingOnLoad = false
    /**
     * Sum of buying and selling unread counts from the last successful fetch; it is zeroed on
     * sign-out and read by restoreMainViews.
     */
    private var unreadCount = 0

    companion object
}
