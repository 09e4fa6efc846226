/*
 * Supplies BannerSectionLayout with the super-banner layout and its image and video views. The two
 * getters resolve through synthetic lookups in the inflated view_home_section_super_banner layout.
 * Everything else is inherited.
 */
package com.elnetec.presentation.screen.main.binding.home.banner.superbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.binding.home.block.BannerSectionLayout
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.android.synthetic.main.view_home_section_super_banner.view.*

class SuperBannerView(context: Context, attrs: AttributeSet? = null,
                      defStyleAttr: Int = 0) : BannerSectionLayout(context, attrs, defStyleAttr) {


    override val layoutRes: Int get() = R.layout.view_home_section_super_banner
    // bannerImage and bannerVideo must exist as view IDs in that layout.
    override val bannerImageView: ImageView get() = bannerImage
    override val bannerVideoView: PlayerView get() = bannerVideo

}
