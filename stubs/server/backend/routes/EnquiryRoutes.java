// Stand-in for the backend's enquiry routes: part of backend.BackendServer.
package backend.routes;

import backend.BackendServer;

public class EnquiryRoutes {
    public static void register(BackendServer s) {
    }
}
