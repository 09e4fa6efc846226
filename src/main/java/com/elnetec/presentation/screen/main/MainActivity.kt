/*
 * Main screen with a bottom menu, a sticky player slot and a maintenance message bar, driven by
 * MainPresenter through MainView. onCreate restores saved state and then attaches the presenter
 * with the restore flag and the launching intent's deeplink. Every deeplink passes through
 * handleDeeplink, which skips a link equal to the last one handled. That last value survives
 * recreation because it is frozen into and unfrozen from the instance state. A new intent either
 * starts voice search playback or is treated as a fresh deeplink.
 */
package com.elnetec.presentation.screen.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.core.feature.navigation.fragment.fragmentManagerOf
import com.elnetec.domain.feature.playback.repository.VoiceSearchIntentParser
import com.elnetec.domain.feature.playback.repository.VoiceSearchPlayer
import com.elnetec.lite.R
import com.elnetec.presentation.navigation.BaseFragmentActivity
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.common.widget.MessageBarView
import com.elnetec.app.callbacks.StickyPlayerFragment
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.bundle.color
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.intentDeeplinkInfo as toIntentDeeplinkInfo
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.appbar.AppBarLayout
import com.tinsuke.icekick.freezeInstanceState
import com.tinsuke.icekick.state
import com.tinsuke.icekick.unfreezeInstanceState

class MainActivity : BaseFragmentActivity<MainView, MainPresenter>(), MainView {

    /**
     * Set by component.inject; onNewIntent uses it to recognise voice search intents.
     */
    lateinit var voiceSearchParser: VoiceSearchIntentParser

    /**
     * Plays the result the parser returned.
     */
    lateinit var voiceSearchHandler: VoiceSearchPlayer

    lateinit var cachePrefs: SessionSettings

    private val component = App.appComponent.mainScreen()

    /**
     * Kept in saved instance state by the state delegate. After a rotation the presenter passes
     * the same intent deeplink again: if "x" was opened before, "x" equals this field and is
     * skipped.
     */
    private var lastHandledDeeplink: String? by state()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getLayoutResId() = R.layout.activity_main

    override fun initViews() {
        val coordinatorLayout = findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)
        contentRoot = coordinatorLayout
        onLayoutReady(coordinatorLayout)
        appBarLayout = findViewById<AppBarLayout>(ViewIds.appBar)
        toolbar = findViewById<Toolbar>(ViewIds.toolbar)
    }

    override fun handleDeeplink(deeplink: String) {
        if (deeplink != lastHandledDeeplink) {
            lastHandledDeeplink = deeplink
            presenter.openDeeplink(deeplink)
        }
    }

    override fun showStickyPlayer() {
        val playerFragment = StickyPlayerFragment()
        playerFragment.arguments = Bundle().apply {
            putParcelable("FRAGMENT_ARGS", FlagParcelable())
        }
        // The presenter calls this only on a fresh start, so it does not duplicate the player
        // fragment the fragment manager restores.
        fragmentManagerOf(this).addFragment(playerFragment, R.id.stickyPlayerFragmentContainer)
    }

    override fun setStickyPlayerVisible(visible: Boolean) {
        val container = findViewById<FrameLayout>(ViewIds.stickyPlayerFragmentContainer)
        // GONE also removes the container from layout, so a hidden player takes no space.
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setServiceMaintenanceVisible(visible: Boolean) {
        val messageBarView = findViewById<MessageBarView>(ViewIds.serviceMaintenanceOngoingMessage)
        messageBarView.setVisible(visible)
    }

    /**
     * Tabs are added in list order, so a tab position equals the index in appFlavor.menuSections.
     * selectMenuSection and setTabBadge rely on that.
     */
    override fun showMenu(menuSections: List<MenuSection>) {
        val bottomBar = findViewById<AHBottomNavigation>(ViewIds.bottomBar)
        bottomBar.addItems(menuSections.map { menuSection ->
            AHBottomNavigationItem(getString(menuSection.labelResId), menuSection.iconResId)
        })
        with(bottomBar) {
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            setDefaultBackgroundColor(color(R.color.themed_bottom_bar_bg))
            accentColor = color(R.color.themed_bottom_bar_icon_active)
            inactiveColor = color(R.color.themed_bottom_bar_icon_inactive)
            isBehaviorTranslationEnabled = false
            setUseElevation(false)
        }
        bottomBar.setOnTabSelectedListener { position, _ ->
            presenter.selectMenuSection(position)
            // Returning true accepts the tab selection.
            true
        }
    }

    override fun onHostSectionChanged(position: Int) {
        // Passing false for the callback flag moves the highlight without firing the tab listener,
        // so selectMenuSection does not navigate again.
        findViewById<AHBottomNavigation>(ViewIds.bottomBar).setCurrentItem(position, false)
    }

    override fun setTabBadge(position: Int, badgeCount: Int) {
        findViewById<AHBottomNavigation>(ViewIds.bottomBar).setNotification(
            if (badgeCount > 0) "$badgeCount" else "",
            position
        )
    }

    override fun createPresenter() = component.getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores lastHandledDeeplink before attachView, so a deeplink the presenter replays
        // after recreation is compared against the saved value.
        unfreezeInstanceState(savedInstanceState)
        presenter.attachView(this, savedInstanceState != null, toIntentDeeplinkInfo())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Voice search plays; any other intent brings a link to the running app (a push tap, a
        // shortcut, a deeplink), opened even when it repeats the last one.
        val parseResult = voiceSearchParser.parseIntent(intent)
        if (parseResult != null) voiceSearchHandler.handleVoiceSearch(parseResult, true)
        else if (intent != null) {
            // Replaces the stored intent so toIntentDeeplinkInfo reads the link from this new
            // intent rather than the launching one.
            setIntent(intent)
            lastHandledDeeplink = null
            toIntentDeeplinkInfo()?.let { handleDeeplink(it.deeplink) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the frozen fields, including lastHandledDeeplink, are written into
        // the same bundle.
        freezeInstanceState(outState)
    }
}
