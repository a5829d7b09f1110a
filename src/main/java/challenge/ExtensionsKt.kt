/*
 * Top-level Kotlin helpers for building JSON, finding the activity behind a Context, resolving
 * colours, loading a Lottie animation or image from a URL, and styling text with spans. The JSON
 * helpers use context parameters, so the receiver string becomes the key in whatever JSONObject is
 * in scope. The two activity finders walk the baseContext chain and hand Hilt fragment context
 * wrappers to FragmentComponentManager. The span helpers all funnel into applySpans:
 * highlightPatterns pairs each pattern with one colour, applyColorSpans wraps each colour in a
 * ForegroundColorSpan, and applySpans places the spans.
 */
package challenge

import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.log.LogUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import org.json.JSONObject

/**
 * The receiver string is the key; JSONObject.put returns the same object, so calls can be chained.
 */
context(jsonObject: JSONObject)
fun String.putJson(value: Any): JSONObject = jsonObject.put(this, value)

context(jsonObject: JSONObject)
/**
 * The value is a new nested JSONObject filled by running build with that inner object as its
 * receiver.
 */
fun String.putJsonBuilt(build: JSONObject.() -> Unit): JSONObject =
    jsonObject.put(this, JSONObject().apply { build.invoke(this) })

/** The static form 14 callers use: findFragmentActivity(context). */
@JvmName("findFragmentActivityOf")
fun findFragmentActivity(context: Context): FragmentActivity? = context.findFragmentActivity()

/**
 * Unwraps baseContext until a FragmentActivity appears. A Hilt FragmentContextWrapper anywhere in
 * the chain is resolved through FragmentComponentManager, and the safe cast turns a
 * non-FragmentActivity result into null. A context that is neither an activity nor a wrapper also
 * ends in null.
 */
fun Context.findFragmentActivity(): FragmentActivity? {
    var context = this
    while (context !is FragmentActivity) {
        if (context is ViewComponentManager.FragmentContextWrapper) {
            return FragmentComponentManager.findActivity(context) as? FragmentActivity
        }
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return context
}

/**
 * A null theme is passed, so the colour resolves without a Theme.
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int) =
    ResourcesCompat.getColor(resources, colorRes, null)

@ColorInt
fun Fragment.getFragmentColor(@ColorRes colorRes: Int): Int =
    requireContext().getColorCompat(colorRes)

/**
 * The Hilt wrapper is checked only on the receiver itself; deeper in the chain, such a wrapper is
 * simply unwrapped through baseContext.
 */
fun Context.findActivity(): Activity? {
    var context = this
    if (context is Activity) {
        return context;
    } else if (context is ViewComponentManager.FragmentContextWrapper) {
        return FragmentComponentManager.findActivity(context) as? Activity
    } else {
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
    }
    return null
}

fun buildJson(build: JSONObject.() -> Unit): JSONObject =
    JSONObject().apply { build.invoke(this) }


/**
 * The ".json" test is case-sensitive, so a URL ending in ".JSON" goes to Glide. Lottie load
 * failures are logged by the failure listener rather than thrown.
 */
fun LottieAnimationView.loadAnimation(url: String) {
    if (url.endsWith(".json")) {
        try {
            setFailureListener { LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it) }
            setAnimationFromUrl(url)
            playAnimation()
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
        }
    } else {
        Glide.with(this)
            .load(url)
            .into(this)
    }
}

fun String.highlightPatterns(
    @ColorInt color: Int,
    vararg pattern: String,
): SpannableString = applyColorSpans(*pattern.map { color to it }.toTypedArray())

fun String.applyColorSpans(vararg pairs: Pair<Int, String>): SpannableString =
    applySpans(
        *pairs.map { it.second to arrayOf(ForegroundColorSpan(it.first)) }.toTypedArray()
    )


fun String.applyPlaceholderSpans(
    placeholder: String,
    vararg transformations: Any,
): SpannableString = applySpans(placeholder to transformations)

/**
 * Patterns are searched in order, each starting after the previous match, and only the first
 * occurrence of each is spanned. For example, on "a b a" with two pairs for "a", the first pair
 * matches index 0 and the second matches index 4.
 */
fun String.applySpans(vararg pairs: Pair<String, Array<out Any>>): SpannableString {
    val spannable = SpannableString(this)
    var startIndex = 0

    pairs.forEach { (pattern, spans) ->
        val index = spannable.indexOf(pattern, startIndex)
        // A pattern that is not found is skipped, and startIndex stays where it was for the next
        // pattern.
        if (index != -1) {
            spans.forEach { span ->
                spannable.setSpan(
                    span,
                    index,
                    index + pattern.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            startIndex = index + pattern.length
        }
    }
    return spannable
}
