/*
 * Shows a paged list of sellers, lets the user follow or unfollow them, and opens their profiles.
 * onCreate wires the RecyclerView to the injected adapter, seeds followingIds from AppPreferences,
 * subscribes to the view model's three result streams and the adapter's click streams, then
 * requests the first page. onProSellersResult marks followed sellers, replaces or appends rows
 * depending on resetOnLoad, and stores the cursor the scroll listener uses for the next page.
 * Follow taps go to sign-up or registration screens when the session or profile is incomplete.
 * selectedSeller links a tap to its later follow result or activity result.
 */
package com.quatatra.app.mvvm.ui.pro_seller

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityProSellerBinding
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.google.gson.JsonParser
import com.quatatra.app.R
import com.quatatra.app.data.model.DoFollowResultModel
import com.quatatra.app.data.model.FollowingUsersModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.signup.RegisterWithFacebookActivity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.ToastUtils
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import me.myatminsoe.mdetect.Rabbit
import java.io.IOException
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class ProSellerActivity : BaseProSellerActivity() {

    @Inject
    lateinit var userSessionManager: UserRepository

    @Inject
    lateinit var followingStore: AppPreferences

    @Inject
    lateinit var proSellerListAdapter: ProSellerListAdapter

    private val viewModel: ProSellerMainViewModel by viewModels()
    private var currentUser: UserModel? = null
    /**
     * Seller last tapped for follow or profile; onFollowResult and onActivityResult update this
     * row, so a second tap before a response changes which row is updated.
     */
    private var selectedSeller: ProSellerModel? = null
    /**
     * Ids of followed users, seeded from preferences and extended by onFollowingUsersResult; each
     * incoming page is matched against it to set isFollow.
     */
    private var followingIds = ArrayList<String>()
    lateinit var binding: ActivityProSellerBinding
    /**
     * Remembered from the last fetchProSellers call so the asynchronous result knows whether to
     * replace the list (true) or append to it (false).
     */
    private var resetOnLoad = true
    /**
     * Cursor from the last successful page; null before the first page or when the server returns
     * none, and a null value stops the scroll listener from paging.
     */
    private var nextCursor: String? = null
    private var filter: String? = null
    private var screenTitle: String? = null
    /**
     * True from the start of a request until its success or error arrives; it keeps the scroll
     * listener from sending a second page request meanwhile.
     */
    private var isLoadingMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProSellerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Read before the first fetch because its session token is sent with the request and a
        // null user means nobody is signed in.
        currentUser = userSessionManager.getCurrentUser()

        filter = intent.getStringExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_FILTER")
        screenTitle = intent.getStringExtra("com.quatatra.app.mvvm.ui.pro_seller.ProSellerActivity.ARGUMENT_TITLE")

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        binding.proSellerRecyclerView.setHasFixedSize(true)
        binding.proSellerRecyclerView.layoutManager = linearLayoutManager
        binding.proSellerRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.proSellerRecyclerView.adapter = proSellerListAdapter

        // Stored ids are copied in first so the first page can show follow states without waiting
        // for the network.
        followingStore.followingUserIds?.let { followingIds.addAll(it) }

        setupViews()
        observeViewModel()

        fetchProSellers(true)

        updateActionBarTitle()

        // The server list is fetched only for a signed-in user with no stored list at all; an
        // empty stored list does not trigger it.
        if (currentUser != null && followingStore.followingUserIds == null) {
            viewModel.loadFollowingUsers(currentUser!!.id!!, compositeDisposable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == android.R.id.home) {
            this.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        currentUser = userSessionManager.getCurrentUser()
        when (requestCode) {
            // Return from a profile: isFollow is recomputed from the stored ids so a follow change
            // made there shows in this row; a null or empty stored list leaves the row as it was.
            100 ->
                if (selectedSeller != null) {
                    val newFollowingIds = followingStore.followingUserIds
                    if (!newFollowingIds.isNullOrEmpty()) {
                        selectedSeller!!.isFollow = newFollowingIds.contains(selectedSeller!!.objectId)
                        proSellerListAdapter.updateItem(selectedSeller!!)
                    }
                }
            // Return from sign-up or registration: the user was re-read above, and the following
            // list is reloaded when a user is now present.
            101 -> {
                if (currentUser != null)
                    viewModel.loadFollowingUsers(currentUser!!.id!!, compositeDisposable)

            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onRefresh() {
        fetchProSellers(true)
    }

    private fun onFollowRequested(model: ProSellerModel?) {
        if (model != null)
            followProSeller(model, true)
    }

    private fun onUnfollowRequested(model: ProSellerModel?) {
        if (model != null) {
            followProSeller(model, false)
        }
    }

    private fun followProSeller(model: ProSellerModel, follow: Boolean) {
        selectedSeller = model
        // The flag is set before the sign-in checks so the model already holds the intended state
        // when onFollowResult later passes it to updateItem.
        model.isFollow = follow
        if (currentUser == null) {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivityForResult(intent, 101)
        } else {
            // A profile missing phone, region or city is sent to registration before any follow
            // request is made.
            if (currentUser!!.phone == null || currentUser!!.regionId == null || currentUser!!.cityId == null) {
                val intent = Intent(this, RegisterWithFacebookActivity::class.java)
                // First match wins. With the Zawgyi typeface and a name, the raw name is used;
                // otherwise a missing nameUnicode with a name gives Rabbit.zg2uni(name); otherwise
                // nameUnicode; with neither name, an empty string.
                val name: String? = when {
                    currentUser!!.name != null && followingStore.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI -> currentUser!!.name
                    currentUser!!.nameUnicode == null && currentUser!!.name != null -> Rabbit.zg2uni(currentUser!!.name)
                    currentUser!!.nameUnicode != null -> currentUser!!.nameUnicode
                    else -> ""
                }
                intent.putExtra("facebook account name", name)
                intent.putExtra("already exist account", true)
                startActivityForResult(intent, 101)
            } else {
                // The follow goes out as a one-element list; its outcome arrives through
                // getDoFollowResult. A null objectId throws here.
                viewModel.doFollow(currentUser!!.id!!, listOf(model.objectId!!))
            }
        }
    }


    private fun openProfile(model: ProSellerModel?) {
        if (model != null) {
            val userId = model.objectId
            if (userId != null) {
                // Kept so that request code 100 can refresh this row when the profile screen
                // returns.
                selectedSeller = model
                val intent = Intent(this, ViewProfileV2Activity::class.java)
                intent.putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", userId)
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * The filter extra is parsed as a JSON object on every call, so an extra that is not a JSON
     * object makes JsonParser throw. The session token is passed as userId.
     */
    private fun fetchProSellers(resetOnLoad: Boolean) {
        isLoadingMore = true
        this.resetOnLoad = resetOnLoad
        // Clearing the cursor makes the request start again from the first page.
        if (resetOnLoad) nextCursor = null
        viewModel.loadProSellers(
            searchBody = filter?.let { JsonParser.parseString(it).asJsonObject },
            userId = currentUser?.sessionToken,
            cursor = nextCursor
        )
    }

    private fun updateActionBarTitle() {
        if (screenTitle != null && supportActionBar != null) {
            val title: String? = when {
                // With the Zawgyi typeface the title is converted from Unicode to Zawgyi so it
                // renders in that font; otherwise it is shown unchanged.
                followingStore.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI -> Rabbit.uni2zg(screenTitle ?: "")
                else -> screenTitle
            }
            supportActionBar!!.title = title
        }
    }

    private fun observeViewModel() {
        viewModel.getProSellersResult().observe(this) { onProSellersResult(it) }
        viewModel.getFollowingUsersResult().observe(this) {
            onFollowingUsersResult(it)
        }
        viewModel.getDoFollowResult().observe(this, { onFollowResult(it) })
    }

    private fun onProSellersResult(resource: Resource<ResponseProSellerModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                isLoadingMore = false

                proSellerListAdapter.hideFooterLoading()
                val result = resource.data
                // Here a status of 0 means success, unlike the 200 checked for follow responses;
                // with any other status the refresh spinner and progress bar stay as they are.
                if (result != null && result.status == 0) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.progressBar.gone()
                    binding.proSellerRecyclerView.visible()

                    val model = result.data
                    // A null cursor ends paging, because the scroll listener requires a non-null
                    // cursor.
                    nextCursor = model?.cursor
                    Log.i("Following User ", followingIds.size.toString())
                    val list: MutableList<ProSellerModel>? = model?.proSellerList

                    if (!list.isNullOrEmpty()) {
                        if (followingIds.isNotEmpty()) {
                            // Each seller is compared with every followed id; a match sets
                            // isFollow, and sellers without a match keep the value they arrived
                            // with.
                            for (sellerModel in list) {
                                for (followId in followingIds) {
                                    if (followId == sellerModel.objectId) {
                                        sellerModel.isFollow = true
                                    }
                                }
                            }
                        }
                        // An empty or null page is not submitted, so a refresh that returns
                        // nothing keeps the old rows.
                        proSellerListAdapter.submitList(list, appTypeface, resetOnLoad)
                    }
                    analytics.trackAPIResponse("POST /users/v2/users", "success", "200", result.status.toString(), result.message)
                }
            }
            Status.ERROR -> {
                isLoadingMore = false
                binding.swipeRefreshLayout.isRefreshing = false
                proSellerListAdapter.hideFooterLoading()
                binding.progressBar.gone()
                if (resource.error != null) {
                    val returnedError = ErrorResult.error(resource.error)
                    analytics.trackAPIResponse("POST /users/v2/users", "fail", returnedError.httpResponseCode, returnedError.status?.toString(), returnedError.message)
                    // An IOException shows the generic no-network text; any other error shows its
                    // own message.
                    if (resource.error is IOException) ToastUtils.show(this, getString(R.string.no_network), appTypeface)
                    else ToastUtils.show(this, resource.error.message, appTypeface)

                }
            }
            else -> {}
        }
    }

    private fun onFollowingUsersResult(it: Resource<FollowingUsersModel>) {

        when {
            it.status === Status.SUCCESS -> {
                val result = it.data
                if (result != null && result.status == 200) {
                    val users = result.followingUserModelList
                    if (!users.isNullOrEmpty()) {
                        for (userModel in users) {
                            // For each returned user, the store's removeEntry is called with its
                            // id before the id is added to the in-memory list.
                            followingStore.removeEntry(userModel.objectId)
                            followingIds.add(userModel.objectId)
                        }
                        // The adapter receives the whole updated list so rows already shown can
                        // reflect the server's follow states.
                        proSellerListAdapter.setFollowingUserIds(followingIds)
                    }
                    analytics.trackAPIResponse("GET /follow?userId&followingUser", "success", "200", result.status.toString(), result.message)
                }
            }
            it.status === Status.ERROR -> {
                if (it.error != null) {
                    val returnedError = ErrorResult.error(it.error)
                    analytics.trackAPIResponse("GET /follow?userId&followingUser", "fail", returnedError.httpResponseCode, returnedError.status?.toString(), returnedError.message)
                }
            }
        }
    }

    private fun onFollowResult(resource: Resource<DoFollowResultModel>) {
        when (resource.status) {
            Status.ERROR -> {
                // isFinishing is checked before every dialog call so no dialog is shown or hidden
                // for an activity that is closing.
                if (!isFinishing)
                    DialogUtil.on().hideProgressDialog()

                if (resource.error != null) {
                    val returnedError = ErrorResult.error(resource.error)
                    analytics.trackAPIResponse("POST /follow", "fail", returnedError.httpResponseCode, returnedError.status?.toString(), returnedError.message)
                }
            }
            Status.SUCCESS -> {
                if (!isFinishing)
                    DialogUtil.on().hideProgressDialog()
                val result = resource.data
                if (result != null && result.status == 200) {
                    // isFollow was already set in followProSeller, so updateItem redraws the row
                    // with the new state. The store is then updated with removeEntry after a
                    // follow and removeFollowingUser after an unfollow.
                    if (selectedSeller != null) {
                        proSellerListAdapter.updateItem(selectedSeller!!)
                        if (selectedSeller!!.isFollow) followingStore.removeEntry(selectedSeller!!.objectId)
                        else followingStore.removeFollowingUser(selectedSeller?.objectId)
                    }

                    analytics.trackAPIResponse("POST /follow", "success", "200", result.status.toString(), result.message)
                }
            }
            // LOADING shows the blocking progress dialog; SUCCESS and ERROR hide it.
            Status.LOADING -> {
                if (!isFinishing)
                    DialogUtil.on().showProgressDialog(appTypeface, this)
            }
        }
    }



    private fun setupViews() {
        // followClicks come from sellers not yet followed and request a follow; followingClicks
        // come from followed sellers and request an unfollow.
        proSellerListAdapter.followClicks.observe(this) { onFollowRequested(it) }
        proSellerListAdapter.followingClicks.observe(this) {
            onUnfollowRequested(it)
        }

        proSellerListAdapter.profileClicks.observe(this) { openProfile(it) }

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        binding.proSellerRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //check for scroll down
                if (dy > 0) {
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()

                    // Pages when the last item is on screen. Example: 20 items, 6 visible, first
                    // visible at 14 gives 6 + 14 = 20 >= 20, so the next page loads if nothing is
                    // loading and a cursor exists. The footer shown here is hidden in both the
                    // success and error branches of onProSellersResult.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount && !isLoadingMore && nextCursor != null) {
                        proSellerListAdapter.showFooterLoading()
                        fetchProSellers(false)
                    }
                }
            }
        })
    }

    companion object {

    }
}
