/*
 * Parameter that holds the pack product id for a whole-pack request.
 */
package com.elnetec.interactor

data class GetWholePackForAndroidAutoParam(val packProductId: String)
