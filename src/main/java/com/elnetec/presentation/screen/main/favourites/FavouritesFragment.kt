package com.elnetec.presentation.screen.main.favourites

import android.os.Bundle
import android.view.View
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.ui.common.mvp.args.ScreenConfig
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.browse.items.EmptyListListener
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.util.ext.setTitle
import com.elnetec.util.ext.setUpEmptyView
import com.elnetec.util.ext.show
import com.hannesdorfmann.mosby3.mvp.MvpView
import kotlinx.android.synthetic.main.view_empty.*

class FavouritesFragment : BaseFragment<ScreenConfig, Any, FavouritesPresenter>(), MvpView, EmptyListListener {

    // Returns the property declared below. It only holds the layout id once this class's
    // initializers have run.
    override fun getLayoutRes() = layoutRes
    private val component = App.appComponent().favouritesComponent()
    private val layoutRes = R.layout.view_empty

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): FavouritesPresenter {
        return component.createPresenter()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setTitle(R.string.label_favourites)

        // This screen always shows the anonymous empty state with a sign-in button, and this
        // fragment handles the button click.
        val config = EmptyListConfig(
                R.string.empty_anon_favourites_list,
                R.drawable.vic_favorite,
                R.string.button_sign_in,
                this
        )
        setUpEmptyView(emptyViewRoot, config)
        // The empty view is shown unconditionally, because there is no list content here.
        emptyViewRoot.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActionClick() {
        presenter.openSignIn()
    }
}
