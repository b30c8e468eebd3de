/*
 * Collects stateless Android helpers as top-level and extension functions, exposed to Java under
 * the class name ExtensionsKt. They cover resource lookup and tinting, dp and sp conversion
 * against the system display metrics, visibility toggles, and a multi-pair string replace that
 * feeds a digit-normalising number parser. The rest handle chip styling, RecyclerView dividers,
 * bottom-sheet and slide animations, keyboard and toast shortcuts, and Glide loading of circular
 * images with an optional border drawn by a private bitmap helper. No top-level state is kept;
 * each function acts only on what it is given.
 */
@file:JvmName("ExtensionsKt")

package com.quatatra.app.mvvm.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import java.text.NumberFormat
import kotlin.math.min
import kotlin.math.roundToInt

fun Context.color(colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.drawable(drawableId: Int, color: Int? = null): Drawable {
    // The !! throws if the resource cannot be resolved.
    val drawable = AppCompatResources.getDrawable(this, drawableId)!!
    color?.let {
        // BlendModeColorFilter exists only from API 29; older devices get the equivalent
        // PorterDuff filter, and SRC_ATOP tints only the drawable's non-transparent pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            drawable.colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
        else drawable.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
    }
    return drawable
}

fun Context.str(resId: Int, vararg formatArgs: Any): String {
    // Without arguments the plain getString is used, so a string containing a literal % is
    // returned as-is instead of being run through the formatter.
    return if (formatArgs.isNotEmpty()) getString(resId, *formatArgs)
    else getString(resId)
}

fun sp2px(sp: Int): Int {
    // Uses the system Resources, not an app context, and truncates: 14 sp at a scale of 2.5 gives
    // 35, while 2.5 sp at 1.5 would give 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(),
        Resources.getSystem().displayMetrics).toInt()
}

fun dp2px(dp: Int): Int {
    // Rounds rather than truncates: 3 dp at density 2.75 is 8.25, which becomes 8.
    return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun View.makeSnackbar(@StringRes textResId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, textResId, duration).show()
}

fun View.visibleOrGone(show: Boolean?) {
    // A null flag counts as false and hides the view.
    if (show == true) this.visible()
    else this.gone()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun String.replace(vararg pairs: Pair<String, String>): String {
    var result = this
    // Pairs are applied in order and case-insensitively, so later pairs also match text produced
    // by earlier ones; for example, ("a" to "b", "B" to "c") turns "A" into "c".
    for ((oldValue, newValue) in pairs) {
        result = result.replace(oldValue, newValue, ignoreCase = true)
    }
    return result
}

/**
 * getResourceEntryName throws Resources.NotFoundException for an id that does not exist.
 */
fun Context.nameForId(resId: Int) = resources.getResourceEntryName(resId)

fun replaceNumber(input: String): Number {
    var result:Number = 0
    try {
        if (input.isNotEmpty()) {
            // The ten listed digit characters become ASCII digits before parsing with the default
            // locale's NumberFormat, so "၁၂" parses as 12. Empty or unparseable input leaves the
            // result at 0.
            result = NumberFormat.getInstance().parse(input
                .replace("၀" to "0", "၁" to "1", "၂" to "2", "၃" to "3", "၄" to "4",
                    "၅" to "5", "၆" to "6", "၇" to "7", "၈" to "8", "၉" to "9"))
        }
    } catch (e: Exception) {
    }
    return result
}

@JvmName("replaceNumberOf")
fun String.replaceNumber(): Number = replaceNumber(this)


fun setChipAttributes(chip: Chip, context: Context) {
    chip.isCheckable = true
    chip.isClickable = true
    chip.isCheckedIconVisible = false

    chip.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_car_gray))
    chip.chipBackgroundColor = CarUtils.buildColorStateList("#1AEE6055", "#ffffff")
    chip.setTextColor(CarUtils.buildColorStateList("#EE6055", "#000000"))
    chip.chipStrokeColor = CarUtils.buildColorStateList("#EE6055", "#707070")
}

fun setChipMenuColor(chip: Chip, isSelected: Boolean) {
    if (isSelected) {
        chip.setChipBackgroundColorResource(R.color.color_property_listing_menu)
        chip.setTextColor(Color.parseColor("#EE6055"))
        chip.setChipStrokeColorResource(R.color.color_car_primary)

    } else {
        chip.run {
            chip.setChipBackgroundColorResource(R.color.color_white)
            chip.setTextColor(Color.parseColor("#333333"))
            chip.setChipStrokeColorResource(R.color.color_search_button)
        }
    }
}

fun Context.setChipSortColor(chip: Chip, isSelected: Boolean) {

    if (isSelected) {
        chip.setChipBackgroundColorResource(R.color.color_property_listing_menu)
        chip.setTextColor(Color.parseColor("#EE6055"))
        chip.setChipStrokeColorResource(R.color.color_car_primary)
        // The stroke width comes from R.dimen.dp1 when selected and R.dimen.dp_zero otherwise, so
        // only a selected sort chip gets an outline of that size.
        chip.chipStrokeWidth = resources.getDimension(R.dimen.dp1)

    } else {
        chip.setChipBackgroundColorResource(R.color.color_default_chip_sort)
        chip.setTextColor(Color.parseColor("#333333"))
        chip.setChipStrokeColorResource(R.color.color_search_button)
        chip.chipStrokeWidth = resources.getDimension(R.dimen.dp_zero)
    }

}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(
        this.context,
        DividerItemDecoration.VERTICAL
    )
    val drawable = ContextCompat.getDrawable(
        this.context,
        drawableRes
    )
    // If the drawable cannot be resolved, no decoration is added; each successful call adds
    // another decoration on top of any earlier ones.
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }

}

//extension function
fun Context.drawableIdByName(name: String): Int =
    resources.getIdentifier(name, "drawable", packageName)

fun Context.getColorsFromTypedArray(@ArrayRes id: Int): List<Int> {
    val result = arrayListOf<Int>()
    resources?.let {
        val typeArray = it.obtainTypedArray(id)
        typeArray?.let {
            // Each index is read as a color, with 0 when an entry has no color; an empty array
            // gives an empty list.
            result.addAll((0 until it.length()).map { index ->
                it.getColor(index, 0)
            })
            // The TypedArray is recycled only after every entry has been read, and the result is
            // returned as a read-only copy.
            it.recycle()
        }
    }
    return result.toList()
}
fun TextView.setTextOrHideIfEmpty(text: String?) {
    // Whitespace-only text still counts as non-empty and is shown.
    if (text != null && text.isNotEmpty()) {
        this.text = text
        visible()
    } else gone()
}

fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog) {
    // This only registers a show listener, so it must be called before the dialog is shown.
    bottomSheetDialog.setOnShowListener {
        val dialog = it as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(com.quatatra.app.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Setting the peek height to the sheet's full height makes its collapsed state as tall as
        // its expanded one.
        behavior.peekHeight = bottomSheet.height
    }
}

fun expandOrCollapse(v: View, expand: Boolean) {
    val anim: TranslateAnimation = when (expand) {
        true -> {
            // Starts one view-width to the left and slides to its laid-out position; the view is
            // made visible before the animation starts.
            TranslateAnimation(-v.width.toFloat(), 0F, 0F, 0F).also {
                v.visible()
            }
        }
        false -> {
            // Ends at -width on the x axis, mirroring the slide-in. GONE is applied only once the
            // animation finishes, so the slide remains visible.
            TranslateAnimation(0F, -v.width.toFloat(), 0F, 0F).also {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        v.gone()
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
            }
        }
    }
    // Both directions run for 100 ms with a mild acceleration.
    anim.duration = 100L
    anim.interpolator = AccelerateInterpolator(0.5f)
    v.startAnimation(anim)
}

fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        // The keyboard is forced open before the view takes focus.
        it.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        view.requestFocus()
    }
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
        // Focus is cleared first, then the window token of the view tells the input manager which
        // window's keyboard to close.
        view.clearFocus()
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId,duration).show()
}

fun Context.showToastString(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun <T> ImageView.loadCircularImage(imgUrl: T, borderSize: Float = 0F,
                                   @ColorInt borderColor: Int = Color.WHITE) {
    Glide.with(context)
        .asBitmap()
        .load(imgUrl)
        .placeholder(R.drawable.default_profile_photo)
        .apply(RequestOptions.circleCropTransform())
        .into(object : BitmapImageViewTarget(this) {
            override fun setResource(resource: Bitmap?) {
                // A null bitmap clears the image; otherwise the bitmap, already circle-cropped by
                // Glide, is shown through a drawable marked circular.
                setImageDrawable(resource?.let {
                    // A border is drawn only for a positive size; the default 0 keeps the cropped
                    // bitmap unchanged.
                    val bmp = if (borderSize > 0F) it.createBitmapWithBorder(borderSize, borderColor) else it
                    RoundedBitmapDrawableFactory.create(resources, bmp)
                        .also { d -> d.isCircular = true }
                })
            }

        })
}

private fun Bitmap.createBitmapWithBorder(borderWidth: Float,
                                  @ColorInt borderColor: Int): Bitmap {
    // The canvas grows by the border on every side: a 100x100 bitmap with border 4 becomes
    // 108x108, centered at (54, 54) with radius 50.
    val actualBorderDiameter = (borderWidth * 2).toInt()
    val radius = min(width / 2, height / 2).toFloat()
    val newBitmap: Bitmap = Bitmap.createBitmap(
        width + actualBorderDiameter, height + actualBorderDiameter,
        Bitmap.Config.ARGB_8888
    )
    val centerX = width / 2 + borderWidth
    val centerY = height / 2 + borderWidth
    val paint = Paint()
    val canvas = Canvas(newBitmap)

    canvas.drawARGB(0, 0, 0, 0)
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // This opaque circle acts as a mask: with SRC_IN, the bitmap is drawn next and kept only where
    // the circle already has pixels.
    canvas.drawCircle(centerX, centerY, radius, paint)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // The bitmap is offset by the border width so that it stays centered on the enlarged canvas.
    canvas.drawBitmap(this, borderWidth, borderWidth, paint)

    paint.xfermode = null
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderWidth
    // The stroke is centered on the radius, so with width 4 and radius 50 the ring covers radii 48
    // to 52, overlapping the image edge.
    canvas.drawCircle(centerX, centerY, radius, paint)

    return newBitmap
}
