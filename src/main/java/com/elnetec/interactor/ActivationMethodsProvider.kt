/*
 * Supplies the activation methods usable on this device. It loads ActivationMethods from the
 * source, passing forceRefresh through, and unwraps their list. It then keeps only the methods
 * whose platforms include "android" and whose operators match the current network operator. A
 * method must pass both filters, so the order of the two filters does not change the result.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.data.memory.entity.ActivationMethods
import com.elnetec.h.g.network.NetworkOperatorChecker
import com.elnetec.repository.ActivationMethodsSource
import io.reactivex.Single
import io.reactivex.functions.Function

class ActivationMethodsProvider(private val activationMethodsRepository: ActivationMethodsSource,
                                private val mobileOperatorInfoProvider: NetworkOperatorChecker) : ActivationMethodsQuery {

    override fun execute(param: GetActivationMethodsParam): Single<List<ActivationMethod>> {
        return activationMethodsRepository.getActivationMethods(param.forceRefresh)
                .map(ActivationMethodsToList)
                .map { it.filter { method -> method.matchesPlatform() } }
                .map { it.filter { method -> method.matchesOperator() } }
    }

    private fun ActivationMethod.matchesPlatform(): Boolean {
        return this.platforms.contains("android")
    }

    private fun ActivationMethod.matchesOperator(): Boolean {
        // A method with an empty operators list applies to every operator. Otherwise one match is
        // enough: operators [A, B] pass when the checker matches B.
        return this.operators.any { mobileOperatorInfoProvider.matchesOperator(it) } || this.operators.isEmpty()
    }

    private object ActivationMethodsToList : Function<ActivationMethods, List<ActivationMethod>> {
        override fun apply(it: ActivationMethods): List<ActivationMethod> {
            return it.methods
        }
    }
}
