package app.span

import android.text.style.TtsSpan
import d2.j0_2
import d2.l0_2

/**
 * Only the l0_2 case is mapped, so a new subtype of j0_2 must get its own branch here.
 */
fun j0_2.toTtsSpan() =
    when (this) {
        is l0_2 -> this.toVerbatimTtsSpan()
    }

/** Builds a verbatim [TtsSpan] from this value's text. */
fun l0_2.toVerbatimTtsSpan() = TtsSpan.VerbatimBuilder(a()).build()
