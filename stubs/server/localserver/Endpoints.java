/*
 * The endpoints of the local replacement server (see LocalServer), one handler each, all working
 * on ServerState.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static localserver.LocalServer.num;
import static localserver.LocalServer.ok;
import static localserver.LocalServer.refused;
import static localserver.LocalServer.str;

/**
 * Binds each endpoint name to a handler that reads and changes the shared ServerState; open
 * handlers need no token, and guarded ones are also handed a user object. Sign-in runs in order:
 * login finds or creates the user by mobile and stores a new activation code, validate checks that
 * code for the user holding the request's AppId and issues a token, and refreshToken issues a new
 * one when mobile, national code and AppId all match. Handlers for transactions, cheques, messages
 * and requests keep to what the user owns, base lists come from the seed, and every answer is ok()
 * with added fields or refused() with a message.
 */
final class Endpoints {
    private Endpoints() {
    }

    static void register(LocalServer server) {
        final ServerState s = server.state;
        final JsonObject seed = s.seed;

        // --- start and sign-in: no token needed -------------------------------------------------
        server.open("config", req -> with(ok(), "Configs", seed.get("configs")));
        server.open("login", req -> {
            String mobile = str(req, "Mobile"), nationalCode = str(req, "NationalCode");
            if (isEmpty(mobile) || isEmpty(nationalCode)) return refused("شماره همراه و کد ملی را وارد کنید");
            JsonObject user = s.userByMobile(mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("MembershipId", s.newId());
                user.addProperty("Mobile", mobile);
                user.addProperty("NationalCode", nationalCode);
                user.addProperty("FirstName", "");
                user.addProperty("LastName", "");
                user.addProperty("PhoneNo", mobile);
                user.addProperty("New", true);
                for (String list : new String[]{"Merchants", "Pockets", "Logs"}) user.add(list, new JsonArray());
                s.users.add(user);
            } else if (!nationalCode.equals(str(user, "NationalCode"))) {
                return refused("کد ملی با شماره همراه همخوانی ندارد");
            }
            user.addProperty("AppId", str(req, "AppId"));
            user.addProperty("DeviceCode", str(req, "DeviceCode"));
            user.addProperty("ActivationCode", s.newCode(5));
            JsonObject r = ok();
            r.addProperty("AppId", str(req, "AppId"));
            r.add("MembershipId", user.get("MembershipId"));
            return r;
        });
        server.open("resendActivationCode", req -> {
            JsonObject user = s.userByMobile(str(req, "Mobile"));
            if (user == null || !sameText(str(req, "AppId"), str(user, "AppId"))) return refused("ابتدا وارد شوید");
            user.addProperty("ActivationCode", s.newCode(5));
            return ok();
        });
        server.open("validate", req -> {
            JsonObject user = null;
            for (JsonElement u : s.users)
                if (sameText(str(req, "AppId"), str(u.getAsJsonObject(), "AppId"))) user = u.getAsJsonObject();
            String code = str(req, "ActivationCode");
            if (user == null || code == null || !code.equals(str(user, "ActivationCode")))
                return refused("کد فعال‌سازی نادرست است");
            user.remove("ActivationCode");
            JsonObject r = ok();
            r.addProperty("AccessToken", s.issueToken(user));
            r.add("MembershipId", user.get("MembershipId"));
            r.addProperty("IsNewUser", user.has("New"));
            r.addProperty("ActivationResult", true);
            return r;
        });
        // Never answers 401: an unknown identity is refused in the envelope.
        server.open("refreshToken", req -> {
            JsonObject user = s.userByMobile(str(req, "Mobile"));
            if (user == null || !sameText(str(req, "NationalCode"), str(user, "NationalCode"))
                    || !sameText(str(req, "AppId"), str(user, "AppId")))
                return refused("نشست شما معتبر نیست، دوباره وارد شوید");
            JsonObject r = ok();
            r.addProperty("AccessToken", s.issueToken(user));
            r.add("AppId", user.get("AppId"));
            r.add("MembershipId", user.get("MembershipId"));
            return r;
        });

        // --- the signed-in user --------------------------------------------------------------
        server.guarded("getProfile", (req, user) -> {
            JsonObject r = ok();
            for (String k : new String[]{"FirstName", "LastName", "NationalCode", "PhoneNo"}) r.add(k, user.get(k));
            r.addProperty("userFound", true);
            return r;
        });
        server.guarded("setFirebaseToken", (req, user) -> {
            user.addProperty("FirebaseToken", str(req, "FirebaseToken"));
            return ok();
        });
        server.guarded("getAllMerchants", (req, user) -> {
            JsonObject r = ok();
            r.add("FirstName", user.get("FirstName"));
            r.add("LastName", user.get("LastName"));
            JsonArray list = new JsonArray();
            for (JsonElement m : user.getAsJsonArray("Merchants"))
                list.add(pick(m.getAsJsonObject(), "CardAcqId", "TerminalIds"));
            return with(r, "Responses", list);
        });
        server.guarded("getTransactionsFilterValues", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("Merchants")) {
                JsonObject m = e.getAsJsonObject(), v = new JsonObject();
                v.add("CardAcqId", m.get("CardAcqId"));
                JsonArray ibans = new JsonArray();
                for (JsonElement i : m.getAsJsonArray("Ibans")) ibans.add(i.getAsJsonObject().get("IBAN"));
                v.add("Ibans", ibans);
                v.add("Terminals", m.get("TerminalIds"));
                list.add(v);
            }
            return with(ok(), "MerchantTerminalsAndIBansResponses", list);
        });
        server.guarded("getIbansByMerchant", (req, user) -> {
            JsonObject m = merchant(user, str(req, "cardAcqId"));
            return m == null ? refused("پذیرنده یافت نشد") : with(ok(), "Data", m.get("Ibans"));
        });
        server.guarded("getTerminalAllAddress", (req, user) -> {
            JsonObject m = merchant(user, str(req, "CardAcqId"));
            if (m == null) return refused("پذیرنده یافت نشد");
            JsonObject r = with(ok(), "Address", m.get("Addresses"));
            r.addProperty("PageNumber", 1);
            r.addProperty("TotalRecordCount", m.getAsJsonArray("Addresses").size());
            r.addProperty("Success", true);
            return r;
        });

        // --- transactions and the chart -------------------------------------------------------
        server.guarded("getTransactions", (req, user) -> {
            String from = str(req, "FromTransactionInsertDate"), to = str(req, "ToTransactionInsertDate");
            String cardAcq = str(req, "CardAcqId");
            if (cardAcq != null) cardAcq = cardAcq.replace("'", "");
            List<JsonObject> found = new ArrayList<>();
            long status = num(req, "TransactionStatus", 1);
            long purchaseCount = 0, purchaseAmount = 0, billCount = 0, billAmount = 0;
            for (JsonElement e : s.transactions) {
                JsonObject t = e.getAsJsonObject();
                String date = str(t, "PersianDate");
                long st = t.get("Status").getAsLong(), amount = t.get("Amount").getAsLong();
                if (!ServerState.owns(user, str(t, "CardAcq"))
                        || (from != null && date.compareTo(from) < 0) || (to != null && date.compareTo(to) > 0)
                        || !matches(cardAcq, str(t, "CardAcq")) || !matches(str(req, "TerminalId"), str(t, "Terminal"))
                        || !matches(str(req, "Iban"), str(t, "Iban"))
                        || (num(req, "ProcessType", 0) > 0 && num(req, "ProcessType", 0) != t.get("ProcessType").getAsLong())
                        || amount < num(req, "FromAmount", 0) || amount > num(req, "ToAmount", Long.MAX_VALUE)
                        || (status == 0 ? st != 0 : st == 0))
                    continue;
                found.add(t);
                if (t.get("ProcessType").getAsLong() == 2) {
                    billCount++;
                    billAmount += amount;
                } else {
                    purchaseCount++;
                    purchaseAmount += amount;
                }
            }
            found.sort(Comparator.comparing((JsonObject t) -> str(t, "PersianDate")).reversed());
            long start = Math.max(1, num(req, "StartRecord", 1)), end = num(req, "EndRecord", found.size());
            JsonArray page = new JsonArray();
            for (long i = start; i <= Math.min(end, found.size()); i++) page.add(found.get((int) i - 1));
            JsonObject r = ok();
            r.addProperty("FromTransactionInsertDate", from);
            r.addProperty("ToTransactionInsertDate", to);
            r.addProperty("PurchaseTotalCount", purchaseCount);
            r.addProperty("PurchaseTotalAmount", purchaseAmount);
            r.addProperty("BillTotalCount", billCount);
            r.addProperty("BillTotalAmount", billAmount);
            r.addProperty("HasMore", end < found.size());
            return with(r, "DetailResponses", page);
        });
        server.guarded("getChartData", (req, user) -> {
            List<String> days = new ArrayList<>();
            String from = str(req, "FromDatePersian"), to = str(req, "ToDatePersian");
            for (String d = from; d.compareTo(to) <= 0 && days.size() < 31; d = ServerState.shift(d, 1)) days.add(d);
            String terminal = str(req, "TerminalId");
            boolean daily = num(req, "ChartType", 2) == 1;
            JsonArray responses = new JsonArray();
            JsonObject week = sums(s, user, terminal, days, "", "Daily");
            JsonArray bars = new JsonArray();
            for (String day : days) {
                if (daily) {
                    JsonObject dayChart = sums(s, user, terminal, List.of(day), "", "Daily");
                    JsonArray hours = new JsonArray();
                    for (int h = 0; h < 24; h += 2)
                        hours.add(sums(s, user, terminal, List.of(day), String.format(Locale.US, "%d-%d", h, h + 2), "Weekly"));
                    responses.add(with(dayChart, "DataSet", hours));
                } else {
                    JsonObject bar = sums(s, user, terminal, List.of(day), "", "Weekly");
                    bar.addProperty("Lable", weekDayName(day));
                    bars.add(bar);
                }
            }
            if (!daily) responses.add(with(week, "DataSet", bars));
            JsonObject r = ok();
            r.addProperty("FromDatePersian", from);
            r.addProperty("ToDatePersian", to);
            r.addProperty("TerminalId", terminal);
            r.add("ChartType", req.get("ChartType"));
            return with(r, "ChartResponses", responses);
        });

        // --- messages ---------------------------------------------------------------------------
        server.guarded("getMessages", (req, user) -> {
            List<JsonObject> mine = new ArrayList<>();
            int unread = 0;
            for (JsonElement e : s.messages) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("MembershipId").getAsLong() != user.get("MembershipId").getAsLong() || m.get("Status").getAsInt() == 2)
                    continue;
                mine.add(m);
                if (m.get("Status").getAsInt() == 0) unread++;
            }
            mine.sort(Comparator.comparing((JsonObject m) -> m.get("Id").getAsLong()).reversed());
            long size = num(req, "PageSize", 10), first = (num(req, "PageNumber", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (long i = first; i < Math.min(first + size, mine.size()); i++) page.add(mine.get((int) i));
            JsonObject r = with(ok(), "ResponseDto", page);
            r.addProperty("UnreadMessageCount", unread);
            return r;
        });
        server.guarded("setMessageStatus", (req, user) -> {
            for (JsonElement e : s.messages) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("Id").getAsLong() == num(req, "MessageId", -1)
                        && m.get("MembershipId").getAsLong() == user.get("MembershipId").getAsLong()) {
                    m.addProperty("Status", num(req, "Status", 1));
                    return ok();
                }
            }
            return refused("پیام یافت نشد");
        });

        // --- cheque reminders -------------------------------------------------------------------
        server.guarded("getReminders", (req, user) ->
                groupedCheques(s, user, c -> str(c, "PassDatePersian").compareTo(ServerState.today()) >= 0));
        server.guarded("getFilteredReminders", (req, user) -> {
            String gregorian = str(req, "PassDate");
            return groupedCheques(s, user, c -> toGregorian(str(c, "PassDatePersian")).equals(gregorian));
        });
        server.guarded("getPastReminders", (req, user) -> {
            long type = num(req, "ChequeType", 0);
            return groupedCheques(s, user, c -> str(c, "PassDatePersian").compareTo(ServerState.today()) < 0
                    && (type != 1 && type != 2 || c.get("ChequeType").getAsLong() == type));
        });
        server.guarded("createReminder", (req, user) -> {
            String invalid = invalidCheque(req);
            return invalid != null ? refused(invalid) : newReminder(s.addCheque(cheque(req, user)));
        });
        server.guarded("updateReminder", (req, user) -> {
            JsonObject old = ownCheque(s, user, num(req, "Id", -1));
            String invalid = old == null ? "یادآور یافت نشد" : invalidCheque(req);
            if (invalid != null) return refused(invalid);
            s.cheques.remove(old);
            JsonObject updated = s.addCheque(cheque(req, user));
            updated.add("Id", old.get("Id"));
            for (JsonElement t : updated.getAsJsonArray("ChequeReminders")) t.getAsJsonObject().add("ChequeId", old.get("Id"));
            return newReminder(updated);
        });
        server.guarded("deleteReminder", (req, user) -> {
            JsonObject cheque = ownCheque(s, user, num(req, "Id", -1));
            if (cheque == null) return refused("یادآور یافت نشد");
            s.cheques.remove(cheque);
            return with(ok(), "ChequeReminder", cheque.get("ChequeReminders"));
        });

        // --- requests and their tracking ----------------------------------------------------------
        server.guarded("requestNewRoll", (req, user) -> {
            JsonObject track = track(s, user, "roll", req);
            return track == null ? refused("پایانه یافت نشد") : with(ok(), "ReferenceCode", track.get("ReferenceCode"));
        });
        server.guarded("requestNewConflict", (req, user) -> {
            JsonObject track = track(s, user, "conflict", req);
            if (track == null) return refused("پایانه یافت نشد");
            JsonObject r = with(ok(), "ReferenceCode", track.get("ReferenceCode"));
            r.addProperty("RequestAdded", true);
            r.add("TransactionDate", req.get("TransactionDate"));
            return with(r, "Description", req.get("Description"));
        });
        server.guarded("requestNewSupport", (req, user) -> {
            JsonObject track = track(s, user, "support", req);
            if (track == null) return refused("پایانه یافت نشد");
            JsonObject r = with(ok(), "ReferenceCode", track.get("ReferenceCode"));
            r.add("TerminalId", req.get("TerminalId"));
            r.add("Title", req.get("MobDamageHelpTitle"));
            return with(r, "Description", req.get("Description"));
        });
        server.guarded("requestNewTerminal", (req, user) -> {
            String cardAcq = req.has("Merchant") ? str(req.getAsJsonObject("Merchant"), "CardAcqId") : null;
            JsonObject merchant = merchant(user, cardAcq);
            if (merchant == null) return refused("پذیرنده یافت نشد");
            String iban = req.has("MerchantContractIban") ? str(req.getAsJsonObject("MerchantContractIban"), "Iban") : null;
            boolean ibanOwned = false;
            for (JsonElement i : merchant.getAsJsonArray("Ibans")) ibanOwned |= sameText(iban, str(i.getAsJsonObject(), "IBAN"));
            if (!ibanOwned) return refused("شماره شبا متعلق به این پذیرنده نیست");
            JsonObject order = new JsonObject();
            order.addProperty("Id", s.newId());
            order.addProperty("CardAcqId", cardAcq);
            order.add("Email", req.has("IpgRequest") && req.get("IpgRequest").isJsonObject() ? req.getAsJsonObject("IpgRequest").get("StoreEmail") : null);
            order.addProperty("MerchantOrderPk", String.valueOf(s.newId()));
            order.addProperty("NeedDeposit", false);
            order.addProperty("OrderState", 1);
            order.addProperty("OrderStateMessage", "درخواست ثبت شد و در صف بررسی است");
            order.addProperty("RequestDate", ServerState.today());
            order.add("RequestSubType", req.get("RequestSubType"));
            order.addProperty("RequestType", 1);
            order.addProperty("TraceNo", String.format(Locale.US, "%010d", s.newId()));
            order.addProperty("Owner", user.get("MembershipId").getAsLong());
            order.add("Request", req);
            s.tracks.add(order);
            JsonObject r = ok();
            r.add("Result", order.get("TraceNo"));
            r.addProperty("MessageType", "Success");
            return r;
        });
        server.guarded("getTrackTerminalRequestSituation", (req, user) -> {
            for (JsonElement e : s.tracks) {
                JsonObject t = e.getAsJsonObject();
                if (sameText(str(t, "TraceNo"), str(req, "TraceNo")) && t.get("Owner").getAsLong() == user.get("MembershipId").getAsLong()) {
                    JsonObject r = ok();
                    JsonArray data = new JsonArray();
                    JsonObject order = t.deepCopy();
                    order.remove("Request");
                    order.remove("Owner");
                    data.add(order);
                    r.add("Data", data);
                    r.addProperty("PageNumber", 1);
                    r.addProperty("TotalRecordCount", 1);
                    r.addProperty("Success", true);
                    return r;
                }
            }
            return refused("درخواست یافت نشد");
        });
        server.guarded("setTrackAsDone", (req, user) -> {
            for (JsonElement e : s.tracks) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("Owner").getAsLong() == user.get("MembershipId").getAsLong()
                        && sameText(str(t, "ReferenceCode"), str(req, "ReferenceCode")) && sameText(str(t, "TerminalId"), str(req, "TerminalId"))) {
                    t.addProperty("Done", true);
                    return ok();
                }
            }
            return refused("درخواست یافت نشد");
        });

        // --- wallet ----------------------------------------------------------------------------
        server.guarded("getWalletPockets", (req, user) -> with(ok(), "Data", with(new JsonObject(), "Pockets", user.get("Pockets"))));
        server.guarded("getWalletReport", (req, user) -> with(ok(), "Data", with(new JsonObject(), "Logs", user.get("Logs"))));

        // --- base lists ------------------------------------------------------------------------
        server.guarded("getProvince", (req, user) -> with(ok(), "Data", "IR".equals(str(req, "CountryId")) ? seed.get("provinces") : new JsonArray()));
        server.guarded("getCity", (req, user) -> with(ok(), "Data", byKey(seed, "cities", str(req, "ProvinceId"))));
        server.guarded("getRegionByCity", (req, user) -> with(ok(), "Data", byKey(seed, "regions", str(req, "CityPk"))));
        server.guarded("getMainProperty", (req, user) -> with(ok(), "Data", seed.get("mainProperties")));
        server.guarded("getPropertiesByMainId", (req, user) -> with(ok(), "Data", byKey(seed, "properties", str(req, "MainPropertyPk"))));
        server.guarded("getPlatforms", (req, user) -> with(ok(), "Platforms", seed.get("platforms")));
        server.guarded("getEnamadStatus", (req, user) -> with(ok(), "Data", seed.get("enamadStatuses")));
        server.guarded("getOrganizationEnamad", (req, user) -> with(ok(), "Data", seed.get("enamadOrganizations")));
        server.guarded("getSupportItems", (req, user) -> with(ok(), "FailurGuidResults", seed.get("supportItems")));
    }

    static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.get(k));
        return r;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static boolean sameText(String a, String b) {
        return a != null && a.equals(b);
    }

    /** An empty filter matches everything. */
    static boolean matches(String filter, String value) {
        return isEmpty(filter) || filter.equals(value);
    }

    static JsonObject merchant(JsonObject user, String cardAcqId) {
        for (JsonElement m : user.getAsJsonArray("Merchants"))
            if (sameText(cardAcqId, str(m.getAsJsonObject(), "CardAcqId"))) return m.getAsJsonObject();
        return null;
    }

    static JsonArray byKey(JsonObject seed, String table, String key) {
        JsonElement list = seed.getAsJsonObject(table).get(key);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    static String weekDayName(String persianDate) {
        PersianCalendar c = calendar(persianDate);
        return c.getPersianWeekDayName();
    }

    static PersianCalendar calendar(String persianDate) {
        String[] p = persianDate.split("/");
        PersianCalendar c = new PersianCalendar();
        c.setPersianDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        return c;
    }

    static String toGregorian(String persianDate) {
        PersianCalendar c = calendar(persianDate);
        return String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Totals of the successful and pending transactions and of the cheques due on the given
     * days, for one terminal or all (""), limited to the hours of label "a-b" when one is given.
     * Cheque totals go under prefix + "PaidChecks..." and prefix + "ReceivedChecks...".
     */
    static JsonObject sums(ServerState s, JsonObject user, String terminal, List<String> days, String label, String prefix) {
        long count = 0, amount = 0, pendingCount = 0, pendingAmount = 0, paid = 0, paidAmount = 0, received = 0, receivedAmount = 0;
        int fromHour = label.isEmpty() ? 0 : Integer.parseInt(label.split("-")[0]);
        int toHour = label.isEmpty() ? 24 : Integer.parseInt(label.split("-")[1]);
        for (JsonElement e : s.transactions) {
            JsonObject t = e.getAsJsonObject();
            String[] dateTime = str(t, "PersianDate").split(" ");
            int hour = Integer.parseInt(dateTime[1].split(":")[0]);
            if (!ServerState.owns(user, str(t, "CardAcq")) || !matches(terminal, str(t, "Terminal"))
                    || !days.contains(dateTime[0]) || hour < fromHour || hour >= toHour)
                continue;
            long status = t.get("Status").getAsLong(), a = t.get("Amount").getAsLong();
            if (status == 1) {
                count++;
                amount += a;
            } else if (status == 0) {
                pendingCount++;
                pendingAmount += a;
            }
        }
        if (label.isEmpty())
            for (JsonElement e : s.cheques) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("MembershipId").getAsLong() != user.get("MembershipId").getAsLong() || !days.contains(str(c, "PassDatePersian")))
                    continue;
                if (c.get("ChequeType").getAsInt() == 1) {
                    paid++;
                    paidAmount += c.get("Amount").getAsLong();
                } else {
                    received++;
                    receivedAmount += c.get("Amount").getAsLong();
                }
            }
        JsonObject r = new JsonObject();
        r.addProperty("Lable", label);
        r.addProperty("PersianDate", days.size() == 1 ? days.get(0) : "");
        r.addProperty("TotalCount", count);
        r.addProperty("TotalAmount", amount);
        r.addProperty("PendingCount", pendingCount);
        r.addProperty("PendingAmount", pendingAmount);
        r.addProperty(prefix + "PaidChecksCount", paid);
        r.addProperty(prefix + "PaidChecksAmount", paidAmount);
        r.addProperty(prefix + "ReceivedChecksCount", received);
        r.addProperty(prefix + "ReceivedChecksAmount", receivedAmount);
        return r;
    }

    /** The user's cheques that pass the filter, grouped by cheque type with each group's totals. */
    static JsonObject groupedCheques(ServerState s, JsonObject user, java.util.function.Predicate<JsonObject> filter) {
        JsonArray groups = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            JsonArray list = new JsonArray();
            long total = 0;
            for (JsonElement e : s.cheques) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("MembershipId").getAsLong() == user.get("MembershipId").getAsLong()
                        && c.get("ChequeType").getAsInt() == type && filter.test(c)) {
                    list.add(c);
                    total += c.get("Amount").getAsLong();
                }
            }
            if (list.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("ChequeType", type);
            group.addProperty("TotalCount", list.size());
            group.addProperty("TotalAmount", total);
            groups.add(with(group, "ChequeResponses", list));
        }
        return with(ok(), "ChequeResponses", groups);
    }

    static String invalidCheque(JsonObject req) {
        if (num(req, "Amount", 0) <= 0) return "مبلغ چک را وارد کنید";
        if (isEmpty(str(req, "PassDatePersian"))) return "تاریخ سررسید را وارد کنید";
        if (!req.has("ChequeReminders") || !req.get("ChequeReminders").isJsonArray() || req.getAsJsonArray("ChequeReminders").size() == 0)
            return "موعد یادآوری را انتخاب کنید";
        return null;
    }

    static JsonObject cheque(JsonObject req, JsonObject user) {
        JsonObject c = pick(req, "ChequeType", "Amount", "PassDatePersian", "Dsc", "OppositeParty", "ChequeNumber", "BankName", "AccountNumber");
        c.add("MembershipId", user.get("MembershipId"));
        JsonArray times = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("ChequeReminders"))
            times.add(pick(e.getAsJsonObject(), "ReminderTypeId", "Number", "LableName", "ReminderDatePersian", "ReminderTime"));
        return with(c, "ChequeReminders", times);
    }

    static JsonObject ownCheque(ServerState s, JsonObject user, long id) {
        for (JsonElement e : s.cheques) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Id").getAsLong() == id && c.get("MembershipId").getAsLong() == user.get("MembershipId").getAsLong())
                return c;
        }
        return null;
    }

    static JsonObject newReminder(JsonObject cheque) {
        JsonObject r = ok();
        for (String k : new String[]{"AccountNumber", "BankName", "ChequeNumber", "ChequeReminders", "ChequeType", "Dsc", "MembershipId", "OppositeParty", "Id"})
            r.add(k, cheque.get(k));
        r.addProperty("Amount", cheque.get("Amount").getAsString());
        r.add("PassDate", cheque.get("PassDatePersian"));
        return r;
    }

    /** Stores a roll, conflict or support request on one of the user's terminals, with a new reference code. */
    static JsonObject track(ServerState s, JsonObject user, String type, JsonObject req) {
        if (!ServerState.ownsTerminal(user, str(req, "TerminalId"))) return null;
        JsonObject t = req.deepCopy();
        t.addProperty("Type", type);
        t.addProperty("ReferenceCode", String.format(Locale.US, "%010d", s.newId()));
        t.addProperty("Owner", user.get("MembershipId").getAsLong());
        t.addProperty("Done", false);
        s.tracks.add(t);
        return t;
    }
}
