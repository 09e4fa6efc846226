/*
 * Component contract that supplies the activation presenter and injects the fragment's fields.
 */
package com.elnetec.activation

interface ActivateSubscriptionComponent {

    fun getPresenter(): ActivateSubscriptionPresenter

    fun inject(activateSubscriptionFragment: ActivateSubscriptionFragment)
}
