/*
 * Declares the language screen as a Mosby LCE view whose data is a ContentLangsModel.
 */
package com.elnetec.content.languages

interface ContentLangsView : com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<ContentLangsModel>
