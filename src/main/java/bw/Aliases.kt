package bw

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Short names for RxJava's CompositeDisposable used by the Kotlin files. */
typealias a_2 = CompositeDisposable
typealias a = CompositeDisposable

fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)
