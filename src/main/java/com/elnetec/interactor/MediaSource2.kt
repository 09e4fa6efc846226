package com.elnetec.interactor

interface MediaSource2 : CompletableProvider
