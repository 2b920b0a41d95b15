// Stand-in for the diary/food/access server (api/…, fps/api/…, acs/api/…) plus plain ESIA sign-in and payment pages, for tests and the start command: every answer is computed from stubs/server-data.json, the request and what earlier requests changed.
package ru.norvolin.iac.dnevnikspb.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubServer {
    /** The app's server setting: NetworkModule.SERVER_PROPERTY and NetworkModule.DEFAULT_BASE_URL. */
    public static final String SERVER_PROPERTY = "dnevnik.server";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";
    /** Path of the data file, relative to the project root by default. */
    public static final String DATA_PROPERTY = "stub.data";
    static final String TOKEN_HEADER = "X-JWT-Token"; // NetworkConstants.TOKEN_HEADER

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern DATE_MARK = Pattern.compile("\\{([DW])([+-]?\\d+)(?:\\.(\\d))?\\|([^}]*)\\}");

    interface Handler { MockResponse handle(Req r); }

    private static final class Route {
        final Handler handler; final boolean auth;
        Route(Handler handler, boolean auth) { this.handler = handler; this.auth = auth; }
    }

    /** A refused request: its answer travels up to dispatch. */
    private static final class Fail extends RuntimeException {
        final MockResponse response;
        Fail(MockResponse response) { super(null, null, false, false); this.response = response; }
    }

    /** One request: path below the root, query, form or JSON body, token. */
    private static final class Req {
        final String method, path, token;
        final HttpUrl url;
        final Map<String, List<String>> form = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(RecordedRequest rq) {
            method = rq.getMethod();
            url = rq.getRequestUrl();
            String p = url.encodedPath().substring(1);
            path = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            token = rq.getHeader(TOKEN_HEADER);
            String body = rq.getBody().readUtf8();
            String type = String.valueOf(rq.getHeader("Content-Type"));
            if (type.contains("json") && !body.isEmpty()) {
                json = JsonParser.parseString(body).getAsJsonObject();
            } else if (type.contains("form")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    String[] kv = pair.split("=", 2);
                    form.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        String q(String name) { return url.queryParameter(name); }
        List<String> qs(String name) { return url.queryParameterValues(name); }
        String f(String name) { List<String> v = form.get(name); return v == null ? null : v.get(0); }
        List<String> fs(String name) { return form.getOrDefault(name, new ArrayList<>()); }
        String j(String name) { JsonElement e = json.get(name); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        boolean food() { return path.startsWith("fps/") || path.startsWith("acs/"); }

        private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> recoveryCodes = new HashMap<>();
    private String lastRecoveryCode;
    private final Map<String, String> esiaStates = new HashMap<>(); // state -> redirect_uri
    private final Map<String, String> esiaCodes = new HashMap<>();  // code -> state
    private final Map<String, String> installations = new HashMap<>(); // token -> install_id
    private final Set<String> pushEducations = new LinkedHashSet<>();
    private JsonObject data;
    private String base;
    private LocalDate monday;

    private StubServer() {
        open("POST api/user/auth/login", this::login);
        open("GET api/user/o-auth/url/esia", this::esiaUrl);
        open("GET esia/login", this::esiaPage);
        open("POST api/user/o-auth/login", this::esiaLogin);
        open("POST api/user/auth/recovery", this::recovery);
        open("POST api/user/auth/activate", this::activate);
        open("GET api/filekit/file/download", this::attachment);
        open("GET pay/*", this::payPage);
        auth("GET api/journal/person/related-child-list", r -> diary(page(data.getAsJsonArray("children"), 1, 1000)));
        auth("GET api/institution/institution/get/*", this::institution);
        auth("GET api/group/group/get-list-period", this::periods);
        auth("GET api/journal/schedule/list-by-education", this::schedule);
        auth("GET api/journal/lesson/list-by-education", this::lessonList);
        auth("GET api/journal/estimate/table", this::estimateTable);
        auth("GET api/journal/person/get-classroom-teacher/*", r -> diary(byKey(r, "classroom_teachers", last(r.path))));
        auth("GET api/journal/teacher/list", r -> listFor(r, "teachers", "p_educations[]"));
        auth("GET api/journal/portfolio/list", r -> listFor(r, "portfolio", "p_persons[]"));
        auth("GET api/journal/messages/list", r -> listFor(r, "messages", "p_persons[]"));
        auth("POST api/journal/mobile/register-installation", this::registerInstallation);
        auth("POST api/journal/mobile/push/subscribe", r -> push(r, true));
        auth("POST api/journal/mobile/push/unsubscribe", r -> push(r, false));
        String fps = "POST fps/api/netrika/mobile/v1/";
        auth(fps + "customerbyplaceuid", r -> json(200, food(r).get("requisites")));
        auth(fps + "accounts", r -> fps("accounts", food(r).get("accounts")));
        auth(fps + "accounts/transfer", this::transfer);
        auth(fps + "average", this::average);
        auth(fps + "transactions", r -> transactions(r, null, null, intOr(r.f("count"), 50)));
        // food and access ranges: the app sends the day after the last one as dateTo, so the range ends there
        auth(fps + "transactionsbydate", r -> transactions(r, from(r, r.f("dateFrom")), from(r, r.f("dateTo")), Integer.MAX_VALUE));
        auth(fps + "sales", this::sales);
        auth(fps + "cards", r -> fps("data", food(r).get("cards")));
        auth(fps + "cards/block", this::blockCard);
        auth(fps + "getuserrateplans", r -> fps("data", account(r).get("rate_plans")));
        auth(fps + "getpaymentinstructions", r -> fps("data", account(r).get("payment_instructions")));
        auth(fps + "getlimitbuffet", r -> fps("limit", food(r).get("limit")));
        auth(fps + "setlimitbuffet", this::setLimit);
        auth(fps + "getsettings", r -> fps("data", account(r).get("settings")));
        auth(fps + "setsettings", this::setSettings);
        auth(fps + "getagreement", r -> fps("data", account(r).get("agreement")));
        auth(fps + "setagreement", this::setAgreement);
        auth(fps + "allergens", r -> fps("allergens", food(r).get("allergens")));
        auth(fps + "allergens/create", this::setAllergen);
        auth("POST acs/api/netrika/mobile/v1/enterEvents", this::enterEvents);
    }

    private void open(String key, Handler h) { routes.put(key, new Route(h, false)); }
    private void auth(String key, Handler h) { routes.put(key, new Route(h, true)); }

    // ---- life cycle -----------------------------------------------------------------------------

    /** Starts on the port (0 = any free one) and loads the data file. */
    public static StubServer start(int port) throws Exception {
        StubServer s = new StubServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest rq) { return s.dispatch(rq); }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        s.base = "http://127.0.0.1:" + s.server.getPort() + "/";
        try {
            s.load(System.getProperty(DATA_PROPERTY, "stubs/server-data.json"));
        } catch (Exception e) {
            s.shutdown();
            throw e;
        }
        return s;
    }

    /** The root the app's server setting should name, ending in "/". */
    public String url() { return base; }

    public void shutdown() throws java.io.IOException { server.shutdown(); }

    /** The last recovery code sent to this login (the stand-in for the e-mail), or null. */
    public synchronized String recoveryCode(String login) { return recoveryCodes.get(login.toLowerCase()); }

    /** The last recovery code sent, to whatever login, or null. */
    public synchronized String lastRecoveryCode() { return lastRecoveryCode; }

    /** The installation ids registered for pushes so far. */
    public synchronized List<String> installIds() { return new ArrayList<>(installations.values()); }

    /** The educations subscribed to pushes now. */
    public synchronized Set<String> pushEducations() { return new LinkedHashSet<>(pushEducations); }

    /** Starts on the port of the app's server setting (or args[0]) and runs until stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : HttpUrl.get(System.getProperty(SERVER_PROPERTY, DEFAULT_BASE_URL)).port();
        StubServer s = start(port);
        JsonObject account = s.data.getAsJsonObject("account");
        System.out.println("Stub server at " + s.url() + "  login: " + account.get("login").getAsString()
                + "  password: " + account.get("password").getAsString());
        Thread.currentThread().join();
    }

    private void load(String file) throws Exception {
        LocalDate today = LocalDate.now();
        monday = today.with(DayOfWeek.MONDAY);
        int year = today.getMonthValue() >= 9 ? today.getYear() : today.getYear() - 1;
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
                .replace("{BASE}", base).replace("{Y1}", "" + (year + 1)).replace("{Y}", "" + year);
        Matcher m = DATE_MARK.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int n = Integer.parseInt(m.group(2));
            LocalDate d = m.group(1).equals("D") ? today.plusDays(n)
                    : monday.plusWeeks(n).plusDays(Integer.parseInt(m.group(3)) - 1);
            m.appendReplacement(sb, Matcher.quoteReplacement(d.format(DateTimeFormatter.ofPattern(m.group(4)))));
        }
        m.appendTail(sb);
        data = JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    private synchronized MockResponse dispatch(RecordedRequest rq) {
        try {
            Req r = new Req(rq);
            Route route = routes.get(r.method + " " + r.path);
            for (String p = r.path; route == null && p.contains("/"); ) {
                p = p.substring(0, p.lastIndexOf('/'));
                route = routes.get(r.method + " " + p + "/*");
            }
            if (route == null) throw fail(r, 404, "path", "Метод не найден: " + r.method + " " + r.path);
            if (route.auth && !tokens.contains(r.token)) throw fail(r, 401, "token", "Вы не авторизованы");
            return route.handler.handle(r);
        } catch (Fail f) {
            return f.response;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, message("Внутренняя ошибка: " + e));
        }
    }

    // ---- sign-in, ESIA, recovery ----------------------------------------------------------------

    private MockResponse login(Req r) {
        JsonObject account = data.getAsJsonObject("account");
        // Only the single account in the data file can sign in, whereas a real diary server serves
        // many users. The login is compared ignoring case and the password exactly. A password
        // changed through activate holds only in memory until the next start.
        if (!r.j("login").equalsIgnoreCase(account.get("login").getAsString())
                || !r.j("password").equals(account.get("password").getAsString()))
            throw fail(r, 400, "password", "Неверный логин или пароль");
        return tokenReply();
    }

    private MockResponse tokenReply() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        return diary(d);
    }

    private MockResponse esiaUrl(Req r) {
        String redirect = r.q("redirect_uri");
        if (redirect == null || redirect.isEmpty()) throw fail(r, 400, "redirect_uri", "Не указан адрес возврата");
        String state = UUID.randomUUID().toString();
        esiaStates.put(state, redirect);
        JsonObject d = new JsonObject();
        d.addProperty("url", base + "esia/login?state=" + state);
        return diary(d);
    }

    /** The sign-in service's page: signs in at once and sends the browser back with code and state. */
    private MockResponse esiaPage(Req r) {
        // The real ESIA page makes the user sign in before it returns a code. This page checks no
        // credentials at all. It only needs a state that esiaUrl issued and has not yet used, and
        // it removes that state, so a second visit with the same state gets the 400 page. It then
        // redirects to the redirect_uri saved for that state, adding code and state.
        String state = r.q("state"), redirect = state == null ? null : esiaStates.remove(state);
        if (redirect == null) return html(400, "ЕСИА (заглушка)", "<p>Сеанс входа не найден.</p>");
        // The code is a random long in hex and is stored against its state. esiaLogin accepts it
        // once, and only when the request also carries type "esia" and the same state.
        String code = Long.toHexString(random.nextLong());
        esiaCodes.put(code, state);
        String target = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code + "&state=" + state;
        return html(200, "ЕСИА (заглушка)", "<meta http-equiv=\"refresh\" content=\"0;url=" + target + "\">"
                + "<script>location.replace(\"" + target + "\");</script><p><a href=\"" + target + "\">Продолжить</a></p>");
    }

    private MockResponse esiaLogin(Req r) {
        String state = esiaCodes.remove(r.j("code"));
        if (!"esia".equals(r.j("type")) || state == null || !state.equals(r.j("state")))
            throw fail(r, 400, "code", "Код авторизации недействителен");
        return tokenReply();
    }

    private MockResponse recovery(Req r) {
        String login = r.j("login");
        if (!login.equalsIgnoreCase(data.getAsJsonObject("account").get("login").getAsString()))
            throw fail(r, 400, "login", "Пользователь не найден");
        String code = String.format("%06d", random.nextInt(1_000_000));
        recoveryCodes.put(login.toLowerCase(), code);
        lastRecoveryCode = code;
        System.out.println("StubServer: recovery code for " + login + ": " + code);
        JsonObject d = new JsonObject();
        d.addProperty("login", login);
        d.addProperty("type", "email");
        JsonObject reply = new JsonObject();
        reply.add("data", d);
        reply.add("messages", message("Код для смены пароля отправлен на " + login).get("messages"));
        return json(200, reply);
    }

    private MockResponse activate(Req r) {
        String login = r.j("login"), code = recoveryCodes.get(login.toLowerCase());
        if (code == null || !code.equals(r.j("activation_code")))
            throw fail(r, 400, "activation_code", "Неверный код подтверждения");
        if (r.j("password").isEmpty()) throw fail(r, 400, "password", "Пароль не может быть пустым");
        recoveryCodes.remove(login.toLowerCase());
        data.getAsJsonObject("account").addProperty("password", r.j("password"));
        return tokenReply();
    }

    // ---- diary ----------------------------------------------------------------------------------

    private MockResponse institution(Req r) {
        for (JsonElement e : data.getAsJsonArray("institutions"))
            if (e.getAsJsonObject().getAsJsonObject("identity").get("id").getAsString().equals(last(r.path)))
                return diary(e);
        throw fail(r, 404, "inst_id", "Учреждение не найдено");
    }

    private MockResponse periods(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (String group : r.qs("p_group_ids[]")) items.addAll(periodsOf(group));
        return diary(page(items, 1, 1000));
    }

    private List<JsonElement> periodsOf(String group) {
        List<JsonElement> items = new ArrayList<>();
        JsonArray a = data.getAsJsonObject("periods").getAsJsonArray(group);
        if (a != null) a.forEach(items::add);
        return items;
    }

    private MockResponse listFor(Req r, String table, String param) {
        List<JsonElement> items = new ArrayList<>();
        for (String id : r.qs(param)) {
            JsonArray a = data.getAsJsonObject(table).getAsJsonArray(id);
            if (a != null) a.forEach(items::add);
        }
        return diary(page(items, 1, 1000));
    }

    private JsonElement byKey(Req r, String table, String key) {
        JsonElement e = data.getAsJsonObject(table).get(key);
        if (e == null) throw fail(r, 404, "id", "Не найдено: " + key);
        return e;
    }

    /** A lesson of the timetable on a given day, with the details the data file gives it. */
    private static final class Lesson {
        final LocalDateTime from; final JsonObject json; final String education;
        Lesson(LocalDateTime from, JsonObject json, String education) { this.from = from; this.json = json; this.education = education; }
    }

    private List<Lesson> lessons(List<String> educations, LocalDateTime from, LocalDateTime to) {
        List<Lesson> result = new ArrayList<>();
        JsonArray weeks = data.getAsJsonArray("weeks");
        LocalDateTime now = LocalDateTime.now();
        for (String edu : educations) {
            JsonObject tt = data.getAsJsonObject("timetable").getAsJsonObject(edu);
            if (tt == null) continue;
            Map<String, JsonObject> details = new HashMap<>();
            JsonArray given = data.getAsJsonObject("lessons").getAsJsonArray(edu);
            if (given != null) for (JsonElement e : given)
                details.put(e.getAsJsonObject().get("date").getAsString() + "#" + e.getAsJsonObject().get("number").getAsInt(), e.getAsJsonObject());
            for (int w = weeks.get(0).getAsInt(); w <= weeks.get(1).getAsInt(); w++) {
                for (int d = 1; d <= 7; d++) {
                    JsonArray subjects = tt.getAsJsonObject("days").getAsJsonArray("" + d);
                    if (subjects == null) continue;
                    LocalDate day = monday.plusWeeks(w).plusDays(d - 1);
                    for (int i = 0; i < subjects.size(); i++) {
                        String[] bell = tt.getAsJsonArray("bells").get(i).getAsString().split("-");
                        LocalDateTime start = day.atTime(LocalTime.parse(bell[0]));
                        if ((from != null && start.isBefore(from)) || (to != null && start.isAfter(to))) continue;
                        result.add(new Lesson(start, lesson(edu, day, i + 1, subjects.get(i).getAsInt(), start,
                                day.atTime(LocalTime.parse(bell[1])), details.get(day.format(DAY) + "#" + (i + 1)), now), edu));
                    }
                }
            }
        }
        result.sort(Comparator.comparing((Lesson l) -> l.from).thenComparing(l -> l.education));
        return result;
    }

    private JsonObject lesson(String edu, LocalDate day, int number, int subjectId, LocalDateTime start, LocalDateTime end,
                              JsonObject detail, LocalDateTime now) {
        JsonObject l = new JsonObject();
        JsonObject identity = new JsonObject();
        identity.addProperty("id", day.toEpochDay() * 1000 + Long.parseLong(edu) % 100 * 10 + number);
        l.add("identity", identity);
        l.addProperty("number", number);
        l.addProperty("subject_id", subjectId);
        l.addProperty("subject_name", data.getAsJsonObject("subjects").get("" + subjectId).getAsString());
        l.addProperty("datetime_from", start.format(DAY_TIME));
        l.addProperty("datetime_to", end.format(DAY_TIME));
        JsonArray tasks = new JsonArray(), estimates = new JsonArray();
        if (detail != null) {
            if (detail.has("content_name")) l.add("content_name", detail.get("content_name"));
            if (detail.has("tasks")) for (JsonElement t : detail.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject().deepCopy();
                if (!task.has("files")) task.add("files", new JsonArray());
                tasks.add(task);
            }
            // marks exist only once the lesson has begun
            if (detail.has("estimates") && !start.isAfter(now)) for (JsonElement e : detail.getAsJsonArray("estimates")) {
                JsonObject given = e.getAsJsonObject(), type = estimateType(given.get("type").getAsInt());
                JsonObject est = new JsonObject();
                est.addProperty("estimate_type_id", given.get("type").getAsInt());
                est.add("estimate_type_code", type.get("code"));
                est.add("estimate_type_name", type.get("name"));
                est.add("estimate_value_name", given.get("value"));
                est.add("estimate_value_code", given.has("code") ? given.get("code") : given.get("value"));
                est.add("estimate_comment", given.has("comment") ? given.get("comment") : JsonNull.INSTANCE);
                estimates.add(est);
            }
        }
        l.add("tasks", tasks);
        l.add("estimates", estimates);
        return l;
    }

    private JsonObject estimateType(int id) {
        for (JsonElement e : data.getAsJsonArray("estimate_types"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new IllegalStateException("estimate type " + id + " is not in the data file");
    }

    private MockResponse schedule(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (Lesson l : lessons(r.qs("p_educations[]"), from(r, r.q("p_datetime_from")), to(r, r.q("p_datetime_to")))) {
            JsonObject s = new JsonObject();
            for (String key : new String[]{"number", "subject_id", "subject_name", "datetime_from", "datetime_to"})
                s.add(key, l.json.get(key));
            s.addProperty("priority", 1);
            s.addProperty("override_by_priority", false);
            items.add(s);
        }
        return diary(page(items, intOr(r.q("p_page"), 1), intOr(r.q("p_limit"), 100)));
    }

    /** Newest first: the next-day homework keeps the first lesson it meets of each subject. */
    private MockResponse lessonList(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (Lesson l : lessons(r.qs("p_educations[]"), from(r, r.q("p_datetime_from")), to(r, r.q("p_datetime_to"))))
            items.add(0, l.json);
        return diary(page(items, intOr(r.q("p_page"), 1), intOr(r.q("p_limit"), 100)));
    }

    /** Marks of the lessons in the range, then the final grades of periods already over. */
    private MockResponse estimateTable(Req r) {
        LocalDateTime from = from(r, r.q("p_date_from")), to = to(r, r.q("p_date_to"));
        Set<String> types = new HashSet<>(r.qs("p_estimate_types[]"));
        List<JsonElement> rows = new ArrayList<>();
        for (Lesson l : lessons(r.qs("p_educations[]"), from, to)) {
            int i = 0;
            for (JsonElement e : l.json.getAsJsonArray("estimates")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("id", l.json.getAsJsonObject("identity").get("id").getAsLong() * 10 + i++);
                row.addProperty("date", l.from.format(DAY));
                row.add("lesson_id", l.json.getAsJsonObject("identity").get("id"));
                addRow(rows, types, row, l.json.get("subject_id").getAsInt(), l.education);
            }
        }
        for (String edu : r.qs("p_educations[]")) {
            JsonArray grades = data.getAsJsonObject("final_grades").getAsJsonArray(edu);
            List<JsonElement> periods = periodsOf(groupOf(edu));
            if (grades == null) continue;
            int i = 0;
            for (JsonElement g : grades) {
                JsonObject grade = g.getAsJsonObject(), type = estimateType(grade.get("type").getAsInt());
                int index = type.get("period").getAsInt();
                if (index >= periods.size()) continue;
                LocalDate end = LocalDate.parse(periods.get(index).getAsJsonObject().get("date_to").getAsString(), DAY);
                if (!end.isBefore(LocalDate.now()) || (from != null && end.atStartOfDay().isBefore(from))
                        || (to != null && end.atStartOfDay().isAfter(to))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", 900_000_000L + Long.parseLong(edu) % 1000 * 1000 + i++);
                row.addProperty("date", end.format(DAY));
                row.add("estimate_type_id", type.get("id"));
                row.add("estimate_type_code", type.get("code"));
                row.add("estimate_type_name", type.get("name"));
                row.add("estimate_value_name", grade.get("value"));
                row.add("estimate_value_code", grade.get("value"));
                row.add("estimate_comment", JsonNull.INSTANCE);
                addRow(rows, types, row, grade.get("subject_id").getAsInt(), edu);
            }
        }
        return diary(page(rows, intOr(r.q("p_page"), 1), intOr(r.q("p_limit"), 50)));
    }

    private void addRow(List<JsonElement> rows, Set<String> types, JsonObject row, int subjectId, String edu) {
        if (!types.isEmpty() && !types.contains(row.get("estimate_type_id").getAsString())) return;
        row.remove("estimate_type_id");
        row.addProperty("subject_id", subjectId);
        row.addProperty("subject_name", data.getAsJsonObject("subjects").get("" + subjectId).getAsString());
        row.addProperty("education_id", Integer.parseInt(edu));
        rows.add(row);
    }

    private String groupOf(String education) {
        for (JsonElement c : data.getAsJsonArray("children"))
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("educations"))
                if (e.getAsJsonObject().get("education_id").getAsString().equals(education))
                    return e.getAsJsonObject().get("group_id").getAsString();
        return "";
    }

    private MockResponse registerInstallation(Req r) {
        String id = r.f("install_id");
        if (id == null || id.isEmpty()) throw fail(r, 400, "install_id", "Не указан идентификатор установки");
        installations.put(r.token, id);
        return push(r, true);
    }

    private MockResponse push(Req r, boolean subscribe) {
        if (subscribe) pushEducations.addAll(r.fs("educations[]")); else pushEducations.removeAll(r.fs("educations[]"));
        JsonObject d = new JsonObject();
        d.addProperty("install_id", installations.get(r.token));
        JsonArray educations = new JsonArray();
        pushEducations.forEach(educations::add);
        d.add("educations", educations);
        return diary(d);
    }

    private MockResponse attachment(Req r) {
        JsonElement text = data.getAsJsonObject("attachments").get(String.valueOf(r.q("p_uuid")));
        if (text == null) return html(404, "Файл не найден", "<p>Файл не найден.</p>");
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody(text.getAsString());
    }

    private MockResponse payPage(Req r) {
        // No payment is taken here, unlike a real payment service. Every pay/ path answers 200
        // with a notice that echoes the path and query, and no wallet sum in the data changes.
        return html(200, "Оплата (заглушка)", "<p>Платёжный сервис — заглушка на этой машине.</p><p>Страница: "
                + r.path + (r.url.encodedQuery() == null ? "" : "?" + r.url.encodedQuery()) + "</p>");
    }

    // ---- food account (fps) and access control (acs) -------------------------------------------

    private JsonObject food(Req r) {
        JsonElement f = r.f("RegId") == null ? null : data.getAsJsonObject("food").get(r.f("RegId"));
        if (f == null) throw fail(r, 400, "RegId", "Лицевой счёт не найден");
        return f.getAsJsonObject();
    }

    /** The food account of RegId whose account number is paymentKey. */
    private JsonObject account(Req r) {
        JsonObject f = food(r);
        if (!f.getAsJsonObject("requisites").getAsJsonObject("notes").get("account_number").getAsString().equals(r.f("paymentKey")))
            throw fail(r, 400, "paymentKey", "Неверный номер лицевого счёта");
        return f;
    }

    /** Transactions already made (newest first), in [from, to], at most count. */
    private List<JsonObject> madeTransactions(JsonObject f, LocalDateTime from, LocalDateTime to, int count) {
        List<JsonObject> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : f.getAsJsonArray("transactions")) {
            LocalDateTime t = LocalDateTime.parse(e.getAsJsonObject().get("timestamp").getAsString(), ISO);
            if (!t.isAfter(now) && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to))) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("timestamp").getAsString()).reversed());
        return list.subList(0, Math.min(count, list.size()));
    }

    private MockResponse transactions(Req r, LocalDateTime from, LocalDateTime to, int count) {
        JsonArray out = new JsonArray();
        for (JsonObject t : madeTransactions(food(r), from, to, count)) {
            JsonObject copy = t.deepCopy();
            copy.remove("sales");
            out.add(copy);
        }
        return fps("transactions", out);
    }

    private MockResponse sales(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : madeTransactions(food(r), from(r, r.f("dateFrom")), from(r, r.f("dateTo")), Integer.MAX_VALUE)) {
            if (!t.has("sales")) continue;
            int i = 0;
            for (JsonElement e : t.getAsJsonArray("sales")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("id", t.get("id").getAsString() + "-" + ++i);
                s.add("transactionid", t.get("id"));
                s.add("timestamp", t.get("timestamp"));
                s.add("date_creation", t.get("timestamp"));
                s.add("account_type", t.get("accounttypeid"));
                s.add("account_name", t.get("accounttypename"));
                s.addProperty("removed", "0");
                out.add(s);
            }
        }
        return fps("sales", out);
    }

    /** Average spending per day on purchases over the range days up to date, per wallet. */
    private MockResponse average(Req r) {
        JsonObject f = food(r);
        LocalDateTime to = to(r, r.f("date"));
        if (to == null) to = LocalDate.now().atTime(23, 59, 59);
        int range = intOr(r.f("range"), 30);
        JsonArray out = new JsonArray();
        for (JsonElement a : f.getAsJsonArray("accounts")) {
            String type = a.getAsJsonObject().get("accounttypeid").getAsString();
            double sum = 0;
            Set<String> days = new HashSet<>();
            for (JsonObject t : madeTransactions(f, to.toLocalDate().minusDays(range - 1).atStartOfDay(), to, Integer.MAX_VALUE))
                if (t.has("sales") && type.equals(t.get("accounttypeid").getAsString())) {
                    sum += Math.abs(t.get("sum").getAsDouble());
                    days.add(t.get("timestamp").getAsString().substring(0, 10));
                }
            JsonObject avg = new JsonObject();
            avg.addProperty("date", to.toLocalDate().toString());
            avg.addProperty("range", "" + range);
            avg.addProperty("accounttypeid ", type); // the key the app reads ends in a space
            avg.addProperty("sum", sum);
            avg.addProperty("daycount", "" + days.size());
            avg.addProperty("averagesum", days.isEmpty() ? 0 : Math.round(sum / days.size() * 100) / 100.0);
            out.add(avg);
        }
        return fps("average", out);
    }

    private MockResponse transfer(Req r) {
        JsonObject f = account(r);
        String fromType = r.f("transferFrom"), toType = r.f("transferTo");
        double sum = r.f("sum") == null ? 0 : Double.parseDouble(r.f("sum"));
        JsonObject from = wallet(r, f, fromType), to = wallet(r, f, toType);
        if (fromType.equals(toType) || sum <= 0) throw fail(r, 400, "sum", "Неверные параметры перевода");
        if (from.get("sum").getAsDouble() < sum) throw fail(r, 400, "sum", "Недостаточно средств");
        from.addProperty("sum", from.get("sum").getAsDouble() - sum);
        to.addProperty("sum", to.get("sum").getAsDouble() + sum);
        String now = LocalDateTime.now().withNano(0).format(ISO);
        f.getAsJsonArray("transactions").add(transferRecord(from, "3", -sum, now));
        f.getAsJsonArray("transactions").add(transferRecord(to, "2", sum, now));
        return fps("accounts", f.get("accounts"));
    }

    private JsonObject wallet(Req r, JsonObject f, String type) {
        for (JsonElement a : f.getAsJsonArray("accounts"))
            if (a.getAsJsonObject().get("accounttypeid").getAsString().equals(type)) return a.getAsJsonObject();
        throw fail(r, 400, "transfer", "Счёт не найден: " + type);
    }

    private JsonObject transferRecord(JsonObject wallet, String typeId, double sum, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("id", "T" + System.nanoTime());
        t.addProperty("timestamp", time);
        t.add("accounttypeid", wallet.get("accounttypeid"));
        t.add("accounttypename", wallet.get("accounttypename"));
        t.addProperty("transactiontypeid", typeId);
        t.addProperty("transactiontypename", "Перевод между счетами");
        t.addProperty("transactiontag", "transfer");
        t.addProperty("sum", sum);
        return t;
    }

    private MockResponse blockCard(Req r) {
        String active = r.f("active");
        if (!"0".equals(active) && !"1".equals(active)) throw fail(r, 400, "active", "Неверный статус карты");
        for (JsonElement c : food(r).getAsJsonArray("cards"))
            if (c.getAsJsonObject().get("cardId").getAsString().equals(r.f("cardId"))) {
                c.getAsJsonObject().addProperty("active", active);
                return fps("data", c);
            }
        throw fail(r, 400, "cardId", "Карта не найдена");
    }

    private MockResponse setLimit(Req r) {
        JsonObject f = food(r);
        if ("1".equals(r.f("resetlimit"))) f.add("limit", JsonNull.INSTANCE);
        else f.addProperty("limit", intOr(r.f("sum"), 0));
        return fps("limit", f.get("limit"));
    }

    private MockResponse setSettings(Req r) {
        JsonObject settings = account(r).getAsJsonObject("settings");
        String status = r.f("status");
        if (!"1".equals(status) && !"2".equals(status)) throw fail(r, 400, "status", "Неверный статус автоперевода");
        settings.addProperty("minEmmiterAccountSum", (int) Double.parseDouble(r.f("minEmmiterAccountSum")));
        settings.addProperty("minRecipientAccountSum", (int) Double.parseDouble(r.f("minRecipientAccountSum")));
        settings.addProperty("autoTransferStatus", Integer.parseInt(status));
        return fps("data", settings);
    }

    private MockResponse setAgreement(Req r) {
        JsonObject agreement = account(r).getAsJsonObject("agreement");
        agreement.addProperty("typeId", 1);
        agreement.addProperty("creationDate", LocalDateTime.now().withNano(0).format(ISO));
        return fps("data", agreement);
    }

    private MockResponse setAllergen(Req r) {
        for (JsonElement a : food(r).getAsJsonArray("allergens"))
            if (a.getAsJsonObject().get("allergenid").getAsString().equals(r.f("allergenId"))) {
                a.getAsJsonObject().addProperty("active", "1".equals(r.f("active")) ? "1" : "0");
                return fps("allergen", a);
            }
        throw fail(r, 400, "allergenId", "Ограничение не найдено");
    }

    /** Entries and exits on the school days of the child's timetable, up to now. */
    private MockResponse enterEvents(Req r) {
        String regId = r.f("RegId");
        JsonElement access = regId == null ? null : data.getAsJsonObject("access").get(regId);
        JsonObject child = null;
        for (JsonElement c : data.getAsJsonArray("children"))
            if (regId != null && regId.equals(str(c.getAsJsonObject().get("hash_uid")))) child = c.getAsJsonObject();
        if (access == null || child == null) throw fail(r, 400, "RegId", "Лицевой счёт не найден");
        JsonObject education = child.getAsJsonArray("educations").get(0).getAsJsonObject();
        JsonObject school = null;
        for (JsonElement e : data.getAsJsonArray("institutions"))
            if (e.getAsJsonObject().getAsJsonObject("identity").get("id").getAsInt() == education.get("institution_id").getAsInt())
                school = e.getAsJsonObject();
        if (school == null || !school.getAsJsonObject("organization").get("ogrn").getAsString().equals(r.f("OGRN")))
            throw fail(r, 400, "OGRN", "Учреждение не найдено");
        JsonObject days = data.getAsJsonObject("timetable").getAsJsonObject(education.get("education_id").getAsString()).getAsJsonObject("days");
        // the app asks one day as dateFrom = that day, dateTo = the next: dateTo is where the range ends
        LocalDateTime now = LocalDateTime.now(), from = from(r, r.f("dateFrom")), to = from(r, r.f("dateTo"));
        JsonArray out = new JsonArray();
        LocalDate first = LocalDate.now().minusDays(access.getAsJsonObject().get("days_back").getAsInt());
        for (LocalDate d = first; !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            if (!days.has("" + d.getDayOfWeek().getValue())) continue;
            for (JsonElement e : access.getAsJsonObject().getAsJsonArray("events")) {
                LocalDateTime t = d.atTime(LocalTime.parse(e.getAsJsonObject().get("time").getAsString()));
                if (t.isAfter(now) || (from != null && t.isBefore(from)) || (to != null && t.isAfter(to))) continue;
                JsonObject ev = new JsonObject();
                ev.addProperty("evtDateTime", t.format(ISO));
                ev.add("direction", e.getAsJsonObject().get("direction"));
                ev.add("name", e.getAsJsonObject().get("name"));
                ev.add("shortNameInfoService", access.getAsJsonObject().get("place"));
                ev.add("address", school.getAsJsonObject("address").get("origin_address"));
                out.add(ev);
            }
        }
        return fps("enterEvents", out);
    }

    // ---- answers --------------------------------------------------------------------------------

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private static MockResponse html(int code, String title, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1>" + body + "</body></html>");
    }

    /** The diary's envelope: data plus empty messages, validations and debug. */
    private static MockResponse diary(JsonElement d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        o.add("messages", new JsonArray());
        o.add("validations", new JsonArray());
        o.add("debug", new JsonArray());
        return json(200, o);
    }

    /** The food service's envelope: errorCode, errorMessage, serverTimestamp and one payload key. */
    private static MockResponse fps(String key, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("errorMessage", "OK");
        o.addProperty("serverTimestamp", LocalDateTime.now().withNano(0).format(ISO));
        o.add(key, payload == null ? JsonNull.INSTANCE : payload);
        return json(200, o);
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("text", text);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject o = new JsonObject();
        o.add("messages", messages);
        return o;
    }

    /** A refusal in the style of the service asked: ErrorModel for the diary, errorCode for fps/acs. */
    private static Fail fail(Req r, int code, String field, String text) {
        JsonObject o;
        if (r.food()) {
            o = new JsonObject();
            o.addProperty("errorCode", "" + code);
            o.addProperty("errorMessage", text);
            o.addProperty("serverTimestamp", LocalDateTime.now().withNano(0).format(ISO));
        } else {
            o = message(text);
            JsonObject v = new JsonObject();
            v.addProperty("type", "error");
            JsonArray fields = new JsonArray();
            fields.add(field);
            v.add("field", fields);
            v.addProperty("message", text);
            JsonArray validations = new JsonArray();
            validations.add(v);
            o.add("validations", validations);
        }
        return new Fail(json(code, o));
    }

    /** One page of items in the diary's paging block. */
    private static JsonObject page(Iterable<JsonElement> all, int page, int limit) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        int pages = Math.max(1, (list.size() + limit - 1) / limit);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < Math.min(list.size(), page * limit); i++) items.add(list.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("before", Math.max(1, page - 1));
        o.addProperty("next", Math.min(pages, page + 1));
        o.addProperty("last", pages);
        o.addProperty("total_pages", pages);
        o.addProperty("total_items", list.size());
        o.add("items", items);
        return o;
    }

    private static LocalDateTime from(Req r, String s) { return date(r, s, false); }
    private static LocalDateTime to(Req r, String s) { return date(r, s, true); }

    /** dd.MM.yyyy or yyyy-MM-dd, with or without a time; a bare end date covers its whole day. */
    private static LocalDateTime date(Req r, String s, boolean end) {
        if (s == null || s.isEmpty()) return null;
        String t = s.trim().replace('T', ' ');
        for (String f : new String[]{"dd.MM.yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy HH:mm", "yyyy-MM-dd HH:mm"})
            try { return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(f)); } catch (RuntimeException ignored) { }
        for (String f : new String[]{"dd.MM.yyyy", "yyyy-MM-dd"})
            try {
                LocalDate d = LocalDate.parse(t, DateTimeFormatter.ofPattern(f));
                return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
            } catch (RuntimeException ignored) { }
        throw fail(r, 400, "date", "Неверный формат даты: " + s);
    }

    private static int intOr(String s, int fallback) {
        if (s == null || s.isEmpty()) return fallback;
        return (int) Double.parseDouble(s);
    }

    private static String last(String path) { return path.substring(path.lastIndexOf('/') + 1); }

    private static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }
}
