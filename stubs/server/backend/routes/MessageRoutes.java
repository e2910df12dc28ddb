// Stand-in for the backend's SMS and broadcast routes: part of backend.BackendServer.
// SMS sent are kept in "smsLog", broadcasts in "broadcasts"; "messages" holds chat messages.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Registers handlers that only record SMS and broadcasts in tables, sending nothing, and that
 * count SMS parts: an empty text counts 0, up to 160 characters count 1, and 161 characters count
 * (161 + 152) / 153 = 2.
 */
public class MessageRoutes {
    /** One SMS holds 160 characters; a longer text goes in parts of 153. */
    static final int SMS_LENGTH = 160, PART_LENGTH = 153;

    public static void register(BackendServer s) {
        // An announcement's SMS starts with its batch name.
        s.route("POST", "v3/utilities/sms_length", r -> {
            String text = (r.has("batchName") ? r.str("batchName") + ": " : "") + r.str("message");
            int length = text.length();
            JsonObject count = new JsonObject();
            count.addProperty("length", length);
            count.addProperty("smsCount", length <= SMS_LENGTH ? (length == 0 ? 0 : 1) : (length + PART_LENGTH - 1) / PART_LENGTH);
            return Response.data(count, "ok");
        });
        s.route("POST", "v2/enquiry/{enquiryId}/message", r -> {
            JsonObject enquiry = s.require("enquiries", "id", r.param("enquiryId"));
            if (enquiry.get("tutorId").getAsInt() != FeeRoutes.tutorId(r)) throw new Failure(404, "enquiries " + r.param("enquiryId") + " not found");
            if (r.str("messageText") == null || r.str("messageText").isBlank()) throw new Failure(400, "Type a message");
            JsonObject sms = new JsonObject();
            sms.add("enquiryId", enquiry.get("id"));
            sms.addProperty("mobile", r.str("mobile"));
            sms.addProperty("messageText", r.str("messageText"));
            s.table("smsLog").add(sms);
            return Response.message("SMS sent to " + r.str("mobile"));
        });
        s.route("GET", "tutors/batches/details", r -> Response.data(FeeRoutes.batchesOf(s, r.userId()).get("batches"), "ok"));
        s.route("GET", "v2/chats/batchList", r ->
                Response.data(FeeRoutes.batchesOf(s, r.queryInt("tutorId", r.queryInt("userId", r.userId()))), "ok"));
        s.route("POST", "v2/chats/message/update", r -> {
            JsonObject message = s.require("messages", "id", r.bodyInt("messageId", 0));
            message.addProperty("messageText", r.str("messageText"));
            return Response.message("Message updated");
        });
        s.route("POST", "tutor/broadcast", r -> {
            JsonArray recipients = r.has("recipients") ? r.body.getAsJsonArray("recipients") : new JsonArray();
            if (recipients.isEmpty()) throw new Failure(400, "Pick at least one batch");
            Set<String> students = new HashSet<>();
            for (JsonElement id : recipients)
                for (JsonElement student : s.require("batches", "id", id.getAsInt()).getAsJsonArray("studentIds")) students.add(student.getAsString());
            JsonObject broadcast = r.body.deepCopy();
            broadcast.addProperty("userId", r.userId());
            s.table("broadcasts").add(broadcast);
            return Response.message("Sent to " + students.size() + " students");
        });
    }
}
