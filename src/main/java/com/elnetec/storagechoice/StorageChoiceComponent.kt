/*
 * Gives the storage-choice fragment its injection and its presenter instance.
 */
package com.elnetec.storagechoice

interface StorageChoiceComponent {
  fun inject(fragment: StorageChoiceFragment)

  fun getPresenter(): StorageChoicePresenter
}
