package app.span

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Only VerbatimTtsAnnotation is mapped, so a new subtype of TtsAnnotation must get its own branch here.
 */
fun TtsAnnotation.toTtsSpan() =
    when (this) {
        is VerbatimTtsAnnotation -> this.toVerbatimTtsSpan()
    }

/** Builds a verbatim [TtsSpan] from this value's text. */
fun VerbatimTtsAnnotation.toVerbatimTtsSpan() = TtsSpan.VerbatimBuilder(verbatim).build()
