/*
 * Shows the current audiobook's playlist as a vertical list of markers and sends marker taps and
 * remove-files button clicks to the presenter. The presenter drives the screen through the
 * PlaylistView methods. showPlaylist loads items into the adapter, scrollToMarker moves the list
 * to the playing marker, and setReducedHeaderVisible toggles a header. The adapter and layout
 * manager are lateinit and assigned in onViewCreated, so calling those view methods earlier
 * throws.
 */
package com.elnetec.presentation.screen.player.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnetec.App
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.data.memory.entity.Marker
import com.elnetec.domain.feature.playback.playlist.Playlist
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DrawableDividerDecoration
import com.elnetec.presentation.screen.player.markers.MarkerListAdapter
import com.elnetec.bundle.reqActivity as requireCtx
import com.elnetec.bundle.setMaterialListVerticalPaddings
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.fragment_player_playlist.*

class PlaylistFragment : BaseFragment<FlagParcelable, PlaylistView, PlaylistPresenter>(),
    PlaylistView, MarkerListAdapter.Listener {

    private val layoutId: Int = R.layout.fragment_player_playlist
    // The component is fetched once when the fragment is constructed. The same instance both
    // injects this fragment in initViews and builds the presenter in createPresenter.
    private val playlistComponent = App.appComponent.playlistScreen()

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: MarkerListAdapter
    private var outdatedVisible = false

    override val layoutRes: Int get() = layoutId

    override val isTrackingEnabled: Boolean get() {
        return outdatedVisible
    }

    override fun initViews() {
        playlistComponent.inject(this)
    }

    override fun createPresenter(): PlaylistPresenter = playlistComponent.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is kept in a field because scrollToMarker needs it to scroll with an
        // offset.
        linearLayoutManager = LinearLayoutManager(context)
        adapter = MarkerListAdapter(requireCtx(), this)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        // Divider lines are inset at the start and end by the widths of the indicator and storage
        // dimension resources.
        val dividerDecoration =
            DrawableDividerDecoration(requireCtx(), R.drawable.bg_line_divider).apply {
                setStartPadding(R.dimen.player_playlist_indicator_width)
                setEndPadding(R.dimen.player_playlist_storage_width)
            }
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.setMaterialListVerticalPaddings()

        // Each button click goes through removeFiles, which asks the presenter to force a media
        // update for the audiobook currently in the relay.
        bindNextFlowable(removeFilesButton.clicks()) { removeFiles() }
    }

    override fun scrollToMarker(position: Int) {
        // The adapter learns the new current index before the scroll, and offset 0 puts that
        // marker's row at the top edge of the list.
        adapter.updateCurrentPartIndex(position)
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    override fun showPlaylist(audiobookId: String, playlist: Playlist) {
        adapter.loadPlaylist(audiobookId, playlist)
    }

    override fun setReducedHeaderVisible(visible: Boolean) {
        reducedToOutdatedHeader.setVisible(visible)
    }

    private fun removeFiles() {
        presenter.syncMediaUpdate()
    }

    override fun onMarkerClicked(marker: Marker, audiobookId: String) {
        presenter.playMarker(marker, audiobookId)
    }
}
