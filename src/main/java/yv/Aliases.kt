package yv

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/** Short names for RxJava's Observable used by the Kotlin files. */
typealias l_2<T> = Observable<T>
typealias u_2<T> = Observable<T>

fun <T> Observable<T>.i(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
fun <T> Observable<T>.f(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
fun <T> Observable<T>.g(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe(onNext, onError)
