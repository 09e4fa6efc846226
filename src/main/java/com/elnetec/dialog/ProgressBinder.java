/*
 * Two setters for a ChooseSearchLangsDialog: the ContentLangRelay goes to
 * searchWithNonPreferredLangChosen and the ResetRelay to searchWithPreferredLangsChosen, each by
 * plain assignment.
 */
package com.elnetec.dialog;

import com.elnetec.source.relay.RelayBase.ContentLangRelay;
import com.elnetec.source.relay.RelayBase.ResetRelay;

public final class ProgressBinder {

    public static void setProgressState(ChooseSearchLangsDialog view, ContentLangRelay progressState) {
        view.searchWithNonPreferredLangChosen = progressState;
    }

    public static void setProgressModel(ChooseSearchLangsDialog view, ResetRelay progressModel) {
        view.searchWithPreferredLangsChosen = progressModel;
    }
}
