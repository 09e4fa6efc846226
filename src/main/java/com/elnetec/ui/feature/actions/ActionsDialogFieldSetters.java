/*
 * Injects SessionSettings, an ImageLoader and an InstaStorySharer into an ActionsDialog by writing
 * its fields directly; each static setter is independent, stores its argument unchanged and
 * replaces any earlier value on a repeat call.
 */
package com.elnetec.ui.feature.actions;

import com.elnetec.h.g.image.ImageLoader;
import com.elnetec.h.g.instagram.InstaStorySharer;
import com.elnetec.data.analytics.SessionSettings;
import com.elnetec.i.b.actions.ActionsDialog;

public final class ActionsDialogFieldSetters {
  public static void setAnalytics(ActionsDialog instance, SessionSettings analytics) {
    instance.analytics = analytics;
  }

  public static void setPicsLoader(ActionsDialog instance, ImageLoader picsLoader) {
    instance.picsLoader = picsLoader;
  }

  public static void setShareManager(ActionsDialog instance, InstaStorySharer shareManager) {
    instance.shareManager = shareManager;
  }
}
