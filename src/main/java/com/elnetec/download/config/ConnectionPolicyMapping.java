/*
 * Turns constants of WifiDownloadPolicy, ConnectionType and DownloadPermission into switch case
 * numbers through int tables indexed by ordinal(). Each table is sized from its enum's values()
 * and filled once in the static initializer. The two ConnectionType tables hold the same mapping,
 * and so do the two MobileDataPolicy tables.
 */
package com.elnetec.download.config;

import com.elnetec.source.notification.type.WifiDownloadPolicy;
import com.elnetec.download.info.ConnectionType;
import com.elnetec.download.info.DownloadPermission;

/**
 * Ordinal lookup tables for switches over the mobile data policy, connection type and download allowance.
 */
public final class ConnectionPolicyMapping {
    /**
     * This array is created at its declaration, which runs before the static block, so the writes
     * there find it allocated. Any WifiDownloadPolicy constant not numbered below keeps Java's
     * default of 0.
     */
    public static final int[] $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy = new int[WifiDownloadPolicy.values().length];
    public static final int[] $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType;
    /**
     * Only ALLOWED gets a case number. Every other DownloadPermission reads 0 and goes to the
     * default branch.
     */
    public static final int[] $SwitchMap$com$elnetec$core$service$connectivity$model$DownloadAllowance;
    public static final int[] $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType$;
    public static final int[] $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy$;

    static {
        // The table is indexed by ordinal, so a switch reading it sends
        // WHEN_DOWNLOADING_AND_STREAMING to case 1, WHEN_DOWNLOADING to case 2 and NEVER to case
        // 3, whatever order the constants are declared in.
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy[WifiDownloadPolicy.WHEN_DOWNLOADING_AND_STREAMING.ordinal()] = 1;
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy[WifiDownloadPolicy.WHEN_DOWNLOADING.ordinal()] = 2;
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy[WifiDownloadPolicy.NEVER.ordinal()] = 3;
        // Each blank final array is allocated just before it is filled. Writing to it any earlier
        // would throw NullPointerException, because it is still null.
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType = new int[ConnectionType.values().length];
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType[ConnectionType.WIFI_OR_UNLIMITED_CONNECTED.ordinal()] = 1;
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType[ConnectionType.MOBILE_OR_LIMITED_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType[ConnectionType.NOT_CONNECTED.ordinal()] = 3;
        $SwitchMap$com$elnetec$core$service$connectivity$model$DownloadAllowance = new int[DownloadPermission.values().length];
        $SwitchMap$com$elnetec$core$service$connectivity$model$DownloadAllowance[DownloadPermission.ALLOWED.ordinal()] = 1;
        // This table gets the same contents as the earlier ConnectionType table, so both give the
        // same case number for a given constant.
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType$ = new int[ConnectionType.values().length];
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType$[ConnectionType.WIFI_OR_UNLIMITED_CONNECTED.ordinal()] = 1;
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType$[ConnectionType.MOBILE_OR_LIMITED_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$elnetec$core$service$connectivity$model$ConnectionType$[ConnectionType.NOT_CONNECTED.ordinal()] = 3;
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy$ = new int[WifiDownloadPolicy.values().length];
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy$[WifiDownloadPolicy.WHEN_DOWNLOADING_AND_STREAMING.ordinal()] = 1;
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy$[WifiDownloadPolicy.WHEN_DOWNLOADING.ordinal()] = 2;
        $SwitchMap$com$elnetec$core$notification$settings$MobileDataPolicy$[WifiDownloadPolicy.NEVER.ordinal()] = 3;
    }
}
