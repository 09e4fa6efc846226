package com.elnetec.presentation.screen.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elnetec.presentation.screen.main.MainActivity

/**
 * The launcher. It hands the launch intent, with its data and extras, on to MainActivity, which
 * routes it (deeplink, push extra, onboarding when there is no user).
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, MainActivity::class.java))
        finish()
    }
}
