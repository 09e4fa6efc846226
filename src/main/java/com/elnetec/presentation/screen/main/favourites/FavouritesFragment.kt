/*
 * Favourites screen that only displays an empty-state view inviting the user to sign in. Its
 * layout is the shared empty view, which onViewCreated configures with a message, an icon and a
 * sign-in button. A tap on that button comes back through onActionClick, and the presenter turns
 * it into navigation to login.
 */
package com.elnetec.presentation.screen.main.favourites

import android.os.Bundle
import android.view.View
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable as ScreenConfig
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.browse.items.EmptyListListener
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.show
import com.hannesdorfmann.mosby3.mvp.MvpView
import kotlinx.android.synthetic.main.view_empty.*

class FavouritesFragment : BaseFragment<ScreenConfig, MvpView, FavouritesPresenter>(), MvpView, EmptyListListener {

    override val layoutRes get() = emptyLayoutRes
    private val component = App.appComponent.favouritesScreen()
    private val emptyLayoutRes = R.layout.view_empty

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): FavouritesPresenter {
        return component.createPresenter()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setTitle(R.string.label_favourites)

        // Message, drawable and button-label resources, with this fragment as the listener that
        // receives the button tap.
        val config = EmptyListConfig(
                R.string.empty_anon_favourites_list,
                R.drawable.vic_favorite,
                R.string.button_sign_in,
                this
        )
        emptyViewRoot.setUpEmptyView(config)
        emptyViewRoot.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActionClick() {
        // Signing in is the only action this screen offers.
        presenter.openSignIn()
    }
}
