/*
 * Custom view for the item-sets section that holds a ScreenSectionItemSets value and shows itself
 * only while that value is non-null. A value set before attachment is only stored, and
 * onAttachedToWindow renders it. A value set while attached is rendered at once. Row clicks pass
 * from the adapter to ItemSetsPresenter.onElementSelected.
 */
package com.elnetec.presentation.screen.main.home.screen.itemsets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.ScreenSectionItemSets
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.presentation.common.widget.recyclerview.SpacingItemDecoration
import com.hannesdorfmann.mosby3.mvp.MvpView
import kotlinx.android.synthetic.main.view_screen_section_item_sets.view.*

class ScreenSectionItemSetsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<MvpView, ItemSetsPresenter>(context, attrs, defStyleAttr), MvpView {

    // Assigned only in onAttachedToWindow. Because renderSets reads it, the setter renders only
    // when attached.
    private lateinit var adapter: ItemSetsAdapter
    private val component: ItemSetsComponent = App.appComponent.itemSetsScreen()

    init {
        val decoration = SpacingItemDecoration(context, R.dimen.space_medium)
        recyclerView.addItemDecoration(decoration)
    }
    // appFlavor and picsLoader are filled by component.inject in bindViews. picsLoader must be set
    // before onAttachedToWindow builds the adapter.
    lateinit var appFlavor: AppFlavor
    lateinit var picsLoader: ImageLoader

    var screenSectionItemSets: ScreenSectionItemSets? = null
        set(value) {
            field = value
            if (isAttached) {
                renderSets(value)
            }
        }

        override val layoutRes: Int get() = R.layout.view_screen_section_item_sets

        override fun createPresenter() = component.presenter()

        override fun bindViews() {
            component.inject(this)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            // A new adapter is created on every attachment, replacing the previous one, and the
            // stored value is rendered into it.
            adapter = ItemSetsAdapter(picsLoader = picsLoader, listener = { element -> presenter.onElementSelected(element) })
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            renderSets(screenSectionItemSets)
        }

        private fun renderSets(sets: ScreenSectionItemSets?) {
            // Null hides the section. A non-null value with an empty element list stays visible
            // with zero rows.
            setVisible(sets != null)
            if (sets != null) {
                adapter.submitElements(sets.elements)
            }
        }
    }
