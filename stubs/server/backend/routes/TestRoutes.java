// Stand-in for the backend's test routes (create, update, stats, marks, sections): part of backend.BackendServer.
// Tests live in the "batchTests" table, each student's marks in "testMarks", a batch's subjects in "subjects".
// A DIY class test (a class test made through wl/v1) is marked "diy": the v2/v3 stats, sections and delete routes don't know it.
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
 * Registers handlers that keep tests and marks as mutable JSON rows: the create routes add a
 * batchTests row with an id from nextId, the update routes copy body fields onto it, and marks
 * adds or updates one testMarks row per student, which stats and the student result then rank.
 * Ranking sorts by marks, highest first, or by name, A to Z, and sortType "true" reverses that
 * order. A student's rank is their index in the marks list plus one, so students with equal marks
 * get different ranks in list order. Deleting a test also removes its marks rows.
 */
public class TestRoutes {
    static final DateTimeFormatter SUBMITTED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public static void register(BackendServer s) {
        s.route("GET", "batches/{batchCode}/settings", r -> {
            JsonObject batch = s.require("batches", "code", r.param("batchCode"));
            JsonObject settings = new JsonObject();
            settings.addProperty("batchName", batch.get("name").getAsString());
            settings.add("smsEnabled", batch.get("smsEnabled"));
            JsonObject out = new JsonObject();
            out.add("batchSettings", settings);
            return Response.ok(out);
        });
        s.route("GET", "v2/batch/subjects", r -> {
            int courseId = r.queryInt("courseId", 0);
            JsonArray list = new JsonArray();
            for (JsonObject subject : s.where("subjects", "batchId", r.queryInt("batchId", 0)))
                if (courseId <= 0 || courseId == subject.get("id").getAsInt()) list.add(subject);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Response.data(data, "ok");
        });
        // v2 takes a test without sections; the DIY route takes sections ({marks, name}) and a CMS test.
        s.route("POST", "v2/batches/tests", r -> created(s, r, false));
        s.route("POST", "wl/v1/batches/tests", r -> created(s, r, true));
        s.route("POST", "v3/batches/tests/create", r -> {
            JsonObject batch = s.require("batches", "id", r.bodyInt("batchId", 0));
            if (!r.has("attachments") || r.body.getAsJsonArray("attachments").isEmpty())
                throw new Failure(400, "Add the question paper");
            JsonObject test = new JsonObject();
            test.addProperty("id", s.nextId("batchTests"));
            test.addProperty("testId", 9000 + test.get("id").getAsInt());
            test.add("batchId", batch.get("id"));
            test.add("batchCode", batch.get("code"));
            test.addProperty("testType", "practice");
            s.table("batchTests").add(test);
            return practice(r, practiceFields(r, test));
        });
        s.route("PUT", "wl/v1/batches/tests", r -> {
            if (!r.has("batchTestId")) throw new Failure(400, "batchTestId is required");
            JsonObject test = s.require("batchTests", "id", r.bodyInt("batchTestId", 0));
            timesAndSections(r, test, "marks", "name");
            if (r.has("totalMarks")) test.add("maxMarks", r.body.get("totalMarks"));
            return Response.message("Test updated");
        });
        s.route("PATCH", "v2/batches/tests/{batchTestId}", r -> {
            JsonObject test = s.require("batchTests", "id", r.param("batchTestId"));
            if (!r.str("batchCode").equals(test.get("batchCode").getAsString())) throw new Failure(400, "Wrong batch");
            timesAndSections(r, test, "marks", "name");
            return Response.message("Test updated");
        });
        s.route("PATCH", "v3/batches/tests/update/{batchTestId}", r -> {
            JsonObject test = s.require("batchTests", "id", r.param("batchTestId"));
            if (!"practice".equals(test.get("testType").getAsString())) throw new Failure(400, "Not a practice test");
            return practice(r, practiceFields(r, test));
        });
        // Ranked stats: wl/v1 sorts by sortByName, v3 by sortBy ("marks" or "name").
        s.route("GET", "wl/v1/batches/tests/stats/{batchTestId}", r -> stats(s, r, r.query("sortByName"), false));
        s.route("GET", "v3/batch/tests/stats/{batchTestId}", r -> stats(s, r, r.query("sortBy"), true));
        s.route("PATCH", "wl/v1/batches/tests/stats/assignMarks", r -> marks(s, r, "Marks uploaded"));
        s.route("PATCH", "v3/batches/tests/stats/update", r -> marks(s, r, "Marks uploaded"));
        s.route("PATCH", "tests/stats/update", r -> marks(s, r, "Stats updated"));
        s.route("POST", "tests/stats", r -> marks(s, r, "Stats added"));
        s.route("POST", "v2/batches/tests/stats", r -> {
            JsonObject test = test(s, r.bodyInt("batchTestId", 0), true);
            timesAndSections(r, test, "maxMarks", "sectionName");
            test.add("maxMarks", r.body.get("maxMarks"));
            return Response.message("Sections updated");
        });
        s.route("DELETE", "wl/v1/batches/tests/{batchTestId}", r -> delete(s, r, false));
        s.route("DELETE", "tests/{batchTestId}", r -> delete(s, r, true));
        s.route("GET", "v2/batches/tests/students/{batchCode}/{batchTestId}", r -> {
            s.require("batchTests", "id", r.param("batchTestId"));
            JsonArray students = new JsonArray();
            for (JsonElement id : s.require("batches", "code", r.param("batchCode")).getAsJsonArray("studentIds"))
                students.add(s.require("users", "id", id.getAsInt()));
            return Response.data(students, "ok");
        });
        // 400 while the test's result is hidden; 406 when the student has no marks in it.
        s.route("GET", "v2/students/batches/{batchCode}/tests/{batchTestId}/stats", r -> {
            JsonObject test = s.require("batchTests", "id", r.param("batchTestId"));
            if (!test.has("isResultVisible") || test.get("isResultVisible").getAsInt() != 1)
                throw new Failure(400, "The result is not out yet");
            int studentId = r.queryInt("studentId", r.userId());
            List<JsonObject> ranked = ranked(s, test, "marks", false);
            JsonObject mine = null;
            for (JsonObject row : ranked) if (row.get("studentId").getAsInt() == studentId) mine = row;
            if (mine == null || mine.get("isPresent").getAsInt() != 1) throw new Failure(406, "Not attempted");
            JsonObject share = new JsonObject();
            share.addProperty("id", "test-" + test.get("id").getAsString());
            share.addProperty("title", test.get("testName").getAsString());
            JsonObject stats = new JsonObject();
            stats.add("scoredMarks", mine.get("marks"));
            stats.add("maxMarks", test.get("maxMarks"));
            stats.addProperty("rank", ranked.indexOf(mine) + 1);
            stats.addProperty("totalStudents", ranked.size());
            stats.add("submittedAt", mine.get("submittedAt"));
            stats.add("shareabilityData", share);
            JsonObject out = new JsonObject();
            out.add("studentTestStats", stats);
            return Response.ok(out);
        });
        s.route("GET", "students/tests/{batchTestId}/appear", r -> {
            JsonObject test = s.require("batchTests", "id", r.param("batchTestId"));
            if (!"online".equals(test.get("testType").getAsString())) throw new Failure(400, "Only online tests are appeared in");
            JsonObject link = new JsonObject();
            link.addProperty("url", "http://" + r.header("host") + "/appear/" + test.get("id").getAsString() + "?student=" + r.userId());
            JsonObject out = new JsonObject();
            out.add("testLink", link);
            return Response.ok(out);
        });
    }

    private static Response created(BackendServer s, Request r, boolean diy) {
        JsonObject batch = s.require("batches", "code", r.str("batchCode"));
        String type = r.str("testType");
        if (!"online".equals(type) && !"offline".equals(type)) throw new Failure(400, "Unknown test type " + type);
        if (r.str("testTime") == null) throw new Failure(400, "testTime is required");
        if ("online".equals(type) && !r.has("testId") && !(diy && r.has("cmsTestId"))) throw new Failure(400, "Pick the online test");
        JsonObject test = new JsonObject();
        test.addProperty("id", s.nextId("batchTests"));
        test.add("batchId", batch.get("id"));
        test.add("batchCode", batch.get("code"));
        test.addProperty("testName", r.has("testName") ? r.str("testName") : "Test " + test.get("id").getAsString());
        test.addProperty("testType", type);
        for (String key : new String[]{"testId", "cmsTestId", "isResultVisible", "isResultViaSms", "sendSMS"})
            if (r.has(key)) test.add(key, r.body.get(key));
        if (diy) {
            if ("offline".equals(type)) test.addProperty("diy", true);
            timesAndSections(r, test, "marks", "name");
            if (r.has("totalMarks")) test.add("maxMarks", r.body.get("totalMarks"));
        } else {
            timesAndSections(r, test, null, null);
        }
        s.table("batchTests").add(test);
        JsonObject share = new JsonObject();
        share.addProperty("id", "test-" + test.get("id").getAsString());
        share.addProperty("title", test.get("testName").getAsString());
        JsonObject createTest = new JsonObject();
        createTest.add("batchTestId", test.get("id"));
        createTest.add("appShareabilityData", share);
        JsonObject out = new JsonObject();
        out.add("createTest", createTest);
        return Response.ok(out);
    }

    /** Copies the times, and the sections read under the given keys (none when markKey is null). */
    private static void timesAndSections(Request r, JsonObject test, String markKey, String nameKey) {
        for (String key : new String[]{"testTime", "startTestTime", "resultVisibilityTime", "numberOfAttempts"})
            if (r.has(key)) test.add(key, r.body.get(key));
        if (markKey == null || !r.has("sections")) return;
        JsonArray sections = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("sections")) {
            JsonObject in = e.getAsJsonObject();
            if (!in.has(markKey) || !in.has(nameKey)) throw new Failure(400, "A section needs " + markKey + " and " + nameKey);
            JsonObject section = new JsonObject();
            section.add("sectionName", in.get(nameKey));
            section.add("maxMarks", in.get(markKey));
            sections.add(section);
        }
        test.add("sections", sections);
    }

    private static JsonObject practiceFields(Request r, JsonObject test) {
        for (String key : new String[]{"attachments", "totalQuestions", "correctMarks", "incorrectMarks", "maxMarks"})
            if (r.has(key)) test.add(key, r.body.get(key));
        return test;
    }

    private static Response practice(Request r, JsonObject test) {
        JsonObject data = new JsonObject();
        data.addProperty("webViewUrl", "http://" + r.header("host") + "/practice/" + test.get("id").getAsString());
        data.add("batchTestId", test.get("id"));
        data.add("testId", test.get("testId"));
        return Response.data(data, "ok");
    }

    /** The test's marks rows with the students' names, best marks first unless ascending. */
    private static List<JsonObject> ranked(BackendServer s, JsonObject test, String sortBy, boolean ascending) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mark : s.where("testMarks", "batchTestId", test.get("id").getAsInt())) {
            JsonObject row = new JsonObject();
            row.add("studentId", mark.get("studentId"));
            row.add("name", s.require("users", "id", mark.get("studentId").getAsInt()).get("name"));
            row.add("marks", mark.get("scoredMarks"));
            row.add("isPresent", mark.get("isPresent"));
            row.add("submittedAt", mark.get("submittedAt"));
            rows.add(row);
        }
        Comparator<JsonObject> order = "name".equals(sortBy)
                ? Comparator.comparing(row -> row.get("name").getAsString())
                : Comparator.comparingDouble(row -> -row.get("marks").getAsDouble());
        rows.sort(ascending ? order.reversed() : order);
        return rows;
    }

    /** The test with this id; a DIY class test is not found by a v2/v3 route. */
    private static JsonObject test(BackendServer s, Object id, boolean v3) {
        JsonObject test = s.require("batchTests", "id", id);
        if (v3 && test.has("diy")) throw new Failure(404, "batchTests " + id + " is a DIY class test");
        return test;
    }

    private static Response stats(BackendServer s, Request r, String sortBy, boolean v3) {
        JsonObject test = test(s, r.param("batchTestId"), v3);
        List<JsonObject> rows = ranked(s, test, sortBy, "true".equals(r.query("sortType")));
        int offset = r.queryInt("offset", 0), limit = r.queryInt("limit", rows.size());
        JsonArray students = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()))) students.add(row);
        JsonObject stats = new JsonObject();
        stats.add("maxMarks", test.get("maxMarks"));
        stats.add("students", students);
        JsonObject out = new JsonObject();
        out.add("batchStats", stats);
        return Response.ok(out);
    }

    /** Saves each student's marks, stamped with the time they are saved; absent students keep none. Marks above the maximum are refused. */
    private static Response marks(BackendServer s, Request r, String message) {
        JsonObject test = s.require("batchTests", "id", r.bodyInt("batchTestId", 0));
        if (r.has("maxMarks") && r.bodyInt("maxMarks", -1) > 0) test.add("maxMarks", r.body.get("maxMarks"));
        if (!r.has("studentMarks")) throw new Failure(400, "studentMarks is required");
        double max = test.has("maxMarks") ? test.get("maxMarks").getAsDouble() : Double.MAX_VALUE;
        for (JsonElement e : r.body.getAsJsonArray("studentMarks")) {
            JsonObject in = e.getAsJsonObject();
            int present = in.has("isPresent") ? in.get("isPresent").getAsInt() : 1;
            double scored = present == 1 && in.has("scoredMarks") ? in.get("scoredMarks").getAsDouble() : 0;
            if (scored > max) throw new Failure(400, "Marks above the maximum of " + test.get("maxMarks").getAsString());
            JsonObject row = null;
            for (JsonObject mark : s.where("testMarks", "batchTestId", test.get("id").getAsInt()))
                if (mark.get("studentId").equals(in.get("studentId"))) row = mark;
            if (row == null) {
                row = new JsonObject();
                row.add("batchTestId", test.get("id"));
                row.add("studentId", in.get("studentId"));
                s.table("testMarks").add(row);
            }
            row.addProperty("scoredMarks", scored);
            row.addProperty("isPresent", present);
            row.addProperty("submittedAt", SUBMITTED.format(Instant.now()));
        }
        return Response.message(message);
    }

    private static Response delete(BackendServer s, Request r, boolean v3) {
        JsonObject test = test(s, r.param("batchTestId"), v3);
        if (!test.get("batchCode").getAsString().equals(r.str("batchCode"))) throw new Failure(400, "Wrong batch");
        s.table("batchTests").remove(test);
        for (JsonObject mark : s.where("testMarks", "batchTestId", test.get("id").getAsInt())) s.table("testMarks").remove(mark);
        return Response.message("Test deleted");
    }
}
