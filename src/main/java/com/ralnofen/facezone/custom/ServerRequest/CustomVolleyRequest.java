package com.ralnofen.facezone.custom.ServerRequest;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * Posts JSON to the app's server and hands the JSON reply to a callback on the main thread.
 * Every request of the app goes through one queue.
 */
public class CustomVolleyRequest {
    private static RequestQueue queue;
    private static Context queueContext;

    public interface VolleyCallback {
        boolean onSuccessResponse(JSONObject response);

        void onErrorResponse(VolleyError error);
    }

    /**
     * The server every path is sent to and photos are loaded from: the system property
     * "facezone.server", by default the stub backend on this machine.
     */
    public static String getServerUrl() {
        return System.getProperty("facezone.server", "http://localhost:8080");
    }

    /** Posts body (or nothing, when it is null) to the server's path. */
    public static void sendJsonRequest(Context context, String path, JSONObject body, VolleyCallback callback) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getServerUrl() + path, body,
                callback::onSuccessResponse, callback::onErrorResponse);
        request.setShouldCache(false);
        getQueue(context).add(request);
    }

    private static synchronized RequestQueue getQueue(Context context) {
        Context application = context.getApplicationContext();
        if (queue == null || queueContext != application) {
            if (queue != null) {
                queue.stop();
            }
            queue = Volley.newRequestQueue(application);
            queueContext = application;
        }
        return queue;
    }
}
