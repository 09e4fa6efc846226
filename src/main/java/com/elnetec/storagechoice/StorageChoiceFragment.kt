/*
 * Lists storage locations in a swipe-to-refresh list and highlights the currently chosen one.
 * loadData asks the presenter, which delivers a StorageChoiceModel through setData. The model is
 * kept so getData can hand it to the retaining view state, and its directories and selected index
 * are pushed into the adapter. Pulling to refresh reloads with pullToRefresh set to true. Tapping
 * a row forwards that directory to the presenter, which decides whether anything changes.
 */
package com.elnetec.storagechoice

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.storage.StorageManager
import com.elnetec.storage2.StorageDir
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.ui.adapter.StorageChoiceAdapter
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.color
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setMaterialListVerticalPaddings
import com.elnetec.bundle.setTitle
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import javax.inject.Inject

class StorageChoiceFragment: BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, StorageChoiceModel, MvpLceView<StorageChoiceModel>, StorageChoicePresenter>(), MvpLceView<StorageChoiceModel>   {
  private val component = App.appComponent.storageChoiceScreen()
  /**
   * Filled by initViews through the component and passed to the adapter built in onViewCreated.
   */
  @Inject
  lateinit var storagesManager: StorageManager

  @Inject
  lateinit var activityNavigator: Navigator

  /**
   * Assigned only in setData, so calling getData before the first setData throws because the
   * lateinit is still uninitialized.
   */
  private lateinit var presModel: StorageChoiceModel
  private lateinit var adapter: StorageChoiceAdapter

  override val layoutRes = R.layout.fragment_lce_recycler

  override fun initViews() = component.inject(this)

  override fun loadData(pullToRefresh: Boolean) = presenter.loadStorages(pullToRefresh)

  override fun createPresenter() = component.getPresenter()

  /**
   * RetainingLceViewState keeps the loaded model in memory across configuration changes instead of
   * reloading it.
   */
  override fun createViewState() = RetainingLceViewState<StorageChoiceModel, MvpLceView<StorageChoiceModel>>()

  override fun getData(): StorageChoiceModel = presModel

  override fun setData(data: StorageChoiceModel) {
    presModel = data
    // The list is replaced before the selection is set, so the index refers to the new list; it is
    // -1 when no directory matches the saved path.
    adapter.replaceData(data.storageDirs)
    adapter.setSelectedIndex(data.selectedIndex)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setTitle(R.string.pref_download_choose_storage_title)

    bindNext(contentView.refreshes()) { loadData(true) }
    // Row clicks go through selectStorage to the presenter; the adapter also receives
    // storagesManager, so injection must already have happened.
    adapter = StorageChoiceAdapter(getRequiredActivity(), { selectStorage(it) }, storagesManager)
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setMaterialListVerticalPaddings()
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(false)
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    // The divider is inserted at decoration index 0, ahead of any decorations already on the list.
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(DrawableDividerDecoration(getRequiredActivity(), R.drawable.bg_line_divider), 0)
    requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(activity)

    requireView().findViewById<FrameLayout>(ViewIds.root).setBackgroundColor(color(R.color.themed_window_bg))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun selectStorage(storageDir: StorageDir) = presenter.selectStorage(storageDir)
}
