/*
 * Declares attaching a StickyPlayerFragment and returning a StickyPlayerPresenter from getRouter.
 */
package com.elnetec.app.callbacks;

public interface ActionHandler {
    void attach(StickyPlayerFragment stickyPlayerFragment);

    StickyPlayerPresenter getRouter();
}
