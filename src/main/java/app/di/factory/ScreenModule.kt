/*
 * Declares Dagger bindings for screen-level objects: two plain values built fresh per request, and
 * methods that return a presenter under its contract type. None of the methods carries a scope
 * annotation, so every injection runs them again.
 */
package app.di.factory

import attendance.presenter.StudentAttendancePresenter
import attendance.presenter.StudentAttendanceView
import dagger.Module
import dagger.Provides
import dg.BatchTimingContract
import dg.BatchTimingPresenter
import dg.BatchTimingView
import feestructure.FeeStructureMvpView
import feestructure.FeeStructurePresenter
import feestructure.FeeStructureMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import scheduler.AppSchedulerProvider
import scheduler.SchedulerProvider
import testperformance.PerformancePresenterContract
import testperformance.TestPerformancePresenter
import testperformance.TestPerformanceView

/**
 * The screens' module (ValmeraComponent names it): what a presenter is built with, and each
 * screen's presenter handed on as its contract, one method per factory in this package.
 */
@Module
class ScreenModule {

    /**
     * A new empty container per request, so each consumer disposes only its own subscriptions.
     */
    @Provides
    fun providesCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    /**
     * Also new per request; SecondaryAppModule has a separate binding that returns its own
     * AppSchedulerProvider.
     */
    @Provides
    fun providesSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    /**
     * Returns the presenter itself, so the contract and the presenter are one object; this
     * compiles only while the presenter type implements the contract.
     */
    @Provides
    fun providesPerformancePresenterContract(
        presenter: TestPerformancePresenter<TestPerformanceView>
    ): PerformancePresenterContract<TestPerformanceView> = presenter

    @Provides
    fun providesFeeStructureMvpPresenter(
        presenter: FeeStructurePresenter<FeeStructureMvpView>
    ): FeeStructureMvpPresenter<FeeStructureMvpView> = presenter

    @Provides
    fun batchTiming(presenter: BatchTimingPresenter<BatchTimingView>): BatchTimingContract<BatchTimingView> = presenter

    @Provides
    fun studentList(
        presenter: StudentAttendancePresenter<StudentAttendanceView>
    ): studentlist.StudentListContract<StudentAttendanceView> = presenter
}
