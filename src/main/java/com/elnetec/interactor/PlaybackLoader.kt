package com.elnetec.interactor

interface PlaybackLoader : CompletableProvider
