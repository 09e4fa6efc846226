/*
 * Extension helpers for Android views and widgets: inflation and lookup, visibility toggles, dp
 * margins, text, tint and color from resources, scroll and focus reactions, toolbar scroll flags,
 * bottom sheet expansion, RemoteViews images and progress bars. The helpers do not depend on each
 * other beyond calling the visibility helpers here. They rely on the Context helpers dp2px, color
 * and getFontSafely.
 */
package com.elnetec.bundle

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.lite.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * With attachToRoot false, the parent supplies only layout params, and the inflated root is
 * returned unattached.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
  return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findView(id: Int) = findViewById<View>(id) as T

val View.isAttached: Boolean
  get() {
    return androidx.core.view.ViewCompat.isAttachedToWindow(this)
  }

val View.windowRect: Rect
  get() {
    val r = Rect()
    val location = IntArray(2)
    getLocationInWindow(location)
    // The set operator takes left, top, right and bottom. For example, location (10, 40) with size
    // 100x50 gives (10, 40, 110, 90).
    r[location[0], location[1], location[0] + width] = location[1] + height
    return r
  }

fun View.isVisibleAtHalfDisplayHeight(context: Context): Boolean {
  val displayHeight = context.getDisplayHeightPx()
  val scrollViewRectTop = windowRect.top
  // Logs only when at least one Timber tree is planted.
  if (timber.log.Timber.forest().size > 0) {
    timber.log.Timber.v("displayHeightPx $displayHeight top $scrollViewRectTop")
  }
  // For example, with a display height of 1920, the view counts as visible when its top is at or
  // above 960 px in the window.
  return scrollViewRectTop <= displayHeight / 2
}

fun ScrollView.fixedSmoothScrollToY(y: Int) {
  // Smooth scroll is started after a short delay
  postDelayed({ smoothScrollTo(0, y) }, 200)
}

fun RecyclerView.removeAllDecorations() {
  // Always removes index 0, because the count shrinks after each removal.
  while (itemDecorationCount > 0) {
    removeItemDecorationAt(0)
  }
}

fun RecyclerView.setMaterialListVerticalPaddings() {
  // Keeps the horizontal padding and sets top and bottom to 8 dp, converted to pixels.
  setPadding(paddingLeft, context.dp2px(8f), paddingRight, context.dp2px(8f))
}

fun View.hide() {
  visibility = View.GONE
}

fun View.show() {
  visibility = View.VISIBLE
}

fun View.makeInvisible() {
  visibility = View.INVISIBLE
}

fun View.setVisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(invisible: Boolean) {
  // Uses INVISIBLE, which keeps the view's layout space, whereas setVisible(false) uses GONE.
  visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setOnScrollStopped(listener: () -> Unit) {
  setOnTouchListener { _, event ->
    when (event.action) {
      // Fires when the finger lifts or the gesture is cancelled.
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener()
    }
    // Returning false leaves the event unconsumed, so the view still handles it.
    return@setOnTouchListener false
  }
}

fun View.setMargins(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
  // Null arguments leave that margin unchanged, and values are in dp. Without MarginLayoutParams,
  // nothing changes.
  if (this.layoutParams is ViewGroup.MarginLayoutParams) {
    val p: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    left?.let { p.leftMargin = context.dp2px(it) }
    top?.let { p.topMargin = context.dp2px(it) }
    right?.let { p.rightMargin = context.dp2px(it) }
    bottom?.let { p.bottomMargin = context.dp2px(it) }
  }
}

fun TextView.setVisibleWithText(text: CharSequence?) {
  // Null or empty text hides the view with GONE; the text is still assigned.
  setVisible(!text.isNullOrEmpty())
  this.text = text
}

fun TextView.setVisibleWithTextRes(@StringRes textRes: Int?) {
  when (textRes) {
    // A null resource hides the view without changing its text.
    null -> hide()
    else -> setVisibleWithText(context.getString(textRes))
  }
}

fun TextView.setTextColorWithResId(@ColorRes colorRes: Int) {
  when (colorRes) {
    // Id 0 means no color and sets the fully transparent color 0.
    0 -> setTextColor(0)
    else -> setTextColor(context.color(colorRes))
  }
}

fun TextView.setTypefaceFromRes(@FontRes fontRes: Int) {
  // If the font cannot be loaded, the current typeface stays.
  context.getFontSafely(fontRes)?.let { typeface = it }
}

fun Button.setButtonTextColor(colorResId: Int) {
  setTextColor(context.color(colorResId))
}

fun ImageView.setImageTintWithResId(@ColorRes colorResId: Int) {
  when (colorResId) {
    // Id 0 goes to setImageTint(0), which clears the tint.
    0 -> setImageTint(0)
    else -> setImageTint(context.color(colorResId))
  }
}

fun ImageView.setImageTint(@ColorInt color: Int) {
  when (color) {
    // Color 0 removes the tint list instead of applying a transparent tint.
    0 -> ImageViewCompat.setImageTintList(this, null)
    else -> ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
  }
}

fun View.setBackgroundColorWithResId(@ColorRes colorResId: Int) {
  setBackgroundColor(context.color(colorResId))
}

fun BottomSheetDialog.setSkipCollapsed(skipCollapsed: Boolean) {
  // Replaces any earlier show listener. Each show looks up the Material design_bottom_sheet
  // container, which throws if it is absent, then expands the sheet; skipCollapsed makes a
  // downward drag dismiss it instead of stopping at collapsed.
  setOnShowListener {
    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    val b = BottomSheetBehavior.from<FrameLayout>(bottomSheet)
    b.skipCollapsed = skipCollapsed
    b.state = BottomSheetBehavior.STATE_EXPANDED
  }
}

fun Toolbar.disableHidingInAppBarLayout() {
  // Does nothing unless the toolbar's params are AppBarLayout.LayoutParams.
  when (this.layoutParams) {
    !is AppBarLayout.LayoutParams -> return
  }
  (this.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
      AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
}

/**
 * The toolbar scrolls off with the content, returns on any downward scroll and snaps to fully
 * shown or hidden.
 */
fun Toolbar.enableHidingInAppBarLayout() {
  when (this.layoutParams) {
    !is AppBarLayout.LayoutParams -> return
  }
  (this.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
      (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
          or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
          or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
}

/**
 * Clears the focus as soon as the user starts dragging [recycler].
 */
fun SearchView.clearFocusOnScroll(recycler: RecyclerView) {
  // Each call adds another listener, and none is removed here.
  recycler.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          // Only the change into dragging triggers this, not settling after a fling or
          // programmatic scroll.
          if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            clearFocus()
          }
        }
      })
}

fun SearchView.clearFocusIfQueryIsNotEmpty() {
  if (query.isNotEmpty()) {
    clearFocus()
  }
}

/**
 * Below Lollipop the drawable is rendered into a bitmap, so vector resources can be shown too.
 */
@SuppressLint("RestrictedApi")
fun RemoteViews.setImageViewVectorResource(
    context: Context,
    @IdRes viewId: Int,
    @DrawableRes resourceId: Int
) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    // Lollipop and later load the resource directly.
    setImageViewResource(viewId, resourceId)
  } else {
    val drawable = androidx.appcompat.widget.AppCompatDrawableManager.get().getDrawable(context, resourceId)
    // The bitmap takes the drawable's intrinsic size, and the drawable is stretched over the whole
    // canvas.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    setImageViewBitmap(viewId, bitmap)
  }
}

fun ProgressBar.setProgressPercent(progressPercent: Int?, animate: Boolean = false) {
  when (progressPercent) {
    // Null resets progress to 0 but leaves max unchanged.
    null -> progress = 0
    else -> {
      // The animated setProgress overload exists only from API 24 (N); below that, animate is
      // ignored.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progressPercent, animate)
      } else {
        setProgress(progressPercent)
      }
    }
  }
}

fun ProgressBar.setProgressRange(
    progressRange: kotlin.ranges.IntRange?,
    animate: Boolean = true
) {
  when (progressRange) {
    null -> progress = 0
    else -> {
      // Max becomes the range's last value and progress its first. For example, 3..10 shows 3 of
      // 10.
      max = progressRange.last
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progressRange.first, animate)
      } else {
        setProgress(progressRange.first)
      }
    }
  }
}

// ImageView Extensions
fun ImageView.setResourceOrHide(@DrawableRes drawable: Int) {
  when (drawable) {
    // Resource 0 means no image and hides the view with GONE.
    0 -> hide()
    else -> {
      setImageResource(drawable)
      show()
    }
  }
}

fun ImageView.setResourceOrInvisible(@DrawableRes drawable: Int) {
  when (drawable) {
    // Resource 0 uses INVISIBLE, so the view keeps its space.
    0 -> makeInvisible()
    else -> {
      setImageResource(drawable)
      show()
    }
  }
}
