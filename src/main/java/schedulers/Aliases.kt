package schedulers

/** Another name for the app's scheduler provider used by the Kotlin files. */
typealias SchedulerProvider = scheduler.SchedulerProvider
