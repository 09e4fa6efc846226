package com.elnetec.i.b.forgotpass

import com.hannesdorfmann.mosby3.mvp.MvpView

/**
 * View contract for the forgot-password screen. It declares nothing beyond MvpView.
 */
interface ForgotPassView : MvpView
