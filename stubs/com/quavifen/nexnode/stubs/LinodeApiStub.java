/*
 * LinodeApiStub: a small stand-in for the Linode API v4 (the server the app talks to), so that the
 * app and its tests run on this machine without a Linode account and without reaching the real
 * host. One program on the JDK's built-in HTTP server and Gson; all state is kept in memory and
 * lost when it stops.
 *
 * It serves the paths the app calls under /v4/ (interfaces/ApiInterface): a bearer token that is
 * not in its accepted list gets 401 with Linode's {"errors":[{"reason":...}]} body; lists come in
 * Linode's envelope {data, page, pages, results} and honour page and page_size; the X-Filter header
 * filters on plain fields (e.g. {"status":"open"}, {"region":"us-east"}) and sorts by "+order_by" /
 * "+order"; creates, updates, deletes and actions change what the next read returns (a booted
 * instance is running, a deleted domain is gone, an attached volume carries linode_id). It starts
 * with seeded data for every list (domains, invoices and nodebalancers span more than one page).
 *
 * Start: java ... com.quavifen.nexnode.stubs.LinodeApiStub PORT TOKEN [TOKEN...] (see README.md),
 * then point the app at http://localhost:PORT/v4/ (system property nexnode.api.url).
 */
package com.quavifen.nexnode.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinodeApiStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Set<String> tokens;
    /** Lists by path, e.g. "domains", "domains/7/records", "support/tickets/3/replies". */
    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    /** Single objects by path, e.g. "account", "linode/instances/1/backups". */
    private final Map<String, JsonObject> objects = new HashMap<>();
    /** Which list a new item of a list starts from. */
    private final Map<String, JsonObject> templates = new HashMap<>();
    private int nextId = 1000;

    public LinodeApiStub(int port, String... tokens) throws IOException {
        this.tokens = new HashSet<>(Arrays.asList(tokens));
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v4/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: LinodeApiStub PORT TOKEN [TOKEN...]");
            System.exit(2);
        }
        LinodeApiStub stub = new LinodeApiStub(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Linode API stand-in at " + stub.getUrl());
    }

    /** Base URL to give the app, ending in /v4/. */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/v4/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- requests

    private static class Reply extends RuntimeException {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private static Reply error(int code, String reason, String field) {
        JsonObject e = obj("reason", reason);
        if (field != null) e.addProperty("field", field);
        JsonArray errors = new JsonArray();
        errors.add(e);
        return new Reply(code, obj("errors", errors));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement body;
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                throw error(401, "Invalid Token", null);
            }
            String path = ex.getRequestURI().getPath().substring("/v4/".length()).replaceAll("/+$", "");
            Map<String, String> query = new HashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            JsonObject in;
            try (InputStream is = ex.getRequestBody()) {
                String text = new String(is.readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw error(400, "Invalid JSON", null);
            }
            synchronized (this) {
                // Every route runs under this lock, so concurrent requests never change the lists
                // at the same time.
                body = route(ex.getRequestMethod(), path, query, ex.getRequestHeaders().getFirst("X-Filter"), in);
            }
        } catch (Reply r) {
            code = r.code;
            body = r.body;
        } catch (RuntimeException e) {
            code = 400;
            body = error(400, "Invalid request: " + e.getMessage(), null).body;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Matcher m;

    private boolean is(String method, String wanted, String regex, String path) {
        m = Pattern.compile(regex).matcher(path);
        return method.equals(wanted) && m.matches();
    }

    private JsonElement route(String method, String path, Map<String, String> query, String filter, JsonObject in) {
        if (is(method, "POST", "linode/instances", path)) return createInstance(in);
        if (is(method, "POST", "linode/instances/(\\d+)/(boot|reboot|shutdown|rescue|password|rebuild|resize|clone)", path)) {
            return instanceAction(item("linode/instances", m.group(1)), m.group(2), in);
        }
        if (is(method, "GET", "linode/instances/(\\d+)/firewalls", path)) {
            return page(instanceFirewalls(item("linode/instances", m.group(1))), query, null);
        }
        if (is(method, "PUT", "linode/instances/(\\d+)/firewalls", path)) {
            JsonObject linode = item("linode/instances", m.group(1));
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement id : require(in, "firewall_ids").getAsJsonArray()) chosen.add(item("networking/firewalls", id.getAsString()));
            for (JsonObject fw : lists.get("networking/firewalls")) {
                JsonArray entities = fw.getAsJsonArray("entities");
                entities.asList().removeIf(e -> e.getAsJsonObject().get("id").equals(linode.get("id")));
                if (chosen.contains(fw)) entities.add(obj("id", linode.get("id"), "label", linode.get("label"), "type", "linode"));
            }
            return page(instanceFirewalls(linode), query, null);
        }
        if (is(method, "POST", "linode/instances/(\\d+)/backups", path)) {
            item("linode/instances", m.group(1));
            JsonObject snapshot = backup(require(in, "label").getAsString(), "snapshot");
            // The snapshot is stored as already successful and replaces the current one at once;
            // on Linode a new snapshot is taken in the background and is first listed as in
            // progress.
            objects.get(path).getAsJsonObject("snapshot").add("current", snapshot);
            return snapshot;
        }
        if (is(method, "POST", "linode/instances/(\\d+)/backups/(\\d+)/restore", path)) {
            item("linode/instances", m.group(1));
            JsonObject backups = objects.get("linode/instances/" + m.group(1) + "/backups");
            List<JsonElement> all = new ArrayList<>(backups.getAsJsonArray("automatic").asList());
            all.add(backups.getAsJsonObject("snapshot").get("current"));
            boolean found = all.stream().anyMatch(b -> b.isJsonObject() && b.getAsJsonObject().get("id").getAsString().equals(m.group(2)));
            if (!found) throw error(404, "Not found", null);
            JsonObject target = item("linode/instances", require(in, "linode_id").getAsString());
            event("backups_restore", target);
            return new JsonObject();
        }
        if (is(method, "POST", "linode/instances/(\\d+)/backups/(enable|cancel)", path)) {
            JsonObject linode = item("linode/instances", m.group(1));
            boolean enable = m.group(2).equals("enable");
            linode.getAsJsonObject("backups").addProperty("enabled", enable);
            if (!enable) objects.get("linode/instances/" + m.group(1) + "/backups").add("automatic", new JsonArray());
            event("backups_" + m.group(2), linode);
            return new JsonObject();
        }
        if (is(method, "GET", "linode/instances/(\\d+)/volumes", path)) {
            item("linode/instances", m.group(1));
            return page(lists.get("volumes"), query, "{\"linode_id\":" + m.group(1) + "}");
        }
        if (is(method, "POST", "volumes/(\\d+)/attach", path)) {
            JsonObject volume = item("volumes", m.group(1));
            JsonObject linode = item("linode/instances", require(in, "linode_id").getAsString());
            if (!volume.get("linode_id").isJsonNull()) throw error(400, "Volume is already attached", "linode_id");
            volume.add("linode_id", linode.get("id"));
            volume.add("linode_label", linode.get("label"));
            event("volume_attach", volume);
            return volume;
        }
        if (is(method, "POST", "volumes/(\\d+)/detach", path)) {
            JsonObject volume = item("volumes", m.group(1));
            volume.add("linode_id", JsonNull.INSTANCE);
            volume.add("linode_label", JsonNull.INSTANCE);
            event("volume_detach", volume);
            return new JsonObject();
        }
        if (is(method, "POST", "domains/import", path)) {
            JsonObject domain = obj("domain", require(in, "domain"), "type", "master",
                    "soa_email", "admin@" + in.get("domain").getAsString());
            require(in, "remote_nameserver");
            return create("domains", domain);
        }
        if (is(method, "GET", "domains/(\\d+)/zone-file", path)) {
            return zoneFile(item("domains", m.group(1)));
        }
        if (is(method, "POST", "support/tickets/(\\d+)/close", path)) {
            JsonObject ticket = item("support/tickets", m.group(1));
            if (!ticket.get("closable").getAsBoolean()) throw error(400, "Ticket cannot be closed", null);
            ticket.addProperty("status", "closed");
            ticket.addProperty("closed", now(0));
            ticket.addProperty("closable", false);
            return new JsonObject();
        }
        if (is(method, "POST", "account/payment-methods", path)) {
            JsonObject card = require(in, "data").getAsJsonObject();
            String number = require(card, "card_number").getAsString();
            if (number.length() < 12) throw error(400, "Invalid card number", "data.card_number");
            if (in.has("is_default") && in.get("is_default").getAsBoolean()) {
                for (JsonObject other : lists.get(path)) other.addProperty("is_default", false);
            }
            return create(path, obj("type", require(in, "type"), "is_default", in.has("is_default") && in.get("is_default").getAsBoolean(),
                    "data", obj("card_type", number.startsWith("4") ? "Visa" : "MasterCard",
                            "last_four", number.substring(number.length() - 4),
                            "expiry", String.format("%02d/%d", require(card, "expiry_month").getAsInt(), require(card, "expiry_year").getAsInt()))));
        }

        // Generic reads and writes of the stored lists and objects
        if (method.equals("GET") && objects.containsKey(path)) return objects.get(path);
        if (method.equals("GET") && lists.containsKey(path)) return page(lists.get(path), query, filter);
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        if (method.equals("POST") && lists.containsKey(path)) return create(path, in);
        if (lists.containsKey(parent)) {
            JsonObject item = item(parent, path.substring(slash + 1));
            switch (method) {
                case "GET":
                    return item;
                case "PUT":
                    for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                        if (!e.getKey().equals("id")) item.add(e.getKey(), e.getValue());
                    }
                    item.addProperty("updated", now(0));
                    return item;
                case "DELETE":
                    lists.get(parent).remove(item);
                    lists.remove(path + "/records");
                    if (parent.equals("linode/instances")) {
                        for (JsonObject volume : lists.get("volumes")) {
                            if (volume.get("linode_id").equals(item.get("id"))) volume.add("linode_id", JsonNull.INSTANCE);
                        }
                        for (JsonObject fw : lists.get("networking/firewalls")) {
                            fw.getAsJsonArray("entities").asList().removeIf(e -> e.getAsJsonObject().get("id").equals(item.get("id")));
                        }
                    }
                    event(type(parent) + "_delete", item);
                    return new JsonObject();
            }
        }
        throw error(404, "Not found", null);
    }

    // ---------------------------------------------------------------- lists

    /** One page of items after the X-Filter: plain keys must match, "+order_by"/"+order" sort. */
    private JsonObject page(List<JsonObject> items, Map<String, String> query, String filter) {
        List<JsonObject> matching = new ArrayList<>(items);
        if (filter != null && !filter.isBlank()) {
            JsonObject f;
            try {
                f = JsonParser.parseString(filter).getAsJsonObject();
            } catch (RuntimeException e) {
                throw error(400, "Invalid X-Filter", null);
            }
            for (Map.Entry<String, JsonElement> e : f.entrySet()) {
                // Only keys without "+" are applied, as exact equality, plus +order_by/+order
                // below; the other operators Linode supports, such as +or, +and, +contains or +gt,
                // are ignored here instead of filtering.
                if (!e.getKey().startsWith("+")) matching.removeIf(i -> !e.getValue().equals(i.get(e.getKey())));
            }
            if (f.has("+order_by")) {
                String key = f.get("+order_by").getAsString();
                Comparator<JsonObject> order = Comparator.comparing(i -> i.has(key) && !i.get(key).isJsonNull() ? i.get(key).getAsString() : "");
                matching.sort(f.has("+order") && f.get("+order").getAsString().equals("desc") ? order.reversed() : order);
            }
        }
        int size = intParam(query, "page_size", 100);
        int pageNo = intParam(query, "page", 1);
        // Any page_size of 1 or more is accepted here; Linode accepts only page sizes from 25 to
        // 500 and rejects the rest.
        if (size < 1 || pageNo < 1) throw error(400, "Invalid page or page_size", size < 1 ? "page_size" : "page");
        JsonArray data = new JsonArray();
        matching.stream().skip((long) (pageNo - 1) * size).limit(size).forEach(data::add);
        return obj("data", data, "page", pageNo, "pages", Math.max(1, (matching.size() + size - 1) / size), "results", matching.size());
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
        } catch (NumberFormatException e) {
            throw error(400, "Invalid " + name, name);
        }
    }

    private JsonObject item(String list, String id) {
        for (JsonObject i : lists.get(list)) {
            if (i.has("id") && i.get("id").getAsString().equals(id)) return i;
        }
        throw error(404, "Not found", null);
    }

    /** Adds a new item to a list: its template's fields, then the request's, then a new id. */
    private JsonObject create(String list, JsonObject in) {
        JsonObject template = templates.get(list.replaceAll("/\\d+/", "/{id}/"));
        if (template == null) throw error(405, "Method not allowed", null);
        JsonObject item = template.deepCopy();
        for (Map.Entry<String, JsonElement> e : template.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().equals("required")) require(in, e.getKey());
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) item.add(e.getKey(), e.getValue());
        item.addProperty("id", nextId++);
        for (String stamp : new String[]{"created", "updated", "opened", "date"}) {
            if (item.has(stamp)) item.addProperty(stamp, now(0));
        }
        lists.get(list).add(item);
        if (list.equals("domains")) lists.put("domains/" + item.get("id") + "/records", new ArrayList<>());
        if (list.equals("support/tickets")) lists.put("support/tickets/" + item.get("id") + "/replies", new ArrayList<>());
        if (!list.contains("/records") && !list.contains("/replies")) event(type(list) + "_create", item);
        return item;
    }

    private static JsonElement require(JsonObject in, String field) {
        JsonElement value = in.get(field);
        if (value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().isEmpty())) {
            throw error(400, field + " is required", field);
        }
        return value;
    }

    private static String type(String list) {
        return list.replaceAll(".*/", "").replaceAll("s$", "").replace("instance", "linode");
    }

    private void event(String action, JsonObject about) {
        JsonElement label = about.has("label") ? about.get("label") : about.has("domain") ? about.get("domain") : about.get("summary");
        lists.get("account/events").add(0, obj("id", nextId++, "action", action, "created", now(0), "status", "finished",
                "username", "stub-user", "seen", false, "read", false, "percent_complete", 100,
                "entity", obj("id", about.get("id"), "label", label, "type", action.replaceAll("_[a-z]+$", ""))));
    }

    // ---------------------------------------------------------------- instances

    private JsonObject createInstance(JsonObject in) {
        JsonObject type = item("linode/types", require(in, "type").getAsString());
        item("regions", require(in, "region").getAsString());
        boolean hasImage = in.has("image") && !in.get("image").isJsonNull();
        if (hasImage) require(in, "root_pass");
        String label = in.has("label") ? in.get("label").getAsString() : "linode" + nextId;
        boolean booted = !in.has("booted") || in.get("booted").getAsBoolean();
        JsonObject linode = instance(nextId++, label, in.get("region").getAsString(), type,
                hasImage ? in.get("image").getAsString() : null, booted ? "running" : "stopped");
        linode.getAsJsonObject("backups").add("enabled", in.has("backups_enabled") ? in.get("backups_enabled") : GSON.toJsonTree(false));
        if (in.has("tags")) linode.add("tags", in.get("tags"));
        if (in.has("firewall_id") && !in.get("firewall_id").isJsonNull()) {
            item("networking/firewalls", in.get("firewall_id").getAsString()).getAsJsonArray("entities")
                    .add(obj("id", linode.get("id"), "label", label, "type", "linode"));
        }
        event("linode_create", linode);
        return linode;
    }

    private JsonElement instanceAction(JsonObject linode, String action, JsonObject in) {
        switch (action) {
            case "boot":
            case "reboot":
            case "rescue":
                // The status changes at once; on Linode the instance first passes through
                // transitional states such as booting, rebooting or shutting_down.
                linode.addProperty("status", "running");
                break;
            case "shutdown":
                linode.addProperty("status", "stopped");
                break;
            case "password":
                // Checks only that root_pass is present; Linode also requires the instance to be
                // shut down and rejects a root password that fails its strength check.
                require(in, "root_pass");
                break;
            case "rebuild":
                item("images", require(in, "image").getAsString());
                require(in, "root_pass");
                linode.add("image", in.get("image"));
                // Set straight to running or stopped; on Linode the instance reports rebuilding
                // until the rebuild finishes.
                linode.addProperty("status", !in.has("booted") || in.get("booted").getAsBoolean() ? "running" : "stopped");
                break;
            case "resize":
                JsonObject type = item("linode/types", require(in, "type").getAsString());
                // The new plan applies at once; on Linode a resize runs as a job, with the
                // instance in the resizing state until it completes.
                linode.addProperty("type", type.get("id").getAsString());
                linode.add("specs", specs(type));
                break;
            case "clone":
                JsonObject cloneType = item("linode/types", in.has("type") ? in.get("type").getAsString() : linode.get("type").getAsString());
                String region = item("regions", require(in, "region").getAsString()).get("id").getAsString();
                String label = in.has("label") ? in.get("label").getAsString() : linode.get("label").getAsString() + "-clone";
                JsonObject clone = instance(nextId++, label, region, cloneType, linode.get("image").isJsonNull() ? null : linode.get("image").getAsString(), "stopped");
                clone.getAsJsonObject("backups").add("enabled", in.has("backups_enabled") ? in.get("backups_enabled") : GSON.toJsonTree(false));
                event("linode_clone", linode);
                return clone;
        }
        linode.addProperty("updated", now(0));
        event("linode_" + action, linode);
        return action.equals("rebuild") ? linode : new JsonObject();
    }

    private List<JsonObject> instanceFirewalls(JsonObject linode) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject fw : lists.get("networking/firewalls")) {
            for (JsonElement e : fw.getAsJsonArray("entities")) {
                if (e.getAsJsonObject().get("id").equals(linode.get("id"))) result.add(fw);
            }
        }
        return result;
    }

    private JsonObject instance(int id, String label, String region, JsonObject type, String image, String status) {
        JsonArray ipv4 = new JsonArray();
        ipv4.add("192.0.2." + (id % 250 + 1));
        JsonObject linode = obj("id", id, "label", label, "status", status, "region", region, "type", type.get("id"),
                "image", image, "created", now(id < 1000 ? -id : 0), "updated", now(0), "ipv4", ipv4,
                "ipv6", "2001:db8::" + Integer.toHexString(id) + "/128", "hypervisor", "kvm", "disk_encryption", "enabled",
                "tags", new JsonArray(), "specs", specs(type), "site_type", "core", "group", "", "watchdog_enabled", true,
                "alerts", obj("cpu", 90, "io", 10000, "network_in", 10, "network_out", 10, "transfer_quota", 80),
                "backups", obj("enabled", false, "available", false, "last_successful", null,
                        "schedule", obj("day", "Scheduling", "window", "Scheduling")));
        lists.get("linode/instances").add(linode);
        objects.put("linode/instances/" + id + "/backups", obj("automatic", new JsonArray(),
                "snapshot", obj("current", null, "in_progress", null)));
        return linode;
    }

    private static JsonObject specs(JsonObject type) {
        return obj("disk", type.get("disk"), "memory", type.get("memory"), "vcpus", type.get("vcpus"),
                "transfer", type.get("transfer"), "gpus", type.get("gpus"));
    }

    private JsonObject backup(String label, String type) {
        JsonArray disks = new JsonArray();
        disks.add(obj("label", "Ubuntu Disk", "size", 25088, "filesystem", "ext4"));
        return obj("id", nextId++, "label", label, "status", "successful", "type", type, "created", now(0),
                "updated", now(0), "finished", now(0), "available", true, "configs", arr("My Ubuntu Profile"), "disks", disks);
    }

    // ---------------------------------------------------------------- domains

    private JsonObject zoneFile(JsonObject domain) {
        String name = domain.get("domain").getAsString();
        JsonArray lines = new JsonArray();
        lines.add("; " + name + " [" + domain.get("id") + "]");
        lines.add("$TTL 86400");
        String soa = domain.has("soa_email") && !domain.get("soa_email").isJsonNull() ? domain.get("soa_email").getAsString() : "";
        lines.add("@  IN  SOA  ns1.linode.com. " + soa.replace('@', '.') + ". 2025010101 14400 14400 1209600 86400");
        for (int i = 1; i <= 5; i++) lines.add("@    NS  ns" + i + ".linode.com.");
        for (JsonObject r : lists.getOrDefault("domains/" + domain.get("id") + "/records", List.of())) {
            String recordName = r.has("name") && !r.get("name").getAsString().isEmpty() ? r.get("name").getAsString() : "@";
            String priority = r.get("type").getAsString().matches("MX|SRV") && r.has("priority") ? r.get("priority").getAsString() + " " : "";
            lines.add(recordName + "  IN  " + r.get("type").getAsString() + "  " + priority + r.get("target").getAsString());
        }
        return obj("zone_file", lines);
    }

    // ---------------------------------------------------------------- data

    private static String now(int daysAgo) {
        return LocalDateTime.now().minusDays(Math.abs(daysAgo) % 400).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** A JSON object from key, value pairs; values go through Gson (null stays null). */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return a;
    }

    private List<JsonObject> list(String path, JsonObject template) {
        List<JsonObject> items = new ArrayList<>();
        lists.put(path, items);
        if (template != null) templates.put(path.replaceAll("/\\d+/", "/{id}/"), template);
        return items;
    }

    private void seed() {
        objects.put("account", obj("email", "stub-user@example.com", "first_name", "Stub", "last_name", "User",
                "balance", 12.5, "balance_uninvoiced", 3.25, "billing_source", "linode", "active_since", "2021-03-04T05:06:07"));
        objects.put("profile", obj("username", "stub-user", "email", "stub-user@example.com", "timezone", "UTC", "uid", 1,
                "authentication_type", "password", "two_factor_auth", true, "email_notifications", true, "restricted", false,
                "verified_phone_number", "+1 555-0100", "lish_auth_method", "keys_only",
                "referrals", obj("url", "https://www.linode.com/?r=stub", "code", "stub", "total", 3, "completed", 2, "pending", 1, "credit", 40)));
        objects.put("account/transfer", obj("quota", 3000, "used", 120, "billable", 0, "region_transfers", new JsonArray()));

        list("account/notifications", null).add(obj("label", "Scheduled maintenance", "body", "Maintenance of the host is planned.",
                "type", "maintenance", "severity", "major", "when", now(-2), "until", null,
                "entity", obj("id", 1, "label", "web-1", "type", "linode", "url", "/v4/linode/instances/1")));
        list("account/events", null);
        List<JsonObject> logins = list("profile/logins", null);
        for (int i = 1; i <= 30; i++) {
            logins.add(obj("id", i, "datetime", now(30 - i), "ip", "198.51.100." + i, "status", i % 7 == 0 ? "failed" : "successful",
                    "username", "stub-user", "restricted", false));
        }
        list("account/payment-methods", obj("created", "", "is_default", false)).add(obj("id", 1, "type", "credit_card",
                "is_default", true, "created", now(-200), "data", obj("card_type", "Visa", "last_four", "1111", "expiry", "12/2030")));
        List<JsonObject> payments = list("account/payments", null);
        List<JsonObject> invoices = list("account/invoices", null);
        for (int i = 1; i <= 60; i++) {
            if (i <= 12) payments.add(obj("id", i, "date", now(-30 * i), "usd", 10 + i));
            invoices.add(obj("id", 100 + i, "date", now(-30 * i), "label", "Invoice #" + (100 + i), "subtotal", 10.0 + i,
                    "tax", 1.0, "total", 11.0 + i, "billing_source", "linode",
                    "tax_summary", arr(obj("name", "VAT", "tax", 1.0))));
        }

        List<JsonObject> types = list("linode/types", null);
        String[][] plans = {
                {"g6-nanode-1", "Nanode 1 GB", "nanode", "1024", "25600", "1000", "1", "5"},
                {"g6-standard-1", "Linode 2 GB", "standard", "2048", "51200", "2000", "1", "12"},
                {"g6-standard-2", "Linode 4 GB", "standard", "4096", "81920", "4000", "2", "24"},
                {"g6-dedicated-2", "Dedicated 4 GB", "dedicated", "4096", "81920", "4000", "2", "36"},
                {"g7-highmem-1", "Linode 24 GB", "highmem", "24576", "20480", "5000", "2", "60"},
                {"g1-gpu-rtx6000-1", "Dedicated 32 GB + RTX6000 GPU x1", "gpu", "32768", "655360", "16000", "8", "1000"}};
        for (String[] p : plans) {
            double monthly = Double.parseDouble(p[7]);
            types.add(obj("id", p[0], "label", p[1], "class", p[2], "memory", Integer.parseInt(p[3]), "disk", Integer.parseInt(p[4]),
                    "transfer", Integer.parseInt(p[5]), "vcpus", Integer.parseInt(p[6]), "gpus", p[2].equals("gpu") ? 1 : 0,
                    "network_out", 1000, "successor", null, "region_prices", new JsonArray(),
                    "price", obj("monthly", monthly, "hourly", Math.round(monthly / 730 * 10000) / 10000.0),
                    "addons", obj("backups", obj("price", obj("monthly", monthly / 5, "hourly", monthly / 3650), "region_prices", new JsonArray()))));
        }
        List<JsonObject> images = list("images", null);
        String[][] distros = {{"linode/ubuntu24.04", "Ubuntu 24.04 LTS", "Ubuntu", "false"}, {"linode/debian12", "Debian 12", "Debian", "false"},
                {"linode/almalinux9", "AlmaLinux 9", "AlmaLinux", "false"}, {"linode/centos7", "CentOS 7", "CentOS", "true"}};
        for (String[] d : distros) {
            images.add(obj("id", d[0], "label", d[1], "vendor", d[2], "is_public", true, "deprecated", Boolean.parseBoolean(d[3]),
                    "type", "manual", "size", 2500, "total_size", 2500, "status", "available", "eol", "2029-04-01T04:00:00",
                    "created", now(-300), "created_by", "linode", "description", "", "capabilities", arr("cloud-init"),
                    "tags", new JsonArray(), "regions", new JsonArray()));
        }
        List<JsonObject> regions = list("regions", null);
        List<JsonObject> availability = list("regions/availability", null);
        String[][] places = {{"us-east", "Newark, NJ", "us"}, {"us-west", "Fremont, CA", "us"}, {"eu-central", "Frankfurt, DE", "de"}, {"ap-south", "Singapore, SG", "sg"}};
        for (String[] r : places) {
            regions.add(obj("id", r[0], "label", r[1], "country", r[2], "status", "ok", "site_type", "core",
                    "capabilities", arr("Linodes", "Block Storage", "Cloud Firewall"),
                    "resolvers", obj("ipv4", "192.0.2.53", "ipv6", "2001:db8::53"),
                    "placement_group_limits", obj("maximum_linodes_per_pg", 5, "maximum_pgs_per_customer", 100)));
            for (String[] p : plans) {
                availability.add(obj("region", r[0], "plan", p[0], "available", !(p[2].equals("gpu") && !r[0].equals("us-east"))));
            }
        }

        List<JsonObject> firewalls = list("networking/firewalls", null);
        JsonArray inbound = new JsonArray();
        inbound.add(obj("action", "ACCEPT", "protocol", "TCP", "ports", "22", "label", "ssh", "description", "SSH",
                "addresses", obj("ipv4", arr("0.0.0.0/0"), "ipv6", arr("::/0"))));
        inbound.add(obj("action", "ACCEPT", "protocol", "TCP", "ports", "80,443", "label", "web", "description", "HTTP(S)",
                "addresses", obj("ipv4", arr("0.0.0.0/0"), "ipv6", arr("::/0"))));
        firewalls.add(obj("id", 11, "label", "web-firewall", "status", "enabled", "entities", new JsonArray(),
                "rules", obj("inbound", inbound, "outbound", new JsonArray(), "inbound_policy", "DROP", "outbound_policy", "ACCEPT", "version", 1)));
        firewalls.add(obj("id", 12, "label", "db-firewall", "status", "enabled", "entities", new JsonArray(),
                "rules", obj("inbound", new JsonArray(), "outbound", new JsonArray(), "inbound_policy", "DROP", "outbound_policy", "ACCEPT", "version", 1)));

        list("linode/instances", null);
        JsonObject web = instance(1, "web-1", "us-east", types.get(1), "linode/ubuntu24.04", "running");
        instance(2, "db-1", "us-east", types.get(2), "linode/debian12", "stopped");
        instance(3, "worker-1", "eu-central", types.get(0), "linode/almalinux9", "running");
        firewalls.get(0).getAsJsonArray("entities").add(obj("id", 1, "label", "web-1", "type", "linode"));
        web.getAsJsonObject("backups").addProperty("enabled", true);
        web.getAsJsonObject("backups").addProperty("available", true);
        web.getAsJsonObject("backups").addProperty("last_successful", now(-1));
        JsonObject webBackups = objects.get("linode/instances/1/backups");
        webBackups.getAsJsonArray("automatic").add(backup("Daily", "auto"));
        webBackups.getAsJsonObject("snapshot").add("current", backup("before-upgrade", "snapshot"));

        List<JsonObject> volumes = list("volumes", obj("label", "required", "region", "required", "size", 20, "status", "active",
                "linode_id", null, "linode_label", null, "filesystem_path", "", "hardware_type", "nvme", "encryption", "disabled",
                "tags", new JsonArray(), "created", "", "updated", ""));
        volumes.add(obj("id", 21, "label", "web-data", "region", "us-east", "size", 40, "status", "active", "linode_id", 1,
                "linode_label", "web-1", "filesystem_path", "/dev/disk/by-id/scsi-0Linode_Volume_web-data", "hardware_type", "nvme",
                "encryption", "enabled", "tags", new JsonArray(), "created", now(-50), "updated", now(-5)));
        volumes.add(obj("id", 22, "label", "spare", "region", "us-east", "size", 20, "status", "active", "linode_id", null,
                "linode_label", null, "filesystem_path", "/dev/disk/by-id/scsi-0Linode_Volume_spare", "hardware_type", "nvme",
                "encryption", "disabled", "tags", new JsonArray(), "created", now(-20), "updated", now(-20)));

        List<JsonObject> domains = list("domains", obj("domain", "required", "type", "required", "status", "active",
                "soa_email", null, "description", "", "tags", new JsonArray(), "master_ips", new JsonArray(), "axfr_ips", new JsonArray(),
                "ttl_sec", 0, "refresh_sec", 0, "retry_sec", 0, "expire_sec", 0));
        for (int i = 1; i <= 60; i++) {
            domains.add(obj("id", 300 + i, "domain", String.format("example-%02d.com", i), "type", "master", "status", "active",
                    "soa_email", "admin@example.com", "description", "", "tags", new JsonArray(), "master_ips", new JsonArray(),
                    "axfr_ips", new JsonArray(), "ttl_sec", 0, "refresh_sec", 0, "retry_sec", 0, "expire_sec", 0));
            List<JsonObject> records = list("domains/" + (300 + i) + "/records",
                    obj("type", "required", "target", "required", "name", "", "ttl_sec", 0, "priority", 0, "weight", 0, "port", 0,
                            "protocol", null, "service", null, "tag", null, "created", "", "updated", ""));
            if (i == 1) {
                records.add(record(1, "A", "www", "192.0.2.10", 0, 0, 0, null, null));
                records.add(record(2, "MX", "", "mail.example-01.com", 10, 0, 0, null, null));
                records.add(record(3, "SRV", "_sip._tcp", "sip.example-01.com", 10, 5, 5060, "tcp", "sip"));
            }
        }

        List<JsonObject> tickets = list("support/tickets", obj("summary", "required", "description", "required", "status", "open",
                "opened", "", "opened_by", "stub-user", "updated", "", "updated_by", "stub-user", "closed", null, "closable", true,
                "gravatar_id", "0", "entity", null, "attachments", new JsonArray()));
        for (int i = 1; i <= 3; i++) {
            boolean open = i < 3;
            tickets.add(obj("id", 500 + i, "summary", "Ticket " + i, "description", "Details of ticket " + i, "status", open ? "open" : "closed",
                    "opened", now(-10 * i), "opened_by", "stub-user", "updated", now(-i), "updated_by", "Linode", "closed", open ? null : now(-1),
                    "closable", open, "gravatar_id", "0", "entity", open ? obj("id", 1, "label", "web-1", "type", "linode", "url", "/v4/linode/instances/1") : null,
                    "attachments", new JsonArray()));
            list("support/tickets/" + (500 + i) + "/replies", obj("description", "required", "created", "", "created_by", "stub-user",
                    "from_linode", false, "gravatar_id", "0")).add(obj("id", 600 + i, "description", "We are looking into it.",
                    "created", now(-i), "created_by", "Linode", "from_linode", true, "gravatar_id", "0"));
        }

        list("databases/mysql/instances", null).add(obj("id", 701, "label", "mysql-main", "status", "active"));
        list("databases/postgresql/instances", null);
        List<JsonObject> balancers = list("nodebalancers", null);
        for (int i = 1; i <= 60; i++) {
            String[] site = i % 2 == 1 ? new String[]{"us-east", "newark"} : new String[]{"eu-central", "frankfurt"};
            balancers.add(obj("id", 800 + i, "label", "balancer-" + i, "region", site[0], "hostname", "nb-192-0-2-" + (79 + i) + "." + site[1] + ".nodebalancer.linode.com",
                    "ipv4", "192.0.2." + (79 + i), "ipv6", "2001:db8::" + (79 + i), "type", "common", "tags", new JsonArray(), "client_conn_throttle", 0,
                    "transfer", obj("in", 10.5 * i, "out", 20.25 * i, "total", 30.75 * i), "created", now(-90 - i), "updated", now(-3),
                    "lke_cluster", i == 1 ? obj("id", 901, "label", "lke-prod", "type", "lkecluster", "url", "/v4/lke/clusters/901") : null));
        }
        event("linode_boot", web);
        event("domain_create", domains.get(0));
    }

    private static JsonObject record(int id, String type, String name, String target, int priority, int weight, int port, String protocol, String service) {
        return obj("id", id, "type", type, "name", name, "target", target, "ttl_sec", 0, "priority", priority, "weight", weight,
                "port", port, "protocol", protocol, "service", service, "tag", null, "created", now(-30), "updated", now(-30));
    }
}
