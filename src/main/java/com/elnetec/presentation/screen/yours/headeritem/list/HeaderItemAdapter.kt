package com.elnetec.presentation.screen.yours.headeritem.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.presentation.common.widget.SquareImageView

/**
 * The covers shown in a header tile, in a row. Each cover is a square as high as the row.
 */
class HeaderItemAdapter(
    private val picsLoader: ImageLoader
) : RecyclerView.Adapter<HeaderItemAdapter.CoverViewHolder>() {

    // Owned copy; it changes only through setItems.
    private val imageUrls = ArrayList<String>()

    override fun getItemCount() = imageUrls.size

    fun setItems(data: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val image = SquareImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return CoverViewHolder(image)
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        picsLoader.loadToImageView(imageUrls[position], holder.image, ImageStyle.COVER)
    }

    class CoverViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
