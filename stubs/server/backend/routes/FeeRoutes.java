// Stand-in for the backend's fee-structure routes: part of backend.BackendServer.
// A tutor's batches are the "batches" rows with that tutorId; ezEMIAvailable (1 or 0) says
// whether EMI is offered on a batch's fees.
package backend.routes;

import backend.BackendServer;
import backend.BackendServer.Failure;
import backend.BackendServer.Request;
import backend.BackendServer.Response;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class FeeRoutes {
    public static void register(BackendServer s) {
        s.route("GET", "v2/tutors/batches", r -> Response.data(batchesOf(s, tutorId(r)), "ok"));
        s.route("PATCH", "fees/settings", r -> {
            JsonObject batch = s.require("batches", "id", r.bodyInt("id", 0));
            if (batch.get("tutorId").getAsInt() != tutorId(r)) throw new Failure(404, "batches " + batch.get("id") + " not found");
            batch.addProperty("ezEMIAvailable", r.bodyInt("ezEMIAvailable", 0));
            return Response.message("Fee settings updated");
        });
    }

    /** The tutor the request names (a caretaker's tutor), else the user. */
    static int tutorId(Request r) {
        return r.queryInt("tutorId", r.userId());
    }

    /** {"batches": [...]}: the tutor's batches. */
    static JsonObject batchesOf(BackendServer s, int tutorId) {
        JsonObject out = new JsonObject();
        JsonArray batches = new JsonArray();
        for (JsonObject batch : s.where("batches", "tutorId", tutorId)) batches.add(batch);
        out.add("batches", batches);
        return out;
    }
}
