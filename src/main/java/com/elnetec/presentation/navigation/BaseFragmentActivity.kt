/*
 * Hosts screens as fragments in one container and keeps the toolbar and up button in step with the
 * back stack. Each added fragment gets a FragmentTag (class name, host section index, toolbar
 * type) encoded as a string. getTagAt decodes back-stack entry names, so toolbar and up-button
 * decisions read the top entry and the one below it. Back navigation applies the lower entry's
 * toolbar before popping, then recomputes the up button. The activity also shows dialogs, toasts
 * and snackbars, and passes deeplinks back through activity results.
 */
package com.elnetec.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.core.feature.navigation.fragment.fragmentManagerOf
import com.elnetec.navigation.IntentFactory.HomeExtras
import com.elnetec.navigation.IntentFactory.RequestCodes
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.SnackbarHelper
import com.elnetec.presentation.base.BaseMvpActivity
import com.elnetec.i.a.toolbar.ToolbarType
import com.elnetec.bundle.disableHidingInAppBarLayout
import com.elnetec.bundle.enableHidingInAppBarLayout
import com.elnetec.bundle.finishWithResult
import com.elnetec.bundle.hide
import com.elnetec.bundle.resetStatusBarColor
import com.elnetec.bundle.show
import com.github.ajalt.timberkt.d
import com.github.ajalt.timberkt.i
import com.google.android.material.appbar.AppBarLayout

abstract class BaseFragmentActivity<V: FragmentHostView, P: BaseFragmentPresenter<V>> : BaseMvpActivity<V, P>(), FragmentHostView {

    protected open fun isHomeAsUpForced(): Boolean = false

    protected open var appBarLayout: AppBarLayout? = null
    /**
     * Reports the top entry's section after every back-stack change; an empty stack or an unnamed
     * top entry reports nothing.
     */
    private val backstackListener: () -> Unit = {
        getCurrentTag().let { currentTag ->
            i { "onBackstackChanged, currentTag: $currentTag" }
            currentTag?.hostSectionIndex?.let { currentHostSectionIndex ->
                onHostSectionChanged(currentHostSectionIndex)
            }
        }
    }
    protected open fun onHostSectionChanged(hostSectionIndex: Int) {}

    protected open var toolbar: Toolbar? = null

    protected open fun onLayoutReady(rootLayout: CoordinatorLayout) {}

    protected open var contentRoot: View? = null

    /**
     * qualifiedName is null for local or anonymous classes, and encode's string template then
     * writes the text null as the class name.
     */
    private fun addFragment(fragment: Fragment, hostSectionIndex: Int, toolbarType: ToolbarType) {
        d { "addFragment [hostSectionIndex: $hostSectionIndex] [toolbarType: $toolbarType]" }
        val fragmentTag = fragment::class.qualifiedName.let { fragmentClassName ->
            FragmentTag(
                className = fragmentClassName,
                hostSectionIndex = hostSectionIndex,
                toolbarType = toolbarType
            )
        }
        val encodedFragmentTag = FragmentTagCodec.encode(fragmentTag)

        // Hiding is switched off before the replace, and configureToolbar switches it off again
        // for HIDDEN below.
        if (toolbarType == ToolbarType.HIDDEN) {
            toolbar?.disableHidingInAppBarLayout()
        }

        fragmentManagerOf(this)
            .replaceFragment(fragment = fragment, containerId = R.id.fragmentContainer, tag = encodedFragmentTag)

        resetStatusBarColor()

        // The up button is set from whether the top back-stack entry, read after the replace call,
        // has the same section index as the new fragment.
        getCurrentTag()
            .let { currentTag ->
                currentTag?.hostSectionIndex == hostSectionIndex
            }
            .let { isCurrent ->
                // if fragment has hostSectionIndex and it's current tab fragment, not another screen
                configureToolbar(fragmentTag.toolbarType)
                setDisplayHomeAsUpEnabled(isCurrent)
            }
    }

    private fun configureToolbar(toolbarType: ToolbarType) {
        d { "configureToolbar: [toolbarType: $toolbarType]" }
        // For STATIC and FLOATING, setExpanded(true, false) opens the app bar fully without
        // animation. HIDDEN also removes the support action bar.
        when (toolbarType) {
            ToolbarType.HIDDEN -> {
                toolbar?.disableHidingInAppBarLayout()
                toolbar?.hide()
                setSupportActionBar(null)
            }
            ToolbarType.STATIC -> {
                toolbar?.disableHidingInAppBarLayout()
                toolbar?.show()
                setSupportActionBar(toolbar)
                appBarLayout?.setExpanded(true, false)
            }
            ToolbarType.FLOATING -> {
                toolbar?.enableHidingInAppBarLayout()
                toolbar?.show()
                setSupportActionBar(toolbar)
                appBarLayout?.setExpanded(true, false)
            }
            else -> Unit
        }
    }

    private fun getCurrentHostSectionIndex(): Int? {
        return getCurrentTag()?.hostSectionIndex
    }

    private fun getCurrentTag(): FragmentTag? {
        return getTagAt(0)
    }

    /**
     * Returns true when there is no previous entry or its section differs from the top's. Example:
     * sections [0, 2] from bottom to top give true, [2, 2] give false, and a single entry gives
     * true.
     */
    private fun isTagChanged(): Boolean {
        return getCurrentTag()?.hostSectionIndex.let { currentHostSectionIndex ->
            getPreviousTag().let { previousTag ->
                currentHostSectionIndex.let { hostSectionIndex ->
                    previousTag != null && hostSectionIndex == previousTag.hostSectionIndex
                }.let { isTagChanged ->
                    !isTagChanged
                }
            }
        }
    }

    /**
     * True only when the top entry has this section and the entry below differs or is absent.
     * Example: a lone section-0 entry makes showSectionFragment(…, 0) do nothing, while two
     * stacked section-0 entries let it add again.
     */
    private fun isCurrentHostSection(hostSectionIndex: Int): Boolean {
        return if (isTagChanged()) {
            val currentHostSectionIndex = getCurrentTag()?.hostSectionIndex

            currentHostSectionIndex == hostSectionIndex
        } else false
    }

    /**
     * n counts down from the top: with 3 entries, n = 0 reads index 2 and n = 1 reads index 1. Too
     * few entries or an unnamed entry give null, and a name not in codec format makes decode
     * throw.
     */
    private fun getTagAt(n: Int): FragmentTag? {
        when {
            supportFragmentManager.backStackEntryCount < n + 1 -> return null
            else -> {
                val backStackIndex = supportFragmentManager.backStackEntryCount - (n + 1)
                val backStackEntry = supportFragmentManager.getBackStackEntryAt(backStackIndex).name
                return backStackEntry
                    ?.let(FragmentTagCodec::decode)
            }
        }
    }

    private fun getPreviousTag(): FragmentTag? {
        return getTagAt(1)
    }

    /**
     * With no argument, the arrow shows when the top and previous entries share a section;
     * isHomeAsUpForced overrides both cases. Nothing happens while there is no support action bar.
     */
    private fun setDisplayHomeAsUpEnabled(displayHomeAsUp: Boolean? = null) {
        d { "setDisplayHomeAsUpEnabled: [displayHomeAsUp: $displayHomeAsUp]" }
        supportActionBar
            ?.setDisplayHomeAsUpEnabled(
                isHomeAsUpForced() || (displayHomeAsUp ?: !isTagChanged())
            )
    }

    /**
     * With single set, an existing dialog with this tag is dismissed even if the new one is then
     * skipped. show is skipped while finishing or after state is saved, where a fragment commit
     * would throw IllegalStateException.
     */
    override fun showDialog(dialogFragment: DialogFragment, tag: String, single: Boolean) {
        d { "showDialog [dialogFragment: $dialogFragment] [tag: $tag] [single: $single]" }
        if (single) {
            dismissDialog(tag)
        }
        when {
            isFinishing -> return
            supportFragmentManager.isStateSaved -> return
            else -> dialogFragment.show(supportFragmentManager, tag)
        }
    }

    /**
     * A fragment with this tag that isn't a DialogFragment is left alone; dismissAllowingStateLoss
     * also works after state is saved.
     */
    override fun dismissDialog(tag: String) {
        d { "dismissDialog $tag" }
        supportFragmentManager
            .findFragmentByTag(tag)
            ?.also {
                d { "dismissDialog $tag found" }
            }
            ?.let { it as? DialogFragment }
            ?.dismissAllowingStateLoss()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    /**
     * Finishes with RESULT_OK and the deeplink under homeDeeplinkKey, the same extra that
     * onActivityResult reads for the player request code.
     */
    override fun setDeeplinkResult(deeplinkToHandle: String) {
        Intent().apply {
            putExtra(HomeExtras.homeDeeplinkKey, deeplinkToHandle)
        }
            .let { intent ->
                finishWithResult(Activity.RESULT_OK, intent)
            }
    }

    override fun showMessage(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * With an empty back stack, the fragment goes into section 0.
     */
    override fun showHostedFragment(fragment: Fragment, toolbarType: ToolbarType) {
        getCurrentHostSectionIndex()
            .let {
                it ?: 0
                }
            .let { hostSectionIndex ->
                addFragment(fragment, hostSectionIndex, toolbarType)
            }
    }

    /**
     * Skips the add when isCurrentHostSection finds that section already on top.
     */
    override fun showSectionFragment(fragment: Fragment, hostSectionIndex: Int, toolbarType: ToolbarType) {
        when(isCurrentHostSection(hostSectionIndex)) {
            true -> return
            else -> addFragment(fragment, hostSectionIndex, toolbarType)
        }
    }

    override fun showSnackbar(content: CharSequence, actionLabel: String?, actionCallback: (() -> Unit)?) {
        contentRoot?.let { rootView ->
            SnackbarHelper.showSnackbar(rootView, content, SnackbarHelper.Duration.LONG, actionLabel, actionCallback)
        }
    }

    override fun canHandleDeeplink(deeplinkMethod: DeeplinkTarget): Boolean {
        return true
    }

    override val activity: FragmentActivity
        get() = this

    /**
     * Only an OK result for playerRequestCode is handled, and the !! operators make a missing
     * intent or extra throw NullPointerException. super runs in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode != RequestCodes.playerRequestCode -> Unit
            resultCode != RESULT_OK -> Unit
            else -> data!!.getStringExtra(HomeExtras.homeDeeplinkKey)!!.let { deeplinkToHandle ->
                deeplinkNavigator.navigate(deeplinkToHandle)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With more than one entry, the lower entry's toolbar is applied first, then the pop, then the
     * up button is recomputed from the new stack. The pop runs inside apply, so it happens only
     * when that entry decodes to a tag. With one entry or none, the activity finishes instead of
     * emptying the container.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.backStackEntryCount > 1 -> {
                getPreviousTag()?.apply {
                    configureToolbar(toolbarType)
                    super.onBackPressed()
                    setDisplayHomeAsUpEnabled()
                }
                resetStatusBarColor()
            }
            else -> finish()
        }
    }

    /**
     * The listener is added after super.onCreate, and the top entry of any restored back stack has
     * its toolbar reapplied to this instance's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(backstackListener)
        getCurrentTag()?.apply {
            configureToolbar(toolbarType)
            setDisplayHomeAsUpEnabled()
        }
    }

    /**
     * Home goes through onBackPressed so the same toolbar restore applies; other items return
     * false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * lifecycleObservers hold this activity only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        d { "onPause" }
        lifecycleObservers.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        d { "onResume" }
        lifecycleObservers.register(this)
    }
}
