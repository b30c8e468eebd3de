/*
 * Shows the users matching a search query taken from the launching intent, and lets the user open
 * a profile or follow someone from the list. onCreate connects the adapter's click streams, asks
 * the view model for page 0 of results, and then observes search results and follow results. The
 * view model's LiveData drives every change to the list, the empty text and the progress dialog.
 * selectedUser is shared by the follow tap, the retry after sign-up and the follow-result handler,
 * so it must be set before any follow request starts.
 */
package com.quatatra.app.mvvm.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.binding.ActivityUserSearchBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.mvvm.data.model.AlgoliaUserModel
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity
import com.quatatra.app.mvvm.ui.signup.SignUpActivity
import com.quatatra.app.mvvm.utils.Status
import javax.inject.Inject

class UserSearchActivity : BaseSearchActivity() {

    companion object {
    }

    lateinit var binding: ActivityUserSearchBinding

    /**
     * The user whose follow button was tapped last. It is read again when the follow result
     * arrives and when sign-up returns.
     */
    private var selectedUser: AlgoliaUserModel? = null

    /**
     * Collects every non-empty batch the search LiveData delivers, and the adapter is given this
     * whole list rather than the latest batch.
     */
    private val searchUsers = mutableListOf<AlgoliaUserModel>()
    private var searchQuery: String? = null
    /**
     * Page index sent with the search; the shown code only sends page 0.
     */
    private var page = 0

    @Inject
    lateinit var userSearchAdapter: SearchUserAdapter

    /**
     * Null means no logged-in user, which sends follow taps to sign-up instead of the follow
     * request.
     */
    private var currentUser: UserModel? = null

    @Inject
    lateinit var tracker: AmplitudeEventTracker

    private val viewModel: UserSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.title_activity_search_users)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Null when the intent has no such extra, and the view model then builds its Query from
        // null.
        searchQuery = intent.getStringExtra("com.quatatra.app.mvvm.ui.search.UserSearchActivity.ARGUMENT_SEARCH_QUERY")
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.usersRecyclerView.layoutManager = layoutManager
        binding.usersRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.usersRecyclerView.adapter = userSearchAdapter

        // userRepository comes from the base activity. It is read here and again in
        // onActivityResult, because sign-up can change the logged-in user.
        currentUser = userRepository.getCurrentUser()

        // Opens the profile of the tapped user and ignores null emissions.
        userSearchAdapter.itemClicks.observe(this, {
            if (it != null) {
                startActivity(
                    Intent(this, ViewProfileV2Activity::class.java)
                        .putExtra("com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID", it.userId)
                )
            }
        })

        userSearchAdapter.followClicks.observe(this, {
            // Stored before the branch so that both the follow-result handler and the sign-up
            // retry find the tapped user.
            selectedUser = it
            if (currentUser != null) {
                val followingIdList = mutableListOf<String>()
                // A null model leaves the list empty, but followUser is still called with it. A
                // model whose userId is null throws here because of the !! assertion.
                it?.let { model ->
                    followingIdList.add(model.userId!!)
                }
                viewModel.followUser(followingIdList)
            } else {
                startActivityForResult(
                    Intent(this, SignUpActivity::class.java),
                    101
                )
            }
        })
        // The search starts before the observers are attached, but LiveData delivers its latest
        // value once observed, so an early result is not lost.
        viewModel.searchUsers(searchQuery, page)
        observeSearchResults()
        observeFollowStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Refreshed for every request code, before the 101 check.
        currentUser = userRepository.getCurrentUser()
        // Returning from sign-up: retry the follow that needed a logged-in user
        if (requestCode == 101) {
            // The follow is only retried when sign-up returns RESULT_OK and a user is now logged
            // in. A cancelled sign-up sends nothing and leaves selectedUser set.
            if (currentUser != null && resultCode == Activity.RESULT_OK) {
                val followingIdList = mutableListOf<String>()
                // If selectedUser or its id is null, followUser is still called, with an empty
                // list.
                if (selectedUser?.userId != null) {
                    followingIdList.add(selectedUser?.userId!!)
                }
                viewModel.followUser(followingIdList)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeFollowStatus() {
        viewModel.followResult.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // When the activity is finishing, the whole success path is skipped, including
                    // the adapter's follow-state update.
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                        if (it.data != null) {
                            tracker.trackAPIResponse(
                                "POST /follow",
                                "success",
                                "200",
                                "${it?.data?.status}",
                                it.data?.message
                            )
                            selectedUser?.let { model ->
                                val followStatus = !model.follow
                                if (followStatus) {
                                    viewModel.cacheFollowedUser(selectedUser?.userId)
                                } else {
                                    viewModel.removeFollowedUser(selectedUser?.userId)
                                }
                                userSearchAdapter.updateFollowState(
                                    selectedUser?.userId,
                                    followStatus
                                )
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // Only the dialog depends on isFinishing; tracking and the toast still run
                    // while finishing.
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                    it.error?.let { response ->
                        val repoError =
                            ErrorResult.error(response)

                        tracker.trackAPIResponse(
                            "POST /follow",
                            "fail",
                            repoError.httpResponseCode,
                            repoError.status?.toString(),
                            repoError.message
                        )
                        // A toast appears only when the parsed error carries a status; a message
                        // alone shows nothing.
                        repoError.status?.let {
                            Toast.makeText(this, repoError.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                Status.LOADING -> {
                    if (!isFinishing) DialogUtil.on().showProgressDialog(appTypeface, this)
                }
            }
        })
    }

    private fun observeSearchResults() {
        viewModel.searchUsers.observe(this, Observer {
            // The spinner is hidden on every emission, empty ones included.
            binding.progressBar.visibility = View.GONE
            // A null or empty batch shows the empty text and hides the list, even when earlier
            // batches are still held in searchUsers.
            if (it == null || it.isEmpty()) {
                binding.emptyText.visibility = View.VISIBLE
                binding.usersRecyclerView.visibility = View.GONE
            } else {
                searchUsers.addAll(it)
                binding.emptyText.visibility = View.GONE
                binding.usersRecyclerView.visibility = View.VISIBLE
                userSearchAdapter.updateUsers(searchUsers)
            }
        })
    }
}
