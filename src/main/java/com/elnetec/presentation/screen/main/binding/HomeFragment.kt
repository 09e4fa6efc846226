/*
 * Shows the home screen as a swipe-to-refresh list. The app flavour decides which of two adapters
 * fills the list. The component built with the fragment creates the presenter and injects the
 * image loader and flavour. loadData passes requests to the presenter, which answers through
 * setData with a HomePresModel. setData fills whichever adapter matches the model's populated
 * field. In the screen variant it also loads the first hero element's background into
 * backgroundImage, which a scroll listener then moves and fades as the first row leaves the
 * screen.
 */
package com.elnetec.presentation.screen.main.binding

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.ScreenSectionHero
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.PreCachingLayoutManager
import com.elnetec.presentation.screen.main.binding.home.HomeSectionAdapter
import com.elnetec.presentation.screen.main.home.sections.HomeSectionAdapter as ScreenSectionAdapter
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.app.provider.DisplayHelper
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.setTitle
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.android.synthetic.main.fragment_home.*
import timber.log.Timber

class HomeFragment : BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, HomePresModel, MvpLceView<HomePresModel>, HomePresenter>(), MvpLceView<HomePresModel> {
    override val layoutRes: Int = R.layout.fragment_home

    /**
     * Built when the fragment is constructed, so the presenter and the injection in initViews come
     * from the same component.
     */
    private val component = App.appComponent.homeScreen()
    override fun createPresenter(): HomePresenter = component.presenter()

    /**
     * presModel is assigned only in setData, so reading it before the first setData throws the
     * lateinit exception.
     */
    override fun getData(): HomePresModel = presModel

    @Inject lateinit var picsLoader: ImageLoader
    @Inject lateinit var photoTypeCache: PlayerSettings
    @Inject lateinit var appFlavor: AppFlavor

    private lateinit var presModel: HomePresModel
    private lateinit var homeSectionAdapter: HomeSectionAdapter
    private lateinit var screenSectionAdapter: ScreenSectionAdapter

    override fun createViewState() = RetainingLceViewState<HomePresModel, MvpLceView<HomePresModel>>()

    override fun loadData(pullToRefresh: Boolean) = presenter.loadSections(pullToRefresh)

    override fun initViews() {
        component.inject(this)
    }

    /**
     * In landscape this takes the vertical image. Otherwise it takes the horizontal one and falls
     * back to the vertical one when that is null, so the result can still be null.
     */
    private fun ScreenSectionHero.Element.background(): String? {
        val isLandscape = DisplayHelper.isLandscape(requireContext())
        return when (isLandscape) {
            true -> verticalBackgroundImageUrl
            false -> horizontalBackgroundImageUrl ?: verticalBackgroundImageUrl
        }
    }

    /**
     * Only the adapter picked in onViewCreated is initialized, and the presenter branches on the
     * same isScreenHomeEnabled flag to fill home or items. A background loads only when the first
     * item is a ScreenSectionHero with at least one element and a non-null URL.
     */
    override fun setData(data: HomePresModel) {
        this.presModel = data

        data.home?.let {
            homeSectionAdapter.updateSections(it.sections)
        }
        data.items?.let { items ->
            screenSectionAdapter.setItems(items)
            val firstHeroSection = items.firstOrNull() as? ScreenSectionHero
            firstHeroSection?.elements?.firstOrNull()?.let {
                val backgroundUrl = it.background()
                backgroundUrl?.let {
                    picsLoader.loadToImageView(it, backgroundImage, ImageStyle.IMAGE)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.bottom_bar_home)
        // Each refresh gesture reloads with pullToRefresh set to true.
        contentView.refreshes().bindNext { loadData(true) }

        // Exactly one adapter is created here, and the other lateinit field stays unset.
        when (appFlavor.isScreenHomeEnabled) {
            true -> {
                screenSectionAdapter = ScreenSectionAdapter()
                recyclerView.adapter = screenSectionAdapter
            }
            false -> {
                homeSectionAdapter = HomeSectionAdapter()
                recyclerView.adapter = homeSectionAdapter
            }
        }

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = PreCachingLayoutManager(requireActivity())
        recyclerView.setPadding(0, 0, 0, dp2px(16f))

        // Shifts and fades the background image while the first item scrolls away.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This acts only while the row at adapter position 0 is the topmost child, so once it
            // has scrolled fully away the image keeps its last values. Example: top -100 and
            // height 400 give firstChildTop 100 and visiblePercent 0.75, so translationY is -50
            // and alpha is 0.75, and the image moves at half the scroll distance.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.getChildAt(0)?.let { firstChild ->
                    val firstChildAdapterPosition = recyclerView.getChildAdapterPosition(firstChild)
                    if (firstChildAdapterPosition == 0) {
                        val firstChildTop = firstChild.top.absoluteValue.toFloat()
                        val visiblePercent = (1f - (firstChildTop / firstChild.height))
                        // Skips building the log string when no Timber tree is planted.
                        if (Timber.forest().isNotEmpty()) {
                            Timber.v("[visiblePercent $visiblePercent] [firstChildTop $firstChildTop] [dx $dx] [dy $dy] ")
                        }
                        backgroundImage.translationY = -(firstChildTop / 2)
                        backgroundImage.alpha = visiblePercent
                    }
                }
            }
        })
    }
}
