package com.quatatra.app.mvvm.data.model

/**
 * One user found by the user search: the ad creator's id, profile image URL and name, the follower
 * count (negative when unknown, which hides it) and whether the current user follows them.
 */
data class AlgoliaUserModel(
    var userId: String?,
    var profileUrl: String?,
    var name: String?,
    var followerCount: Int,
    var follow: Boolean
)
