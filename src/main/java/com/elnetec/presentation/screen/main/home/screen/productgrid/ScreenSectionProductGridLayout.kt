/*
 * Shows a home-screen section as a horizontal list of product cards and routes card taps to
 * ProductGridPresenter. The section data can be set at any time through screenSectionProductGrid.
 * The adapter only exists after onAttachedToWindow, so binding happens either in the setter when
 * the view is already attached or at attach time from the stored value. Injection through the
 * component must fill picsLoader before attach, because the adapter is built with it and a
 * lateinit read before that would throw.
 */
package com.elnetec.presentation.screen.main.home.screen.productgrid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.App
import com.elnetec.data.memory.entity.ScreenSectionProductGrid
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.SpacingItemDecoration
import com.elnetec.presentation.common.widget.recyclerview.StartSnapHelper
import com.elnetec.browse.items.BrowseProductAdapter
import com.elnetec.browse.items.ListHeaderState
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_screen_section_product_grid.view.*

class ScreenSectionProductGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<MvpView, ProductGridPresenter>(context, attrs, defStyleAttr), MvpView {
    private val component = App.appComponent.productGridScreen()

    var screenSectionProductGrid: ScreenSectionProductGrid? = null
        set(value) {
            field = value
            // Before attach the adapter is not yet created, so the value is only stored here and
            // bound later in onAttachedToWindow.
            if (isAttached) {
                bindGrid(value)
            }
        }

    private fun bindGrid(screenSectionProductGrid: ScreenSectionProductGrid?) {
        // A null section hides the whole view.
        setVisible(screenSectionProductGrid != null)
        screenSectionProductGrid?.run {
            adapter.setItems(products, false)
        }
    }

    protected lateinit var adapter: BrowseProductAdapter

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    @Inject
    lateinit var picsLoader: ImageLoader

    init {
        val spacingItemDecoration = SpacingItemDecoration(context, R.dimen.space_small)
        recyclerView.addItemDecoration(spacingItemDecoration)
        // Lets this horizontal list, when nested in a scrolling parent list, prefetch four cards
        // ahead.
        layoutManager.initialPrefetchItemCount = 4
    }

    override fun createPresenter(): ProductGridPresenter {
        return component.createPresenter()
    }

    override fun bindViews() {
        component.inject(this)
    }

    override val layoutRes: Int get() = R.layout.view_screen_section_product_grid

    private val spacingDecoration = StartSnapHelper(context.dp2px(6f))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new adapter is built on every attach. Only item clicks reach the presenter, and the
        // header id is read at click time, so it matches the section bound at that moment.
        adapter = BrowseProductAdapter(context, picsLoader) { product, productList, action ->
            when (action) {
                BrowseProductAdapter.ProductAction.ITEM_CLICK -> presenter.onProductSelected(product, productList, screenSectionProductGrid?.header?.id)
                else -> Unit
            }
        }
        adapter.headerState = ListHeaderState().copy(freeInClubVisible = true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        spacingDecoration.attachToRecyclerView(recyclerView)

        // Binds whatever section was set before attach.
        bindGrid(screenSectionProductGrid)
    }
}
