/*
 * Stand-in of the app's REST backend, not the real server: a small in-memory server on the JDK's
 * com.sun.net.httpserver and Gson, listening on 127.0.0.1. Its state is seeded from seed.json beside
 * it (on the class path as /server/seed.json). It answers the paths the app calls under /wht/ in the
 * app's envelope {"success","message","data"}, with field names as in the app's result and VO
 * classes, computing each answer from its state and the request. Session by the cookie WHTSESSION
 * set by login/. Dates are ISO-8601 with offset +08:00. Nobody pays here: transactions stay unpaid,
 * and face verification never passes.
 */
package server;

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
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final String ROOT = "/wht/";
    private static final String COOKIE = "WHTSESSION";
    private static final ZoneOffset ZONE = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final String[] REPORT_LIST = {"reportId", "shipLockName", "direction", "shipLoadState", "cargoTypeName",
            "reportStatus", "paymentStatus", "amount", "createTime"};
    private static final String[] REPORT_DETAIL = {"orderId", "orderNumber", "shipLockId", "shipLockName", "direction", "shipId",
            "shipName", "shipIdentificationNumber", "shipLoadState", "weighttonClassId", "weighttonClassName", "reservedFreeboard",
            "tonnage", "feeRate", "amount", "scheduleNumber", "cargoTypeCode", "cargoTypeName", "paymentStatus", "scheduleStatus",
            "reportId", "reportStatus", "createTime", "submitTime", "auditTime", "auditNote"};
    private static final String[] REPAYMENT_ORDER = {"paymentOrderId", "sourceObjectId", "sourceObjectTypeCode", "amount",
            "orderStatus", "createTime"};
    private static final String[] INVOICE = {"createTime", "invoiceCode", "invoiceId", "invoiceNumber", "invoicePdfUrl",
            "invoiceTypeCode", "issueStatus", "issueTime", "purchaserName", "sourceObjectId", "transactionNumber"};
    private static final String[] TAX_PAYER = {"taxPayerId", "taxPayerName", "taxPayerNumber"};

    /** A refused request: answered as {"success":false,"message":...}. */
    private static class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    /** One request: its fields (query, form, JSON or multipart text), files, and the logged-in account. */
    private static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json, acct, ship;
        String session, setCookie;

        String s(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    private interface Handler { JsonObject handle(Req r); }

    private record Route(boolean needsSession, Handler handler) { }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private JsonObject db;
    private int seq;

    private StandInServer(int port) throws IOException {
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public void stop() { http.stop(0); }

    /** Reseeds the whole state from the data file and ends every session. */
    public synchronized void reset() {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/server/seed.json"), UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        seq = 5000;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18093;
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + ROOT);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- the paths

    private void routes() {
        // 登录、会话、设备
        on("login", false, r -> {
            JsonObject a = account(r);
            String sid = UUID.randomUUID().toString().replace("-", "");
            sessions.put(sid, str(a, "accountId"));
            r.setCookie = COOKIE + "=" + sid + "; Path=/; HttpOnly";
            String device = str(a, "verifiedDevice");
            JsonArray devices = a.getAsJsonArray("loginDevices");
            if (device != null && !devices.contains(GSON.toJsonTree(device))) devices.add(device);
            JsonObject ship = find("ships", "shipId", str(a, "shipId"));
            JsonObject info = pick(a, "accountId", "boaterName", "isFlotilla", "mobile", "shipId");
            info.add("shipIdentificationNumber", ship.get("shipIdentificationNumber"));
            info.add("shipName", ship.get("shipName"));
            return ok(info);
        });
        on("login/verify", false, r -> {
            JsonObject a = account(r);
            String device = r.s("deviceId");
            a.addProperty("verifiedDevice", device);
            JsonObject status = pick(a, "accountId", "allowlistAccount", "faceIdRegistered");
            status.addProperty("newLoginDevice", device == null || !a.getAsJsonArray("loginDevices").contains(GSON.toJsonTree(device)));
            return ok(status);
        });
        on("logout", false, r -> {
            if (r.session != null) sessions.remove(r.session);
            r.setCookie = COOKIE + "=; Path=/; Max-Age=0";
            return ok(null);
        });
        on("session/verify", true, r -> ok(true));
        on("device/verify", false, r -> {
            String id = need(r.s("deviceId"), "设备编号不能为空");
            JsonObject d = find("devices", "deviceId", id);
            return ok(obj("blacklisted", d != null && d.get("blacklisted").getAsBoolean(), "blockLogin", d != null && d.get("blockLogin").getAsBoolean(),
                    "blockReport", d != null && d.get("blockReport").getAsBoolean(), "deviceId", id));
        });
        on("common/verifyDisplayDeviceIdPassword", false, r ->
                ok(Objects.equals(r.s("password"), str(db.getAsJsonObject("settings"), "displayDeviceIdPassword"))));

        // 基础数据
        on("getCargoTypes", false, r -> ok(db.get("cargoTypes")));
        on("getShipLocks", false, r -> ok(picks(all("shipLocks"), "shipLockId", "shipLockCode", "shipLockName")));
        on("getReportServiceStatus", false, r -> {
            JsonObject lock = lock(r.s("shipLockId"));
            JsonObject out = pick(lock, "shipLockId", "serviceEnabled", "timeRestricted", "timeStart", "timeEnd");
            out.add("isInTimeRange", lock.get("timeRestricted").getAsBoolean() ? GSON.toJsonTree(inTime(lock)) : JsonNull.INSTANCE);
            return ok(out);
        });
        on("getReportAttachmentConfig", false, r ->
                ok(pick(rule(lock(r.s("shipLockId")), num(r, "shipLoadState", "载货状态不正确")),
                        "requireAttachments", "requiredAttachmentType", "requireAttachmentsReservedFreeboard")));
        on("getGateAreas", false, r -> {
            String direction = r.s("direction");
            return ok(picks(areas(lock(r.s("shipLockId"))).filter(a -> direction == null || direction.equals(str(a, "direction"))),
                    "gateAreaId", "gateAreaName", "shipLockId", "direction"));
        });
        on("getGateAreasByLocation", false, r -> {
            double lon = dbl(r, r.p.containsKey("clientLon") ? "clientLon" : "lon", "经度不正确");
            double lat = dbl(r, r.p.containsKey("clientLat") ? "clientLat" : "lat", "纬度不正确");
            return ok(picks(all("shipLocks").flatMap(this::areas).filter(a -> lon >= d(a, "minLon") && lon <= d(a, "maxLon")
                    && lat >= d(a, "minLat") && lat <= d(a, "maxLat")), "gateAreaId", "gateAreaName", "shipLockId", "direction"));
        });
        on("announce/getLatestAnnouncements", false, r -> ok(picks(all("announcements").sorted(
                Comparator.comparing((JsonObject a) -> !a.get("isTop").getAsBoolean()).thenComparing(desc("publishTime"))).limit(10),
                "announcementId", "title", "isTop", "publisher", "publishTime")));
        on("app/latestVersion", false, r -> ok(db.get("appVersion")));
        on("app/uploadLog", false, r -> {
            list("appLogs").add(need(r.json, "日志内容不能为空"));
            return ok(null);
        });
        on("common/uploadAttachmentCache", false, r -> {
            byte[] file = need(r.files.get("attachmentFile"), "请选择附件");
            JsonObject a = obj("attachmentCacheId", next("AC"), "mongoId", next("MG"), "thumbnailid", next("TH"),
                    "attachmentEntityCode", r.s("attachmentEntityCode"), "fileName", r.fileNames.get("attachmentFile"), "size", file.length);
            list("attachments").add(a);
            return top(pick(a, "attachmentCacheId", "mongoId", "thumbnailid"));
        });

        // 账户、船舶
        on("getShipLatestLocation", true, r -> ok(r.ship.get("latestLocation")));
        on("credit/getShipCreditInfo", true, r -> {
            JsonObject credit = r.ship.getAsJsonObject("credit").deepCopy();
            credit.add("shipId", r.ship.get("shipId"));
            return ok(credit);
        });
        on("my/isBlockedShip", true, r -> {
            return ok(obj("isBlockedShip", blocked(r.ship), "expiredTime", blocked(r.ship) ? str(r.ship, "blockedUntil") : null));
        });
        on("my/resetPassword", true, r -> {
            if (!Objects.equals(r.s("originalPassword"), str(r.acct, "password"))) throw new Refusal("原密码不正确");
            r.acct.addProperty("password", need(r.s("newPassword"), "新密码不能为空"));
            return ok(null);
        });
        on("setting/account_manage/id_auth/check_status", true, r -> {
            return ok(obj("allowlistAccount", r.acct.get("allowlistAccount"), "shipBoaterFaceImageRegisted", r.acct.get("faceIdRegistered"),
                    "forceAuth", r.acct.get("forceIdAuth").getAsBoolean() || db.getAsJsonObject("settings").get("forceIdAuth").getAsBoolean()));
        });
        on("notify/noheader/countUnreadedMessage", true, r ->
                ok(where("messages", "accountId", str(r.acct, "accountId")).filter(m -> !m.get("read").getAsBoolean()).count()));

        // 过闸申报
        on("report/latest", true, r -> ok(reports(r).findFirst().map(o -> pick(o, REPORT_LIST)).orElse(null)));
        on("report/history", true, r -> ok(page(r, reports(r), REPORT_LIST)));
        on("report/detail", true, r -> ok(pick(report(r), REPORT_DETAIL)));
        on("report/hasUnfinished", true, r -> ok(reports(r).anyMatch(StandInServer::unfinished)));
        on("report/submit", true, this::submitReport);
        on("report/cancel", true, r -> {
            JsonObject report = report(r);
            if (!unfinished(report)) throw new Refusal("该申报已结束，不能取消");
            if (report.get("paymentStatus").getAsInt() == 1) throw new Refusal("该申报已缴费，不能取消");
            report.addProperty("reportStatus", 2);
            dropQueueAndOrder(report);
            return ok(null);
        });
        on("report/delete", true, r -> {
            JsonObject report = report(r);
            if (unfinished(report) && report.get("paymentStatus").getAsInt() == 1) throw new Refusal("该申报已缴费，不能删除");
            list("reports").remove(report);
            dropQueueAndOrder(report);
            return ok(null);
        });

        // 待闸、排档
        on("schd/sorting", true, r -> {
            JsonObject own = find("queue", "shipId", str(r.ship, "shipId"));
            JsonObject out = top(obj("scheduleItem", null, "sortingList", null));
            if (own == null) return out;
            List<JsonObject> items = all("queue").filter(q -> str(own, "shipLockId").equals(str(q, "shipLockId")))
                    .sorted(Comparator.comparing(StandInServer::delayed).thenComparingInt(q -> num(q, "scheduleNumer") - num(q, "skipNumber")))
                    .map(JsonObject::deepCopy).collect(Collectors.toList());
            JsonArray list = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i);
                item.addProperty("sortIndex", i + 1);
                item.remove("shipLockId");
                list.add(item);
                if (str(own, "id").equals(str(item, "id"))) out.add("scheduleItem", item);
            }
            out.add("sortingList", list);
            return out;
        });
        on("schd/arrange", true, r -> {
            JsonObject out = top(obj("schedule", null, "scheduleItem", null, "arrangeList", null));
            for (JsonObject s : (Iterable<JsonObject>) all("schedules")::iterator) {
                JsonArray items = s.getAsJsonArray("items");
                objects(items).filter(i -> str(r.ship, "shipId").equals(str(i, "shipId"))).findFirst().ifPresent(own -> {
                    out.add("schedule", s.get("schedule"));
                    out.add("scheduleItem", own);
                    out.add("arrangeList", items);
                });
            }
            return out;
        });

        // 已完成过闸、评价、发票
        on("passlock/history/shipfinished", true, r -> ok(page(r, where("passlockOrders", "shipId", str(r.ship, "shipId"))
                .sorted(desc("finishedTime")), "passlockOrderId", "orderNumber", "shipLockName", "direction", "amount", "finishedTime")));
        on("passlock/rating/unrated/count", true, r ->
                ok(where("passlockOrders", "shipId", str(r.ship, "shipId")).filter(o -> !o.get("rated").getAsBoolean()).count()));
        on("passlock/getPasslockOrderInvoices", true, r -> ok(invoices(r, need(r.s("passlockOrderId"), "过闸订单不能为空"))));
        on("inv/getInvoices", true, r -> ok(invoices(r, need(r.s("invoiceSourceObjectId"), "发票来源不能为空"))));
        on("inv/getShipDefaultTaxPayer", true, r -> {
            JsonElement d = r.ship.get("defaultTaxPayer");
            if (d == null || d.isJsonNull()) throw new Refusal("未设置默认纳税人");
            String id = str(d.getAsJsonObject(), "taxPayerId");
            return top(obj("invoiceTypeCode", d.getAsJsonObject().get("invoiceTypeCode"), "taxPayer", Stream.concat(objects(
                    r.ship.getAsJsonArray("taxPayers")), customs(r)).filter(t -> id.equals(str(t, "taxPayerId"))).findFirst().map(t -> pick(t, TAX_PAYER)).orElse(null)));
        });
        on("inv/getShipTaxPayers", true, r -> ok(r.ship.get("taxPayers")));
        on("inv/getCustomTaxPayers", true, r -> ok(picks(customs(r), TAX_PAYER)));
        on("inv/addCustomTaxPayer", true, r -> {
            JsonObject t = taxPayerBody(r);
            t.addProperty("taxPayerId", next("CT"));
            t.add("accountId", r.acct.get("accountId"));
            list("customTaxPayers").add(t);
            return ok(null);
        });
        on("inv/updateCustomTaxPayer", true, r -> {
            JsonObject old = customTaxPayer(r);
            taxPayerBody(r).entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            return ok(null);
        });
        on("inv/deleteCustomTaxPayer", true, r -> {
            list("customTaxPayers").remove(customTaxPayer(r));
            return ok(null);
        });

        // 缴费、补缴费
        on("payment/getUnpaidPaymentOrder", true, r -> {
            JsonObject report = report(r);
            return ok(where("paymentOrders", "reportId", str(report, "reportId")).filter(o -> !o.get("paid").getAsBoolean() && unfinished(report))
                    .findFirst().map(o -> pick(o, "paymentOrderId", "reportId", "shipLockId", "amount"))
                    .orElseThrow(() -> new Refusal("该申报没有待缴费的订单")));
        });
        on("payment/createwfttran", true, r -> {
            JsonObject t = transaction(r, "WFT");
            // tokenId is only the text "token-" followed by the transaction number. No payment
            // service issues it.
            t.addProperty("tokenId", "token-" + str(t, "transactionNumber"));
            return ok(pick(t, "transactionNumber", "tokenId"));
        });
        on("payment/createjfttran", true, r -> {
            JsonObject t = transaction(r, "JFT");
            // payJson is just the transaction's own number, order id and amount as JSON. It is not
            // an order prepared by a payment channel.
            t.addProperty("payJson", GSON.toJson(pick(t, "transactionNumber", "paymentOrderId", "amount")));
            return ok(pick(t, "transactionNumber", "payJson"));
        });
        on("payment/createbocompaytran", true, r -> {
            JsonObject t = transaction(r, "BOCOM");
            // partnerId is a fixed value. prepayId is built from the transaction number. Neither
            // comes from WeChat Pay.
            JsonObject info = obj("appId", db.getAsJsonObject("settings").get("wxAppId"), "partnerId", "1900000000",
                    "prepayId", "prepay-" + str(t, "transactionNumber"), "packageValue", "Sign=WXPay",
                    "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            // sign is the hex of Java's String.hashCode over the JSON of the other fields, not a
            // WeChat Pay signature. A real WeChat Pay client would not accept this payInfo.
            info.addProperty("sign", Integer.toHexString(info.toString().hashCode()));
            t.addProperty("payInfo", GSON.toJson(info));
            return ok(pick(t, "transactionNumber", "payInfo"));
        });
        // A transaction made here starts with status 0, and only payment/cancelled changes it, to
        // 2. So this answer is 0 or 2 for such a transaction, never paid.
        on("payment/tran/query/result", true, r -> ok(tran(r).get("status")));
        on("payment/cancelled", true, r -> {
            JsonObject t = tran(r);
            if (t.get("status").getAsInt() != 0) throw new Refusal("交易已结束");
            t.addProperty("status", 2);
            return ok(null);
        });
        on("repayment/history", true, r -> ok(page(r, where("repaymentOrders", "shipId", str(r.ship, "shipId"))
                .sorted(desc("createTime")), REPAYMENT_ORDER)));
        on("repayment/detail", true, r -> {
            JsonObject detail = pick(repayment(r), REPAYMENT_ORDER);
            detail.add("shipName", r.ship.get("shipName"));
            detail.add("remark", repayment(r).get("remark"));
            return ok(detail);
        });
        on("repayment/getUnpaidRepaymentOrder", true, r -> {
            JsonObject order = repayment(r);
            if (order.get("orderStatus").getAsInt() != 0) throw new Refusal("没有待缴费的补缴订单");
            return ok(pick(order, REPAYMENT_ORDER));
        });

        // 人脸认证（从不通过）
        on("security/faceauth/getVerifyToken", false, r -> {
            need(find("accounts", "accountId", r.s("accountId")), "账户不存在");
            // A record made here keeps verifyStatus -1, since no path in this server changes it.
            // getVerifyResult therefore answers -1 for every token it hands out.
            JsonObject f = obj("bizId", next("BZ"), "verifyToken", UUID.randomUUID().toString(), "accountId", r.s("accountId"),
                    "deviceId", r.s("deviceId"), "authCode", r.s("authCode"), "verifyStatus", -1);
            list("faceAuths").add(f);
            return ok(pick(f, "bizId", "verifyToken"));
        });
        on("security/faceauth/getVerifyResult", false, r ->
                ok(pick(need(find("faceAuths", "bizId", r.s("bizId")), "认证记录不存在"), "verifyStatus")));
    }

    private JsonObject submitReport(Req r) {
        JsonObject ship = r.ship;
        if (blocked(ship)) throw new Refusal("当前船舶已被暂停使用过闸服务");
        if (num(ship.getAsJsonObject("credit"), "isAppReportEnabled") == 0) throw new Refusal("当前船舶信用等级不享受过闸远程申报服务");
        if (reports(r).anyMatch(StandInServer::unfinished)) throw new Refusal("您有未完成的过闸申报，请勿重复申报。");
        JsonObject lock = lock(r.s("shipLockId"));
        if (!lock.get("serviceEnabled").getAsBoolean() || lock.get("timeRestricted").getAsBoolean() && !inTime(lock)) {
            throw new Refusal("该船闸当前不提供过闸申报服务");
        }
        int direction = num(r, "direction", "报到方向不正确");
        int load = num(r, "shipLoadState", "载货状态不正确");
        if (direction != 1 && direction != 2 || load != 0 && load != 1) throw new Refusal("报到方向或载货状态不正确");
        double freeboard = dbl(r, "reservedFreeboard", "预留干舷不正确");
        JsonObject cargo = need(find("cargoTypes", "cargoTypeCode", r.s("cargoTypeCode")), "货物类型不正确");
        if ((load == 0) != "0000".equals(str(cargo, "cargoTypeCode"))) throw new Refusal("载货状态与货物类型不符");
        JsonObject rule = rule(lock, load);
        Double limit = rule.get("requireAttachmentsReservedFreeboard").isJsonNull() ? null : d(rule, "requireAttachmentsReservedFreeboard");
        if (rule.get("requireAttachments").getAsBoolean() && (limit == null || limit == 0 || freeboard <= limit)
                && !r.files.containsKey("attachment")) { throw new Refusal("请上传附件"); }

        String lockId = str(lock, "shipLockId"), orderId = next("P"), now = OffsetDateTime.now(ZONE).format(ISO);
        int number = all("queue").filter(q -> lockId.equals(str(q, "shipLockId"))).mapToInt(q -> num(q, "scheduleNumer")).max().orElse(0) + 1;
        BigDecimal amount = ship.get("tonnage").getAsBigDecimal().multiply(lock.get("feeRate").getAsBigDecimal())
                .multiply(load == 1 ? BigDecimal.ONE : new BigDecimal("0.5")).setScale(2, RoundingMode.HALF_UP);
        JsonObject report = pick(ship, "shipId", "shipName", "shipIdentificationNumber", "weighttonClassId", "weighttonClassName", "tonnage");
        obj("reportId", next("R"), "orderId", orderId, "orderNumber", "PO" + now.substring(0, 10).replace("-", "") + orderId.substring(1),
                "shipLockId", lockId, "shipLockName", lock.get("shipLockName"), "direction", direction, "shipLoadState", load,
                "reservedFreeboard", freeboard, "feeRate", lock.get("feeRate"), "amount", amount, "scheduleNumber", number,
                "cargoTypeCode", cargo.get("cargoTypeCode"), "cargoTypeName", cargo.get("cargoTypeName"), "paymentStatus", 0,
                "scheduleStatus", 0, "reportStatus", 0, "createTime", now, "submitTime", now, "auditTime", null, "auditNote", null,
                "attachmentName", r.fileNames.get("attachment")).entrySet().forEach(e -> report.add(e.getKey(), e.getValue()));
        list("reports").add(report);
        JsonObject item = pick(ship, "shipId", "shipName", "shipClassId");
        obj("shipLockId", lockId, "id", next("Q"), "passlockOrderId", orderId, "scheduleNumer", number, "scheduleCycle", 1,
                "creditLevelShortName", ship.getAsJsonObject("credit").get("creditLevelShortName")).entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
        list("queue").add(item);
        JsonObject order = pick(report, "reportId", "shipLockId", "amount", "shipId");
        order.addProperty("paymentOrderId", next("PO"));
        order.addProperty("paid", false);
        list("paymentOrders").add(order);

        String lon = r.s("longitude") != null ? "longitude" : "lon", lat = r.s("latitude") != null ? "latitude" : "lat";
        if (r.s(lon) != null && r.s(lat) != null) {
            ship.add("latestLocation", obj("longitude", dbl(r, lon, "经度不正确"), "latitude", dbl(r, lat, "纬度不正确")));
        }
        return ok(pick(report, REPORT_LIST));
    }

    // ---------------------------------------------------------------- state helpers

    private JsonObject account(Req r) {
        JsonObject a = find("accounts", "loginName", r.s("loginName"));
        if (a == null || !Objects.equals(str(a, "password"), r.s("password"))) throw new Refusal("用户名或密码错误");
        return a;
    }

    private JsonObject lock(String id) { return need(find("shipLocks", "shipLockId", id), "船闸不存在"); }
    private Stream<JsonObject> areas(JsonObject lock) { return objects(lock.getAsJsonArray("gateAreas")); }

    private static JsonObject rule(JsonObject lock, int load) {
        return objects(lock.getAsJsonArray("attachmentRules")).filter(x -> num(x, "shipLoadState") == load).findFirst()
                .orElseGet(() -> obj("requireAttachments", false, "requiredAttachmentType", null, "requireAttachmentsReservedFreeboard", null));
    }

    /** The lock's service window, by this machine's local clock, as the app judges it. */
    private static boolean inTime(JsonObject lock) {
        LocalTime now = LocalTime.now();
        return !now.isBefore(LocalTime.parse(str(lock, "timeStart"))) && !now.isAfter(LocalTime.parse(str(lock, "timeEnd")));
    }

    private static boolean blocked(JsonObject ship) {
        String until = str(ship, "blockedUntil");
        return until != null && OffsetDateTime.parse(until).isAfter(OffsetDateTime.now());
    }

    private static boolean delayed(JsonObject q) {
        String until = str(q, "expiredTime");
        return str(q, "delayTime") != null && until != null && OffsetDateTime.parse(until).isAfter(OffsetDateTime.now());
    }

    /** 待审核（0）或已通过（1）的申报尚未结束；2：已取消，3：已完成。 */
    private static boolean unfinished(JsonObject report) {
        int status = num(report, "reportStatus");
        return status == 0 || status == 1;
    }

    /** The ship's reports, newest first. */
    private Stream<JsonObject> reports(Req r) {
        List<JsonObject> list = where("reports", "shipId", str(r.ship, "shipId")).collect(Collectors.toList());
        Collections.reverse(list);
        return list.stream();
    }

    private JsonObject report(Req r) {
        String id = need(r.s("reportId"), "申报不能为空");
        return reports(r).filter(o -> id.equals(str(o, "reportId"))).findFirst().orElseThrow(() -> new Refusal("申报不存在"));
    }

    private void dropQueueAndOrder(JsonObject report) {
        where("queue", "passlockOrderId", str(report, "orderId")).collect(Collectors.toList()).forEach(list("queue")::remove);
        where("paymentOrders", "reportId", str(report, "reportId")).filter(o -> !o.get("paid").getAsBoolean())
                .collect(Collectors.toList()).forEach(list("paymentOrders")::remove);
    }

    private JsonArray invoices(Req r, String sourceObjectId) {
        return picks(where("invoices", "sourceObjectId", sourceObjectId).filter(i -> str(r.ship, "shipId").equals(str(i, "shipId"))), INVOICE);
    }

    private Stream<JsonObject> customs(Req r) { return where("customTaxPayers", "accountId", str(r.acct, "accountId")); }

    private JsonObject customTaxPayer(Req r) {
        String id = need(r.s("taxPayerId"), "纳税人不能为空");
        return customs(r).filter(t -> id.equals(str(t, "taxPayerId"))).findFirst().orElseThrow(() -> new Refusal("纳税人不存在"));
    }

    private static JsonObject taxPayerBody(Req r) {
        need(r.s("taxPayerName"), "纳税人名称不能为空");
        return pick(r.json != null ? r.json : GSON.toJsonTree(r.p).getAsJsonObject(), "taxPayerName", "taxPayerNumber");
    }

    private JsonObject repayment(Req r) {
        String id = r.s("paymentOrderId"), source = r.s("sourceObjectId"), type = r.s("sourceObjectTypeCode");
        if (id == null && source == null) throw new Refusal("补缴订单不能为空");
        return where("repaymentOrders", "shipId", str(r.ship, "shipId"))
                .filter(o -> (id == null || id.equals(str(o, "paymentOrderId"))) && (source == null || source.equals(str(o, "sourceObjectId")))
                        && (type == null || type.equals(str(o, "sourceObjectTypeCode"))))
                .findFirst().orElseThrow(() -> new Refusal("补缴订单不存在"));
    }

    /** A new unpaid transaction for an unpaid payment or repayment order of the ship, for the order's exact amount. */
    private JsonObject transaction(Req r, String channel) {
        String id = need(r.s("paymentOrderId"), "支付订单不能为空"), shipId = str(r.ship, "shipId");
        JsonObject order = Stream.concat(where("paymentOrders", "paymentOrderId", id).filter(o -> !o.get("paid").getAsBoolean()),
                        where("repaymentOrders", "paymentOrderId", id).filter(o -> num(o, "orderStatus") == 0))
                .filter(o -> shipId.equals(str(o, "shipId"))).findFirst().orElseThrow(() -> new Refusal("支付订单不存在或已支付"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.s("amount"));
        } catch (RuntimeException e) {
            throw new Refusal("支付金额不正确");
        }
        if (amount.compareTo(order.get("amount").getAsBigDecimal()) != 0) throw new Refusal("支付金额与订单金额不符");
        JsonObject t = obj("transactionNumber", next("TX"), "paymentOrderId", id, "channel", channel, "amount", amount, "status", 0,
                "shipLockId", r.s("shipLockId"), "paymentChannelCode", r.s("paymentChannelCode"), "invoiceTypeCode", r.s("invoiceTypeCode"),
                "taxPayerId", r.s("taxPayerId"), "accountId", r.acct.get("accountId"));
        list("transactions").add(t);
        return t;
    }

    /** 交易状态，0：未支付，1：已支付，2：已取消。 */
    private JsonObject tran(Req r) {
        String number = need(r.s("transactionNumber"), "交易号码不能为空");
        return where("transactions", "transactionNumber", number).filter(t -> str(r.acct, "accountId").equals(str(t, "accountId")))
                .findFirst().orElseThrow(() -> new Refusal("交易不存在"));
    }

    private String next(String prefix) { return prefix + (++seq); }
    private JsonArray list(String name) { return db.getAsJsonArray(name); }
    private Stream<JsonObject> all(String name) { return objects(list(name)); }

    private Stream<JsonObject> where(String name, String field, String value) {
        return value == null ? Stream.empty() : all(name).filter(o -> value.equals(str(o, field)));
    }

    private JsonObject find(String name, String field, String value) { return where(name, field, value).findFirst().orElse(null); }

    private static Stream<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String field) {
        String v = str(o, field);
        return v == null ? 0 : Integer.parseInt(v);
    }

    private static double d(JsonObject o, String field) { return o.get(field).getAsDouble(); }

    private static int num(Req r, String key, String message) {
        try {
            return Integer.parseInt(r.s(key));
        } catch (RuntimeException e) {
            throw new Refusal(message);
        }
    }

    private static double dbl(Req r, String key, String message) {
        try {
            return Double.parseDouble(r.s(key));
        } catch (RuntimeException e) {
            throw new Refusal(message);
        }
    }

    private static <T> T need(T value, String message) {
        if (value == null) throw new Refusal(message);
        return value;
    }

    private static Comparator<JsonObject> desc(String field) {
        return Comparator.comparing((JsonObject o) -> str(o, field), Comparator.nullsLast(Comparator.reverseOrder()));
    }

    /** An object from key, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) out.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return out;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.add(f, o.has(f) ? o.get(f).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    private static JsonArray picks(Stream<JsonObject> objects, String... fields) {
        JsonArray out = new JsonArray();
        objects.forEach(o -> out.add(pick(o, fields)));
        return out;
    }

    /** One page of a list by the form fields offset and size (default 0 and 10). */
    private static JsonArray page(Req r, Stream<JsonObject> objects, String... fields) {
        int offset = r.s("offset") == null ? 0 : num(r, "offset", "分页参数不正确");
        int size = r.s("size") == null ? 10 : num(r, "size", "分页参数不正确");
        return picks(objects.skip(Math.max(offset, 0)).limit(Math.max(size, 0)), fields);
    }

    // ---------------------------------------------------------------- HTTP

    private void on(String path, boolean needsSession, Handler handler) { routes.put(path, new Route(needsSession, handler)); }

    /** A success with the given fields at the top level. */
    private static JsonObject top(JsonObject fields) {
        JsonObject out = obj("success", true, "message", null);
        fields.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private static JsonObject ok(Object data) { return top(obj("data", data)); }
    private static JsonObject fail(String message) { return obj("success", false, "message", message, "data", null); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String key = path.startsWith(ROOT) ? path.substring(ROOT.length()).replaceAll("/+$", "") : null;
            if (key != null && ("/" + key + "/").contains("/page/")) {
                // Any path with a /page/ segment gets a placeholder page whose title and heading
                // are only the route key. None of the web pages the app opens are served.
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + key
                        + "</title></head><body><h1>页面：" + key + "</h1></body></html>").getBytes(UTF_8));
                return;
            }
            if ("app/download".equals(key)) {
                // The body is one text line naming the seeded versionName, sent with the APK
                // content type. A device asked to install it gets no installable package.
                send(ex, 200, "application/vnd.android.package-archive",
                        ("stand-in package, version " + str(db.getAsJsonObject("appVersion"), "versionName") + "\n").getBytes(UTF_8));
                return;
            }
            Route route = key == null ? null : routes.get(key);
            if (route == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(fail("接口不存在：" + path)).getBytes(UTF_8));
                return;
            }
            JsonObject out;
            Req r = parse(ex);
            synchronized (this) {
                String accountId = sessions.get(cookie(ex));
                if (accountId != null) {
                    r.session = cookie(ex);
                    r.acct = find("accounts", "accountId", accountId);
                    r.ship = find("ships", "shipId", str(r.acct, "shipId"));
                }
                try {
                    out = route.needsSession() && r.acct == null ? fail("请先登录") : route.handler().handle(r);
                } catch (Refusal e) {
                    out = fail(e.getMessage());
                }
            }
            if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("服务器错误：" + e)).getBytes(UTF_8));
        }
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        }
        return null;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (type.contains("json") || body.length > 0 && body[0] == '{') {
            r.json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
            r.json.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> r.p.put(e.getKey(), e.getValue().getAsString()));
        } else {
            form(new String(body, UTF_8), r.p);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head), file = FILE_NAME.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else {
                r.p.put(name.group(1), new String(bytes, UTF_8));
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
