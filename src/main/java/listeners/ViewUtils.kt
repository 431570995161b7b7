/*
 * A singleton whose @JvmStatic members Java calls as static methods; its many one-line names all
 * route to show, hide, invisible, getColor or the Glide loaders. Every visibility helper takes
 * null and then does nothing. The input checks are plain character scans. isKatakana gives false
 * for empty text but true for text of spaces alone. isBlockedCharacter flags any surrogate, which
 * covers every character outside the Basic Multilingual Plane (most emoji among them), plus
 * symbols inside that plane of type OTHER_SYMBOL.
 */
package listeners

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import java.lang.ref.WeakReference

/**
 * The screens' view helpers: visibility, colours, image loading and input checks. The application
 * context is held weakly (the Koin single named "application").
 */
object ViewUtils : KoinComponent {

    /** The application context, held weakly; looked up on each use, as an object outlives the Koin context it first read. */
    val contextReference: WeakReference<Context> get() {
        // The cast is unchecked because of erasure, and get() on the reference returns null once
        // the context has been collected.
        @Suppress("UNCHECKED_CAST")
        return getKoin().get<WeakReference<*>>(named("application")) as WeakReference<Context>
    }

    val contextHolder: WeakReference<Context> get() = contextReference

    val contextRef: WeakReference<Context> get() = contextReference

    @JvmStatic fun show(view: View?) = view?.let { it.visibility = View.VISIBLE }
    @JvmStatic fun visible(view: View?) = show(view)
    @JvmStatic fun setVisible(view: View?) = show(view)
    /**
     * Only makes the view visible; no error text is set.
     */
    @JvmStatic fun showTextError(view: View?) = show(view)
    @JvmStatic fun hide(view: View?) = view?.let { it.visibility = View.GONE }
    @JvmStatic fun gone(view: View?) = hide(view)
    @JvmStatic fun setGone(view: View?) = hide(view)
    @JvmStatic fun invisible(view: View?) = view?.let { it.visibility = View.INVISIBLE }
    @JvmStatic fun setInvisible(view: View?) = invisible(view)
    /**
     * A null view counts as not visible, and INVISIBLE and GONE both give false; a hidden parent
     * is not checked.
     */
    @JvmStatic fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE
    @JvmStatic fun makeVisible(view: View?) = show(view)
    @JvmStatic fun makeInvisible(view: View?) = invisible(view)
    /**
     * The View.showView extension below compiles to the same JVM signature, showView(View), so
     * this one is renamed for Java.
     */
    @JvmStatic @JvmName("showViewOf") fun showView(view: View?) = show(view)

    /**
     * Member extensions: usable only inside ViewUtils or where it is in scope, such as
     * with(ViewUtils) { ... }.
     */
    fun View.showView() = show(this)
    fun View.hideView() = hide(this)

    fun ImageView.setIconResource(resId: Int) = setImageResource(resId)

    /**
     * The colour is resolved against the view's context, so its theme applies; the result is an
     * ARGB int, not a resource id.
     */
    @JvmStatic fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
    @JvmStatic fun getColorCompat(view: View, colorRes: Int): Int = getColor(view, colorRes)

    /** Loads [url] into [view] with corners rounded by [radius] pixels. */
    @JvmStatic
    fun setImage(view: ImageView, url: String?, radius: Int) {
        // radius is in pixels, so convert from dp first. A new load into the same view cancels the
        // one before.
        Glide.with(view).load(url).apply(RequestOptions().transform(RoundedCorners(radius))).into(view)
    }

    @JvmStatic fun loadImage(view: ImageView, url: String?, radius: Int) = setImage(view, url, radius)

    /** Shows the drawable [resId] in [view] (e.g. the toolbar's close icon). */
    @JvmStatic fun setImage(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImageWithOptions(view: ImageView, resId: Int, options: RequestOptions) {
        Glide.with(view).load(resId).apply(options).into(view)
    }

    /** Enables or disables [button]; its text takes [normalColor] when enabled, [disabledColor] when not. */
    @JvmStatic
    fun setButtonState(button: View?, enabled: Boolean, normalColor: Int, disabledColor: Int) {
        button ?: return
        button.isEnabled = enabled
        // Only TextView and its subclasses get a colour; other views are only enabled or disabled.
        // Both colours are resource ids resolved through ContextCompat.
        if (button is TextView) {
            button.setTextColor(ContextCompat.getColor(button.context, if (enabled) normalColor else disabledColor))
        }
    }

    @JvmStatic
    fun stopRefreshing(layout: SwipeRefreshLayout?) {
        layout?.isRefreshing = false
    }

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView?) {
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full layout pass.
        recyclerView?.setHasFixedSize(true)
    }

    @JvmStatic
    fun setAsHeading(view: View?) {
        // Marks the view as a heading for screen readers.
        view?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }

    /** True when [text] is non-empty and only full-width katakana (with the long mark and spaces). */
    @JvmStatic
    fun isKatakana(text: CharSequence?): Boolean =
        !text.isNullOrEmpty() && text.all { it in '\u30A1'..'\u30FA' || it == 'ー' || it == '・' || it == ' ' || it == '　' }

    /** True when [text] holds a character the text fields do not take: emoji and other symbols. */
    @JvmStatic
    fun isBlockedCharacter(text: String?): Boolean =
        text != null && text.any { Character.isSurrogate(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt() }
}
