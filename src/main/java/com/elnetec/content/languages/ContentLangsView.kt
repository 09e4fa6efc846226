package com.elnetec.content.languages

/**
 * setData and T, called by the presenter and RefreshAction, are declared through this supertype.
 */
interface ContentLangsView : g.h.a.d.i.d<ContentLangsModel>
