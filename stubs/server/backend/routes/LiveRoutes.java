// Stand-in for the backend's live-class routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class LiveRoutes {
    public static void register(BackendServer s) {
    }
}
