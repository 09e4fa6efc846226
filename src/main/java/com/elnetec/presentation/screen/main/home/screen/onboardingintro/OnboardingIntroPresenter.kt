/*
 * Presenter for the onboarding-intro section. It forwards only NotificationEvents to RxPresenter
 * and declares no members, so its behaviour is the base class's.
 */
package com.elnetec.presentation.screen.main.home.screen.onboardingintro

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.analytics.AppTracker
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.lce.presenter.RxPresenter
import com.elnetec.source.notification.NotificationEvents

class OnboardingIntroPresenter(sp: NotificationEvents, appTracker: AppTracker,
                               deeplinkNavigator: DeeplinkNavigator
) : RxPresenter<MvpView>(sp)
