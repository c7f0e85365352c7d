/*
 * Caches Typeface objects loaded from app assets, keyed by asset path, so each font is read only
 * once per process.
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.graphics.Typeface

object FontCache {

    val fontCache = HashMap<String, Typeface>()

    fun getTypeface(fontname: String,  context: Context): Typeface? {
        var typeface: Typeface? = fontCache[fontname]
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.assets, fontname)
            } catch (e: Exception) {
                // Failed loads return null and are not cached, so the next call tries again.
                return null
            }

            fontCache[fontname] = typeface
        }
        return typeface
    }
}
