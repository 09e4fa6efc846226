/*
 * Each call returns a new, empty mutable list of InterceptorAndLevel entries.
 */
package com.elnetec.di.factory

import android.content.Context
import com.elnetec.network.interceptor.InterceptorAndLevel

object EmptyListModule {
    fun provideEmptyList(context: Context): List<InterceptorAndLevel> = ArrayList()
}
