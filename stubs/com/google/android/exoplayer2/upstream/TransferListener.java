// Stand-in for ExoPlayer 2's TransferListener: a small replacement written from the app's callers.
// The app only passes it to addTransferListener; nothing reports transfers to it here.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {}
