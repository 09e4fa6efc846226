package com.elnetec.i.b.forgotpass

import g.h.a.d.f_2

/**
 * View contract for the forgot-password screen. It declares nothing beyond f_2.
 */
interface ForgotPassView : f_2
