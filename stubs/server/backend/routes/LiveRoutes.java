// Stand-in for the backend's live-class routes: part of backend.BackendServer.
// Sessions live in "liveSessions" ({id, title, entityType, entityId, entityName, tutorId, scheduleTime and
// expectedEndTime in epoch ms, isAgora, status scheduled/live/ended, parentFolderId, assigneeName}); the
// meeting routes (mm/v3) and the class routes (v2/live) share them; only meetings carry the entityName the app
// sent. A class's entity is a batch in "batches" (type 3) or a course in "storeCourses"; folders are
// "liveFolders". Times are read and written in UTC; a session without an end lasts an hour.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers handlers on the given BackendServer that keep every session as a mutable JSON row:
 * meeting and class creation both go through newSession, which stamps the caller as tutor, sets a
 * one-hour end and marks the row live when its start is not in the future. Creating a meeting
 * answers 409 with a popup body when clash finds a not-ended session of the same entity
 * overlapping it, while class creation only checks that the end comes after the start. Replies
 * pass rows through view, which formats the start as UTC ISO text, and the list routes cut pages
 * with offset and limit (20 by default).
 */
public class LiveRoutes {
    static final long HOUR = 3600_000L;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);

    public static void register(BackendServer s) {
        // Meetings: the body is the app's SessionRequest.
        s.route("POST", "mm/v3/session", r -> {
            if (!r.has("title") || r.str("title").isEmpty()) throw new Failure(400, "Add a title");
            JsonArray ids = r.body.getAsJsonArray("entityIds");
            if (ids == null || ids.isEmpty()) throw new Failure(400, "Pick what the session is for");
            JsonObject row = newSession(s, r, r.str("title"), ids.get(0).getAsInt(),
                r.body.get("isSchedule").getAsBoolean() ? Instant.from(ISO.parse(r.str("scheduleTime"))).toEpochMilli() : System.currentTimeMillis());
            row.add("entityType", r.body.get("entityType"));
            row.add("entityName", r.body.get("entityName"));
            row.addProperty("isAgora", "agora".equals(r.str("stackType")) ? 1 : 0);
            JsonObject clash = clash(s, row);
            if (clash != null) {
                JsonObject popup = new JsonObject();
                popup.addProperty("showPopup", true);
                popup.addProperty("title", "Session overlaps");
                popup.addProperty("message", "\"" + clash.get("title").getAsString() + "\" is scheduled at that time");
                JsonObject body = new JsonObject();
                body.addProperty("message", popup.get("message").getAsString());
                body.add("data", popup);
                return new Response(409, body);
            }
            return created(s, row);
        });
        s.route("PATCH", "mm/v3/session", r -> {
            JsonObject row = s.require("liveSessions", "id", r.bodyInt("sessionId", 0));
            if (r.has("title")) row.add("title", r.body.get("title"));
            if (r.has("scheduleTime")) moveTo(row, Instant.from(ISO.parse(r.str("scheduleTime"))).toEpochMilli(), null);
            return created(s, row);
        });
        s.route("DELETE", "mm/v3/session", r -> {
            JsonObject row = s.require("liveSessions", "id", r.bodyInt("sessionId", 0));
            if (r.has("entityName") && row.has("entityName") && !r.str("entityName").equals(string(row, "entityName")))
                throw new Failure(400, "Session belongs to another entity");
            s.table("liveSessions").remove(row);
            return Response.message("Session cancelled");
        });
        // The session the id names and the live sessions of the entity.
        s.route("GET", "mm/v3/session", r -> {
            JsonObject out = new JsonObject();
            int sessionId = r.queryInt("sessionId", 0);
            if (sessionId > 0) out.add("data", view(s.require("liveSessions", "id", sessionId)));
            JsonArray liveData = new JsonArray();
            for (JsonObject row : s.where("liveSessions", "entityId", r.queryInt("entityId", 0)))
                if (String.valueOf(r.query("entityType")).equals(string(row, "entityType"))) liveData.add(view(row));
            out.add("liveData", liveData);
            return Response.ok(out);
        });
        s.route("POST", "mm/v3/session/forceEnd", r -> {
            int ended = 0;
            for (JsonObject row : s.where("liveSessions", "tutorId", r.userId())) {
                if (!"live".equals(string(row, "status"))) continue;
                row.addProperty("status", "ended");
                ended++;
            }
            return Response.message(ended + " sessions ended");
        });

        // Classes: the body is LiveClassPresenter.buildSessionParams.
        s.route("POST", "v2/live/classes/createSession", r -> created(s, classSession(s, r, 1)));
        s.route("PATCH", "v2/live/classes/createSession", r -> created(s, updateClass(s, r)));
        s.route("POST", "v2/live/create/new", r -> createData(classSession(s, r, r.bodyInt("isAgora", 0))));
        s.route("PUT", "v2/live/schedule/update", r -> createData(updateClass(s, r)));
        s.route("DELETE", "v2/live/classes/createSession/{sessionId}", r -> end(s, r));
        s.route("DELETE", "v2/live/delete/{sessionId}", r -> end(s, r));
        // The entity's classes that have started.
        s.route("GET", "v2/live/classes/before", r -> {
            JsonArray liveData = new JsonArray();
            for (JsonObject row : sorted(s.where("liveSessions", "entityId", r.queryInt("entityId", 0))))
                if (row.get("scheduleTime").getAsLong() <= System.currentTimeMillis()) liveData.add(view(row));
            JsonObject out = new JsonObject();
            out.add("liveData", liveData);
            return Response.ok(out);
        });
        s.route("GET", "v2/live/classes/{sessionId}", r -> {
            JsonObject out = new JsonObject();
            out.add("data", view(s.require("liveSessions", "id", r.param("sessionId"))));
            return Response.ok(out);
        });
        s.route("GET", "v2/live/get/existing/{sessionId}", r -> {
            JsonObject row = s.require("liveSessions", "id", r.param("sessionId"));
            JsonObject existing = new JsonObject();
            existing.add("liveSessionId", row.get("id"));
            existing.add("title", row.get("title"));
            existing.add("scheduleTime", row.get("scheduleTime"));
            existing.add("isAgora", row.get("isAgora"));
            JsonObject out = new JsonObject();
            out.add("existingData", existing);
            return Response.ok(out);
        });
        // Free hour slots from 08:00 to 20:00 on the day asked (and the next one when nextDayChecked is 1).
        s.route("GET", "wl/v1/liveClass/availableSlots", r -> {
            List<Integer> courses = ids(r.query("courseIds"));
            long day = Long.parseLong(r.query("scheduleTime")) / (24 * HOUR) * (24 * HOUR);
            JsonArray slots = new JsonArray();
            for (int d = 0; d <= (r.queryInt("nextDayChecked", 0) == 1 ? 1 : 0); d++) {
                for (int hour = 8; hour < 20; hour++) {
                    long start = day + d * 24 * HOUR + hour * HOUR;
                    if (overlapping(s, courses, start, start + HOUR, 0).isEmpty())
                        slots.add(CLOCK.format(Instant.ofEpochMilli(start)) + " - " + CLOCK.format(Instant.ofEpochMilli(start + HOUR)));
                }
            }
            JsonObject data = new JsonObject();
            data.add("slots", slots);
            JsonObject out = new JsonObject();
            out.add("slotsData", data);
            return Response.ok(out);
        });
        // Sessions of the courses scheduled in the range, but the one being edited.
        s.route("GET", "wl/v1/liveClass/scheduled", r -> {
            JsonArray sessions = new JsonArray();
            for (JsonObject row : overlapping(s, ids(r.query("courseIds")), Long.parseLong(r.query("scheduleTime")),
                Long.parseLong(r.query("expectedEndTime")), r.queryInt("sessionId", 0))) {
                JsonObject item = new JsonObject();
                item.add("title", row.get("title"));
                item.add("tutorName", s.require("users", "id", row.get("tutorId").getAsInt()).get("name"));
                item.addProperty("sessionTime", CLOCK.format(Instant.ofEpochMilli(row.get("scheduleTime").getAsLong())));
                sessions.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("sessions", sessions);
            JsonObject out = new JsonObject();
            out.add("sessionData", data);
            return Response.ok(out);
        });
        // The org's tutors a session can be assigned to, by name, page by page.
        s.route("GET", "v2/course/live/assignees", r -> {
            List<JsonObject> tutors = new ArrayList<>();
            for (JsonObject user : s.where("users", "type", 3))
                if (user.get("orgId").getAsInt() == r.user.get("orgId").getAsInt()) tutors.add(user);
            tutors.sort(Comparator.comparing(user -> user.get("name").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject user : page(tutors, r)) {
                JsonObject assignee = new JsonObject();
                assignee.add("userId", user.get("id"));
                assignee.add("tutorId", user.get("id"));
                assignee.add("assigneeName", user.get("name"));
                list.add(assignee);
            }
            JsonObject data = new JsonObject();
            data.add("assigneeDataList", list);
            return Response.data(data, "ok");
        });

        // The courses with live classes (those selected, when some are), by title in the sort order asked.
        s.route("GET", "v2/courses/list", r -> {
            if (r.user.get("type").getAsInt() != 3) throw new Failure(406, "Only tutors list live courses");
            List<Integer> selected = ids(r.query("selectedCourses"));
            String search = r.query("search");
            List<JsonObject> courses = new ArrayList<>();
            for (JsonElement element : s.table("storeCourses")) {
                JsonObject course = element.getAsJsonObject();
                int count = s.where("liveSessions", "entityId", course.get("id").getAsInt()).size();
                if (count == 0 || (!selected.isEmpty() && !selected.contains(course.get("id").getAsInt()))) continue;
                if (search != null && !course.get("title").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
                JsonObject item = new JsonObject();
                item.add("id", course.get("id"));
                item.add("title", course.get("title"));
                item.addProperty("liveClassCount", count);
                courses.add(item);
            }
            JsonArray list = new JsonArray();
            for (JsonObject course : page(byName(courses, "title", r.queryInt("sortOrder", 1)), r)) list.add(course);
            JsonObject model = new JsonObject();
            model.add("liveCourseListModel", list);
            JsonObject out = new JsonObject();
            out.add("courseListModel", model);
            return Response.ok(out);
        });
        // The top-level (global) live folders of the courses, by name in the sort order asked.
        s.route("GET", "v3/course/globalFolder/live/folder/list", r -> {
            List<Integer> courses = ids(r.query("courseIds"));
            String search = r.query("search");
            List<JsonObject> folders = new ArrayList<>();
            for (JsonElement element : s.table("liveFolders")) {
                JsonObject folder = element.getAsJsonObject();
                if (folder.has("parentFolderId") || (!courses.isEmpty() && !courses.contains(folder.get("courseId").getAsInt()))) continue;
                if (search != null && !folder.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
                JsonObject item = folder.deepCopy();
                item.addProperty("contentCount", s.where("liveSessions", "parentFolderId", folder.get("id").getAsInt()).size());
                folders.add(item);
            }
            JsonArray list = new JsonArray();
            for (JsonObject folder : page(byName(folders, "name", r.queryInt("sortOrder", 1)), r)) list.add(folder);
            JsonObject data = new JsonObject();
            data.add("folderDetailsResult", list);
            return Response.data(data, "ok");
        });
    }

    private static JsonObject newSession(BackendServer s, Request r, String title, int entityId, long scheduleTime) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("liveSessions"));
        row.addProperty("title", title);
        row.addProperty("entityId", entityId);
        row.addProperty("tutorId", r.userId());
        row.addProperty("scheduleTime", scheduleTime);
        row.addProperty("expectedEndTime", scheduleTime + HOUR);
        row.addProperty("status", scheduleTime > System.currentTimeMillis() ? "scheduled" : "live");
        return row;
    }

    private static JsonObject classSession(BackendServer s, Request r, int isAgora) {
        if (!r.has("title") || r.str("title").isEmpty()) throw new Failure(400, "Add a title");
        JsonElement entity = r.body.get("entityId");
        int entityId = entity.isJsonArray() ? entity.getAsJsonArray().get(0).getAsInt() : entity.getAsInt();
        s.require(r.bodyInt("type", 0) == 3 ? "batches" : "storeCourses", "id", entityId);
        JsonObject row = newSession(s, r, r.str("title"), entityId,
            r.bodyInt("isSchedule", 0) == 1 ? r.body.get("scheduleTime").getAsLong() : System.currentTimeMillis());
        if (r.has("expectedEndTime")) {
            if (r.body.get("expectedEndTime").getAsLong() <= row.get("scheduleTime").getAsLong())
                throw new Failure(400, "The class must end after it starts");
            row.add("expectedEndTime", r.body.get("expectedEndTime"));
        }
        row.add("entityType", r.body.get("type"));
        row.addProperty("isAgora", isAgora);
        if (r.has("assigneeName")) row.add("assigneeName", r.body.get("assigneeName"));
        if (r.has("parentFolderId")) row.add("parentFolderId", r.body.get("parentFolderId"));
        s.table("liveSessions").add(row);
        return row;
    }

    private static JsonObject updateClass(BackendServer s, Request r) {
        JsonObject row = s.require("liveSessions", "id", r.bodyInt("liveSessionId", 0));
        if (r.bodyInt("isSchedule", 0) == 1)
            moveTo(row, r.body.get("scheduleTime").getAsLong(), r.has("expectedEndTime") ? r.body.get("expectedEndTime").getAsLong() : null);
        if (r.has("title")) row.add("title", r.body.get("title"));
        if (r.has("assigneeName")) row.add("assigneeName", r.body.get("assigneeName"));
        return row;
    }

    /** Moves a session to start at the time given and end at the end given, or as long after as before. */
    private static void moveTo(JsonObject row, long start, Long end) {
        long to = end != null ? end : start + row.get("expectedEndTime").getAsLong() - row.get("scheduleTime").getAsLong();
        if (to <= start) throw new Failure(400, "The class must end after it starts");
        row.addProperty("scheduleTime", start);
        row.addProperty("expectedEndTime", to);
    }

    private static Response end(BackendServer s, Request r) {
        JsonObject row = s.require("liveSessions", "id", r.param("sessionId"));
        if ("ended".equals(string(row, "status"))) throw new Failure(400, "Session has already ended");
        row.addProperty("status", "ended");
        return Response.message("Session ended");
    }

    /** Stores a new meeting's row and answers the session, as the create and update routes do. */
    private static Response created(BackendServer s, JsonObject row) {
        if (!s.table("liveSessions").contains(row)) s.table("liveSessions").add(row);
        return Response.data(view(row), "Session saved");
    }

    private static Response createData(JsonObject row) {
        JsonObject data = new JsonObject();
        data.add("liveSessionId", row.get("id"));
        data.add("title", row.get("title"));
        data.add("scheduleTime", row.get("scheduleTime"));
        JsonObject out = new JsonObject();
        out.add("createData", data);
        return Response.ok(out);
    }

    private static JsonObject view(JsonObject row) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "title", "entityType", "entityId", "status"}) if (row.has(field)) out.add(field, row.get(field));
        out.addProperty("scheduleTime", ISO.format(Instant.ofEpochMilli(row.get("scheduleTime").getAsLong())));
        return out;
    }

    /** Another not-ended session of the same entity whose hour overlaps the new one, or null. */
    private static JsonObject clash(BackendServer s, JsonObject row) {
        List<JsonObject> found = overlapping(s, List.of(row.get("entityId").getAsInt()), row.get("scheduleTime").getAsLong(),
            row.get("expectedEndTime").getAsLong(), 0);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> overlapping(BackendServer s, List<Integer> courses, long from, long to, int exceptId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : s.table("liveSessions")) {
            JsonObject row = element.getAsJsonObject();
            long start = row.get("scheduleTime").getAsLong(), end = row.get("expectedEndTime").getAsLong();
            if (courses.contains(row.get("entityId").getAsInt()) && row.get("id").getAsInt() != exceptId
                && !"ended".equals(string(row, "status")) && start < to && end > from) found.add(row);
        }
        return sorted(found);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(row -> row.get("scheduleTime").getAsLong()));
        return rows;
    }

    /** Sort order 1 is A to Z, -1 Z to A. */
    private static List<JsonObject> byName(List<JsonObject> rows, String field, int sortOrder) {
        Comparator<JsonObject> byName = Comparator.comparing(row -> row.get(field).getAsString().toLowerCase());
        rows.sort(sortOrder < 0 ? byName.reversed() : byName);
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Request r) {
        int offset = r.queryInt("offset", 0), limit = r.queryInt("limit", 20);
        return rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit));
    }

    /** "[1,2]" as a list of ids. */
    private static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        if (list == null) return ids;
        for (String id : list.replaceAll("[\\[\\] ]", "").split(",")) if (!id.isEmpty()) ids.add(Integer.parseInt(id));
        return ids;
    }

    private static String string(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : null;
    }
}
