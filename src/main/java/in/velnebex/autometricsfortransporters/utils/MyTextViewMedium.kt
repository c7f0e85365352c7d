package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView in the app's medium font (assets/fonts/DejaVuSans-Bold.ttf, loaded once through FontCache).
 */
class MyTextViewMedium(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        FontCache.getTypeface("fonts/DejaVuSans-Bold.ttf", context)?.let { typeface = it }
    }
}
