/*
 * A RecyclerView adapter that shows the blocks of one home-screen section as a grid, a horizontal
 * list or an endlessly repeating banner carousel. setData replaces the blocks and the section
 * title. sectionType, showMore and grid are read when each view holder is created to size and
 * style its card. So these should be set before the list creates rows, because existing holders
 * are not restyled. Rows report clicks to the listener with the block, the current section type
 * and the title.
 */
package com.elnetec.presentation.screen.main.home.legacy.list

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.ViewIds
import com.elnetec.bundle.color
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.inflate
import com.elnetec.bundle.isSpokenFeedbackEnabled
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.ui.adapter.BaseRxAdapter
import com.jakewharton.rxbinding3.view.clicks
import java.util.ArrayList
import timber.log.Timber

class HomeBlockAdapter
    (private val context: Context,
     private val accessibilityManager: AccessibilityManager,
     private val picsLoader: ImageLoader,
     private val grid: Boolean,
     private val listener: (block: HomeBlock, sectionType: HomeBlockType, sectionName: String?) -> Unit)
    : BaseRxAdapter<HomeBlockAdapter.HomeBlockBaseViewHolder>() {

    private val blocks = ArrayList<HomeBlock>()
    var showMore = false
    var sectionType = HomeBlockType.AUDIOBOOKS
    private var sectionTitle: String? = null

    // Endless mode needs all four conditions: showMore on, a BANNER_GROUP section, at least one
    // block, and spoken-feedback accessibility off. The non-empty check keeps the modulo in
    // onBindViewHolder from dividing by zero.
    fun isInfinite() = showMore && sectionType == HomeBlockType.BANNER_GROUP && blocks.isNotEmpty() && !accessibilityManager.isSpokenFeedbackEnabled()

    // In endless mode the list claims Int.MAX_VALUE rows and positions wrap around the real
    // blocks.
    override fun getItemCount(): Int = if (isInfinite()) Int.MAX_VALUE else blocks.size
    fun setData(data: List<HomeBlock>, sectionName: String?) {


        if (Timber.forest().isNotEmpty()) Timber.v("newDataSet with ${data.size} elements")
        blocks.clear()
        blocks.addAll(data)
        sectionTitle = sectionName
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeBlockBaseViewHolder, position: Int) {
        // Evaluated once per bind, so both branches use the same mode.
        val infinite = isInfinite()
        when (holder) {
            is HomeBlockViewHolder -> {
                if (infinite) {
                    // Example: with 3 blocks, position 7 shows blocks[7 % 3] = blocks[1].
                    holder.bind(blocks[position % blocks.size])
                } else {
                    holder.bind(blocks[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        // getItemViewType is not overridden, so RecyclerView's default type 0 is the only one
        // requested.
        0 -> HomeBlockViewHolder(parent)
        else -> throw IllegalStateException("Illegal viewType = $viewType")
    }

    abstract inner class HomeBlockBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HomeBlockViewHolder(parent: ViewGroup) : HomeBlockBaseViewHolder(parent.inflate(R.layout.item_grid_home_block, false)) {

        init {
            // Styling runs once at creation from the adapter's current settings.
            applyImageRatio(sectionType.imageRatio)

            if (showMore) {
                // Only horizontal showMore rows get a fixed desired width, and banner groups use
                // their own wider dimension.
                itemView.findViewById<ConstraintLayout>(ViewIds.cardRoot).layoutParams.width = when (sectionType) {
                    HomeBlockType.BANNER_GROUP -> context.dimenPx(R.dimen.home_horizontal_list_banner_group_desired_width)
                    else -> context.dimenPx(R.dimen.home_horizontal_list_desired_width)
                }
            }

            // Grids of GROUP blocks get a window-colored card with a centered, larger title.
            if (sectionType == HomeBlockType.GROUP && grid) {
                itemView.findViewById<CardView>(ViewIds.root)
                        .setCardBackgroundColor(context.color(R.color.themed_window_bg))

                itemView.findViewById<TextView>(ViewIds.title)
                        .gravity = Gravity.CENTER_HORIZONTAL

                itemView.findViewById<TextView>(ViewIds.title)
                        .textSize = 16f
            }

            if (sectionType == HomeBlockType.AUDIOBOOKS) {
                itemView.findViewById<TextView>(ViewIds.title)
                        .textSize = 13f

            }
        }

        private fun applyImageRatio(ratio: String) {
            // Copies the card's current constraints, changes only the image's dimension ratio, and
            // writes them back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemView.findViewById<ConstraintLayout>(ViewIds.cardRoot))
            constraintSet.setDimensionRatio(ViewIds.image, ratio)
            constraintSet.applyTo(itemView.findViewById(ViewIds.cardRoot))
        }

        fun bind(homeBlock: HomeBlock) {
            // Re-subscribed on each bind so the click carries the block now shown.
            itemView.findViewById<CardView>(ViewIds.root).clicks().bindNext {
                listener(homeBlock, sectionType, sectionTitle)
            }

            itemView.findViewById<CardView>(ViewIds.root).contentDescription = homeBlock.title

            // Example: title "Jazz" and subtitle "12" render as "Jazz (12)", with the
            // parenthesised part in the disabled text color. AUDIOBOOKS sections show the title
            // alone.
            val title = com.binaryfork.spanny.Spanny("")
            homeBlock.title?.also { title.append(it) }
            homeBlock.subtitle?.also {
                if (sectionType != HomeBlockType.AUDIOBOOKS) {
                    title.append(" ($it)", ForegroundColorSpan(context.color(R.color.daynight_text_disabled)))
                }
            }
            itemView.findViewById<TextView>(ViewIds.title).text = title
            // Hides the title view when the block has neither a title nor a shown subtitle.
            itemView.findViewById<TextView>(ViewIds.title).setVisible(title.isNotEmpty())
            // `also` returns the non-null URL, so the elvis branch runs only when imageUrl is
            // null. It clears the image so a recycled card does not keep a previous block's
            // picture.
            homeBlock.imageUrl?.also {
                picsLoader.loadToImageView(it,
                        itemView.findViewById(ViewIds.image),
                        if (sectionType.isCover) ImageStyle.COVER else ImageStyle.IMAGE)
            } ?: itemView.findViewById<ImageView>(ViewIds.image).setImageDrawable(null)
        }
    }
}
