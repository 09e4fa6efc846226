/*
 * Dependency graph that supplies the Yours presenter and injects its fragment.
 */
package com.elnetec.yours

interface YoursComponent {

    fun providePresenter(): YoursPresenter

    fun inject(fragment: YoursFragment)
}
