package yv

import io.reactivex.Observable

/** Short name for RxJava's Observable used by app/network/ApiFacade.kt. */
typealias l_2<T> = Observable<T>
