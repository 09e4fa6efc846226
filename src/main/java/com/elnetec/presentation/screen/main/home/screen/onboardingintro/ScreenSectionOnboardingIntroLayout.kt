/*
 * Custom view for the onboarding-intro section that stores a ScreenSectionOnboardingIntro. When
 * attached, it shows the value's text and hands its carousel data to a nested banner carousel
 * view. The public property writes through to a private field, and a value set before attachment
 * is rendered by onAttachedToWindow. A null value hides the section.
 */
package com.elnetec.presentation.screen.main.home.screen.onboardingintro

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.ScreenSectionOnboardingIntro
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.h.g.image.ImageLoader
import kotlinx.android.synthetic.main.view_screen_section_onboarding_intro.view.*

class ScreenSectionOnboardingIntroLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<MvpView, OnboardingIntroPresenter>(context, attrs, defStyleAttr), MvpView {

        private val component: OnboardingIntroComponent = App.appComponent.onboardingIntroScreen()

        override val layoutRes: Int get() = R.layout.view_screen_section_onboarding_intro

        override fun createPresenter() = component.presenter()

        override fun bindViews() {
            component.inject(layout = this)
        }

        lateinit var picsLoader: ImageLoader

        // Backing field for screenSectionOnboardingIntro; onAttachedToWindow also reads it.
        private var intro: ScreenSectionOnboardingIntro? = null

        var screenSectionOnboardingIntro: ScreenSectionOnboardingIntro?
            get() = intro
            set(value) {
                intro = value
                if (isAttached) {
                    renderIntro(value)
                }
            }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            renderIntro(intro)
        }

        private fun renderIntro(intro: ScreenSectionOnboardingIntro?) {
            // For null, the text and carousel are not reset; only the section's visibility
            // changes.
            setVisible(intro != null)
            if (intro != null) {
                text.text = intro.text
                // Carousel rendering is left to bannerCarousel's own property, so this view keeps
                // no carousel state.
                bannerCarousel.screenSectionBannerCarousel = intro.screenSectionBannerCarousel
            }
        }
    }
