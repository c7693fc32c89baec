/*
 * Stand-in for the remote API server, written for this project: the real server can't be had
 * here. This file holds the endpoints InstagramPrivateClient calls, the state they read and change
 * (seeded from stub-data.json) and the JSON they answer with, under the keys of the client's
 * Module classes.
 */
package com.prilanor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class StubApi {
    /** Items per page of every paged list. */
    static final int PAGE = 2;
    private static final String CDN = "https://cdn.stub.invalid/";
    private static final int[] WIDTHS = {1080, 640, 320, 150};
    private static final Pattern TAG = Pattern.compile("#(\\w+)");
    private static final Gson GSON = new Gson();

    static final class Request {
        String method;
        String path;
        Map<String, String> query;
        com.sun.net.httpserver.Headers headers;
        byte[] body;
        Map<String, String> cookies = new HashMap<>();
        /** Form fields, multipart text parts and the entries of signed_body. */
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        JsonObject signed;
        Account viewer;
        Matcher match;

        String field(String name) {
            return fields.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String group(int index) {
            return match.group(index);
        }
    }

    static final class Reply {
        int status;
        String body;
        String contentType = "application/json";
        List<String> cookies = new ArrayList<>();

        static Reply json(int status, Object body) {
            Reply reply = new Reply();
            reply.status = status;
            reply.body = GSON.toJson(body);
            return reply;
        }

        static Reply fail(int status, String message, Object... more) {
            Map<String, Object> body = obj(more);
            body.put("message", message);
            body.put("status", "fail");
            return json(status, body);
        }
    }

    // The seed file's shape; Gson fills these, and the endpoints change them in place.
    static final class Seed {
        List<Account> accounts;
        List<long[]> follows;
        List<Location> locations;
        List<Post> media;
        List<DirectThread> direct;
    }

    static final class Account {
        long pk;
        String username;
        String password;
        String fullName;
        String biography;
        boolean isPrivate;
        String twoFactorPhone;
        String smsCode;
        Checkpoint checkpoint;
    }

    static final class Checkpoint {
        boolean nested;
        String url;
        boolean lock;
    }

    static final class Location {
        long pk;
        String name;
        String address;
        double lat;
        double lng;
    }

    static final class Post {
        long pk;
        long owner;
        long takenAt;
        int mediaType = 1;
        float videoDuration;
        String caption;
        Long location;
        List<Long> userTags = new ArrayList<>();
        List<Long> likers = new ArrayList<>();
        List<Note> comments = new ArrayList<>();
        /** liker -> time, filled from likers when the seed is read. */
        transient Map<Long, Long> likes = new LinkedHashMap<>();
    }

    static final class Note {
        long pk;
        long user;
        String text;
        long at;
    }

    static final class DirectThread {
        List<Long> members;
        List<Long> media;
        long at;
    }

    private static final class Upload {
        long owner;
        boolean video;
        String job;
        String result;
    }

    private interface Endpoint extends Function<Request, Reply> {
    }
    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Endpoint endpoint;

        Route(String method, String path, boolean open, Endpoint endpoint) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.endpoint = endpoint;
        }
    }

    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, Long> twoFactorPending = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    /** "blocker>blocked" */
    private final Set<String> blocks = new LinkedHashSet<>();
    private Seed data;
    private long nextId;

    StubApi(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
        open("POST", "/api/v1/accounts/login/", this::login);
        open("POST", "/api/v1/accounts/send_two_factor_login_sms/", this::sendTwoFactorSms);
        open("POST", "/api/v1/accounts/two_factor_login/", this::twoFactorLogin);
        on("POST", "/api/v1/accounts/logout/", this::logout);
        on("POST", "/api/v1/accounts/set_(private|public)/", this::setPrivacy);
        on("GET", "/api/v1/users/(\\d+)/info/", r -> userInfo(r, account(Long.parseLong(r.group(1)))));
        on("GET", "/api/v1/users/([^/]+)/usernameinfo/", r -> userInfo(r, account(r.group(1))));
        on("GET", "/api/v1/users/search/", this::searchUsers);
        on("GET", "/api/v1/feed/user/(\\d+)/", this::userFeed);
        on("GET", "/api/v1/feed/tag/([^/]+)/", this::tagFeed);
        on("GET", "/api/v1/usertags/(\\d+)/feed/", this::userTagsFeed);
        on("GET", "/api/v1/tags/([^/]+)/info/", this::tagInfo);
        on("GET", "/api/v1/tags/search/", this::searchTags);
        on("GET", "/api/v1/fbsearch/places/", this::searchPlaces);
        on("GET", "/api/v1/fbsearch/topsearch/", this::topSearch);
        on("GET", "/api/v1/friendships/show/(\\d+)/", this::friendship);
        on("POST", "/api/v1/friendships/show_many/", this::friendships);
        on("GET", "/api/v1/friendships/(\\d+)/(followers|following)/", this::followList);
        on("POST", "/api/v1/friendships/(create|destroy|block|unblock)/(\\d+)/", this::changeFriendship);
        on("GET", "/api/v1/media/(\\w+)/info/", this::mediaInfo);
        on("GET", "/api/v1/media/(\\w+)/likers/", this::likers);
        on("POST", "/api/v1/media/(\\w+)/(like|unlike)/", this::like);
        on("GET", "/api/v1/media/(\\w+)/comments/", this::comments);
        on("POST", "/api/v1/media/(\\w+)/comment/", this::comment);
        on("POST", "/api/v1/media/(\\w+)/comment/bulk_delete/", this::deleteComments);
        on("POST", "/api/v1/media/(\\w+)/delete/", this::deleteMedia);
        on("POST", "/api/v1/discover/ayml/", this::suggestedUsers);
        on("GET", "/api/v1/news/", r -> Reply.json(200, ok("stories", stories(r.viewer))));
        on("GET", "/api/v1/news/inbox/", r -> Reply.json(200, ok("new_stories", stories(r.viewer),
                "old_stories", List.of(), "friend_request_stories", List.of(), "continuation_token", 0)));
        on("GET", "/api/v1/direct_share/inbox/", this::directShares);
        on("POST", "/api/v1/upload/photo/", this::uploadPhoto);
        on("POST", "/api/v1/upload/video/", this::videoUploadUrls);
        on("POST", "/video_upload/(\\d+)/", this::videoBytes);
        on("POST", "/api/v1/media/configure/", r -> configure(r, true));
        on("POST", "/api/v1/media/configure_to_reel/", r -> configure(r, false));
    }

    void reset() {
        try (Reader reader = new InputStreamReader(StubApi.class.getResourceAsStream("stub-data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Post post : data.media) {
            for (int i = 0; i < post.likers.size(); i++) {
                post.likes.put(post.likers.get(i), post.takenAt + 600L * (i + 1));
            }
        }
        nextId = 5_000_000L;
        uploads.clear();
        twoFactorPending.clear();
        blocks.clear();
    }

    Reply serve(Request request) {
        for (Route route : routes) {
            Matcher match = route.path.matcher(request.path);
            if (route.method.equals(request.method) && match.matches()) {
                Long session = sessions.get(request.cookies.get("sessionid"));
                request.viewer = session == null ? null : account(session);
                if (!route.open && request.viewer == null) {
                    return Reply.fail(403, "login_required");
                }
                request.match = match;
                return route.endpoint.apply(request);
            }
        }
        // not an endpoint of this server: a plain-text 404, as a web server gives
        Reply reply = new Reply();
        reply.status = 404;
        reply.contentType = "text/plain";
        reply.body = "Not Found: " + request.path;
        return reply;
    }

    private void open(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, true, endpoint));
    }

    private void on(String method, String path, Endpoint endpoint) {
        routes.add(new Route(method, path, false, endpoint));
    }

    // ---------------------------------------------------------------- accounts and sessions

    private Reply login(Request r) {
        Account account = account(r.field("username"));
        if (account == null) {
            return Reply.fail(400, "The username you entered doesn't appear to belong to an account. Please check your username and try again.",
                    "error_type", "invalid_user");
        }
        if (!account.password.equals(r.field("password"))) {
            return Reply.fail(400, "The password you entered is incorrect. Please try again.", "error_type", "bad_password");
        }
        Checkpoint checkpoint = account.checkpoint;
        if (checkpoint != null && checkpoint.nested) {
            return Reply.fail(400, "checkpoint_required", "error_type", "checkpoint_challenge_required",
                    "checkpoint", obj("url", checkpoint.url, "lock", checkpoint.lock, "logout", false));
        } else if (checkpoint != null) {
            return Reply.fail(400, "checkpoint_required", "error_type", "checkpoint_challenge_required",
                    "checkpoint_url", checkpoint.url, "lock", checkpoint.lock);
        }
        if (account.smsCode != null) {
            String identifier = token();
            twoFactorPending.put(identifier, account.pk);
            return Reply.fail(400, "Two-factor authentication required.", "error_type", "two_factor_required",
                    "two_factor_required", true, "two_factor_info", twoFactorInfo(account, identifier));
        }
        return signedIn(account);
    }

    private Reply sendTwoFactorSms(Request r) {
        Account account = twoFactorAccount(r);
        if (account == null) {
            return Reply.fail(400, "Invalid Parameters");
        }
        Map<String, Object> info = twoFactorInfo(account, r.field("two_factor_identifier"));
        return Reply.json(200, ok("two_factor_info", info, "phone_verification_settings", info.get("phone_verification_settings")));
    }

    private Reply twoFactorLogin(Request r) {
        Account account = twoFactorAccount(r);
        if (account == null) {
            return Reply.fail(400, "Invalid Parameters");
        }
        if (!account.smsCode.equals(r.field("verification_code"))) {
            return Reply.fail(400, "Please check the security code sent you and try again.", "error_type", "sms_code_validation_code_invalid");
        }
        twoFactorPending.remove(r.field("two_factor_identifier"));
        return signedIn(account);
    }

    private Account twoFactorAccount(Request r) {
        Long pk = twoFactorPending.get(r.field("two_factor_identifier"));
        Account account = account(r.field("username"));
        return pk != null && account != null && account.pk == pk ? account : null;
    }

    private Reply signedIn(Account account) {
        String session = token();
        sessions.put(session, account.pk);
        Reply reply = Reply.json(200, ok("logged_in_user", user(account)));
        // no Domain attribute: host-only cookies of the address the client called
        reply.cookies.add("csrftoken=" + token() + "; Path=/");
        reply.cookies.add("sessionid=" + session + "; Path=/; HttpOnly");
        return reply;
    }

    private Reply logout(Request r) {
        sessions.remove(r.cookies.get("sessionid"));
        return Reply.json(200, ok());
    }

    private Reply setPrivacy(Request r) {
        r.viewer.isPrivate = r.group(1).equals("private");
        return Reply.json(200, ok("user", user(r.viewer)));
    }

    // ---------------------------------------------------------------- users

    private Reply userInfo(Request r, Account account) {
        return account == null ? Reply.fail(404, "User not found") : Reply.json(200, ok("user", user(account)));
    }

    private Reply searchUsers(Request r) {
        List<Object> users = matchingAccounts(r.query("query")).stream().map(this::user).collect(Collectors.toList());
        return Reply.json(200, ok("num_results", users.size(), "users", users, "has_more", false));
    }

    private Reply friendship(Request r) {
        Account other = account(Long.parseLong(r.group(1)));
        return other == null ? Reply.fail(404, "User not found") : Reply.json(200, ok(friendship(r.viewer, other)));
    }

    private Reply friendships(Request r) {
        Map<String, Object> statuses = new LinkedHashMap<>();
        for (String id : r.field("user_ids").split(",")) {
            Account other = id.matches("\\d+") ? account(Long.parseLong(id)) : null;
            if (other != null) {
                statuses.put(id, friendship(r.viewer, other));
            }
        }
        return Reply.json(200, ok("friendship_statuses", statuses));
    }

    private Reply followList(Request r) {
        Account account = account(Long.parseLong(r.group(1)));
        if (account == null) {
            return Reply.fail(404, "User not found");
        } else if (!canSee(r.viewer, account)) {
            return Reply.fail(400, "Not authorized to view user");
        }
        boolean followers = r.group(2).equals("followers");
        List<Account> list = data.follows.stream()
                .filter(f -> (followers ? f[1] : f[0]) == account.pk)
                .sorted(Comparator.comparingLong(f -> -f[2]))
                .map(f -> account(followers ? f[0] : f[1])).collect(Collectors.toList());
        Map<String, Object> body = ok("page_size", PAGE);
        body.put("users", page(list, r, body).stream().map(this::user).collect(Collectors.toList()));
        body.put("big_list", body.get("more_available"));
        return Reply.json(200, body);
    }

    private Reply changeFriendship(Request r) {
        Account other = account(Long.parseLong(r.group(2)));
        if (other == null) {
            return Reply.fail(404, "User not found");
        }
        long me = r.viewer.pk;
        switch (r.group(1)) {
            case "create":
                if (!follows(me, other.pk)) {
                    // Here a follow takes effect at once, even for a private account, and
                    // friendship() always answers incoming_request and outgoing_request as false.
                    // The real server instead keeps a follow of a private account as a pending
                    // request until the owner approves it.
                    data.follows.add(new long[]{me, other.pk, now()});
                }
                break;
            case "destroy":
                data.follows.removeIf(f -> f[0] == me && f[1] == other.pk);
                break;
            case "block":
                data.follows.removeIf(f -> f[0] == me && f[1] == other.pk || f[0] == other.pk && f[1] == me);
                blocks.add(me + ">" + other.pk);
                break;
            default:
                blocks.remove(me + ">" + other.pk);
        }
        return Reply.json(200, ok("friendship_status", friendship(r.viewer, other)));
    }

    private Reply suggestedUsers(Request r) {
        List<Object> items = new ArrayList<>();
        for (Account account : data.accounts) {
            if (account.pk != r.viewer.pk && !follows(r.viewer.pk, account.pk)) {
                List<Post> posts = posts(p -> p.owner == account.pk);
                items.add(obj("user", user(account), "algorithm", "not_followed", "caption", "Suggested for you",
                        "social_context", account.fullName, "icon", "",
                        "media_ids", posts.stream().map(this::mediaId).collect(Collectors.toList()),
                        "thumbnail_urls", posts.stream().map(p -> image(p, 150)).collect(Collectors.toList()),
                        "large_urls", posts.stream().map(p -> image(p, 1080)).collect(Collectors.toList())));
            }
        }
        return Reply.json(200, ok("groups", List.of(obj("type", "suggested", "items", items)), "more_available", false));
    }

    // ---------------------------------------------------------------- feeds and media

    private Reply userFeed(Request r) {
        Account account = account(Long.parseLong(r.group(1)));
        if (account == null) {
            return Reply.fail(404, "User not found");
        } else if (!canSee(r.viewer, account)) {
            return Reply.fail(400, "Not authorized to view user");
        }
        return feed(r, posts(p -> p.owner == account.pk));
    }

    private Reply tagFeed(Request r) {
        String tag = r.group(1).toLowerCase(Locale.ROOT);
        // The tag feed here, and the user-tag feed below, include posts of private accounts for
        // every viewer, while the real server leaves private accounts' posts out of hashtag
        // results.
        return feed(r, posts(p -> tags(p).contains(tag)));
    }

    private Reply userTagsFeed(Request r) {
        long pk = Long.parseLong(r.group(1));
        return feed(r, posts(p -> p.userTags.contains(pk)));
    }

    private Reply feed(Request r, List<Post> posts) {
        Map<String, Object> body = ok("auto_load_more_enabled", true);
        List<Object> items = page(posts, r, body).stream().map(p -> media(p, r.viewer)).collect(Collectors.toList());
        body.put("items", items);
        body.put("num_results", items.size());
        return Reply.json(200, body);
    }

    /**
     * Media info, likers, comments, likes and unlikes here work on any post whatever its owner's
     * privacy, unlike the real server, which refuses them for a private account's posts to
     * non-followers; only userFeed and followList here apply canSee.
     */
    private Reply mediaInfo(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        return Reply.json(200, ok("items", List.of(media(post, r.viewer)), "num_results", 1,
                "more_available", false, "auto_load_more_enabled", true));
    }

    private Reply likers(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        List<Long> likers = new ArrayList<>(post.likes.keySet());
        Collections.reverse(likers);
        List<Object> users = likers.stream().map(pk -> user(account(pk))).collect(Collectors.toList());
        return Reply.json(200, ok("users", users, "user_count", users.size()));
    }

    private Reply like(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        if (r.group(2).equals("like")) {
            post.likes.putIfAbsent(r.viewer.pk, now());
        } else {
            post.likes.remove(r.viewer.pk);
        }
        return Reply.json(200, ok());
    }

    private Reply comments(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        List<Note> newestFirst = new ArrayList<>(post.comments);
        newestFirst.sort(Comparator.comparingLong(n -> -n.at));
        Map<String, Object> body = ok("comment_count", post.comments.size(), "caption", caption(post), "caption_is_edited", false);
        body.put("comments", page(newestFirst, r, body).stream().map(n -> comment(n, post)).collect(Collectors.toList()));
        body.put("has_more_comments", body.get("more_available"));
        return Reply.json(200, body);
    }

    private Reply comment(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        Note note = new Note();
        note.pk = nextId++;
        note.user = r.viewer.pk;
        note.text = r.field("comment_text");
        note.at = now();
        post.comments.add(note);
        return Reply.json(200, ok("comment", comment(note, post)));
    }

    private Reply deleteComments(Request r) {
        Post post = post(r.group(1));
        if (post == null) {
            return Reply.fail(400, "Media not found or unavailable");
        }
        List<String> ids = Arrays.asList(r.field("comment_ids_to_delete").split(","));
        // Here any signed-in viewer can delete any comment, with no check of who wrote it or who
        // owns the post; the real server lets only the comment's author or the post's owner delete
        // it.
        post.comments.removeIf(n -> ids.contains(String.valueOf(n.pk)));
        return Reply.json(200, ok());
    }

    private Reply deleteMedia(Request r) {
        Post post = post(r.group(1));
        boolean delete = post != null && post.owner == r.viewer.pk;
        if (delete) {
            data.media.remove(post);
        }
        return Reply.json(200, ok("did_delete", delete));
    }

    // ---------------------------------------------------------------- tags, places, search

    private Reply tagInfo(Request r) {
        String tag = r.group(1).toLowerCase(Locale.ROOT);
        return Reply.json(200, ok("name", tag, "media_count", posts(p -> tags(p).contains(tag)).size()));
    }

    private Reply searchTags(Request r) {
        return Reply.json(200, ok("results", matchingTags(r.query("q")), "has_more", false));
    }

    private Reply searchPlaces(Request r) {
        return Reply.json(200, ok("items", matchingPlaces(r.query("query")), "has_more", false));
    }

    private Reply topSearch(Request r) {
        String query = r.query("query");
        List<Object> users = new ArrayList<>();
        List<Object> hashtags = new ArrayList<>();
        List<Object> places = new ArrayList<>();
        for (Account account : matchingAccounts(query)) {
            users.add(obj("position", users.size(), "user", user(account)));
        }
        for (Object tag : matchingTags(query)) {
            hashtags.add(obj("position", hashtags.size(), "hashtag", tag));
        }
        for (Object place : matchingPlaces(query)) {
            places.add(obj("position", places.size(), "place", place));
        }
        return Reply.json(200, ok("users", users, "hashtags", hashtags, "places", places, "has_more", false));
    }

    private List<Account> matchingAccounts(String query) {
        String q = lower(query);
        return data.accounts.stream()
                .filter(a -> a.username.contains(q) || lower(a.fullName).contains(q)).collect(Collectors.toList());
    }

    private List<Object> matchingTags(String query) {
        String q = lower(query).replace("#", "");
        Set<String> names = new LinkedHashSet<>();
        data.media.forEach(p -> names.addAll(tags(p)));
        return names.stream().filter(name -> name.contains(q)).sorted()
                .map(name -> obj("name", name, "id", (long) name.hashCode() & 0xffffffffL,
                        "media_count", posts(p -> tags(p).contains(name)).size()))
                .collect(Collectors.toList());
    }

    private List<Object> matchingPlaces(String query) {
        String q = lower(query);
        return data.locations.stream()
                .filter(l -> lower(l.name).contains(q) || lower(l.address).contains(q))
                .map(l -> obj("location", location(l), "title", l.name, "subtitle", l.address))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- activity and direct

    /**
     * Likes, comments and follows by others on the account's posts and profile, newest first.
     */
    private List<Object> stories(Account account) {
        List<Object[]> events = new ArrayList<>();
        for (Post post : posts(p -> p.owner == account.pk)) {
            post.likes.forEach((user, at) -> events.add(new Object[]{"like", user, at, post, " liked your post."}));
            for (Note note : post.comments) {
                events.add(new Object[]{"comment", note.user, note.at, post, " commented: " + note.text});
            }
        }
        for (long[] follow : data.follows) {
            if (follow[1] == account.pk) {
                events.add(new Object[]{"follow", follow[0], follow[2], null, " started following you."});
            }
        }
        events.removeIf(e -> (long) e[1] == account.pk);
        events.sort(Comparator.comparingLong(e -> -(long) e[2]));
        List<Object> stories = new ArrayList<>();
        for (Object[] e : events) {
            Account by = account((long) e[1]);
            Post post = (Post) e[3];
            Map<String, Object> args = obj("text", by.username + e[4], "profile_id", String.valueOf(by.pk),
                    "profile_image", profilePicture(by), "timestamp", (double) (long) e[2],
                    "links", List.of(obj("start", 0, "end", by.username.length(), "type", "user", "id", String.valueOf(by.pk))));
            if (post != null) {
                args.put("media", List.of(obj("id", mediaId(post), "image", image(post, 150))));
            }
            // type: 1 a like, 2 a comment, 3 a follow
            int type = e[0].equals("like") ? 1 : e[0].equals("comment") ? 2 : 3;
            stories.add(obj("pk", e[0] + "_" + (post == null ? "" : post.pk + "_") + by.pk + "_" + e[2], "type", type, "args", args));
        }
        return stories;
    }

    private Reply directShares(Request r) {
        List<Object> shares = new ArrayList<>();
        long lastAt = 0;
        for (DirectThread thread : data.direct) {
            if (thread.members.contains(r.viewer.pk)) {
                for (long pk : thread.media) {
                    Post post = post(String.valueOf(pk));
                    if (post != null) {
                        shares.add(media(post, r.viewer));
                    }
                }
                lastAt = Math.max(lastAt, thread.at);
            }
        }
        return Reply.json(200, ok("shares", shares, "new_shares", shares.size(), "last_counted_at", String.valueOf(lastAt)));
    }

    // ---------------------------------------------------------------- uploads

    private Reply uploadPhoto(Request r) {
        String uploadId = r.field("upload_id");
        if (uploadId == null || !r.files.containsKey("photo")) {
            return Reply.fail(400, "Invalid Parameters");
        }
        Upload upload = new Upload();
        upload.owner = r.viewer.pk;
        uploads.put(uploadId, upload);
        return Reply.json(200, ok("upload_id", uploadId));
    }

    private Reply videoUploadUrls(Request r) {
        String uploadId = r.field("upload_id");
        if (uploadId == null || !uploadId.matches("\\d+")) {
            return Reply.fail(400, "Invalid Parameters");
        }
        Upload upload = new Upload();
        upload.owner = r.viewer.pk;
        upload.video = true;
        upload.job = token();
        uploads.put(uploadId, upload);
        return Reply.json(200, ok("upload_id", uploadId,
                "video_upload_urls", List.of(obj("url", baseUrl + "video_upload/" + uploadId + "/", "job", upload.job))));
    }

    private Reply videoBytes(Request r) {
        Upload upload = uploads.get(r.group(1));
        if (upload == null || !upload.video || upload.owner != r.viewer.pk || !upload.job.equals(r.header("job")) || r.body.length == 0) {
            return Reply.fail(400, "Invalid Parameters");
        }
        upload.result = token();
        return Reply.json(200, ok("result", upload.result, "configure_delay_ms", "0"));
    }

    /**
     * Turns an upload into a post: in the uploader's feed (configure), or only answered with
     * (configure_to_reel, a story, which no endpoint of this server lists).
     */
    private Reply configure(Request r, boolean toFeed) {
        String uploadId = r.field("upload_id");
        Upload upload = uploadId == null ? null : uploads.get(uploadId);
        if (upload == null || upload.owner != r.viewer.pk || upload.video && !String.valueOf(upload.result).equals(r.field("video_result"))) {
            return Reply.fail(400, "Upload not found or not finished");
        }
        uploads.remove(uploadId);
        Post post = new Post();
        post.pk = nextId++;
        post.owner = r.viewer.pk;
        post.takenAt = now();
        post.caption = r.field("caption");
        if (upload.video) {
            post.mediaType = 2;
            post.videoDuration = r.field("length") == null ? 0 : Float.parseFloat(r.field("length"));
        }
        if (toFeed) {
            data.media.add(post);
        }
        return Reply.json(200, ok("media", media(post, r.viewer), "upload_id", uploadId));
    }

    // ---------------------------------------------------------------- answers' JSON

    private Map<String, Object> user(Account a) {
        return obj("pk", a.pk, "username", a.username, "full_name", a.fullName, "biography", a.biography,
                "profile_pic_url", profilePicture(a), "profile_pic_id", a.pk + "_pic", "is_private", a.isPrivate,
                "is_verified", false, "external_url", "", "has_anonymous_profile_picture", false,
                "media_count", posts(p -> p.owner == a.pk).size(), "usertags_count", posts(p -> p.userTags.contains(a.pk)).size(),
                "follower_count", data.follows.stream().filter(f -> f[1] == a.pk).count(),
                "following_count", data.follows.stream().filter(f -> f[0] == a.pk).count());
    }

    private Map<String, Object> friendship(Account me, Account other) {
        return obj("following", follows(me.pk, other.pk), "followed_by", follows(other.pk, me.pk),
                "blocking", blocks.contains(me.pk + ">" + other.pk), "is_private", other.isPrivate,
                "incoming_request", false, "outgoing_request", false);
    }

    private Map<String, Object> media(Post p, Account viewer) {
        List<Object> candidates = new ArrayList<>();
        for (int width : WIDTHS) {
            candidates.add(obj("url", image(p, width), "width", width, "height", width));
        }
        List<Object> userTags = p.userTags.stream().map(pk -> obj("user", user(account(pk)), "position", List.of(0.5, 0.5)))
                .collect(Collectors.toList());
        Map<String, Object> m = obj("pk", String.valueOf(p.pk), "id", mediaId(p), "code", "C" + p.pk, "media_type", p.mediaType,
                "taken_at", p.takenAt, "device_timestamp", p.takenAt * 1000.0, "user", user(account(p.owner)),
                "image_versions2", obj("candidates", candidates), "caption", caption(p), "caption_is_edited", false,
                "like_count", p.likes.size(), "has_liked", p.likes.containsKey(viewer.pk),
                "comment_count", p.comments.size(), "has_more_comments", !p.comments.isEmpty(),
                "usertags", obj("in", userTags), "photo_of_you", p.userTags.contains(viewer.pk), "filter_type", 0);
        Location location = p.location == null ? null
                : data.locations.stream().filter(l -> l.pk == p.location).findFirst().orElse(null);
        if (location != null) {
            m.put("location", location(location));
            m.put("lat", location.lat);
            m.put("lng", location.lng);
        }
        if (p.mediaType == 2) {
            m.put("video_versions", List.of(obj("type", 101, "width", 640, "height", 640, "url", CDN + p.pk + ".mp4")));
            m.put("video_duration", p.videoDuration);
            m.put("has_audio", true);
        }
        return m;
    }

    private Map<String, Object> caption(Post p) {
        if (p.caption == null) {
            return null;
        }
        Note note = new Note();
        note.pk = p.pk;
        note.user = p.owner;
        note.text = p.caption;
        note.at = p.takenAt;
        Map<String, Object> caption = comment(note, p);
        caption.put("type", 1);
        return caption;
    }

    private Map<String, Object> comment(Note n, Post p) {
        return obj("pk", n.pk, "text", n.text, "user", user(account(n.user)), "user_id", n.user, "media_id", p.pk,
                "created_at", n.at, "created_at_utc", n.at, "type", 0, "status", "Active", "content_type", "comment", "bit_flags", 0);
    }

    private static Map<String, Object> location(Location l) {
        return obj("pk", l.pk, "name", l.name, "address", l.address, "lat", l.lat, "lng", l.lng);
    }

    private static Map<String, Object> twoFactorInfo(Account account, String identifier) {
        return obj("username", account.username, "obfuscated_phone_number", account.twoFactorPhone, "two_factor_identifier", identifier,
                "phone_verification_settings", obj("max_sms_count", 2, "resend_sms_delay_sec", 60,
                        "robocall_after_max_sms", true, "robocall_count_down_time_sec", 30));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The page of list that max_id (an offset) asks for; puts more_available and, when there is
     * more, next_max_id into body.
     */
    private static <T> List<T> page(List<T> list, Request r, Map<String, Object> body) {
        String maxId = r.query("max_id");
        int from = maxId != null && maxId.matches("\\d+") ? Math.min(Integer.parseInt(maxId), list.size()) : 0;
        // Pages here hold PAGE, that is two items, far fewer than the real server puts in one
        // page, so a short seed list already spans several pages.
        int to = Math.min(list.size(), from + PAGE);
        body.put("more_available", to < list.size());
        if (to < list.size()) {
            body.put("next_max_id", String.valueOf(to));
        }
        return list.subList(from, to);
    }

    /** The account's posts may be seen: its own, a public one's, or a followed private one's. */
    private boolean canSee(Account viewer, Account account) {
        return !account.isPrivate || viewer.pk == account.pk || follows(viewer.pk, account.pk);
    }

    private boolean follows(long follower, long followee) {
        return data.follows.stream().anyMatch(f -> f[0] == follower && f[1] == followee);
    }

    private Account account(long pk) {
        return data.accounts.stream().filter(a -> a.pk == pk).findFirst().orElse(null);
    }

    private Account account(String username) {
        return data.accounts.stream().filter(a -> a.username.equals(username)).findFirst().orElse(null);
    }

    /** A media id in the path may be the pk ("2001") or the full id ("2001_1001"). */
    private Post post(String id) {
        String pk = id.split("_")[0];
        return data.media.stream().filter(p -> String.valueOf(p.pk).equals(pk)).findFirst().orElse(null);
    }

    /** Posts matching the filter, newest first. */
    private List<Post> posts(Predicate<Post> filter) {
        return data.media.stream().filter(filter).sorted(Comparator.comparingLong((Post p) -> -p.takenAt).thenComparingLong(p -> -p.pk))
                .collect(Collectors.toList());
    }

    private static Set<String> tags(Post p) {
        Set<String> tags = new LinkedHashSet<>();
        Matcher matcher = TAG.matcher(p.caption == null ? "" : p.caption);
        while (matcher.find()) {
            tags.add(matcher.group(1).toLowerCase(Locale.ROOT));
        }
        return tags;
    }

    private String mediaId(Post p) {
        return p.pk + "_" + p.owner;
    }

    private static String image(Post p, int width) {
        return CDN + p.pk + "_" + width + ".jpg";
    }

    private static String profilePicture(Account a) {
        return CDN + "u/" + a.pk + ".jpg";
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, Object> ok(Object... keysAndValues) {
        Map<String, Object> body = obj(keysAndValues);
        body.put("status", "ok");
        return body;
    }

    private static Map<String, Object> ok(Map<String, Object> body) {
        body.put("status", "ok");
        return body;
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
