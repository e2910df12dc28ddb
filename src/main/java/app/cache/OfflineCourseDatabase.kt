/*
 * Keeps offline courses in a SQLite file with two tables, course and course_item, each keyed by a
 * text id. Writers take one of two paths: update-only methods change columns of an existing row
 * and return 0 when it is missing, and write-based methods update first and insert when nothing
 * matched. Because of this, partial writes from different methods merge into one row. Reads go
 * through select, which maps each cursor row to a CacheEntry by column position; the list methods
 * wrap it in an Observable, while deletes run at once.
 */
package app.cache

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Observable

/**
 * The offline course store over Android's SQLite, with OfflineCourseDao as its data-access side:
 * courses are CacheEntry rows keyed by id, course items a second table keyed by id. A write of
 * some columns updates the row with that id, or inserts it when there is none. Lists are read
 * once per subscription.
 */
class OfflineCourseDatabase(context: Context) :
    SQLiteOpenHelper(context, "offline_courses.db", null, 1), OfflineCourseDao, OfflineCourseStore {

    /**
     * This order must match the positions entry reads, which is also CacheEntry's constructor
     * order: position 0 is id and 16 is fetchedRecord. Reordering one without the other silently
     * swaps values of the same type.
     */
    private val columns = arrayOf(
        "id", "courseStatus", "isPaid", "startTime", "endTime", "createdAt", "isLive", "isSavedOffline",
        "courseName", "updatedAt", "description", "courseItemCount", "availableRecord", "subtitle",
        "sessionIds", "isInstallmentDone", "fetchedRecord"
    )

    override fun onCreate(db: SQLiteDatabase) {
        // SQLiteOpenHelper runs this only when the database file is first created. Both tables use
        // id as primary key, so an update by id touches at most one row.
        db.execSQL("CREATE TABLE course (id TEXT PRIMARY KEY, courseStatus INTEGER, isPaid INTEGER, startTime INTEGER, " +
                "endTime INTEGER, createdAt INTEGER, isLive INTEGER, isSavedOffline INTEGER, courseName TEXT, updatedAt INTEGER, " +
                "description TEXT, courseItemCount INTEGER, availableRecord TEXT, subtitle TEXT, sessionIds TEXT, " +
                "isInstallmentDone INTEGER, fetchedRecord INTEGER)")
        db.execSQL("CREATE TABLE course_item (id TEXT PRIMARY KEY, courseId TEXT, courseItemId INTEGER, countOfCourseItems INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Only Int, Long, String and null can be stored. Any other value type reaches the String cast
     * and throws ClassCastException, and null is written as SQL NULL.
     */
    private fun row(vararg values: Pair<String, Any?>) = ContentValues().apply {
        for ((column, value) in values) when (value) {
            is Int -> put(column, value)
            is Long -> put(column, value)
            else -> put(column, value as String?)
        }
    }

    /**
     * Returns the number of rows changed, which is 0 or 1 because id is the primary key; columns
     * not passed keep their stored values.
     */
    private fun update(table: String, id: String, vararg values: Pair<String, Any?>): Int =
        writableDatabase.update(table, row(*values), "id = ?", arrayOf(id))

    /**
     * When update matches nothing, this inserts a row with id plus the given columns and leaves
     * the rest NULL. SQLiteDatabase.insert returns -1 on failure, so the result is 1 on success
     * and 0 otherwise. Example: insertCourseProgress("7", "Math", 3) with no row 7 inserts it and
     * returns 1; a second call updates it and skips the insert.
     */
    private fun write(table: String, id: String, vararg values: Pair<String, Any?>): Int =
        if (update(table, id, *values) > 0 || writableDatabase.insert(table, null, row("id" to id, *values)) != -1L) 1 else 0

    /**
     * Reads by position, so it relies on the cursor's columns being in the order of the columns
     * array.
     */
    private fun entry(c: Cursor) = CacheEntry(
        c.getString(0), c.getInt(1), c.getInt(2), c.getLong(3), c.getLong(4), c.getLong(5), c.getInt(6), c.getInt(7),
        c.getString(8), c.getLong(9), c.getString(10), c.getInt(11), c.getString(12), c.getString(13), c.getString(14),
        c.getLong(15), c.getLong(16)
    )

    /**
     * A null where returns every course, and an empty table gives an empty list; use closes the
     * cursor even when mapping throws.
     */
    private fun select(where: String?, vararg args: String): List<CacheEntry> =
        readableDatabase.query("course", columns, where, args, null, null, null).use { c ->
            val list = ArrayList<CacheEntry>()
            while (c.moveToNext()) list.add(entry(c))
            list
        }

    /**
     * fromCallable defers the query until subscription and runs it on the subscribing thread,
     * emitting one list and completing; each new subscriber queries again.
     */
    private fun stream(where: String?, vararg args: String): Observable<List<CacheEntry>> =
        Observable.fromCallable { select(where, *args) }

    /**
     * Null when no course has this id.
     */
    override fun getCourseById(id: String): CacheEntry? = select("id = ?", id).firstOrNull()

    /**
     * Writes every column except id through the upsert, so an existing row is fully overwritten;
     * the 1-or-0 result is dropped.
     */
    override fun saveCourse(cache: CacheEntry) {
        write("course", cache.id, "courseStatus" to cache.courseStatus, "isPaid" to cache.isPaid,
            "startTime" to cache.startTime, "endTime" to cache.endTime, "createdAt" to cache.createdAt,
            "isLive" to cache.isLive, "isSavedOffline" to cache.isSavedOffline, "courseName" to cache.courseName,
            "updatedAt" to cache.updatedAt, "description" to cache.description, "courseItemCount" to cache.courseItemCount,
            "availableRecord" to cache.availableRecord, "subtitle" to cache.subtitle, "sessionIds" to cache.sessionIds,
            "isInstallmentDone" to cache.isInstallmentDone, "fetchedRecord" to cache.fetchedRecord)
    }

    override fun getAllCourses() = stream(null)

    /**
     * The status is bound as text, because the query's selection args take only strings.
     */
    override fun getCoursesByStatus(courseStatus: Int) = stream("courseStatus = ?", courseStatus.toString())

    /**
     * Substring match: query "bio" becomes "%bio%". An empty query matches every non-null name,
     * and a % or _ typed in the query acts as a wildcard.
     */
    override fun getCoursesByQuery(query: String) = stream("courseName LIKE ?", "%$query%")

    override fun getCoursesByQueryAndStatus(query: String, courseStatus: Int) =
        stream("courseName LIKE ? AND courseStatus = ?", "%$query%", courseStatus.toString())

    /**
     * Update only: returns 0 and creates nothing when the course is absent.
     */
    override fun updateCourseProgress(courseId: String, availableRecord: String, courseStatus: Int) =
        update("course", courseId, "availableRecord" to availableRecord, "courseStatus" to courseStatus)

    override fun countCourses(courseId: String, count: Int) = update("course", courseId, "courseItemCount" to count)

    /**
     * Removes the course row only; its course_item rows stay.
     */
    override fun removeCourse(id: String) {
        writableDatabase.delete("course", "id = ?", arrayOf(id))
    }

    /**
     * Deletes every course with this status, possibly none.
     */
    override fun deleteCourse(courseStatus: Int) {
        writableDatabase.delete("course", "courseStatus = ?", arrayOf(courseStatus.toString()))
    }

    /**
     * Two separate deletes with no transaction, so if the second fails the courses are already
     * gone.
     */
    override fun clearAll() {
        writableDatabase.delete("course", null, null)
        writableDatabase.delete("course_item", null, null)
    }

    /**
     * Built from the course table, not course_item: each course gives one item with
     * courseItemCount, the id cast to an integer, and courseName. SQLite's CAST turns id "12" into
     * 12 and a non-numeric id into 0.
     */
    override fun getAllCourseItems(): Observable<List<OfflineCourseItem>> = Observable.fromCallable {
        readableDatabase.rawQuery("SELECT courseItemCount, CAST(id AS INTEGER), courseName FROM course", null).use { c ->
            val list = ArrayList<OfflineCourseItem>()
            while (c.moveToNext()) list.add(OfflineCourseItem(c.getInt(0), c.getInt(1), c.getString(2)))
            list
        }
    }

    /**
     * Upsert into course_item keyed by id; courseId links the item to a course, and
     * deleteCourseItems removes items by that link.
     */
    override fun insertCourseItem(id: String, courseId: String, courseItemId: Long, countOfCourseItems: Long) =
        write("course_item", id, "courseId" to courseId, "courseItemId" to courseItemId, "countOfCourseItems" to countOfCourseItems)

    /**
     * Returns the number of item rows removed.
     */
    override fun deleteCourseItems(courseId: String) = writableDatabase.delete("course_item", "courseId = ?", arrayOf(courseId))

    /**
     * This and the next three methods upsert subsets of columns, so a course can first appear with
     * only these columns set and gain the rest from later writes.
     */
    override fun insertCourseProgress(id: String, courseName: String, courseItemCount: Int) =
        write("course", id, "courseName" to courseName, "courseItemCount" to courseItemCount)

    override fun insertCourseRecord(id: String, courseName: String, updatedAt: Long, isInstallmentDone: Long, fetchedRecord: Long) =
        write("course", id, "courseName" to courseName, "updatedAt" to updatedAt,
            "isInstallmentDone" to isInstallmentDone, "fetchedRecord" to fetchedRecord)

    override fun insertCourseDetails(
        id: String, courseStatus: Int, isPaid: Int, startTime: Long, endTime: Long, createdAt: Long, isLive: Int,
        isSavedOffline: Int, courseName: String, updatedAt: Long, description: String, courseItemCount: Int
    ) = write("course", id, "courseStatus" to courseStatus, "isPaid" to isPaid, "startTime" to startTime,
        "endTime" to endTime, "createdAt" to createdAt, "isLive" to isLive, "isSavedOffline" to isSavedOffline,
        "courseName" to courseName, "updatedAt" to updatedAt, "description" to description, "courseItemCount" to courseItemCount)

    override fun insertCourseSession(id: String, sessionIds: String, createdAt: Long) =
        write("course", id, "sessionIds" to sessionIds, "createdAt" to createdAt)

    /**
     * This and the next method only update, and they return 0 when no course has the id.
     */
    override fun updateCourseName(id: String, courseName: String, subtitle: String, description: String) =
        update("course", id, "courseName" to courseName, "subtitle" to subtitle, "description" to description)

    override fun updateCourseItem(id: String, isPaid: Int, courseName: String, updatedAt: Long) =
        update("course", id, "isPaid" to isPaid, "courseName" to courseName, "updatedAt" to updatedAt)
}
