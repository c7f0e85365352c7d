package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the app's light font (assets/fonts/DejaVuSans-ExtraLight.ttf, loaded once through FontCache).
 */
class MyTextViewLight(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        FontCache.getTypeface("fonts/DejaVuSans-ExtraLight.ttf", context)?.let { typeface = it }
    }
}
