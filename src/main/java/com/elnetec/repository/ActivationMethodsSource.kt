/*
 * Declares fetching activation methods, with a flag to force a fresh load.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.ActivationMethods
import io.reactivex.Single

interface ActivationMethodsSource {

    fun getActivationMethods(forceRefresh: Boolean): Single<ActivationMethods>
}
