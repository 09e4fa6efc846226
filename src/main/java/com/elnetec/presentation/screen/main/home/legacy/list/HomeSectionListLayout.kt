/*
 * Shows one home section as a titled list of blocks, laid out as a column grid or a snapping
 * horizontal row depending on the section's type. Setting section stores it, but draws it at once
 * only while attached. Otherwise onAttachedToWindow draws it after building a fresh adapter,
 * because rendering needs that adapter. Block clicks from the adapter and label clicks go to the
 * presenter supplied by the injected component, which handles tracking and navigation. A null
 * section hides the whole view.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.data.memory.entity.enums.HomeSectionType
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.SpacingItemDecoration
import com.elnetec.presentation.common.widget.recyclerview.StartSnapHelper
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.app.provider.DisplayHelper
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_home_section_list.view.*

class HomeSectionListLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseCustomView<HomeSectionListView, HomeSectionListPresenter>(context, attrs, defStyleAttr),
        HomeSectionListView {

    private val component: HomeListContract = App.appComponent.homeListContract()

    var section: HomeSection? = null
        set(value) {
            field = value

            if (isAttached) {
                renderSection(value)
            }
        }

    @Inject
    lateinit var picsLoader: ImageLoader

    @Inject
    lateinit var appFlavor: AppFlavor

    @Inject
    lateinit var accessibilityManager: AccessibilityManager

    // Both layout managers are built once and swapped in by setUpRecyclerViewLayout. The grid's
    // column count comes from DisplayHelper.gridColumns with a desired-width dimension and is
    // fixed when this view is constructed.
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val gridLayoutManager = GridLayoutManager(
        context,
        DisplayHelper.gridColumns(
            context,
            R.dimen.product_grid_auto_columns_calc_desired_width
        )
    )

    private val sectionDecoration = StartSnapHelper(context.dp2px(6f))

    private lateinit var adapter: HomeBlockAdapter

    override fun bindViews() = component.setCallback(this)

    override fun createPresenter() = component.header

    override val layoutRes: Int get() = R.layout.view_home_section_list

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new adapter is made on every attach and replaces the old one, and renderSection then
        // fills it. The isAttached guard in the section setter keeps renders from touching the
        // lateinit adapter before it exists.
        adapter = HomeBlockAdapter(
            context,
            accessibilityManager,
            picsLoader,
            appFlavor.isHomeBlockGroupTypeWithCenteredText
        ) { block, sectionType, analyticsSource ->
            presenter.onBlockClick(block, sectionType, analyticsSource)
        }
        recyclerView.adapter = adapter
        renderSection(section)
    }

    init {
        recyclerView.addItemDecoration(SpacingItemDecoration(context, R.dimen.space_small))
        linearLayoutManager.initialPrefetchItemCount = INITIAL_PREFETCH_ITEM_COUNT
    }

    // A null section only hides the view and leaves the previous label, layout manager and data in
    // place.
    private fun renderSection(section: HomeSection?) {
        setVisible(section != null)
        section?.run {
            setUpLabel(this)
            setUpRecyclerViewLayout(this)
            setUpAdapter(this)
        }
    }

    private fun setUpAdapter(section: HomeSection) {
        adapter.run {
            showMore = section.sectionType.isHorizontal
            sectionType = section.blockType
            setData(section.blocks, section.id)
            // When the adapter reports infinite scrolling, the list starts at ten times the block
            // count. For example, 5 blocks start at position 50, which is a whole multiple of the
            // block count with many positions before it.
            if (isInfinite()) {
                recyclerView.scrollToPosition(section.blocks.size * 10)
            }
        }
    }

    private fun setUpLabel(section: HomeSection) {
        label.setVisible(section.label != null)
        // A click subscription is bound on each render. Clicks reach the presenter, which
        // navigates only when the section has a deeplink.
        bindNext(label.clicks()) {
            presenter.onSectionClick(section)
        }
        label.showMore = section.deeplink != null
        label.titleText = section.label
    }

    private fun setUpRecyclerViewLayout(section: HomeSection) {
        // SLIDES keeps whatever layout manager is already set, and only HORIZONTAL attaches the
        // start snap helper. Padding of space_small is applied on all four sides for every type.
        when (section.sectionType) {
            HomeSectionType.VERTICAL -> recyclerView.layoutManager = gridLayoutManager
            HomeSectionType.HORIZONTAL -> {
                recyclerView.layoutManager = linearLayoutManager
                sectionDecoration.attachToRecyclerView(recyclerView)
            }
            HomeSectionType.SLIDES -> Unit
        }
        context.dimenPx(R.dimen.space_small).apply { recyclerView.setPadding(this, this, this, this) }
    }

    companion object {
        private const val INITIAL_PREFETCH_ITEM_COUNT = 4
    }
}
