// Stand-in for the backend's SMS and broadcast routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class MessageRoutes {
    public static void register(BackendServer s) {
    }
}
