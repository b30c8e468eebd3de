package com.quatatra.app.data.model.bump_ads

//User coins and when they expire
data class LocalStorageCoinExpire(
    var coin :Int,
    var expireDate : String
)
