/*
 * Shorthand that wraps the force-refresh flag in GetActivationMethodsParam and runs the query.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ActivationMethod
import io.reactivex.Single

fun ActivationMethodsQuery.get(forceRefresh: Boolean): Single<List<ActivationMethod>> =
    this.execute(GetActivationMethodsParam(forceRefresh))
