/*
 * Narrows background controllers, sync helpers and update triggers to the feature and task
 * interfaces their users ask for. Each function hands back its argument itself, so one instance
 * serves both its own type and the interface. No state is kept and no call order is needed.
 */
package com.elnetec.di.factory

import com.elnetec.di.factory2.AccessCheckTask
import com.elnetec.di.factory2.AccessDeniedHandler
import com.elnetec.di.factory2.AudiobookSync
import com.elnetec.di.factory2.AutoPauseController
import com.elnetec.di.factory2.AutoPauseFeature
import com.elnetec.di.factory2.BadgeTask
import com.elnetec.di.factory2.BadgeUpdater
import com.elnetec.di.factory2.DownloadManager2
import com.elnetec.di.factory2.DownloadManagerImpl
import com.elnetec.di.factory2.FadeOutTask
import com.elnetec.di.factory2.OtherDevicePlayingCheckFeature
import com.elnetec.di.factory2.OtherDevicePlayingChecker
import com.elnetec.di.factory2.PlayProgressSync
import com.elnetec.di.factory2.PlayProgressSyncImpl
import com.elnetec.di.factory2.PlaybackSyncManager
import com.elnetec.di.factory2.PlaybackSyncManagerImpl
import com.elnetec.di.factory2.PlaylistTask
import com.elnetec.di.factory2.StorageChangeMonitor
import com.elnetec.di.factory2.SyncTrigger
import com.elnetec.di.factory2.SyncTriggerFeature
import com.elnetec.di.factory2.VolumeFader
import com.elnetec.di.factory2.WidgetTriggerFeature
import com.elnetec.di.factory2.WidgetUpdateTrigger
import com.elnetec.di.factory2.WifiPauseController
import com.elnetec.domain.feature.push.FirebaseTokenSync
import com.elnetec.domain.feature.push.TokenSyncContract
import com.elnetec.h.g.shortcut.PlayingShortcutUpdater
import com.elnetec.h.g.shortcut.UpdateShortcutsFeature

/**
 * Bindings of the background features and tasks called by the factories in this package. Each
 * function returns its implementation unchanged, typed as the interface it satisfies. Written from
 * the factories that call it.
 */
object ServiceBindings {
    /**
     * The three bind overloads differ only in parameter type, so the argument's static type picks
     * the overload; a class that is a subtype of more than one of these parameter types would make
     * the call ambiguous.
     */
    fun bind(impl: PlayProgressSyncImpl): PlayProgressSync = impl
    /**
     * WifiPauseController goes out as AudiobookSync, so anything asking for AudiobookSync gets
     * this controller.
     */
    fun bind(impl: WifiPauseController): AudiobookSync = impl
    fun bind(impl: FirebaseTokenSync): TokenSyncContract = impl
    fun bindAccessDeniedHandler(impl: AccessDeniedHandler): AccessCheckTask = impl
    fun bindAutoPauseController(impl: AutoPauseController): AutoPauseFeature = impl
    fun bindDownloadManager(impl: DownloadManagerImpl): DownloadManager2 = impl
    fun bindFadeOutTask(impl: VolumeFader): FadeOutTask = impl
    fun bindOtherDevicePlayingChecker(impl: OtherDevicePlayingChecker): OtherDevicePlayingCheckFeature = impl
    fun bindPlaybackSyncManager(impl: PlaybackSyncManagerImpl): PlaybackSyncManager = impl
    /**
     * Likewise StorageChangeMonitor is the object behind PlaylistTask, just as VolumeFader above
     * is the one behind FadeOutTask.
     */
    fun bindPlaylistTask(impl: StorageChangeMonitor): PlaylistTask = impl
    fun bindSyncTriggerFeature(impl: SyncTrigger): SyncTriggerFeature = impl
    fun bindWidgetTriggerFeature(impl: WidgetUpdateTrigger): WidgetTriggerFeature = impl
    /**
     * The provide functions do the same plain upcast as the bind ones.
     */
    fun provideBadgeTask(impl: BadgeUpdater): BadgeTask = impl
    fun provideUpdateShortcutsFeature(impl: PlayingShortcutUpdater): UpdateShortcutsFeature = impl
}
