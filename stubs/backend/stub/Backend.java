/*
 * Stand-in for FaceZone's own backend (/backend/process/*.php), which cannot be had here: a small
 * HTTP server on localhost with its data in memory. It does the real work of every path the app
 * calls, with request and reply fields as the app writes and reads them, serves photo files under
 * /backend/process/, and carries the carrier billing stand-in (Carrier) on the same port.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Backend {
    static final String[] MAIN_DETAILS = {"name", "dob", "gender", "city"};
    static final String[] OTHER_DETAILS = {"about_me", "height", "profession", "edu_place", "language", "intrests",
            "job_title", "company", "re_status", "look_for"};

    private final HttpServer server;
    private final Path photos;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** People by mobile number, in the order they joined. */
    private final Map<String, JSONObject> people = new LinkedHashMap<>();
    private final List<JSONObject> swipes = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();

    /**
     * Starts on localhost at port (0 takes a free one). seed, when given, is a JSON file
     * {"people": [{"mobile", "name", "dob", "gender", "city", ..., "image"}]} whose image paths
     * are files under the seed's folder.
     */
    public static Backend start(int port, Path seed) throws IOException, JSONException {
        return new Backend(port, seed);
    }

    private Backend(int port, Path seed) throws IOException, JSONException {
        photos = seed == null ? null : seed.toAbsolutePath().getParent();
        if (seed != null) {
            JSONArray seeded = new JSONObject(Files.readString(seed)).getJSONArray("people");
            for (int i = 0; i < seeded.length(); i++) {
                JSONObject person = blankPerson(seeded.getJSONObject(i).getString("mobile"));
                JSONObject given = seeded.getJSONObject(i);
                for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    person.put(key, given.get(key));
                }
                people.put(person.getString("mobile"), person);
            }
        }
        String p = "/backend/process/";
        route(p + "getChargeDetails.php", this::chargeDetails);
        route(p + "register_process.php", this::register);
        route(p + "get_mask_id.php", this::getMask);
        route(p + "add_mask_id.php", this::addMask);
        route(p + "get_user_details_process.php", this::userDetails);
        route(p + "update_main_details_process.php", body -> update(body, MAIN_DETAILS));
        route(p + "update_details_process.php", body -> update(body, OTHER_DETAILS));
        route(p + "swipe_img_load_process.php", this::swipeCards);
        route(p + "swipe_action_process.php", this::swipe);
        route(p + "load_matched_users.php", this::matches);
        route(p + "add_comment_process.php", this::addComment);
        route(p + "load_comments.php", this::loadComments);
        route(p + "show_user_details.php", this::showUserDetails);
        route(p + "load_image_process.php", this::loadImage);
        route(p + "unsubscribe.php", this::unsubscribe);
        Carrier.register(this);

        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** What a path answers to the JSON body posted to it. */
    public interface Handler {
        JSONObject answer(JSONObject request) throws JSONException;
    }

    /** Answers POSTs to path with handler. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The base URL the app's server setting takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        byte[] reply;
        String type = "application/json";
        int status = 200;
        try {
            if (handler != null && exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                synchronized (this) {
                    reply = handler.answer(request).toString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                Path file = photo(path);
                if (file == null) {
                    status = 404;
                    reply = "{\"response\":\"Not_Found\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    reply = Files.readAllBytes(file);
                    String probed = Files.probeContentType(file);
                    type = probed == null ? "application/octet-stream" : probed;
                }
            }
        } catch (JSONException e) {
            status = 400;
            reply = "{\"response\":\"Bad_Request\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** A seeded photo under /backend/process/, or null. */
    private Path photo(String path) {
        String prefix = "/backend/process/";
        if (photos == null || !path.startsWith(prefix)) return null;
        Path file = photos.resolve(path.substring(prefix.length())).normalize();
        return file.startsWith(photos) && Files.isRegularFile(file) ? file : null;
    }

    private static JSONObject blankPerson(String mobile) throws JSONException {
        JSONObject person = new JSONObject().put("mobile", mobile).put("mask", "").put("image", "");
        for (String key : MAIN_DETAILS) person.put(key, "");
        for (String key : OTHER_DETAILS) person.put(key, key.equals("re_status") || key.equals("look_for") ? "Select" : "");
        return person;
    }

    private static JSONObject response(String value) throws JSONException {
        return new JSONObject().put("response", value);
    }

    private JSONObject person(JSONObject request, String key) {
        return people.get(request.optString(key));
    }

    private JSONObject chargeDetails(JSONObject request) throws JSONException {
        return new JSONObject().put("data", new JSONObject().put("charge",
                "Rs. 5 + tax per day, charged to your mobile bill. Unsubscribe at any time in Settings."));
    }

    private JSONObject register(JSONObject request) throws JSONException {
        String mobile = request.getString("mobile");
        if (people.containsKey(mobile)) return response("ME");
        people.put(mobile, blankPerson(mobile));
        return response("MI");
    }

    private JSONObject getMask(JSONObject request) throws JSONException {
        JSONObject person = person(request, "mobile");
        return person == null || person.getString("mask").isEmpty()
                ? response("Not_Found") : new JSONObject().put("mask", person.getString("mask"));
    }

    private JSONObject addMask(JSONObject request) throws JSONException {
        String mobile = request.getString("mobile");
        JSONObject person = people.get(mobile);
        if (person == null) people.put(mobile, person = blankPerson(mobile));
        person.put("mask", request.getString("mask"));
        return response("RNUS");
    }

    private static boolean complete(JSONObject person) throws JSONException {
        for (String key : MAIN_DETAILS) {
            if (person.getString(key).isEmpty()) return false;
        }
        return true;
    }

    private JSONObject details(JSONObject person) throws JSONException {
        JSONObject reply = response("Success");
        for (String key : MAIN_DETAILS) reply.put(key, person.getString(key));
        for (String key : OTHER_DETAILS) reply.put(key, person.getString(key));
        return reply;
    }

    private JSONObject userDetails(JSONObject request) throws JSONException {
        JSONObject person = person(request, "mobile");
        return person == null ? response("Not_Found") : details(person);
    }

    private JSONObject update(JSONObject request, String[] keys) throws JSONException {
        JSONObject person = person(request, "mobile");
        if (person == null) return response("Not_Found");
        for (String key : keys) person.put(key, request.optString(key).trim());
        return response("Success");
    }

    /** Other people with all main details, in the order they joined, paged by limit and offset. */
    private JSONObject swipeCards(JSONObject request) throws JSONException {
        String mobile = request.optString("mobile");
        int offset = request.optInt("offset"), limit = request.optInt("limit", 10);
        JSONArray users = new JSONArray();
        int index = 0;
        for (JSONObject person : people.values()) {
            if (person.getString("mobile").equals(mobile) || !complete(person)) continue;
            if (index++ < offset) continue;
            if (users.length() == limit) break;
            JSONArray images = new JSONArray();
            if (!person.getString("image").isEmpty()) images.put(person.getString("image"));
            users.put(new JSONObject().put("mobile", person.getString("mobile")).put("name", person.getString("name"))
                    .put("city", person.getString("city")).put("dob", person.getString("dob")).put("images", images));
        }
        return new JSONObject().put("users", users);
    }

    private boolean liked(String swiper, String swiped) throws JSONException {
        for (JSONObject swipe : swipes) {
            if (swipe.getString("swiper").equals(swiper) && swipe.getString("swiped").equals(swiped)) {
                return swipe.getString("action").equals("like");
            }
        }
        return false;
    }

    /** Records the latest swipe of one person on another; a like back makes a match. */
    private JSONObject swipe(JSONObject request) throws JSONException {
        String swiper = request.getString("swiper_mobile"), swiped = request.getString("swiped_mobile");
        swipes.removeIf(s -> s.optString("swiper").equals(swiper) && s.optString("swiped").equals(swiped));
        swipes.add(new JSONObject().put("swiper", swiper).put("swiped", swiped).put("action", request.getString("action")));
        return response("Success").put("match", liked(swiper, swiped) && liked(swiped, swiper));
    }

    private JSONObject matches(JSONObject request) throws JSONException {
        String mobile = request.optString("mobile");
        JSONArray matches = new JSONArray();
        for (JSONObject person : people.values()) {
            String other = person.getString("mobile");
            if (!other.equals(mobile) && liked(mobile, other) && liked(other, mobile)) {
                matches.put(new JSONObject().put("match_id", mobile + "_" + other).put("user_mobile", other)
                        .put("user_name", person.getString("name")).put("user_city", person.getString("city"))
                        .put("user_dob", person.getString("dob")).put("user_image", person.getString("image")));
            }
        }
        return new JSONObject().put("matches", matches);
    }

    private JSONObject addComment(JSONObject request) throws JSONException {
        String comment = request.optString("comment"), sticker = request.optString("sticker");
        if (comment.isEmpty() && sticker.isEmpty()) return response("Empty_Comment");
        if (person(request, "commenter_mobile") == null || person(request, "commented_mobile") == null) {
            return response("Not_Found");
        }
        comments.add(new JSONObject().put("commenter", request.getString("commenter_mobile"))
                .put("commented", request.getString("commented_mobile")).put("text", comment).put("sticker", sticker)
                .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())));
        return response("Success");
    }

    /** Comments left on a number, newest first. */
    private JSONObject loadComments(JSONObject request) throws JSONException {
        String mobile = request.optString("mobile");
        JSONArray list = new JSONArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JSONObject comment = comments.get(i);
            JSONObject commenter = people.get(comment.getString("commenter"));
            if (!comment.getString("commented").equals(mobile) || commenter == null) continue;
            list.put(new JSONObject().put("username", commenter.getString("name")).put("commentDate", comment.getString("date"))
                    .put("commentText", comment.getString("text")).put("stickerUrl", comment.getString("sticker"))
                    .put("userImageUrl", commenter.getString("image")).put("com_mobile", commenter.getString("mobile")));
        }
        return new JSONObject().put("matches", list);
    }

    /** A profile with its star count: how many people like this person. */
    private JSONObject showUserDetails(JSONObject request) throws JSONException {
        JSONObject person = person(request, "mobile");
        if (person == null) return response("Not_Found");
        int stars = 0;
        for (JSONObject swipe : swipes) {
            if (swipe.getString("swiped").equals(person.getString("mobile")) && swipe.getString("action").equals("like")) stars++;
        }
        return details(person).put("starCount", String.valueOf(stars));
    }

    private JSONObject loadImage(JSONObject request) throws JSONException {
        JSONObject person = person(request, "mobile");
        return person == null ? response("Not_Found") : response("Success").put("image_url", person.getString("image"));
    }

    /** Deletes the number and all it left and received. */
    private JSONObject unsubscribe(JSONObject request) throws JSONException {
        String mobile = request.optString("mobile");
        people.remove(mobile);
        swipes.removeIf(s -> s.optString("swiper").equals(mobile) || s.optString("swiped").equals(mobile));
        comments.removeIf(c -> c.optString("commenter").equals(mobile) || c.optString("commented").equals(mobile));
        return response("Deletion_Successful");
    }
}
