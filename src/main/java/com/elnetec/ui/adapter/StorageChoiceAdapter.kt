/*
 * Shows storage directories as single-choice rows, each with its type title, path, and free and
 * total space read from StorageManager. replaceData swaps the list, and setSelectedIndex moves the
 * checkmark by rebinding only the old and new rows. Binding reads selectedIndex, so the check
 * state always follows the stored position. Each bound row subscribes to clicks through the base
 * adapter's binder and reports its StorageDir to the listener.
 */
package com.elnetec.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetec.ViewIds
import com.elnetec.bundle.formatFileSize
import com.elnetec.bundle.inflate as inflate2
import com.elnetec.bundle.makeInvisible
import com.elnetec.bundle.setVisibleWithText
import com.elnetec.bundle.show
import com.elnetec.lite.R
import com.elnetec.storage.StorageManager
import com.elnetec.storage2.SizeUnit
import com.elnetec.storage2.StorageDir
import com.jakewharton.rxbinding3.view.clicks
import timber.log.Timber

class StorageChoiceAdapter(
    private val context: Context,
    private val listener: (StorageDir) -> Unit,
    private val storagesManager: StorageManager
) : BaseRxAdapter<StorageChoiceAdapter.ChoiceViewHolder>() {

    private val storageDirs = ArrayList<StorageDir>()
    /**
     * -1 means no row is selected until setSelectedIndex is called.
     */
    private var selectedIndex: Int = -1

    override fun getItemCount(): Int {
        return storageDirs.size
    }

    // Replaces data set
    fun replaceData(data: List<StorageDir>) {
        // The verbose log is built only when at least one Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        // selectedIndex is a position and is left as it is.
        storageDirs.clear()
        storageDirs.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        // StorageViewHolder is the only holder onCreateViewHolder creates, so this check always
        // passes for rows made here.
        if (holder is StorageViewHolder) {
            holder.bind(position, storageDirs[position])
        }
    }

    /**
     * Every row uses view type 0, and onCreateViewHolder rejects any other value.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        return when (viewType) {
            0 -> {
                StorageViewHolder(parent)
            }
            else -> throw IllegalArgumentException("Illegal viewType = $viewType")
        }
    }

    fun setSelectedIndex(index: Int) {
        if (Timber.forest().size > 0) {
            Timber.v("setSelectedIndex with $index")
        }
        // Both rows are notified so the old one loses its check and the new one gains it. For
        // example, moving from 2 to 5 rebinds rows 2 and 5.
        val before = selectedIndex
        selectedIndex = index
        notifyItemChanged(before)
        notifyItemChanged(selectedIndex)
    }

    abstract inner class ChoiceViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
        view
    )

    inner class StorageViewHolder(parent: ViewGroup) : ChoiceViewHolder(
        parent.inflate2(R.layout.item_choosable, false)
    ) {

        fun bind(
            position: Int,
            storageDir: StorageDir
        ) {
            // The selected row shows the check and dims its labels to 0.54 alpha.
            if (position == selectedIndex) {
                itemView.findViewById<ImageView>(ViewIds.isChecked).show()
                itemView.findViewById<LinearLayout>(ViewIds.labelsRoot).alpha = 0.54f
            } else {
                itemView.findViewById<ImageView>(ViewIds.isChecked).makeInvisible()
                itemView.findViewById<LinearLayout>(ViewIds.labelsRoot).alpha = 1f
            }
            val title = context.getString(storageDir.storageType.stringRes)
            itemView.findViewById<TextView>(ViewIds.title).text = title

            itemView.findViewById<TextView>(ViewIds.subtitle1).setVisibleWithText(
                storageDir.absolutePath
            )

            // Both sizes are read in bytes and then formatted for display.
            val freeSpace =
                storagesManager.getFreeSpace(storageDir.absolutePath, SizeUnit.B)
                    .formatFileSize()
            val totalSpace =
                storagesManager.getTotalSpace(storageDir.absolutePath, SizeUnit.B)
                    .formatFileSize()
            // The label is a format string that takes the free size first and the total size
            // second.
            val label = context.getString(R.string.choose_storage_available_space_label)
            itemView.findViewById<TextView>(ViewIds.subtitle2).setVisibleWithText(
                String.format(
                    label,
                    freeSpace,
                    totalSpace
                )
            )

            // The click handler captures this row's storageDir at bind time, and its subscription
            // is held by the adapter until detach.
            itemView.clicks().bindNext {
                listener(storageDir)
            }
        }
    }
}
