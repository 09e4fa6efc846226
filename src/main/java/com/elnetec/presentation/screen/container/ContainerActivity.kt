/*
 * Hosts one fragment whose type and arguments arrive as intent extras, which are read lazily
 * through property delegates. The component from App.appComponent.containerScreen() injects the
 * activity and supplies ContainerPresenter. onCreate passes the extras to the presenter, which
 * opens the fragment only on a fresh start. Other extras control whether the toolbar shows
 * home-as-up and whether this screen accepts deeplinks.
 */
package com.elnetec.presentation.screen.container

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.navigation.IntentFactory
import com.elnetec.lite.R
import com.elnetec.presentation.navigation.BaseFragmentActivity
import com.elnetec.presentation.navigation.FragmentHostView
import com.elnetec.i.a.toolbar.ActionType as FragmentType
import com.elnetec.bundle.ArgumentProperty as IntentExtra
import com.elnetec.bundle.BundleProperty as NullableIntentExtra
import com.google.android.material.appbar.AppBarLayout

class ContainerActivity : BaseFragmentActivity<FragmentHostView, ContainerPresenter>(), FragmentHostView {

    private val fragmentType: FragmentType by IntentExtra(
        FragmentType::class.java, null, this, IntentFactory.ContainerExtras.fragmentType, null
    )
    private val fragmentArgs: Parcelable by IntentExtra(
        Parcelable::class.java, null, this, IntentFactory.ContainerExtras.fragmentArgs, null
    )
    /**
     * Nullable, so a starter that omits this extra gets false from isHomeAsUpForced.
     */
    private val forceHomeAsUp: Boolean? by NullableIntentExtra(
        Boolean::class.javaObjectType, null, this, IntentFactory.ContainerExtras.forceHomeAsUp, null
    )
    private val closeOnDeeplink: Boolean by IntentExtra(
        Boolean::class.javaObjectType, null, this, IntentFactory.ContainerExtras.closeOnDeeplink, null
    )

    private val appComponent = App.appComponent.containerScreen()

    override fun isHomeAsUpForced() = forceHomeAsUp ?: false

    override fun getLayoutResId() = R.layout.activity_container

    /**
     * If the starter set closeOnDeeplink, this returns false and the screen declines deeplinks;
     * otherwise it accepts them.
     */
    override fun canHandleDeeplink(deeplinkMethod: DeeplinkTarget) = !closeOnDeeplink

    override fun injectDependencies() {
        appComponent.inject(this)
    }

    override fun createPresenter() = appComponent.getPresenter()

    /**
     * Fills the base class's view fields from the shared view ids. contentRoot is assigned before
     * onLayoutReady receives the same coordinator layout.
     */
    override fun initViews() {
        val coordinatorLayout = findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)
        contentRoot = coordinatorLayout
        onLayoutReady(coordinatorLayout)
        appBarLayout = findViewById<AppBarLayout>(ViewIds.appBar)
        toolbar = findViewById<Toolbar>(ViewIds.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restore flag lets the presenter skip navigation after recreation, because the
        // fragment manager brings back the fragment added on the first start.
        presenter.openFragment(savedInstanceState != null, fragmentType, fragmentArgs)
    }

}
