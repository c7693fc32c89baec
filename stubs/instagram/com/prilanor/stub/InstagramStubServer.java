/*
 * Stand-in for the remote API server, written for this project: the real server can't be had
 * here. A small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that serves the
 * endpoints InstagramPrivateClient calls, its state in memory, seeded from stub-data.json.
 * This file holds the HTTP side: start and stop, reading a request, writing a reply.
 */
package com.prilanor.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InstagramStubServer {
    private static final Pattern PART_NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static InstagramStubServer shared;

    private final HttpServer http;
    private final StubApi api;
    private final List<String> requestLog = new ArrayList<>();

    private InstagramStubServer(HttpServer http) {
        this.http = http;
        this.api = new StubApi(baseUrl());
    }

    /**
     * Starts the server on 127.0.0.1 and the given port; 0 picks a free port.
     */
    public static InstagramStubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        InstagramStubServer server = new InstagramStubServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "instagram-stub");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return server;
    }

    /**
     * One server for every caller of this class, started on a free port at the first call.
     */
    public static synchronized InstagramStubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /**
     * The address to give InstagramApiConfig.InstagramPrivateApiBaseSSLUrl, e.g. "http://127.0.0.1:40123/".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Puts the data back as the seed file has it. Sessions stay valid.
     */
    public synchronized void reset() {
        api.reset();
    }

    /**
     * One line per request served: "METHOD /path?query" and, for a signed body, its JSON.
     */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    public static void main(String[] args) throws IOException {
        InstagramStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        StubApi.Reply reply;
        try {
            StubApi.Request request = read(exchange);
            synchronized (this) {
                String query = exchange.getRequestURI().getRawQuery();
                requestLog.add(request.method + " " + request.path + (query == null ? "" : "?" + query)
                        + (request.signed == null ? "" : " " + request.signed));
                reply = api.serve(request);
            }
        } catch (RuntimeException e) {
            reply = StubApi.Reply.fail(500, "stand-in error: " + e);
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (String cookie : reply.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The client sends "multipart/form-data" as the Content-Type of every request, so the body's
     * form is told from the body itself: multipart, url-encoded form, or raw bytes.
     */
    private static StubApi.Request read(HttpExchange exchange) throws IOException {
        StubApi.Request request = new StubApi.Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.query = form(exchange.getRequestURI().getRawQuery());
        request.headers = exchange.getRequestHeaders();
        request.body = exchange.getRequestBody().readAllBytes();
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                request.cookies.put(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        // ISO-8859-1 keeps one char per byte, so binary parts come back unchanged.
        String text = new String(request.body, StandardCharsets.ISO_8859_1);
        if (text.startsWith("--")) {
            multipart(text, request);
        } else if (text.contains("=") && text.chars().allMatch(c -> c > 32 && c < 127)) {
            request.fields.putAll(form(text));
        }
        String signedBody = request.fields.get("signed_body");
        if (signedBody != null && signedBody.indexOf('.') >= 0) {
            request.signed = JsonParser.parseString(signedBody.substring(signedBody.indexOf('.') + 1)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : request.signed.entrySet()) {
                JsonElement value = entry.getValue();
                request.fields.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return request;
    }

    private static void multipart(String text, StubApi.Request request) {
        String delimiter = text.substring(0, text.indexOf("\r\n"));
        for (String part : text.split(Pattern.quote(delimiter))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                request.files.put(name.group(1), value);
            } else {
                request.fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
