// Stand-in for the backend's home routes: part of backend.BackendServer. The org and user details,
// tabs, cards, roadblocks, surveys, feedback and terms the home screen loads; its deeplink actions
// and GRAPH query; batch join and overview, a trial class's deeplink, a review's URL, checkout (coupon,
// gateways, order), support chat, analytics session, logout, the offline-course report, device
// attestation, and the category selection it opens.
// A guest (no token) gets the org's first row and user type 0.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class HomeRoutes {
    public static void register(BackendServer s) {
        s.openRoute("GET", "v2/org/details", r -> {
            JsonObject org = s.require("orgs", "id", orgId(s, r)).deepCopy();
            s.require("homeOrgs", "orgId", org.get("id").getAsInt()).entrySet().forEach(e -> org.add(e.getKey(), e.getValue()));
            boolean chosen = r.user == null || s.find("userCategories", "userId", r.userId()) != null;
            org.addProperty("toShowCategorySelection", chosen ? 0 : 1);
            return Response.data(wrap("organizationDetails", org), "ok");
        });
        s.route("GET", "v2/users/details", r -> {
            JsonObject user = new JsonObject();
            for (String field : new String[]{"id", "name", "email", "mobile", "type"}) if (r.user.has(field)) user.add(field, r.user.get(field));
            return Response.data(wrap("responseData", wrap("user", user)), "ok");
        });
        s.openRoute("GET", "v2/org/home/tabs", r -> {
            JsonObject data = wrap("tabs", forType(s, "homeTabs", userType(r)));
            data.addProperty("isReviewer", r.user != null && s.table("reviewers").contains(new JsonPrimitive(r.userId())) ? 1 : 0);
            return Response.data(data, "ok");
        });
        s.route("GET", "rs/v1/roadblocks", r -> Response.data(forType(s, "roadblocks", Integer.parseInt(r.query("userType"))), "ok"));
        s.route("GET", "survey/active", r -> {
            JsonArray open = new JsonArray();
            for (JsonElement survey : s.table("surveys"))
                if (!survey.getAsJsonObject().getAsJsonArray("answeredBy").contains(new JsonPrimitive(r.userId()))) open.add(nameId(survey));
            return Response.data(wrap("surveys", open), "ok");
        });
        s.route("GET", "v3/customerFeedback/question", r -> feedback(s, ""));
        s.route("GET", "v3/customerFeedback/question/{id}", r -> feedback(s, r.param("id")));
        s.openRoute("GET", "v2/course/buynowsticky/graphquery", r -> {
            JsonArray cards = new JsonArray();
            for (JsonElement row : s.table("storeCourses")) {
                JsonObject course = row.getAsJsonObject();
                if (r.user != null && owns(course, r.userId())) continue;
                JsonObject card = new JsonObject();
                card.add("courseId", course.get("id"));
                card.add("title", course.get("title"));
                card.add("amount", course.get("amount"));
                cards.add(card);
            }
            JsonObject deeplink = new JsonObject();
            deeplink.addProperty("screen", "CHECKOUT");
            deeplink.addProperty("paramOne", "v2/payments/gateways");
            deeplink.addProperty("paramTwo", "v2/course/orders");
            JsonObject data = wrap("cards", cards);
            data.add("deeplink", deeplink);
            return Response.data(data, "ok");
        });
        s.route("GET", "wl/v1/termsAndCondition", r -> {
            JsonObject terms = s.require("terms", "orgId", orgId(s, r));
            JsonObject meta = new JsonObject();
            meta.add("title", terms.get("title"));
            meta.add("url", terms.get("url"));
            meta.addProperty("isAccepted", terms.getAsJsonArray("acceptedBy").contains(new JsonPrimitive(r.userId())) ? 1 : 0);
            return Response.data(wrap("termsAndConditionsMeta", meta), "ok");
        });
        s.route("POST", "wl/v1/termsAndCondition", r -> {
            JsonArray accepted = s.require("terms", "orgId", orgId(s, r)).getAsJsonArray("acceptedBy");
            if (!accepted.contains(new JsonPrimitive(r.userId()))) accepted.add(r.userId());
            return Response.message("Terms accepted");
        });

        // The actions toolbar deeplinks run: the URL alone names the action, so no token is sent.
        s.openRoute("POST", "v2/home/actions/{id}", r -> action(s, r, "on"));
        s.openRoute("PUT", "v2/home/actions/{id}", r -> action(s, r, "snoozed"));
        s.openRoute("DELETE", "v2/home/actions/{id}", r -> action(s, r, "off"));
        s.openRoute("GET", "v2/home/actions/{id}", r -> action(s, r, null));
        // A GRAPH deeplink's query names the org field holding the deeplink to open.
        s.openRoute("POST", "cams/graph-api", r -> {
            JsonObject variables = r.body.getAsJsonObject("variables");
            JsonObject user = variables == null || !variables.has("token") ? null : s.find("users", "token", variables.get("token").getAsString());
            if (user == null) throw new Failure(401, "Invalid access token");
            JsonObject org = s.require("homeOrgs", "orgId", user.get("orgId").getAsInt());
            String query = r.str("query");
            if (query == null || !org.has(query)) throw new Failure(400, "Unknown query " + query);
            return Response.data(wrap("deeplink", org.get(query)), "ok");
        });

        s.route("POST", "students/batches/{batchCode}/requests", r -> {
            JsonObject batch = s.require("batches", "code", r.param("batchCode"));
            int studentId = r.queryInt("studentId", r.userId());
            if (batch.getAsJsonArray("studentIds").contains(new JsonPrimitive(studentId)))
                throw new Failure(400, "Already in " + batch.get("name").getAsString());
            JsonObject request = new JsonObject();
            request.add("batchId", batch.get("id"));
            request.addProperty("studentId", studentId);
            if (!s.table("batchRequests").contains(request)) s.table("batchRequests").add(request);
            return Response.message("Request sent to join " + batch.get("name").getAsString());
        });
        s.route("GET", "v2/batches/{batchCode}/overview", r -> {
            String key = r.param("batchCode");
            JsonObject batch = s.find("batches", "code", key);
            if (batch == null) batch = s.require("batches", "id", key);
            JsonObject out = new JsonObject();
            out.add("code", batch.get("code"));
            return Response.ok(out);
        });

        // A trial live class opens its session; a review's URL is its pending row, gone once sent.
        s.route("GET", "v2/live/student/existing/{sessionId}", r -> {
            JsonObject session = s.require("liveSessions", "id", r.param("sessionId"));
            JsonObject deeplink = new JsonObject();
            deeplink.addProperty("screen", "LIVE_CLASS");
            deeplink.addProperty("paramOne", session.get("id").getAsString());
            deeplink.add("paramTwo", session.get("title"));
            return Response.data(wrap("deeplink", deeplink), "ok");
        });
        s.route("DELETE", "v2/reviews/{id}", r -> {
            JsonObject review = s.require("reviews", "id", r.param("id"));
            s.table("reviews").remove(review);
            return Response.message(review.get("name").getAsString() + " review sent");
        });

        s.route("POST", "v2/course/dropcard/redemptionId", r -> {
            JsonObject coupon = coupon(s, r.str("couponCode"));
            int total = total(s, r.body.getAsJsonArray("courseList"), r.userId());
            int discount = total * coupon.get("percent").getAsInt() / 100;
            JsonObject out = new JsonObject();
            out.add("couponCode", coupon.get("code"));
            out.addProperty("discount", discount);
            out.addProperty("finalAmount", total - discount);
            return Response.ok(out);
        });
        s.route("GET", "v2/payments/gateways", r -> Response.data(wrap("gateways", s.table("gateways")), "ok"));
        s.route("POST", "v2/course/orders", r -> {
            int amount = total(s, r.body.getAsJsonArray("courseList"), r.userId());
            if (r.bodyInt("isCouponApplied", 0) == 1) amount -= amount * coupon(s, r.str("couponCode")).get("percent").getAsInt() / 100;
            String gateway = r.str("gatewayCode");
            if (gateway != null) s.require("gateways", "id", gateway);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", "ORD-" + (s.table("orders").size() + 1));
            order.addProperty("userId", r.userId());
            order.add("courseList", r.body.get("courseList"));
            order.addProperty("amount", amount);
            order.addProperty("gatewayCode", gateway);
            s.table("orders").add(order);
            return Response.data(order, "Order created");
        });

        s.route("POST", "v3/chat/createStudentChat", r -> {
            JsonObject chat = s.find("conversations", "userId", r.userId());
            if (chat == null) {
                chat = new JsonObject();
                chat.addProperty("conversationId", "support-" + r.userId() + "-" + (s.table("conversations").size() + 1));
                chat.addProperty("userId", r.userId());
                s.table("conversations").add(chat);
            }
            return Response.data(wrap("conversationId", chat.get("conversationId")), "ok");
        });
        s.route("POST", "analytics-api/v1/session/token", r -> {
            JsonObject session = r.body.deepCopy();
            session.addProperty("token", "session-" + r.userId() + "-" + (s.table("sessionTokens").size() + 1));
            s.table("sessionTokens").add(session);
            return Response.data(wrap("token", session.get("token")), "ok");
        });
        s.route("POST", "v2/course/content/updateSubscriberActivity", r -> {
            JsonObject event = r.body.deepCopy();
            event.addProperty("userId", r.userId());
            s.table("subscriberEvents").add(event);
            return Response.message("Activity saved");
        });
        s.route("POST", "v2/users/logout", r -> {
            r.user.remove("token");
            return Response.message("Logged out");
        });
        s.route("POST", "v2/course/content/activity/offline", r -> {
            JsonArray kept = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("courseIds")) {
                JsonObject course = s.find("storeCourses", "id", id.getAsString());
                if (course != null && owns(course, r.userId())) kept.add(id);
            }
            return Response.data(wrap("courseIds", kept), "ok");
        });

        // Device attestation: every report is logged; a token (a JWS: three dot-separated parts) marks
        // the device verified, a malformed one is refused, and an error report leaves it unverified.
        s.route("POST", "v3/verifyDevice", r -> {
            s.table("deviceReports").add(r.body);
            if (r.has("token") && r.str("token").split("\\.", -1).length != 3) throw new Failure(400, "Malformed attestation token");
            JsonObject device = device(s, r.userId(), r.str("projectId"));
            boolean verified = r.has("token");
            JsonObject error = r.has("error") ? r.body.getAsJsonObject("error") : null;
            device.addProperty("status", verified ? 1 : 0);
            device.addProperty("message", verified ? "verified" : error == null ? "no token" : error.get("errorMessage").getAsString());
            return Response.data(status(device), "ok");
        });
        s.route("GET", "v3/getStatus", r -> Response.data(status(device(s, r.userId(), r.query("fcmId"))), "ok"));

        s.route("GET", "v2/categories", r -> {
            JsonObject choice = s.find("userCategories", "userId", r.userId());
            JsonArray list = new JsonArray();
            for (JsonElement row : s.table("homeCategories")) {
                JsonObject category = row.getAsJsonObject().deepCopy();
                category.addProperty("isSelected", choice != null && choice.getAsJsonArray("categoryIds").contains(category.get("id")) ? 1 : 0);
                list.add(category);
            }
            JsonObject data = wrap("categoryList", list);
            data.addProperty("charLimit", 30);
            return Response.data(data, "ok");
        });
        s.route("PUT", "v2/categories/selected", r -> {
            if (!r.has("subCategoryList")) throw new Failure(400, "Choose at least one category");
            JsonArray ids = new JsonArray();
            for (JsonElement row : r.body.getAsJsonArray("subCategoryList"))
                if (row.getAsJsonObject().get("isSelected").getAsInt() == 1) ids.add(row.getAsJsonObject().get("id"));
            JsonObject choice = s.find("userCategories", "userId", r.userId());
            if (choice == null) {
                choice = new JsonObject();
                choice.addProperty("userId", r.userId());
                s.table("userCategories").add(choice);
            }
            choice.add("categoryIds", ids);
            return Response.message(ids.size() + " categories saved");
        });
    }

    private static int orgId(BackendServer s, Request r) {
        return r.user != null ? r.user.get("orgId").getAsInt() : s.table("orgs").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static int userType(Request r) {
        return r.user == null ? 0 : r.user.get("type").getAsInt();
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(name, value);
        return out;
    }

    private static JsonObject nameId(JsonElement row) {
        JsonObject out = new JsonObject();
        out.add("id", row.getAsJsonObject().get("id"));
        out.add("name", row.getAsJsonObject().get("name"));
        return out;
    }

    /** The rows of a table shown to a user type (their userTypes holds it), as id and name. */
    private static JsonArray forType(BackendServer s, String table, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement row : s.table(table))
            if (row.getAsJsonObject().getAsJsonArray("userTypes").contains(new JsonPrimitive(type))) out.add(nameId(row));
        return out;
    }

    private static Response feedback(BackendServer s, String id) {
        JsonObject question = s.require("feedbackQuestions", "id", id).deepCopy();
        question.remove("id");
        return Response.ok(wrap("customerFeedbackModel", question));
    }

    private static Response action(BackendServer s, Request r, String state) {
        JsonObject action = s.require("homeActions", "id", r.param("id"));
        if (state != null) action.addProperty("state", state);
        return Response.message(action.get("name").getAsString() + " is " + action.get("state").getAsString());
    }

    private static boolean owns(JsonObject course, int userId) {
        return course.getAsJsonArray("ownerIds").contains(new JsonPrimitive(userId));
    }

    private static JsonObject coupon(BackendServer s, String code) {
        JsonObject coupon = s.find("coupons", "code", code);
        if (coupon == null) throw new Failure(404, "Invalid coupon " + code);
        return coupon;
    }

    /** The price of the courses, which must be on sale and not yet the user's. */
    private static int total(BackendServer s, JsonArray courseIds, int userId) {
        if (courseIds == null || courseIds.isEmpty()) throw new Failure(400, "No course chosen");
        int total = 0;
        for (JsonElement id : courseIds) {
            JsonObject course = s.require("storeCourses", "id", id.getAsString());
            if (owns(course, userId)) throw new Failure(400, "Already bought " + course.get("title").getAsString());
            total += course.get("amount").getAsInt();
        }
        return total;
    }

    /** The user's device reported under this id, made unverified on first sight. */
    private static JsonObject device(BackendServer s, int userId, String projectId) {
        for (JsonObject device : s.where("devices", "userId", userId))
            if (String.valueOf(projectId).equals(device.get("projectId").getAsString())) return device;
        JsonObject device = new JsonObject();
        device.addProperty("userId", userId);
        device.addProperty("projectId", String.valueOf(projectId));
        device.addProperty("status", 0);
        device.addProperty("message", "not verified");
        s.table("devices").add(device);
        return device;
    }

    private static JsonObject status(JsonObject device) {
        JsonObject out = new JsonObject();
        out.add("status", device.get("status"));
        out.add("message", device.get("message"));
        return out;
    }
}
