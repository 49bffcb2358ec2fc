/*
 * On creation, initialises ads with the game ID from string resources in non-test mode, then sets
 * SettingsScreen as the Compose content.
 */
package com.self.attendance

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.defaults2.SettingsScreen
import dagger.hilt.android.AndroidEntryPoint
import `in`.galtania.driftly.ads.UnityAdsManager

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs injection inside super.onCreate, so this call has to come first.
        super.onCreate(savedInstanceState)
        // The ads SDK starts once (the manager ignores later calls while a start is pending or done).
        UnityAdsManager.initialize(this, getString(R.string.unity_game_id), testMode = false)
        setContent { SettingsScreen() }
    }
}
