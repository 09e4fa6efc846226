/*
 * Parameter that holds the path of a newly inserted storage.
 */
package com.elnetec.interactor

data class HandleStorageInsertedParam(val insertedStoragePath: String)
