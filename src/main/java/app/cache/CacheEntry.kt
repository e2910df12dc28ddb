package app.cache

/**
 * One offline course as the store keeps it: the columns insertCourseDetails takes, plus the ones
 * the other writes of OfflineCourseDao set on the same course.
 */
data class CacheEntry(
    val id: String,
    val courseStatus: Int = 0,
    val isPaid: Int = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val createdAt: Long = 0,
    val isLive: Int = 0,
    val isSavedOffline: Int = 0,
    val courseName: String? = null,
    val updatedAt: Long = 0,
    val description: String? = null,
    val courseItemCount: Int = 0,
    val availableRecord: String? = null,
    val subtitle: String? = null,
    val sessionIds: String? = null,
    val isInstallmentDone: Long = 0,
    val fetchedRecord: Long = 0
)
