/*
 * Injects ContainerActivity's fields and supplies its ContainerPresenter.
 */
package com.elnetec.presentation.screen.container

interface ContainerComponent {

    fun inject(activity: ContainerActivity)

    fun getPresenter(): ContainerPresenter

}
