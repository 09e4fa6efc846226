/*
 * Shows one category tile on the home screen, with an image and a label, and opens that category
 * when tapped. The section is stored in screenSectionSingleCategory. It is bound right away when
 * the view is already attached, or later in onAttachedToWindow. Binding reads the injected
 * picsLoader and the presenter, so injection through the component must happen first.
 */
package com.elnetec.presentation.screen.main.home.screen.singlecategory

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.home.sections.SingleCategorySection
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.nameLabel as categoryLabel
import com.elnetec.bundle.drawable
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.jakewharton.rxbinding3.view.clicks
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_screen_section_single_category.view.*

class ScreenSectionSingleCategoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCustomView<MvpView, SingleCategoryPresenter>(context, attrs, defStyleAttr), MvpView {
    private val component = App.appComponent.singleCategoryScreen()

    var screenSectionSingleCategory: SingleCategorySection? = null
        set(value) {
            field = value
            // Unattached views only keep the value, and onAttachedToWindow binds it later.
            if (isAttached) {
                bindCategory(value)
            }
        }

    private fun bindCategory(screenSectionSingleCategory: SingleCategorySection?) {
        // A null section hides the tile and skips all binding.
        setVisible(screenSectionSingleCategory != null)
        screenSectionSingleCategory?.run {
            // The label is computed once and reused for the click, the text and the content
            // description.
            val categoryName = category.categoryLabel(context)
            // Each tap forwards the category, its label and the section's abTestClubVariant to the
            // presenter.
            bindNext(root.clicks()) {
                presenter.onCategorySelected(category, categoryName, abTestClubVariant)
            }
            // With no image URL the image view is cleared.
            val imageUrl = category.imageUrl
            if (imageUrl != null) {
                picsLoader.loadToImageView(imageUrl, image, ImageStyle.IMAGE)
            } else {
                image.setImageDrawable(null)
            }
            // Club categories get a different label background.
            val labelBackgroundResId = if (isClubCategory) {
                R.drawable.bg_screen_section_item_sets_element_label_club_on
            } else {
                R.drawable.bg_screen_section_item_sets_element_label
            }
            label.apply {
                text = categoryName
                // Inside apply, an unqualified name would resolve to the label's context, so the
                // layout's context is named explicitly.
                background = this@ScreenSectionSingleCategoryLayout.context.drawable(labelBackgroundResId)
            }
            root.contentDescription = categoryName
        }
    }

    @Inject
    lateinit var picsLoader: ImageLoader

    @Inject
    lateinit var appFlavor: AppFlavor

    override fun createPresenter(): SingleCategoryPresenter {
        return component.createPresenter()
    }

    override fun bindViews() {
        component.inject(this)
    }

    override val layoutRes: Int get() = R.layout.view_screen_section_single_category

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindCategory(screenSectionSingleCategory)
    }
}
