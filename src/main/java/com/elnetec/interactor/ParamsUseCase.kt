package com.elnetec.interactor

import com.elnetec.interactor.base.BatchCompletableInteractor

// Base interface for getting a list of params and performing a side effect
interface ParamsUseCase : BatchCompletableInteractor<LogoutMode>
