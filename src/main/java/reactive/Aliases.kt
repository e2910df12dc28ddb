package reactive

/** Other names for RxJava's Observable used by the Kotlin files. */
typealias DataStream<T> = io.reactivex.Observable<T>
typealias ResponseStream<T> = io.reactivex.Observable<T>
