// Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that serves the app's API from memory.
package co.brivedex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The backend stand-in: serves every endpoint of the app's ApiInterface under {@link #API_PATH}
 * on a loopback port, with its state in memory, seeded from {@link #DEFAULT_SEED}. Point the app
 * at it with the system property keetcars.baseUrl set to {@link #baseUrl()}.
 * <p>
 * Besides the API it serves the pictures the replies name (under /imis/files/: uploads as sent,
 * seeded names as plain one-colour squares) and a page for gateway URLs (under /imis/gateway/),
 * which says that no bank gateway is at hand.
 * <p>
 * Tests start it in-process with {@code BackendStandIn.start(0)}, read what it holds through the
 * methods below, and stop it. Requests are handled one at a time.
 */
public final class BackendStandIn {

    /** The seed file, relative to the working directory (the project root when Maven runs). */
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    public static final String API_PATH = "/imis/api/";
    private static final String ROOT_PATH = "/imis/";
    private static final String FILES_PATH = ROOT_PATH + "files/";
    private static final String GATEWAY_PATH = ROOT_PATH + "gateway/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Endpoints endpoints;
    private final HttpServer server;
    private final String origin;
    private volatile Headers lastHeaders;

    private BackendStandIn(int port, String seedPath) throws IOException {
        store = new Store(seedPath);
        endpoints = new Endpoints(store);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext(ROOT_PATH, this::handle);
        String host = loopback.getHostAddress();
        origin = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
        store.setRoot(origin + ROOT_PATH);
        server.start();
    }

    /** Starts the stand-in on a loopback port (0: any free port) with the default seed file. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static BackendStandIn start(int port, String seedPath) throws IOException {
        return new BackendStandIn(port, seedPath);
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app, e.g. "http://127.0.0.1:8080/imis/api/". */
    public String baseUrl() {
        return origin + API_PATH;
    }

    /**
     * Runs the stand-in by itself until the process is stopped. Arguments: the port (default
     * 8080) and the seed file (default {@link #DEFAULT_SEED}).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn standIn = start(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("Backend stand-in running. Base URL: " + standIn.baseUrl());
        System.out.println("Point the app at it with -Dkeetcars.baseUrl=" + standIn.baseUrl());
    }

    // ---------------------------------------------------------------- for tests

    /** A header of the last API request, as the app sent it. */
    public String lastHeader(String name) {
        return lastHeaders == null ? null : lastHeaders.getFirst(name);
    }

    /** The last one-time code sent to a mobile (09xxxxxxxxx), or null when none was sent. */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.lastCodes.get(mobile);
        }
    }

    /** A new session token of a registered user, as a sign-in with the right code would give. */
    public String issueToken(String mobile) {
        synchronized (store) {
            return store.issueToken(store.userByMobile(mobile));
        }
    }

    /** The user with this mobile and the profile stored for them, or null. */
    public Store.User user(String mobile) {
        synchronized (store) {
            return store.userByMobile(mobile);
        }
    }

    public int walletBalance(String mobile) {
        synchronized (store) {
            return store.userByMobile(mobile).walletBalance();
        }
    }

    public List<Store.Address> addresses(String mobile) {
        synchronized (store) {
            return new ArrayList<>(store.userByMobile(mobile).addresses);
        }
    }

    /** The user's service requests, newest first, with what was sent and what happened since (status, ratings, payment). */
    public List<Store.Request> requests(String mobile) {
        synchronized (store) {
            return store.requestsOf(store.userByMobile(mobile));
        }
    }

    public Store.Request request(int id) {
        synchronized (store) {
            return store.request(id);
        }
    }

    /**
     * Orders an earlier request again, as its user would: a new request of the same services,
     * address, time and provider, stored as new with a new tracking code. Returns its id.
     */
    public int orderAgain(int requestId) {
        synchronized (store) {
            Store.Request earlier = store.request(requestId);
            Store.Request request = new Store.Request();
            request.categoryId = earlier.categoryId;
            request.serviceId = earlier.serviceId;
            for (Store.Item item : earlier.items) {
                Store.Item copy = new Store.Item();
                copy.id = item.id;
                copy.count = item.count;
                request.items.add(copy);
            }
            request.servitorGender = earlier.servitorGender;
            request.serviceLocation = earlier.serviceLocation;
            request.now = earlier.now;
            request.date = earlier.date;
            request.time = earlier.time;
            request.description = earlier.description;
            request.addressId = earlier.addressId;
            request.address = Store.copyOf(earlier.address);
            request.providerId = earlier.providerId;
            request.id = store.newId();
            request.userId = earlier.userId;
            request.statusCode = Store.STATUS_NEW;
            request.trackingCode = store.newTrackingCode();
            request.createdAt = Store.now();
            store.priceItems(request, store.user(earlier.userId));
            store.requests.add(request);
            return request.id;
        }
    }

    /** Moves a request to a status as the provider's side would (38 new ... 42 done, 47 paid, 41 canceled). */
    public void setRequestStatus(int requestId, int statusCode) {
        synchronized (store) {
            store.changeStatus(store.request(requestId), statusCode);
        }
    }

    /** The messages of the chat about a request, oldest first. */
    public List<Store.ChatMessage> requestChat(int requestId) {
        synchronized (store) {
            Store.Request request = store.request(requestId);
            return new ArrayList<>(store.conversation(store.user(request.userId), false, requestId).messages);
        }
    }

    /** The messages of a user's support chat, oldest first. */
    public List<Store.ChatMessage> supportChat(String mobile) {
        synchronized (store) {
            return new ArrayList<>(store.conversation(store.userByMobile(mobile), true, 0).messages);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith(FILES_PATH)) {
                serveFile(exchange, path.substring(FILES_PATH.length()));
                return;
            }
            if (path.startsWith(GATEWAY_PATH)) {
                serveGateway(exchange);
                return;
            }
            Endpoints.Reply reply;
            try {
                byte[] body = Call.readAll(exchange.getRequestBody());
                if (!path.startsWith(API_PATH)) {
                    reply = Endpoints.fail(404, "درخواست نامعتبر است.", "Not below " + API_PATH + ": " + path);
                } else {
                    lastHeaders = exchange.getRequestHeaders();
                    Call call = new Call(exchange.getRequestMethod(), path.substring(API_PATH.length()),
                            exchange.getRequestHeaders(), body);
                    synchronized (store) {
                        reply = endpoints.dispatch(call);
                    }
                }
            } catch (Call.BadRequest e) {
                reply = Endpoints.fail(400, "اطلاعات فرستاده‌شده معتبر نیست.", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Endpoints.fail(500, "خطایی در سرور رخ داد.", e.toString());
            }
            send(exchange, reply.status, "application/json; charset=utf-8", GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** An uploaded file as it was sent, or for a seeded picture name a plain one-colour square. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Store.Upload upload;
        synchronized (store) {
            upload = store.uploads.get(name);
        }
        if (upload != null) {
            send(exchange, 200, upload.contentType, upload.bytes);
        } else if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", placeholder(name));
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A square of one colour picked from the name, so that different pictures look different. */
    private static byte[] placeholder(String name) throws IOException {
        int colour = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** What a gateway URL opens: a page that names the amount and says no bank gateway is at hand. */
    private void serveGateway(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher amount = Pattern.compile("(?:^|&)amount=(\\d+)").matcher(query == null ? "" : query);
        String html = "<!DOCTYPE html><html dir=\"rtl\" lang=\"fa\"><head><meta charset=\"utf-8\"><title>درگاه پرداخت</title></head>"
                + "<body><h3>درگاه پرداخت</h3><p>مبلغ: " + (amount.find() ? amount.group(1) : "0") + " تومان</p>"
                + "<p>درگاه بانکی در این نسخهٔ آزمایشی در دسترس نیست و پرداختی انجام نمی‌شود.</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // Replies change with the state, so the app's HTTP cache must not keep them.
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
