/*
 * ViewPager page listener whose scroll-state callback defaults to nothing.
 */
package com.elnetec.presentation.common.widget.viewpager

import androidx.viewpager.widget.ViewPager

interface PageChangeListener : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {
  }
}
