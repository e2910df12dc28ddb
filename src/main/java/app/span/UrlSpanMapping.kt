package app.span

import android.text.style.URLSpan
import androidx.compose.ui.text.UrlAnnotation

/** Builds a [URLSpan] from this value's url. */
internal fun UrlAnnotation.toUrlSpan(): URLSpan = URLSpan(url)
