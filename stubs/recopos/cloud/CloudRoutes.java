// Part of the stand-in cloud (see CloudServer): the paths of one part of the cloud API.
package recopos.cloud;

import com.google.gson.JsonObject;

import java.util.Map;

interface CloudRoutes {
    /**
     * The reply envelope (CloudServer.envelope) to a call of this part, or null when the path is
     * not this part's. query: the decoded query string; body: the request body; sn: the device's
     * SN header.
     */
    JsonObject route(CloudServer cloud, String path, Map<String, String> query, String body, String sn);
}
