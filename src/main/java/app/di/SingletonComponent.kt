package app.di

import android.app.Application
import android.content.Context

import co.valmera.app.ValmeraApplication

import dagger.Component

import javax.inject.Singleton

import session.SessionHolder

import app.di.factory.SecondaryAppModule

import app.network.ApiFacade

/**
 * App-wide singleton bindings shared with [ValmeraComponent].
 */
@Singleton
@Component(modules = [SecondaryAppModule::class])
interface SingletonComponent {
    fun injectApplication(target: ValmeraApplication?)
    /**
     * Only the bindings exposed by methods like this one are visible to ValmeraComponent as a
     * dependency. A binding in SecondaryAppModule without an exposing method here cannot be
     * injected into any screen.
     */
    fun sessionHolder(): SessionHolder?
    fun context(): Context?
    fun apiFacade(): ApiFacade?
    fun application(): Application?
}
