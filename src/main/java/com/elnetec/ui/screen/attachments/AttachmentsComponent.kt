/*
 * Dependency graph that supplies the attachments presenter and injects the fragment.
 */
package com.elnetec.ui.screen.attachments

interface AttachmentsComponent {

    fun providePresenter(): AttachmentsPresenter

    fun inject(fragment: AttachmentsFragment)
}
