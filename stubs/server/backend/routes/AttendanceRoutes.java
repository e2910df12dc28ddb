// Stand-in for the backend's attendance routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class AttendanceRoutes {
    public static void register(BackendServer s) {
    }
}
