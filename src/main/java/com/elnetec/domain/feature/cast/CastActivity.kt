/*
 * Base activity for fragment-hosting screens that adds a cast button to the options menu and keeps
 * icekick state across recreation. onSaveInstanceState freezes state into the bundle after the
 * superclass writes its own, and onCreate restores it after the superclass has run. The menu
 * inflates menu_cast and binds the media route button to its mediaRoute item.
 */
package com.elnetec.domain.feature.cast

import com.elnetec.presentation.navigation.FragmentHostView
import android.os.Bundle
import android.view.Menu
import com.elnetec.lite.R
import com.elnetec.presentation.navigation.BaseFragmentActivity
import com.google.android.gms.cast.framework.CastButtonFactory
import com.tinsuke.icekick.freezeInstanceState
import com.tinsuke.icekick.unfreezeInstanceState

abstract class CastActivity<V : FragmentHostView, P : CastPresenter<V>> : BaseFragmentActivity<V, P>() {

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		// Receives the bundle that onSaveInstanceState passes to freezeInstanceState.
		unfreezeInstanceState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		freezeInstanceState(outState)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		super.onCreateOptionsMenu(menu)
		menuInflater.inflate(R.menu.menu_cast, menu)
		menu.findItem(R.id.mediaRoute)

		// Any failure while setting up the route button is swallowed, and true is still returned,
		// so the menu shows even when the button could not be configured.
		try {
			CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.mediaRoute)
		} catch (ex: Exception) { }

		return true
	}

}
