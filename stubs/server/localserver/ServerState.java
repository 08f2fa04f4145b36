/*
 * State of the local replacement server (see LocalServer): users with their merchants, tokens and
 * activation codes, transactions, cheques, messages, request tracks, wallets and the base lists.
 * Seeded from seed.json, whose dates are given relative to today so that the data always falls
 * in the current week.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.he.meowdatetimepicker.utils.PersianCalendar;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerState {
    public final JsonObject seed;
    public final JsonArray users, transactions, cheques, messages, tracks;
    /** Token to membership id. */
    public final Map<String, Long> tokens = new HashMap<>();
    /** Name and body of every request that reached an endpoint, in order. */
    public final List<String> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    ServerState(JsonObject seed) {
        this.seed = seed;
        users = seed.getAsJsonArray("users");
        messages = seed.getAsJsonArray("messages");
        tracks = new JsonArray();
        transactions = new JsonArray();
        Map<String, JsonObject> terminals = new HashMap<>();
        for (JsonElement u : users)
            for (JsonElement m : u.getAsJsonObject().getAsJsonArray("Merchants"))
                for (JsonElement t : m.getAsJsonObject().getAsJsonArray("TerminalIds"))
                    terminals.put(t.getAsString(), m.getAsJsonObject());
        // Rows: terminal, days ago, time, process type, amount, status.
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonArray row = e.getAsJsonArray();
            JsonObject merchant = terminals.get(row.get(0).getAsString());
            JsonObject t = new JsonObject();
            t.addProperty("CardAcq", merchant.get("CardAcqId").getAsString());
            t.addProperty("Terminal", row.get(0).getAsString());
            t.addProperty("Iban", merchant.getAsJsonArray("Ibans").get(0).getAsJsonObject().get("IBAN").getAsString());
            t.addProperty("PersianDate", daysFromToday(-row.get(1).getAsInt()) + " " + row.get(2).getAsString());
            t.addProperty("ProcessType", row.get(3).getAsLong());
            t.addProperty("ProcessTypeString", new String[]{"", "خرید", "قبض", "مانده‌گیری"}[row.get(3).getAsInt()]);
            t.addProperty("Amount", row.get(4).getAsLong());
            t.addProperty("Status", row.get(5).getAsLong());
            t.addProperty("BankName", "ملت");
            t.addProperty("CardNumber", "610433******" + (1000 + transactions.size()));
            t.addProperty("FollowId", String.valueOf(300000 + transactions.size()));
            t.addProperty("ReferenceId", String.valueOf(700000000 + transactions.size()));
            transactions.add(t);
        }
        cheques = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cheques")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("PassDatePersian", daysFromToday(c.remove("PassInDays").getAsInt()));
            addCheque(c);
        }
    }

    public static ServerState seeded() throws IOException {
        try (InputStream in = ServerState.class.getResourceAsStream("/seed.json")) {
            return new ServerState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** Jalali "yyyy/MM/dd" of today shifted by the given days. */
    public static String daysFromToday(int days) {
        PersianCalendar c = new PersianCalendar();
        c.add(Calendar.DATE, days);
        return c.getPersianShortDate();
    }

    public static String today() {
        return daysFromToday(0);
    }

    long newId() {
        return ++nextId;
    }

    String newCode(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Gives the cheque and each of its reminder times new ids: the time's own Id and its ReminderId. */
    JsonObject addCheque(JsonObject cheque) {
        long id = newId();
        cheque.addProperty("Id", id);
        for (JsonElement e : cheque.getAsJsonArray("ChequeReminders")) {
            JsonObject time = e.getAsJsonObject();
            time.addProperty("Id", newId());
            time.addProperty("ReminderId", newId());
            time.addProperty("ChequeId", id);
            if (!time.has("ReminderDatePersian") || time.get("ReminderDatePersian").isJsonNull())
                time.addProperty("ReminderDatePersian", shift(cheque.get("PassDatePersian").getAsString(),
                        Integer.parseInt(time.get("Number").getAsString())));
        }
        cheques.add(cheque);
        return cheque;
    }

    static String shift(String persianDate, int days) {
        String[] p = persianDate.split("/");
        PersianCalendar c = new PersianCalendar();
        c.setPersianDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        c.add(Calendar.DATE, days);
        return c.getPersianShortDate();
    }

    /** Issues a new token for the user; earlier tokens of the user stay valid until revoked. */
    public String issueToken(JsonObject user) {
        String token = "T" + newCode(24);
        tokens.put(token, user.get("MembershipId").getAsLong());
        return token;
    }

    public void revokeTokens() {
        tokens.clear();
    }

    JsonObject userOfToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    public JsonObject user(long membershipId) {
        for (JsonElement u : users)
            if (u.getAsJsonObject().get("MembershipId").getAsLong() == membershipId) return u.getAsJsonObject();
        return null;
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonElement u : users)
            if (mobile != null && mobile.equals(LocalServer.str(u.getAsJsonObject(), "Mobile"))) return u.getAsJsonObject();
        return null;
    }

    /** The activation code the server last issued for the mobile number, or null. */
    public String activationCode(String mobile) {
        JsonObject user = userByMobile(mobile);
        return user == null ? null : LocalServer.str(user, "ActivationCode");
    }

    static boolean owns(JsonObject user, String cardAcqId) {
        for (JsonElement m : user.getAsJsonArray("Merchants"))
            if (m.getAsJsonObject().get("CardAcqId").getAsString().equals(cardAcqId)) return true;
        return false;
    }

    static boolean ownsTerminal(JsonObject user, String terminal) {
        for (JsonElement m : user.getAsJsonArray("Merchants"))
            for (JsonElement t : m.getAsJsonObject().getAsJsonArray("TerminalIds"))
                if (t.getAsString().equals(terminal)) return true;
        return false;
    }
}
