// Stands in for the app's REST backend (BaseUrls.BaseUrl): an HTTP server on 127.0.0.1:8089 with an in-memory store loaded
// from stubs/backend/seed.json. POST /api/<endpoint> (multipart or url-encoded fields) answers JSON; uploads are served under /uploads/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    public static final int PORT = 8089;
    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private static HttpServer server;
    private static JsonObject db;
    private static Path uploads;
    private static int uploaded;

    /** Loads the seed data again, dropping every change. */
    public static synchronized void reset() {
        try {
            db = JsonParser.parseString(Files.readString(Path.of("stubs/backend/seed.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void start() {
        if (server != null)
            return;
        try {
            reset();
            uploads = Files.createTempDirectory("backend-uploads");
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return; // an earlier instance in this JVM (another class loader) is already serving
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/", BackendServer::api);
        server.createContext("/uploads/", BackendServer::upload);
        server.start();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + PORT + "/api/");
        Thread.currentThread().join();
    }

    private static void api(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            List<String> files = new ArrayList<>();
            Map<String, String> fields = fields(exchange, files);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/uploads/";
            answer = handle(exchange.getRequestURI().getPath().substring("/api/".length()), fields, files, base);
            if (answer == null) {
                status = 404;
                answer = reply(404, "Unknown endpoint.");
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = reply(500, e.toString());
        }
        byte[] bytes = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void upload(HttpExchange exchange) throws IOException {
        Path file = uploads.resolve(exchange.getRequestURI().getPath().substring("/uploads/".length())).normalize();
        byte[] bytes = file.startsWith(uploads) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null || bytes.length == 0 ? -1 : bytes.length);
        if (bytes != null)
            exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    // the request's form fields; uploaded files are stored and their names added to files
    private static Map<String, String> fields(HttpExchange exchange, List<String> files) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
        if (type.startsWith("multipart/")) {
            for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = PART.matcher(head < 0 ? "" : part.substring(0, head));
                if (!name.find())
                    continue;
                byte[] value = part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1);
                if (name.group(2) == null) {
                    fields.put(name.group(1), new String(value, UTF_8));
                } else {
                    String stored = (++uploaded) + "_" + name.group(2).replaceAll("[^\\w.-]", "_");
                    Files.write(uploads.resolve(stored), value);
                    files.add(stored);
                }
            }
        } else {
            for (String pair : (body + "&" + exchange.getRequestURI().getRawQuery()).split("&"))
                if (pair.indexOf('=') > 0)
                    fields.put(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), UTF_8),
                            URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), UTF_8));
        }
        return fields;
    }

    private static JsonObject handle(String path, Map<String, String> p, List<String> files, String base) {
        JsonObject me = find("users", "id", p.get("user_id"));
        String myId = str(me, "id"), group = str(me, "group_id"), date = p.getOrDefault("date", "");
        String today = LocalDate.now().toString();
        switch (path) {
            case "login": {
                JsonObject user = find("users", "email", p.get("email"));
                if (user == null || !str(user, "password").equals(p.get("password")))
                    return refusal(401, "Invalid email or password.");
                if (!str(user, "status").equals("1"))
                    return refusal(403, "This account is deactivated.");
                JsonObject shop = find("shops", "user_id", str(user, "id"));
                JsonObject userGroup = obj("name", str(find("groups", "id", str(user, "group_id")), "name"),
                        "user_id", str(user, "id"), "group_id", str(user, "group_id"), "vendor_id", str(shop, "id"));
                JsonObject answer = ok(obj("user", obj("name", str(user, "name"), "email", str(user, "email"), "group", userGroup)));
                answer.add("permissions", user.get("permissions"));
                return answer;
            }
            case "profile":
                return me == null ? reply(404, "User not found.") : ok(array(Stream.of(account(me))));
            case "changePassword":
                if (me == null)
                    return reply(404, "User not found.");
                if (!str(me, "password").equals(p.get("old_password")))
                    return reply(400, "The old password is not correct.");
                me.addProperty("password", p.get("new_password"));
                return reply(200, "Password changed.");
            case "dashboard": {
                JsonObject record = new JsonObject();
                if (group.equals("1")) {
                    record.addProperty("total_items", count(rows("items"), date));
                    record.addProperty("total_vendors", count(rows("shops"), date));
                    record.addProperty("total_employees", count(rows("users").filter(u -> str(u, "group_id").equals("3")), date));
                } else if (group.equals("3")) {
                    record.addProperty("my_items", count(rows("items").filter(i -> str(i, "user_id").equals(myId)), date));
                    record.addProperty("my_vendors", count(rows("shops").filter(s -> str(s, "created_by").equals(myId)), date));
                } else if (group.equals("4")) {
                    record.addProperty("shop_items", count(rows("items").filter(i -> myId.equals(str(find("shops", "id", str(i, "shop_id")), "user_id"))), date));
                }
                return ok(record);
            }
            case "items":
                return ok(array(rows("items").filter(i -> p.getOrDefault("brand_id", "").isEmpty() || str(i, "brand_id").equals(p.get("brand_id")))
                        .map(BackendServer::item)));
            case "addItem": {
                if (find("shops", "id", p.get("shop_id")) == null)
                    return reply(404, "Shop not found.");
                JsonArray images = new JsonArray();
                files.forEach(images::add);
                db.getAsJsonArray("items").add(obj("id", nextId("items"), "name", p.get("name"), "brand_id", p.get("brand_id"),
                        "brand_name", p.get("brand_name"), "category_id", p.get("category_id"), "shop_id", p.get("shop_id"),
                        "user_id", myId, "year", p.get("year"), "rating", p.getOrDefault("rating", "0"), "price", p.get("price"),
                        "description", p.get("description"), "img_name", files.isEmpty() ? "" : files.get(0), "images", images, "date", today));
                return reply(200, "Item added.");
            }
            case "deleteItem":
                return remove("items", i -> str(i, "id").equals(p.get("id"))) ? reply(200, "Item deleted.") : reply(404, "Item not found.");
            case "uploadImages":
                return ok(array(files.stream().map(f -> new JsonPrimitive(base + f))));
            case "brands":
                return ok(array(rows("brands")));
            case "addBrand":
                return addNamed("brands", p, "Please add a name for the brand.", "Brand added.", "images", files.isEmpty() ? "" : files.get(0));
            case "brandComponents":
                return ok(array(rows("components")));
            case "addBrandComponent":
                return addNamed("components", p, "Please enter a name for the part category.", "Part category added.");
            case "deleteBrandComponent":
                return remove("components", c -> str(c, "id").equals(p.get("id"))) ? reply(200, "Part category deleted.") : reply(404, "Part category not found.");
            case "vendorCategories":
                return ok(array(rows("vendor_categories")));
            case "addVendorCategory":
                return addNamed("vendor_categories", p, "Please enter a valid name.", "Vendor category added.");
            case "shops":
                return ok(array(rows("shops").map(BackendServer::shop)));
            case "editShop": {
                JsonObject shop = find("shops", "id", p.get("id"));
                if (shop == null)
                    return reply(404, "Shop not found.");
                for (String key : new String[]{"name", "shopname", "phone_no", "mobile_no", "address"})
                    if (p.containsKey(key))
                        shop.addProperty(key, p.get(key));
                return reply(200, "Shop updated.");
            }
            case "deleteShop": {
                JsonObject shop = find("shops", "id", p.get("id"));
                if (shop == null)
                    return reply(404, "Shop not found.");
                remove("items", i -> str(i, "shop_id").equals(str(shop, "id")));
                remove("users", u -> str(u, "id").equals(str(shop, "user_id")));
                remove("shops", s -> s == shop);
                return reply(200, "Shop deleted.");
            }
            case "employees":
                return ok(array(rows("users").filter(u -> str(u, "group_id").equals("3")).map(BackendServer::account)));
            case "editEmployee":
            case "employeeStatus": {
                JsonObject user = find("users", "id", p.get("id"));
                if (user == null || !str(user, "group_id").equals("3"))
                    return reply(404, "Employee not found.");
                if (path.equals("employeeStatus")) {
                    user.addProperty("status", str(user, "status").equals("1") ? "0" : "1");
                    return reply(200, str(user, "status").equals("1") ? "Employee activated." : "Employee deactivated.");
                }
                for (String key : new String[]{"name", "email", "address", "phone_no", "mobile_no"})
                    if (p.containsKey(key))
                        user.addProperty(key, p.get(key));
                return reply(200, "Employee updated.");
            }
            case "addUser": {
                String newGroup = p.getOrDefault("group_id", "");
                if (!newGroup.equals("3") && !newGroup.equals("4"))
                    return reply(400, "Please select a role.");
                if (find("users", "email", p.get("email")) != null)
                    return reply(409, "This email is already registered.");
                if (!Objects.equals(p.get("password"), p.get("confirm_password")))
                    return reply(400, "The passwords do not match.");
                String id = nextId("users"), image = files.isEmpty() ? "" : files.get(0);
                db.getAsJsonArray("users").add(obj("id", id, "group_id", newGroup, "email", p.get("email"), "password", p.get("password"),
                        "name", p.get("name"), "mobile_no", p.get("mobile_no"), "phone_no", p.get("phone_no"), "address", p.get("address"),
                        "image", image, "status", "1", "created_by", myId, "date", today,
                        "permissions", find("groups", "id", newGroup).get("permissions").deepCopy()));
                if (newGroup.equals("4")) {
                    JsonArray categories = new JsonArray();
                    for (String category : p.getOrDefault("categories", "").split(","))
                        if (!category.isEmpty())
                            categories.add(category);
                    db.getAsJsonArray("shops").add(obj("id", nextId("shops"), "user_id", id, "name", p.get("name"),
                            "shopname", p.get("shopname"), "phone_no", p.get("phone_no"), "mobile_no", p.get("mobile_no"),
                            "address", p.get("address"), "image", image, "categories", categories, "lat", p.get("lat"),
                            "lng", p.get("lng"), "created_by", myId, "date", today));
                }
                return reply(200, newGroup.equals("4") ? "Vendor added." : "Employee added.");
            }
            case "employeesReport":
                // the admin gets every employee, anyone else only themselves
                return ok(array(rows("users").filter(u -> str(u, "group_id").equals("3") && (group.equals("1") || str(u, "id").equals(myId))).map(u -> {
                    JsonArray items = array(rows("items").filter(i -> str(i, "user_id").equals(str(u, "id")) && on(i, date)).map(BackendServer::item));
                    JsonArray shops = array(rows("shops").filter(s -> str(s, "created_by").equals(str(u, "id")) && on(s, date)).map(BackendServer::shop));
                    return obj("name", str(u, "name"), "email", str(u, "email"), "mobile_no", str(u, "mobile_no"), "items_count", items.size(),
                            "vendor_count", shops.size(), "items_data_model_list", items, "all_shop_record_list", shops);
                })));
            case "vendorsReport":
                // the admin gets every shop, a vendor their own, an employee the ones they added
                return ok(array(rows("shops").filter(s -> group.equals("1") || str(s, "user_id").equals(myId)
                        || group.equals("3") && str(s, "created_by").equals(myId)).map(s -> {
                    JsonArray items = array(rows("items").filter(i -> str(i, "shop_id").equals(str(s, "id")) && on(i, date)).map(BackendServer::item));
                    return obj("name", str(s, "name"), "email", str(find("users", "id", str(s, "user_id")), "email"), "shop_name", str(s, "shopname"),
                            "items_count", items.size(), "order_count", 0, "items_data_model_list", items, "order_details_model_list", new JsonArray());
                })));
            default:
                return null;
        }
    }

    // adds a row with the next id and the trimmed "name" field (plus the given pairs), or refuses an empty name
    private static JsonObject addNamed(String table, Map<String, String> p, String refused, String added, Object... more) {
        String name = p.getOrDefault("name", "").trim();
        if (name.isEmpty())
            return reply(400, refused);
        JsonObject row = obj("id", nextId(table), "name", name);
        for (Map.Entry<String, JsonElement> pair : obj(more).entrySet())
            row.add(pair.getKey(), pair.getValue());
        db.getAsJsonArray(table).add(row);
        return reply(200, added);
    }

    // an item as the app reads it (ItemsDataModel): with its category, brand and shop
    private static JsonObject item(JsonObject item) {
        JsonObject view = item.deepCopy(), shop = find("shops", "id", str(item, "shop_id"));
        JsonObject brand = find("brands", "id", str(item, "brand_id"));
        view.addProperty("component_name", str(find("components", "id", str(item, "category_id")), "name"));
        view.addProperty("brand_name", brand == null ? str(item, "brand_name") : str(brand, "name"));
        view.addProperty("shop_name", str(shop, "shopname"));
        view.addProperty("vendor_name", str(shop, "name"));
        for (String key : new String[]{"address", "mobile_no", "phone_no"})
            view.addProperty(key, str(shop, key));
        return view;
    }

    // a shop as the app reads it (AllShopRecord): with its categories
    private static JsonObject shop(JsonObject shop) {
        JsonObject view = shop.deepCopy();
        view.add("components", array(rows("vendor_categories").filter(c -> shop.getAsJsonArray("categories").contains(c.get("id")))));
        return view;
    }

    // a user as the app reads it (EmployeesDataModel, UserProfileRecord): without the password
    private static JsonObject account(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.addProperty("user_id", str(user, "id"));
        return view;
    }

    private static Stream<JsonObject> rows(String table) {
        return db.getAsJsonArray(table).asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static JsonObject find(String table, String key, String value) {
        return rows(table).filter(row -> str(row, key).equals(value)).findFirst().orElse(null);
    }

    private static boolean remove(String table, Predicate<JsonObject> which) {
        return db.getAsJsonArray(table).asList().removeIf(row -> which.test(row.getAsJsonObject()));
    }

    private static String nextId(String table) {
        return String.valueOf(rows(table).mapToInt(row -> Integer.parseInt(str(row, "id"))).max().orElse(0) + 1);
    }

    // whether the record was made on the given "yyyy-M-d" day (any day when none is given)
    private static boolean on(JsonObject row, String date) {
        return date.isEmpty() || LocalDate.parse(str(row, "date"), DAY).equals(LocalDate.parse(date, DAY));
    }

    private static String count(Stream<JsonObject> rows, String date) {
        return String.valueOf(rows.filter(row -> on(row, date)).count());
    }

    private static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }

    private static JsonArray array(Stream<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2)
            object.add((String) pairs[i], pairs[i + 1] == null || pairs[i + 1] instanceof JsonElement
                    ? (JsonElement) pairs[i + 1] : new JsonPrimitive(String.valueOf(pairs[i + 1])));
        return object;
    }

    private static JsonObject ok(JsonElement record) {
        JsonObject answer = obj("code", new JsonPrimitive(200), "status", "success");
        answer.add("record", record);
        return answer;
    }

    // a message answer: BaseModel reads code/errors, EditedShopApiResponseModel and EditEmployeeApiResponse code/record
    private static JsonObject reply(int code, String message) {
        JsonObject answer = obj("code", new JsonPrimitive(code), "status", code < 300 ? "success" : "error", "record", message);
        if (code >= 300)
            answer.addProperty("errors", message);
        return answer;
    }

    // a refusal that holds no "record", where the app reads a row object under that name
    private static JsonObject refusal(int code, String message) {
        JsonObject answer = reply(code, message);
        answer.remove("record");
        return answer;
    }
}
