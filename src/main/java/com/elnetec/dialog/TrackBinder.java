/*
 * Four setters fill a SnoozeMenuDialog: a DialogView goes to dialogNavigator, a PlaybackController
 * to playbackController, a PlaybackStateRelay to playedPlaylist and a SnoozeRepository to
 * snoozeFeature. Each is one assignment, so order does not matter and a later call overwrites an
 * earlier value.
 */
package com.elnetec.dialog;

import com.elnetec.domain.feature.playback.PlaybackController;
import com.elnetec.snooze.SnoozeRepository;
import com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay;
import com.elnetec.ui.dialog.DialogView;

public final class TrackBinder {

    public static void setTrackAction(SnoozeMenuDialog view, DialogView trackAction) {
        view.dialogNavigator = trackAction;
    }

    public static void setTrackPlayback(SnoozeMenuDialog view, PlaybackController trackPlayback) {
        view.playbackController = trackPlayback;
    }

    public static void setTrackState(SnoozeMenuDialog view, PlaybackStateRelay trackState) {
        view.playedPlaylist = trackState;
    }

    public static void setTrackModel(SnoozeMenuDialog view, SnoozeRepository trackModel) {
        view.snoozeFeature = trackModel;
    }
}
