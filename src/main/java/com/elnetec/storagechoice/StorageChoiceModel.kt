/*
 * Pairs the offered storage directories with the selected directory's list index.
 */
package com.elnetec.storagechoice

import com.elnetec.storage2.StorageDir

class StorageChoiceModel(val storageDirs: List<StorageDir>, var selectedIndex: Int)
