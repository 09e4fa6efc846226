/*
 * Pairs a product id with its cover image URL for one pager page.
 */
package com.elnetec.cards

data class CardTabModel(val productId: String, val coverImgUrl: String)
