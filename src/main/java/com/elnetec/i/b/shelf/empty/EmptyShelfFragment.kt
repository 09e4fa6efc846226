/*
 * Shows the empty-shelf placeholder with a sign-in button label and loads no data. The fragment
 * passes itself as the EmptyListListener in the config, so the placeholder's action comes back
 * into onActionClick and then goes to the presenter's openSignIn.
 */
package com.elnetec.i.b.shelf.empty

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.browse.items.EmptyListListener
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.show
import com.hannesdorfmann.mosby3.mvp.MvpView

class EmptyShelfFragment : BaseFragment<FlagParcelable, MvpView, EmptyShelfPresenter>(), MvpView,
        EmptyListListener {

    override val layoutRes = R.layout.view_empty

    override fun initViews() {
        component.inject(this)
    }

    private val component: EmptyShelfComponent = App.appComponent.emptyShelfScreen()

    override fun createPresenter(): EmptyShelfPresenter {
        return component.presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_shelf)
        val emptyListConfig = EmptyListConfig(
                titleRes = R.string.empty_shelf_list,
                summaryRes = R.drawable.vic_custom_shelf,
                footerRes = R.string.button_sign_in,
                listener = this
        )
        val v = requireView().findViewById<ConstraintLayout>(ViewIds.emptyViewRoot)
        // The root is configured before show() is called below, so it becomes visible already
        // filled with the title, image and button.
        v.setUpEmptyView(emptyListConfig)

        requireView().findViewById<ConstraintLayout>(ViewIds.emptyViewRoot).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callback from the placeholder's action, which leaves sign-in navigation entirely to the
     * presenter.
     */
    override fun onActionClick() {
        presenter.openSignIn()
    }
}
