package app.span

import android.text.style.URLSpan
import d2.k0_2

/** Builds a [URLSpan] from this value's url. */
internal fun k0_2.toUrlSpan(): URLSpan = URLSpan(a())
