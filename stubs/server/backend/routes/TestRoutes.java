// Stand-in for the backend's test routes (create, update, stats, marks, sections): part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class TestRoutes {
    public static void register(BackendServer s) {
    }
}
