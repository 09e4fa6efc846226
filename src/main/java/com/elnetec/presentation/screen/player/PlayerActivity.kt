/*
 * Hosts the player as three swipeable tabs (details, controls, playlist) under a toolbar, with a
 * blurred cover image behind them. PlayerPresenter pushes the title, cover URL and favourite flag
 * in through PlayerView2. The activity passes tab changes, favourite toggles, the more action and
 * finishing back to the presenter. The favourite flag is kept in activity state and applied by
 * rebuilding the options menu. Screen tracking uses the fragment class of the visible tab, both
 * when the tab changes and on each resume.
 */
package com.elnetec.presentation.screen.player

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.domain.feature.cast.CastActivity
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.viewpager.adapter.TabPagerAdapter
import com.elnetec.presentation.screen.player.controls.PlayerControlsFragment
import com.elnetec.presentation.screen.player.details.PlayerDetailsFragment
import com.elnetec.presentation.screen.player.playlist.PlaylistFragment
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.bundle.color
import com.elnetec.bundle.setNavigationIconAsClose
import com.elnetec.bundle.setStatusBarColor
import com.elnetec.bundle.trackScreen
import com.jakewharton.rxbinding3.viewpager.pageSelections
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.tinsuke.icekick.state
import javax.inject.Inject

class PlayerActivity : CastActivity<PlayerView2, PlayerPresenter>(), PlayerView2 {

    private val layoutId = R.layout.activity_player

    private val component: PlayerActivityComponent = App.appComponent.playerScreen()

    private lateinit var adapter: TabPagerAdapter

    /**
     * Held by icekick's state delegate, so it is saved with the instance state. It is read
     * whenever the options menu is built.
     */
    private var isFavedState by state(false)

    @Inject
    lateinit var picsLoader: ImageLoader

    override fun getLayoutResId(): Int = layoutId

    override fun createPresenter() = component.getPresenter()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // Closing from the toolbar goes through the finish() override, so the presenter's onFinish
        // runs.
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationIconAsClose(this) { finish() }
        setStatusBarColor(color(R.color.black))
        val pages = findViewById<ViewPager>(ViewIds.pager)
        adapter = TabPagerAdapter(supportFragmentManager, pages)
        adapter.addTab(
            getString(R.string.label_player_info), PlayerDetailsFragment::class,
            null, PlayerTab.DETAILS.index
        )
        adapter.addTab(
            getString(R.string.label_player_controls), PlayerControlsFragment::class,
            null, PlayerTab.CONTROLS.index
        )
        adapter.addTab(
            getString(R.string.label_player_playlist), PlaylistFragment::class,
            null, PlayerTab.PLAYLIST.index
        )
        // With three tabs, a limit of 2 keeps all of them alive: from tab 0 the pages at 1 and 2
        // are retained, and from the middle tab both neighbours are kept.
        findViewById<ViewPager>(ViewIds.pager).offscreenPageLimit = 2
        findViewById<ViewPager>(ViewIds.pager).adapter = adapter
        // Set before subscribing to pageSelections, whose first emission is the current item, so
        // the controls tab is tracked and sent to the presenter at once.
        findViewById<ViewPager>(ViewIds.pager).currentItem = PlayerTab.CONTROLS.index
        // Track the selected tab and pass it on to the presenter
        findViewById<ViewPager>(ViewIds.pager).pageSelections()
            .bind {
                trackScreen(adapter.getTab(it).clazz, this, appTracker)
                // fromIndex may return null. Such an index is still tracked but is not sent to the
                // presenter.
                PlayerTab.fromIndex(it)?.let {
                    presenter.onTabSelected(it)
                }
            }
        val tabLayout = findViewById<SmartTabLayout>(ViewIds.smartTabLayout)
        tabLayout.setViewPager(findViewById(ViewIds.pager))
    }

    override fun initViews() {
        contentRoot = findViewById<RelativeLayout>(ViewIds.root)
    }

    override fun canHandleDeeplink(deeplinkMethod: DeeplinkTarget): Boolean =
        deeplinkMethod == DeeplinkTarget.PLAYER

    override fun setTitle(text: String) {
        // The cast selects Activity.setTitle(CharSequence). Without it the call would resolve to
        // this String overload and recurse.
        setTitle(text as CharSequence)
    }

    /**
     * Loads the given URL into the blurred background image rather than setting any subtitle text.
     */
    override fun setSubtitle(coverImgUrl: String) {
        picsLoader.loadToImageView(
            coverImgUrl,
            findViewById<ImageView>(ViewIds.blurredCoverBackground),
            ImageStyle.BLURRED_BACKGROUND
        )
    }

    override fun setFavourite(isFaved: Boolean) {
        isFavedState = isFaved
        // Triggers onCreateOptionsMenu again so the menu reflects the new flag.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_player, menu)
        val favMenuItem = menu.findItem(R.id.favourite)
        val unfavMenuItem = menu.findItem(R.id.unfavourite)
        // Exactly one of the two items is visible: when the track is faved, only unfavourite
        // shows.
        unfavMenuItem.isVisible = isFavedState
        favMenuItem.isVisible = !isFavedState

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.favourite -> {
                // Tapping does not switch the items here. Only setFavourite changes which one is
                // shown.
                addToFavourites()
                true
            }
            R.id.unfavourite -> {
                removeFromFavourites()
                true
            }
            R.id.more -> {
                showMore()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun addToFavourites() = presenter.addToFavourites()

    private fun removeFromFavourites() = presenter.removeFromFavourites()

    private fun showMore() = presenter.openDetails()

    override fun onResume() {
        super.onResume()
        findViewById<ViewPager>(ViewIds.pager).let { pager ->
            trackScreen(adapter.getTab(pager.currentItem).clazz, this, appTracker)
        }
    }

    override fun finish() {
        presenter.onFinish()
        super.finish()
    }
}
