// Stand-in for the backend's attendance routes: part of backend.BackendServer.
// Records live in "attendance" ({attendanceId, batchId, studentId, date (ISO, UTC), status 1 present / 0 absent,
// feedback, rating}); a month's records are answered by date, page by page.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AttendanceRoutes {
    public static void register(BackendServer s) {
        // The student's own tab and the batch's tab for one student read the same records.
        s.route("GET", "v2/attendance/tab/student/{batchId}", r -> month(s, r));
        s.route("GET", "v2/attendance/tab/{batchId}", r -> month(s, r));
        s.route("POST", "v2/attendance/feedback", r -> {
            JsonObject record = s.require("attendance", "attendanceId", r.bodyInt("attendanceId", 0));
            if (record.get("batchId").getAsInt() != r.bodyInt("batchId", 0)) throw new Failure(400, "Attendance is not in this batch");
            int rating = r.bodyInt("rating", 0);
            if (rating < 1 || rating > 5) throw new Failure(400, "Rate the class from 1 to 5");
            record.addProperty("rating", rating);
            record.add("feedback", r.body.get("feedback"));
            return Response.message("Feedback saved");
        });
    }

    private static Response month(BackendServer s, Request r) {
        int batchId = Integer.parseInt(r.param("batchId"));
        s.require("batches", "id", batchId);
        int month = r.queryInt("month", 0), year = r.queryInt("year", 0);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : s.where("attendance", "studentId", r.queryInt("studentId", 0))) {
            OffsetDateTime date = OffsetDateTime.parse(record.get("date").getAsString());
            if (record.get("batchId").getAsInt() == batchId && date.getMonthValue() == month && date.getYear() == year)
                records.add(record);
        }
        records.sort(Comparator.comparing(record -> record.get("date").getAsString()));
        int offset = r.queryInt("offset", 0), limit = r.queryInt("limit", 30);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(records.size(), offset + limit); i++) page.add(records.get(i));
        JsonObject data = new JsonObject();
        data.add("studentAttendances", page);
        JsonObject out = new JsonObject();
        out.add("attendanceData", data);
        return Response.ok(out);
    }
}
