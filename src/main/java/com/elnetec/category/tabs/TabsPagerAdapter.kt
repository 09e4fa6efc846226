package com.elnetec.category.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnetec.presentation.common.widget.FragmentPagerAdapterBase
import com.elnetec.cards.CardTabModel
import com.elnetec.productcard.navigation.ProductCardFragment
import timber.log.Timber

/**
 * Pager adapter showing a [ProductCardFragment] for every tab model.
 * [appendTabModels] adds tabs after the existing ones, [setTabModels] replaces all of them.
 */
class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapterBase(fragmentManager) {

    /**
     * Mutated in place by insertTabModels through a subList view, and swapped for a fresh copy by
     * setTabModels.
     */
    private var tabModels: ArrayList<CardTabModel> = arrayListOf()
    private var selectedTabId: String? = null
    private var isPagingComplete: Boolean = false
    private var firstAddedTabIndex = 0

    override fun getCount(): Int {
        return tabModels.size
    }

    override fun getItem(position: Int): Fragment {
        if (Timber.forest().size > 0) {
            Timber.v("getItem [position: $position]")
        }
        val tabModel = tabModels[position]
        val productId = tabModel.productId
        val isSelectedTab = productId == selectedTabId
        val isFirstPage = position == 0
        // Only the final tab is flagged as the last page, and only while more pages may still
        // come.
        val isLastPage = position == tabModels.size - 1 && !isPagingComplete
        // Neighbour covers are null at the edges: the first tab has no left cover and the final
        // tab has no right cover.
        val imageUrlLeft = if (position > 0) tabModels[position - 1].coverImgUrl else null
        val imageUrlRight = if (position < tabModels.size - 1) tabModels[position + 1].coverImgUrl else null
        val args = ProductCardFragment.Args(
            productId, isSelectedTab, isFirstPage, isLastPage, tabModel.coverImgUrl, imageUrlLeft, imageUrlRight
        )
        val bundle = Bundle().apply {
            putParcelable("FRAGMENT_ARGS", args)
        }
        // Class.newInstance needs ProductCardFragment to have a public no-argument constructor.
        // All card data travels in the bundle.
        return ProductCardFragment::class.java.newInstance().apply { arguments = bundle }
    }

    /**
     * Keeps the position of a product card whose product is found among the tabs
     * before [firstAddedTabIndex]; every other fragment is recreated.
     */
    override fun getItemPosition(objectToFind: Any): Int {
        if (Timber.forest().size > 0) {
            Timber.v("getItemPosition [object: $objectToFind")
        }
        if (objectToFind is ProductCardFragment) {
            val args = objectToFind.args as ProductCardFragment.Args
            val productId = args.productId
            val imageUrl = args.coverImgUrl
            if (Timber.forest().size > 0) {
                Timber.d("getItemPosition [firstAdded: $firstAddedTabIndex] [productId: $productId] [coverImgUrl: ${imageUrl?.take(20)}]")
            }
            // The iterator starts past the end of the first firstAddedTabIndex tabs and walks
            // backwards, so the nearest match before that index is found.
            val iterator = tabModels.subList(0, firstAddedTabIndex).listIterator(firstAddedTabIndex)
            var firstMatch = -1
            while (iterator.hasPrevious()) {
                if (iterator.previous().productId == productId) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    firstMatch = iterator.nextIndex()
                    break
                }
            }
            return when {
                // product is not among the tabs before firstAddedTabIndex
                firstMatch == -1 -> POSITION_NONE
                // product is among the tabs before firstAddedTabIndex
                firstMatch < firstAddedTabIndex -> POSITION_UNCHANGED
                else -> POSITION_NONE
            }
        }
        return POSITION_NONE
    }

    /**
     * Inserts the given [tabModels] at [position], remembers it as [firstAddedTabIndex]
     * and then calls [notifyDataSetChanged].
     */
    private fun insertTabModels(position: Int, tabModels: List<CardTabModel>) {
        // subList is a view of this.tabModels, so addAll inserts into the backing list at position
        // and shifts later items right. With position == size it appends.
        val newTabModels: MutableList<CardTabModel> = this.tabModels.subList(0, position)
        newTabModels.addAll(tabModels)
        // Tabs from this index on are the newly added ones. getItemPosition keeps only fragments
        // whose product lies before it.
        this.firstAddedTabIndex = position
        notifyDataSetChanged()
    }

    /**
     * Appends the new [tabModels] to existing [tabModels] and marks paging [isPagingComplete].
     */
    fun appendTabModels(tabModels: List<CardTabModel>, isPagingComplete: Boolean) {
        // Set before notifying, so getItem sees the new value when it computes isLastPage for the
        // final tab.
        this.isPagingComplete = isPagingComplete
        insertTabModels(this.tabModels.size, tabModels)
    }

    /**
     * Replaces all existing [tabModels] with provided rows and sets a [selectedTabId] and [isPagingComplete].
     */
    fun setTabModels(tabModels: List<CardTabModel>, selectedTabId: String?, isPagingComplete: Boolean) {
        // Copied so that later inserts through insertTabModels never touch the caller's list.
        this.tabModels = ArrayList(tabModels)
        this.selectedTabId = selectedTabId
        this.isPagingComplete = isPagingComplete
        this.firstAddedTabIndex = 0
        notifyDataSetChanged()
    }

}
