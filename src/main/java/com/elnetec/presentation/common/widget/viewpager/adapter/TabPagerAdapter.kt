/*
 * Keeps an ordered list of tabs, each a fragment class, optional arguments and a title, and serves
 * them to FragmentPagerAdapter. Item ids come from each tab's key rather than its position. A page
 * therefore keeps its id when tabs are inserted before it. getItem reuses a fragment already
 * registered under the tag FragmentPagerAdapter gives that id.
 */
package com.elnetec.presentation.common.widget.viewpager.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.reflect.KClass
import timber.log.Timber

class TabPagerAdapter(
  private val fragmentManager: FragmentManager,
  private val viewPager: ViewPager
) : FragmentPagerAdapter(
  fragmentManager
) {

  private val tabs = ArrayList<TabInfo>()

  class TabInfo(val clazz: KClass<*>, val args: Parcelable?, val title: CharSequence) {
    // Tabs with the same class, title and argument text share a key and so share an item id.
    val key by lazy { "${clazz.qualifiedName}:$title:$args" }
  }

  fun addTab(title: CharSequence, clazz: KClass<*>, args: Parcelable? = null, index: Int? = null) {
    val tab = TabInfo(
      clazz,
      args,
      title
    )
    // An index outside 0..size throws; with no index the tab is appended.
    index?.let { tabs.add(it, tab) } ?: tabs.add(tab)
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    return tabs.size
  }

  override fun getPageTitle(position: Int): CharSequence {
    return tabs[position].title
  }

  override fun getItem(position: Int): Fragment {
    val itemId = getItemId(position)
    val fragmentName = makeFragmentName(viewPager.id, itemId)
    // A new fragment receives the tab's arguments, possibly null, under the FRAGMENT_ARGS key.
    return fragmentManager.findFragmentByTag(fragmentName) ?: fragmentManager.fragmentFactory.instantiate(
      tabs[position].clazz.java.classLoader, tabs[position].clazz.java.name
    ).apply {
      arguments = Bundle().apply {
        putParcelable("FRAGMENT_ARGS", tabs[position].args)
      }
    }
  }

  override fun getItemId(position: Int): Long {
    val itemId = tabs[position].key.hashCode().toLong()
    // Checking for planted trees avoids building the message when nothing would log it.
    if (Timber.forest().size > 0) Timber.v("getItemId [itemId: $itemId]")
    return itemId
  }

  private fun makeFragmentName(viewId: Int, itemId: Long): String {
    return "android:switcher:$viewId:$itemId"
  }

  fun getTab(index: Int): TabInfo {
    return tabs[index]
  }
}
