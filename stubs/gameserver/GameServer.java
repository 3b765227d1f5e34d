// Stand-in for the live casino's game server (not the real one): logs players in, lists tables and limits, runs the entered tables' rounds and settles bets, over the app's socket protocol (one JSON object a line).
package gameserver;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Listens on 127.0.0.1; every connection is read on its own thread, and the tables' rounds run on
 * one timer thread. All state is guarded by this object's lock. The seed fixes the cards, dice and
 * balls of every table, so a run can be repeated.
 */
public class GameServer {

    static final int START_BET = 1, STOP_BET = 2, FINISH = 3;
    static final int ERROR_BALANCE = 1, ERROR_MIN = 2, ERROR_MAX = 3, ERROR_CLOSED = 4, ERROR_LOGIN = 5;
    /** The lobby's 26 slots, by position. */
    private static final int[] LOBBY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 66};
    /** Limit ids 1..3 of every table: min, max, chips. */
    private static final int[][] LIMITS = {{10, 1000, 10, 50, 100, 500}, {50, 5000, 50, 100, 500, 1000},
            {100, 10000, 100, 500, 1000, 5000}};
    private static final int PAGE = 20;
    /** Rounds of a shoe for the games with trends. */
    private static final int ROUNDS_PER_SHOE = 60;
    private static final int COUNTDOWN = 0, STOP = 1, DEAL = 2, END = 3;

    private final ObjectMapper mapper = new ObjectMapper();
    private final long seed;
    private final Random random;
    private final Map<String, User> users = new HashMap<String, User>();
    private final Map<Integer, Table> tables = new HashMap<Integer, Table>();
    private final List<Session> sessions = new ArrayList<Session>();
    private ServerSocket serverSocket;
    private ScheduledExecutorService timer;
    private long nextId = 1;
    private int betSeconds = 20;
    private long tickMillis = 1000;
    private long pauseMillis = 2000;

    public GameServer(long seed) {
        this.seed = seed;
        random = new Random(seed);
        mapper.configure(DeserializationConfig.Feature.USE_BIG_DECIMAL_FOR_FLOATS, true);
    }

    /** Starts listening; port 0 takes a free one. Returns the port. */
    public synchronized int start(int port) {
        try {
            serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        timer = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return daemon(r, "gameserver-rounds");
            }
        });
        daemon(new Runnable() {
            @Override
            public void run() {
                accept();
            }
        }, "gameserver-accept").start();
        return serverSocket.getLocalPort();
    }

    public synchronized void stop() {
        timer.shutdownNow();
        close(serverSocket);
        for (Session s : sessions) {
            close(s.socket);
        }
    }

    public synchronized void addUser(String nickname, String password, double balance) {
        users.put(nickname, new User(nextId++, nickname, password, Long.toHexString(random.nextLong()),
                BigDecimal.valueOf(balance)));
    }

    /**
     * Round timing: betting lasts betSeconds countdown ticks of tickMillis each; cards are dealt
     * tickMillis apart; pauseMillis passes after the bets close and after the result. Defaults 20,
     * 1000, 2000.
     */
    public synchronized void setTiming(int betSeconds, long tickMillis, long pauseMillis) {
        this.betSeconds = betSeconds;
        this.tickMillis = tickMillis;
        this.pauseMillis = pauseMillis;
    }

    static int gameOf(int table) {
        switch (table) {
            case 1: case 2: case 3: case 51: case 52: case 53:
                return 1;
            case 101: case 102: case 103: case 501: case 502: case 503:
                return 101;
            case 4: case 54:
                return 2;
            case 5: case 55: case 61:
                return 3;
            case 6: case 56: case 66:
                return 4;
            case 7: case 57:
                return 5;
            case 8: case 58:
                return 6;
            case 9: case 59:
                return 7;
            case 11:
                return 9;
            case 12: case 62:
                return 10;
            default:
                return 0;
        }
    }

    private void accept() {
        try {
            while (true) {
                final Session s = new Session(serverSocket.accept());
                synchronized (this) {
                    sessions.add(s);
                }
                daemon(new Runnable() {
                    @Override
                    public void run() {
                        s.read();
                    }
                }, "gameserver-session").start();
            }
        } catch (IOException e) {
            // The server socket was closed by stop().
        }
    }

    private synchronized void handle(Session s, String command, ObjectNode c) {
        if (command.equals("login")) {
            login(s, c);
            return;
        }
        User u = s.user;
        if (u == null) {
            return;
        }
        int table = c.path("table").asInt();
        if (command.equals("showlobby")) {
            ArrayNode lobby = mapper.createArrayNode();
            for (int t : LOBBY) {
                lobby.add(node("table", t, "gameId", gameOf(t), "gameName", ""));
            }
            s.send("showlobby", node("value", lobby));
        } else if (command.equals("limits")) {
            ArrayNode limits = mapper.createArrayNode();
            for (JsonNode t : c.path("tables")) {
                limits.add(tableLimit(t.asInt()));
            }
            s.send("limits", node("value", limits));
        } else if (command.equals("enter")) {
            enter(s, table, c.path("limit").asInt());
        } else if (command.equals("exit")) {
            if (tables.containsKey(table)) {
                tables.get(table).players.remove(s);
            }
        } else if (command.equals("servertime")) {
            s.send("servertime", node("value", System.currentTimeMillis()));
        } else if (command.equals("getbalance")) {
            s.send("balance", node("value", u.balance));
        } else if (command.equals("updatelimit")) {
            s.limits.put(table, c.path("limit").asInt());
            s.send("tablelimit", node("table", table, "id", c.path("limit").asInt()));
            sendBetLimit(s, table);
        } else if (command.equals("bet")) {
            bet(s, table, c);
        } else if (command.equals("bethistory")) {
            ArrayNode page = mapper.createArrayNode();
            int skip = c.path("pageindex").asInt() * PAGE;
            int game = c.path("game").asInt();
            for (ObjectNode h : u.histories) {
                if (inPeriod(h, c) && (game == 0 || h.get("gameId").asInt() == game)
                        && skip-- <= 0 && page.size() < PAGE) {
                    page.add(h);
                }
            }
            s.send("bethistory", node("value", page));
        } else if (command.equals("bundleresult")) {
            ArrayNode bundle = u.bundles.get(c.path("bundleid").asLong());
            s.send("bundleresult", node("value", bundle != null ? bundle : mapper.createArrayNode()));
        } else if (command.equals("userbetstats")) {
            s.send("livebetstats", stats(u, c, false));
            s.send("minibetstats", stats(u, c, true));
        }
    }

    private void login(Session s, ObjectNode c) {
        User u = users.get(c.path("nickname").asText());
        if (u == null || !u.password.equals(c.path("password").asText())) {
            s.send("loginfailed", node("error", ERROR_LOGIN));
            return;
        }
        if (u.session != null && u.session != s) {
            u.session.send("loginduplicated", node());
            leaveTables(u.session);
            u.session.user = null;
        }
        u.session = s;
        s.user = u;
        s.send("loginsucceed", node("id", u.id, "nickname", u.nickname, "token", u.token, "balance", u.balance));
    }

    private synchronized void closed(Session s) {
        sessions.remove(s);
        leaveTables(s);
        if (s.user != null && s.user.session == s) {
            s.user.session = null;
        }
    }

    private void leaveTables(Session s) {
        for (Table t : tables.values()) {
            t.players.remove(s);
        }
    }

    private ObjectNode tableLimit(int table) {
        ArrayNode limits = mapper.createArrayNode();
        for (int i = 0; i < LIMITS.length; i++) {
            ArrayNode chips = mapper.createArrayNode();
            for (int j = 2; j < LIMITS[i].length; j++) {
                chips.add(LIMITS[i][j]);
            }
            limits.add(node("id", i + 1, "min", LIMITS[i][0], "max", LIMITS[i][1], "chips", chips));
        }
        return node("table", table, "limits", limits);
    }

    private int[] limitOf(Session s, int table) {
        Integer id = s.limits.get(table);
        return LIMITS[(id != null ? id : 1) - 1];
    }

    /** Joins the table (starting its rounds if it was idle) and sends the table's state. */
    private void enter(Session s, int id, int limit) {
        Table t = tables.get(id);
        if (t == null) {
            t = new Table(id);
            tables.put(id, t);
        }
        s.limits.put(id, limit);
        t.players.add(s);
        if (!t.running) {
            t.running = true;
            newRound(t);
            later(t, COUNTDOWN, 0);
        }
        boolean drawn = t.status != START_BET;
        s.send("lastround", node("table", id, "status", t.status, "roundid", t.roundId, "shoe", t.shoe,
                "round", t.round, "tick", drawn ? 0 : t.tick, "powerup", drawn ? t.drawn.lucky : 0,
                "result", t.status == FINISH ? t.drawn.result : "", "cards", t.status == FINISH ? t.drawn.cards : ""));
        sendBetLimit(s, id);
        s.send("servertime", node("value", System.currentTimeMillis()));
        s.send("ticks", node("table", id, "value", betSeconds));
        s.send(Games.hasTrends(t.game) ? "trends" : "history15", node("table", id, "value", t.results));
        if (Games.hasCards(t.game)) {
            s.send("cards", node("table", id, "value", t.dealt));
        }
        if (t.bets.containsKey(s.user)) {
            s.send("currentbets", node("table", id, "bets", t.bets.get(s.user)));
        }
    }

    /** The user's range at the table, once for each bet type of its game. */
    private void sendBetLimit(Session s, int table) {
        int[] range = limitOf(s, table);
        ArrayNode types = mapper.createArrayNode();
        for (int code = 1; code <= Games.betTypeCount(gameOf(table)); code++) {
            types.add(node("table", table, "code", code, "min", range[0], "max", range[1], "name", "" + code));
        }
        s.send("betlimit", node("value", types));
    }

    /** All amounts of one bet are taken, or none. */
    private void bet(Session s, int table, ObjectNode c) {
        Table t = tables.get(table);
        User u = s.user;
        int error = 0;
        BigDecimal total = BigDecimal.ZERO;
        Map<String, BigDecimal> sums = new LinkedHashMap<String, BigDecimal>();
        if (t == null || !t.players.contains(s) || t.status != START_BET) {
            error = ERROR_CLOSED;
        } else {
            int[] range = limitOf(s, table);
            Map<String, BigDecimal> placed = t.bets.containsKey(u) ? t.bets.get(u) : sums;
            Iterator<Map.Entry<String, JsonNode>> bets = c.path("bets").getFields();
            while (bets.hasNext() && error == 0) {
                Map.Entry<String, JsonNode> bet = bets.next();
                BigDecimal amount = bet.getValue().getDecimalValue();
                BigDecimal sum = placed.containsKey(bet.getKey()) ? placed.get(bet.getKey()).add(amount) : amount;
                if (sum.compareTo(BigDecimal.valueOf(range[0])) < 0) {
                    error = ERROR_MIN;
                } else if (sum.compareTo(BigDecimal.valueOf(range[1])) > 0) {
                    error = ERROR_MAX;
                }
                sums.put(bet.getKey(), sum);
                total = total.add(amount);
            }
            if (error == 0 && total.compareTo(u.balance) > 0) {
                error = ERROR_BALANCE;
            }
        }
        if (error != 0) {
            s.send("betfail", node("table", table, "commitId", c.get("commitId"), "error", error));
            return;
        }
        if (!t.bets.containsKey(u)) {
            t.bets.put(u, new LinkedHashMap<String, BigDecimal>());
        }
        t.bets.get(u).putAll(sums);
        u.balance = u.balance.subtract(total);
        s.send("betsucceed", node("table", table, "commitId", c.get("commitId")));
        s.send("balance", node("value", u.balance));
    }

    private void newRound(Table t) {
        t.round++;
        t.roundId = nextId++;
        t.status = START_BET;
        t.tick = betSeconds;
        t.bets.clear();
        t.dealt.clear();
        t.drawn = null;
    }

    private void later(final Table t, final int step, long millis) {
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                step(t, step);
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    /** One step of a table's round, on the timer thread. */
    private synchronized void step(Table t, int step) {
        int id = t.id;
        if (step == COUNTDOWN) {
            broadcast(t, "countdown", node("table", id, "tick", t.tick));
            t.tick--;
            later(t, t.tick > 0 ? COUNTDOWN : STOP, tickMillis);
        } else if (step == STOP) {
            t.status = STOP_BET;
            t.drawn = Games.play(t.game, t.random, t.cards);
            broadcast(t, "stopbetsucceed", node("table", id, "value", id));
            if (t.drawn.lucky > 0) {
                broadcast(t, "powerup", node("table", id, "value", t.drawn.lucky));
            }
            later(t, DEAL, pauseMillis);
        } else if (step == DEAL && t.dealt.size() < t.drawn.deals.size()) {
            String[] card = t.drawn.deals.get(t.dealt.size());
            ObjectNode deal = node("table", id, "pos", Integer.parseInt(card[0]), "card", card[1]);
            t.dealt.add(deal);
            broadcast(t, "deal", deal);
            later(t, DEAL, tickMillis);
        } else if (step == DEAL) {
            commit(t);
            later(t, END, pauseMillis);
        } else {
            for (ObjectNode deal : t.dealt) {
                broadcast(t, "clear", node("table", id, "value", deal.get("pos")));
            }
            if (Games.hasTrends(t.game) && t.round >= ROUNDS_PER_SHOE) {
                t.shoe++;
                t.round = 0;
                t.results.clear();
                t.cards.reset();
                broadcast(t, "newshoesucceed", node("table", id, "value", id));
            }
            if (t.players.isEmpty()) {
                t.running = false;
                return;
            }
            newRound(t);
            broadcast(t, "ticks", node("table", id, "value", betSeconds));
            broadcast(t, "startbetsucceed", node("table", id, "roundid", t.roundId, "shoe", t.shoe, "round", t.round));
            step(t, COUNTDOWN);
        }
    }

    /** Shows the result, keeps it for trends, and settles every player's bets. */
    private void commit(Table t) {
        Games.Round r = t.drawn;
        t.status = FINISH;
        ObjectNode result = node("table", t.id, "roundid", t.roundId, "shoe", t.shoe, "round", t.round,
                "result", r.result, "cards", r.cards, "lucky", r.lucky);
        broadcast(t, "commitsucceed", result);
        if (Games.hasTrends(t.game)) {
            t.results.add(result);
        } else {
            t.results.add(0, result);
            if (t.results.size() > 15) {
                t.results.remove(15);
            }
        }
        for (Map.Entry<User, Map<String, BigDecimal>> entry : t.bets.entrySet()) {
            User u = entry.getKey();
            BigDecimal bet = BigDecimal.ZERO;
            BigDecimal back = BigDecimal.ZERO;
            ArrayNode bundle = mapper.createArrayNode();
            for (Map.Entry<String, BigDecimal> b : entry.getValue().entrySet()) {
                String key = b.getKey();
                BigDecimal amount = b.getValue();
                BigDecimal returned = Games.payout(t.game, r, key, amount);
                bet = bet.add(amount);
                back = back.add(returned);
                bundle.add(node("type", key, "code", key.matches("\\d+") ? Integer.parseInt(key) : 0,
                        "betAmount", amount, "returnAmount", returned));
            }
            u.balance = u.balance.add(back);
            long bundleId = nextId++;
            u.bundles.put(bundleId, bundle);
            u.histories.add(0, node("id", bundleId, "gameId", t.game, "createTime", System.currentTimeMillis(),
                    "shoeIndex", t.shoe, "roundIndex", t.round, "betAmount", bet, "returnAmount", back,
                    "result", r.result, "cards", r.cards, "luckyNumber", r.lucky));
            if (t.players.contains(u.session)) {
                u.session.send("reward", node("table", t.id, "reward", back));
                u.session.send("balance", node("value", u.balance));
            }
        }
    }

    private static boolean inPeriod(ObjectNode history, ObjectNode c) {
        long at = history.get("createTime").asLong();
        long from = c.path("starttime").asLong();
        long to = c.path("endtime").asLong();
        return (from == 0 || at >= from) && (to == 0 || at < to);
    }

    /** Totals of the player's rounds in the period; mini = games 7, 9 and 10 only. */
    private ObjectNode stats(User u, ObjectNode c, boolean mini) {
        int count = 0;
        BigDecimal bet = BigDecimal.ZERO;
        BigDecimal back = BigDecimal.ZERO;
        for (ObjectNode h : u.histories) {
            int game = h.get("gameId").asInt();
            if (inPeriod(h, c) && (!mini || game == 7 || game == 9 || game == 10)) {
                count++;
                bet = bet.add(h.get("betAmount").getDecimalValue());
                back = back.add(h.get("returnAmount").getDecimalValue());
            }
        }
        return node("count", count, "betAmount", bet, "returnAmount", back, "winLose", back.subtract(bet));
    }

    private void broadcast(Table t, String command, ObjectNode content) {
        for (Session s : t.players) {
            s.send(command, content);
        }
    }

    /** An object from name/value pairs; values are turned into JSON as Jackson would write them. */
    private ObjectNode node(Object... pairs) {
        ObjectNode n = mapper.createObjectNode();
        for (int i = 0; i < pairs.length; i += 2) {
            n.put((String) pairs[i], mapper.<JsonNode>valueToTree(pairs[i + 1]));
        }
        return n;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    private static void close(Closeable socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }

    private static class User {
        final long id;
        final String nickname;
        final String password;
        final String token;
        BigDecimal balance;
        Session session;
        /** Newest first. */
        final List<ObjectNode> histories = new ArrayList<ObjectNode>();
        final Map<Long, ArrayNode> bundles = new HashMap<Long, ArrayNode>();

        User(long id, String nickname, String password, String token, BigDecimal balance) {
            this.id = id;
            this.nickname = nickname;
            this.password = password;
            this.token = token;
            this.balance = balance;
        }
    }

    private class Table {
        final int id;
        final int game;
        final Random random;
        final Games.Shoe cards;
        final Set<Session> players = new LinkedHashSet<Session>();
        final Map<User, Map<String, BigDecimal>> bets = new LinkedHashMap<User, Map<String, BigDecimal>>();
        /** Result objects: the shoe's in order for trends, else the last 15 newest first. */
        final List<ObjectNode> results = new ArrayList<ObjectNode>();
        final List<ObjectNode> dealt = new ArrayList<ObjectNode>();
        boolean running;
        int status;
        long roundId;
        int shoe = 1;
        int round;
        int tick;
        Games.Round drawn;

        Table(int id) {
            this.id = id;
            game = gameOf(id);
            random = new Random(seed + id);
            cards = new Games.Shoe(random);
            cards.reset();
        }
    }

    private class Session {
        final Socket socket;
        final Writer out;
        final Map<Integer, Integer> limits = new HashMap<Integer, Integer>();
        User user;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
        }

        void read() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                String line;
                while ((line = in.readLine()) != null) {
                    JsonNode message = mapper.readTree(line);
                    JsonNode content = message.get("content");
                    handle(this, message.get("command").asText(),
                            content instanceof ObjectNode ? (ObjectNode) content : mapper.createObjectNode());
                }
            } catch (IOException e) {
                // Same as the end of the stream.
            }
            close(socket);
            closed(this);
        }

        /** Called with the server's lock held. A failed write is noticed by read(). */
        void send(String command, ObjectNode content) {
            try {
                out.write(mapper.writeValueAsString(node("command", command, "content", content)) + "\n");
                out.flush();
            } catch (IOException e) {
                // The reader thread sees the closed socket.
            }
        }
    }
}
