// Stand-in for the backend's fee-structure routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class FeeRoutes {
    public static void register(BackendServer s) {
    }
}
