// Stand-in for the backend's batch class-timing routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class BatchTimingRoutes {
    public static void register(BackendServer s) {
    }
}
