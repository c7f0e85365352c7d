package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the app's regular font (assets/fonts/DejaVuSans.ttf, loaded once through FontCache).
 */
class MyTextViewRegular(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        FontCache.getTypeface("fonts/DejaVuSans.ttf", context)?.let { typeface = it }
    }
}
