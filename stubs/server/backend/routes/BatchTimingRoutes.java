// Stand-in for the backend's batch class-timing routes: part of backend.BackendServer.
// A batch's faculties are its tutor and its coowners ("batches" tutorId, coownerIds); its classes live
// in "batchClasses", one row per day and slot (or one row for a one-time class). Subjects are TestRoutes'.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;

public class BatchTimingRoutes {
    public static void register(BackendServer s) {
        s.route("GET", "v2/batch/coowner/{batchCode}", r -> {
            JsonArray list = new JsonArray();
            for (int id : faculties(s.require("batches", "code", r.param("batchCode")))) {
                JsonObject user = s.require("users", "id", id);
                JsonObject faculty = new JsonObject();
                faculty.add("id", user.get("id"));
                faculty.add("name", user.get("name"));
                list.add(faculty);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Response.data(data, "ok");
        });
        s.route("POST", "v2/batch/class", r -> {
            JsonObject batch = s.require("batches", "id", r.bodyInt("batchId", 0));
            checkFaculty(batch, r);
            boolean oneTime = r.bodyInt("isOneTimeClass", 0) == 1;
            if (oneTime) LocalDate.parse(required(r, "classDate"));
            else checkSubject(s, batch, r);
            JsonArray timings = r.body.getAsJsonArray("timings");
            if (timings == null || timings.isEmpty()) throw new Failure(400, "Pick the days of the class");
            for (JsonElement day : timings) {
                int dayNumber = day.getAsJsonObject().get("day").getAsInt();
                if (dayNumber < 0 || dayNumber > 6) throw new Failure(400, "Day must be 0 to 6");
                for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("classTimings")) {
                    JsonObject time = slot.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", s.nextId("batchClasses"));
                    row.add("batchId", batch.get("id"));
                    row.add("facultyId", r.body.get("facultyId"));
                    row.add("subjectId", r.body.get("subjectId"));
                    row.addProperty("day", dayNumber);
                    row.addProperty("start", checkRange(time.get("start").getAsString(), time.get("end").getAsString()));
                    row.add("end", time.get("end"));
                    row.addProperty("isOneTimeClass", oneTime ? 1 : 0);
                    if (oneTime) {
                        row.add("classDate", r.body.get("classDate"));
                        row.add("className", r.body.get("className"));
                    }
                    s.table("batchClasses").add(row);
                }
            }
            return Response.message("Class added");
        });
        s.route("PATCH", "v2/batch/class", r -> {
            JsonObject row = s.require("batchClasses", "id", r.bodyInt("classId", 0));
            JsonObject batch = s.require("batches", "id", r.bodyInt("batchId", 0));
            if (row.get("batchId").getAsInt() != batch.get("id").getAsInt()) throw new Failure(400, "Class is not in this batch");
            checkFaculty(batch, r);
            boolean oneTime = r.bodyInt("isOneTimeClass", 0) == 1;
            if (oneTime) {
                LocalDate.parse(required(r, "classDate"));
                row.add("classDate", r.body.get("classDate"));
                row.add("className", r.body.get("className"));
            } else checkSubject(s, batch, r);
            row.addProperty("start", checkRange(required(r, "startTime"), required(r, "endTime")));
            row.add("end", r.body.get("endTime"));
            row.add("facultyId", r.body.get("facultyId"));
            row.add("subjectId", r.body.get("subjectId"));
            row.addProperty("isOneTimeClass", oneTime ? 1 : 0);
            if (r.has("day")) row.add("day", r.body.get("day"));
            return Response.message("Class updated");
        });
    }

    static int[] faculties(JsonObject batch) {
        JsonArray coowners = batch.has("coownerIds") ? batch.getAsJsonArray("coownerIds") : new JsonArray();
        int[] ids = new int[coowners.size() + 1];
        ids[0] = batch.get("tutorId").getAsInt();
        for (int i = 0; i < coowners.size(); i++) ids[i + 1] = coowners.get(i).getAsInt();
        return ids;
    }

    private static void checkFaculty(JsonObject batch, Request r) {
        if (!r.has("facultyId")) throw new Failure(400, "Pick a faculty");
        for (int id : faculties(batch)) if (id == r.bodyInt("facultyId", 0)) return;
        throw new Failure(400, "Faculty does not teach this batch");
    }

    private static void checkSubject(BackendServer s, JsonObject batch, Request r) {
        JsonObject subject = s.find("subjects", "id", r.bodyInt("subjectId", 0));
        if (subject == null || subject.get("batchId").getAsInt() != batch.get("id").getAsInt())
            throw new Failure(400, "Pick a subject of this batch");
    }

    private static String required(Request r, String name) {
        if (!r.has(name)) throw new Failure(400, name + " is required");
        return r.str(name);
    }

    /** The start time, once it is before the end time ("HH:mm"). */
    private static String checkRange(String start, String end) {
        if (!LocalTime.parse(start).isBefore(LocalTime.parse(end))) throw new Failure(400, "End time must be after start time");
        return start;
    }
}
