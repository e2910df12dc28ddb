/*
 * Each implementation decides which threads io and ui mean for its callers.
 */
package scheduler

import io.reactivex.Scheduler

/** Where presenters run their calls (io) and deliver results (ui). */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
