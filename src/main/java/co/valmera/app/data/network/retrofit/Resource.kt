package co.valmera.app.data.network.retrofit

/** What a LiveData-returning call (getOrgSettingsLive) delivers; AppModule is its other name. */
class Resource<T>

typealias AppModule<T> = Resource<T>
