/*
 * Renders a two-button off/on switch for a club filter and hands taps to ClubTogglePresenter. The
 * clubVariantB flag picks which stored flag the presenter reads and writes, and it is passed along
 * with every call. On attach the view subscribes to both buttons and asks the presenter for the
 * current state. That state comes back through setClubFilterEnabled, which recolors both halves.
 */
package com.elnetec.presentation.screen.main.home.screen.clubtoggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setBackgroundColorWithResId
import com.elnetec.bundle.setButtonTextColor
import com.jakewharton.rxbinding3.view.clicks

class ClubToggleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ClubToggleView, ClubTogglePresenter>(context, attrs, defStyleAttr), ClubToggleView {

    /**
     * Changing the variant while attached reloads the state at once. Before attach, the
     * refreshFilter call in onAttachedToWindow covers it.
     */
    public var clubVariantB = false
        set(value) {
            field = value
            if (isAttached) {
                refreshFilter()
            }
        }

    /**
     * Taken from the app component at construction. It is used both to inject this view and to
     * build its presenter.
     */
    private val componentFactory: ClubToggleComponent = App.appComponent.clubToggleScreen()

    override fun createPresenter() = componentFactory.createPresenter()

    override val layoutRes: Int get() = R.layout.view_club_toggle

    override fun bindViews() {
        componentFactory.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Left means off and right means on. clubVariantB is read inside the lambda, so each tap
        // uses its value at tap time.
        findViewById<Button>(ViewIds.leftButton).clicks().bindNext {
            presenter.onLeftSelected(clubVariantB)
        }
        findViewById<Button>(ViewIds.rightButton).clicks().bindNext {
            presenter.onRightSelected(clubVariantB)
        }
        refreshFilter()
    }

    fun refreshFilter() {
        // The presenter answers by calling setClubFilterEnabled, and only while a view is
        // attached.
        presenter.loadData(clubVariantB)
    }

    override fun setClubFilterEnabled(clubFilterOn: Boolean) {
        // The two branches mirror each other: true gives the left half themed_card_bg and the
        // right half white, and false does the reverse. Button text colors swap the same way.
        when (clubFilterOn) {
            true -> {
                findViewById<View>(ViewIds.leftBackground).setBackgroundColorWithResId(R.color.themed_card_bg)
                findViewById<View>(ViewIds.rightBackground).setBackgroundColorWithResId(R.color.white)
                findViewById<Button>(ViewIds.leftButton).setButtonTextColor(R.color.white)
                findViewById<Button>(ViewIds.rightButton).setButtonTextColor(R.color.themed_window_bg)
            }
            false -> {
                findViewById<View>(ViewIds.leftBackground).setBackgroundColorWithResId(R.color.white)
                findViewById<View>(ViewIds.rightBackground).setBackgroundColorWithResId(R.color.themed_card_bg)
                findViewById<Button>(ViewIds.leftButton).setButtonTextColor(R.color.themed_window_bg)
                findViewById<Button>(ViewIds.rightButton).setButtonTextColor(R.color.white)
            }
        }
    }
}
