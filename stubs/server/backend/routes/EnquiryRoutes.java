// Stand-in for the backend's enquiry routes: part of backend.BackendServer.
// An enquiry row belongs to a tutor (tutorId); a caretaker's tutors are the users whose
// caretakerId is the caretaker's id.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class EnquiryRoutes {
    public static void register(BackendServer s) {
        s.route("GET", "v2/enquiries", r -> {
            String search = r.query("search");
            List<JsonObject> rows = s.where("enquiries", "tutorId", FeeRoutes.tutorId(r)).stream()
                    .filter(e -> search == null || (field(e, "name") + " " + field(e, "mobile")).toLowerCase().contains(search.toLowerCase()))
                    .filter(e -> in(r, "followUpType", e, "followUpType") && in(r, "status", e, "status") && in(r, "source", e, "source")
                            && in(r, "activitystatus", e, "activityStatus") && in(r, "assignedLead", e, "assignedLead") && in(r, "subject", e, "subject"))
                    .filter(e -> r.query("startDate") == null || field(e, "createdAt").compareTo(r.query("startDate")) >= 0)
                    .filter(e -> r.query("endDate") == null || field(e, "createdAt").substring(0, 10).compareTo(r.query("endDate")) <= 0)
                    .sorted(Comparator.comparing((JsonObject e) -> field(e, r.query("sort") == null ? "createdAt" : r.query("sort"))).reversed())
                    .collect(Collectors.toList());
            int offset = r.queryInt("offset", 0);
            JsonArray page = new JsonArray();
            rows.stream().skip(offset).limit(r.queryInt("limit", rows.size())).forEach(page::add);
            JsonObject data = new JsonObject();
            data.add("enquiries", page);
            data.addProperty("total", rows.size());
            return Response.data(data, "ok");
        });
        s.route("GET", "v2/enquiry/caretaker/tutors", r -> {
            JsonArray tutors = new JsonArray();
            for (JsonObject user : s.where("users", "caretakerId", r.userId())) {
                JsonObject tutor = new JsonObject();
                tutor.add("id", user.get("id"));
                tutor.add("name", user.get("name"));
                tutors.add(tutor);
            }
            return Response.data(tutors, "ok");
        });
    }

    private static String field(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    /** True when the query is absent or its comma-separated values hold the row's field. */
    private static boolean in(Request r, String query, JsonObject row, String name) {
        String values = r.query(query);
        return values == null || Arrays.asList(values.split(",")).contains(field(row, name));
    }
}
