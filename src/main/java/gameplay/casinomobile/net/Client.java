/*
 * Keeps one lazily opened socket to the game server. The socket and writer fields are only touched
 * by tasks on the single writer executor, so send, close and the disconnect check never race each
 * other. Each connection gets its own reader thread, bound to that socket, which turns lines into
 * Message objects and posts them to the main looper for dispatch to the attached objects. When a
 * stream ends, the reader queues a check back on the writer thread, which forgets the socket and
 * posts DisconnectEvent through the bus given to setBus.
 */
package gameplay.casinomobile.net;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import gameplay.casinomobile.domains.messages.Message;
import gameplay.casinomobile.events.DisconnectEvent;
import gameplay.casinomobile.utils.Configuration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The one socket to the game server. Messages are JSON objects, one a line. It
 * connects on the first send, writes on its own thread, reads on another, and hands every incoming
 * command to the @Received method of that name on each attached object, on the main thread.
 */
public class Client {

    private static Client sInstance;

    private final ObjectMapper mMapper = new ObjectMapper();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
    private final List<Object> mAttached = new ArrayList<Object>();
    /** Handler methods by class, then by command. */
    private final Map<Class<?>, Map<String, Method>> mHandlers = new HashMap<Class<?>, Map<String, Method>>();
    private Bus mBus;
    /** Written and read on the writer thread only. */
    private Socket mSocket;
    private Writer mOut;

    private Client() {
        // Unknown JSON fields are ignored rather than failing the read, and JSON floats become
        // BigDecimal, matching the BigDecimal amounts of messages such as ReportMessage.
        mMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mMapper.configure(DeserializationConfig.Feature.USE_BIG_DECIMAL_FOR_FLOATS, true);
    }

    /**
     * Synchronized so that two threads asking for the first time still share one instance.
     */
    public static synchronized Client getInstance() {
        if (sInstance == null) {
            sInstance = new Client();
        }
        return sInstance;
    }

    /** The bus that gets DisconnectEvent. */
    public void setBus(Bus bus) {
        mBus = bus;
    }

    public void attach(Object target) {
        // Duplicates are skipped so that a target is invoked only once per message.
        if (!mAttached.contains(target)) {
            mAttached.add(target);
        }
    }

    public void detach(Object target) {
        mAttached.remove(target);
    }

    public void send(final Message message) {
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // After close() or a failure mSocket is null, so the next send opens a new
                    // connection. If connecting throws first, mSocket stays null,
                    // disconnected(null) matches it, a DisconnectEvent is posted, and this message
                    // is dropped.
                    if (mSocket == null) {
                        connect();
                    }
                    // The trailing newline frames the message for the server, just as incoming
                    // messages are split by readLine.
                    mOut.write(mMapper.writeValueAsString(message) + "\n");
                    mOut.flush();
                } catch (IOException e) {
                    disconnected(mSocket);
                }
            }
        });
    }

    /** Closes the socket without a DisconnectEvent; the next send connects again. */
    public void close() {
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                Socket socket = mSocket;
                // Clearing the field first makes the reader's later disconnected(socket) see a
                // mismatch and return without posting an event.
                mSocket = null;
                closeQuietly(socket);
            }
        });
    }

    private void connect() throws IOException {
        final Socket socket = new Socket(Configuration.SERVER_HOST, Configuration.SERVER_PORT);
        mSocket = socket;
        mOut = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(socket);
            }
        }, "client-reader");
        // A daemon thread, so a blocked read does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket socket) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                // Jackson's parse errors are IOExceptions, so one malformed line ends the loop and
                // drops the connection.
                final Message message = mMapper.readValue(line, Message.class);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(message);
                    }
                });
            }
        } catch (IOException e) {
            // Same as the end of the stream.
        }
        // Queued on the writer thread so the comparison with mSocket runs on the only thread that
        // changes it.
        mWriter.execute(new Runnable() {
            @Override
            public void run() {
                disconnected(socket);
            }
        });
    }

    /**
     * On the writer thread: forgets a socket that failed (null: the connect failed), unless close()
     * or a newer connection already replaced it, and tells the app.
     */
    private void disconnected(Socket socket) {
        // For example, if close() already nulled mSocket, or a later send connected a new socket,
        // this stale socket no longer matches and nothing is posted.
        if (socket != mSocket) {
            return;
        }
        mSocket = null;
        closeQuietly(socket);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // setBus must have been called before any disconnect, since this posts to mBus on
                // the main thread.
                mBus.post(new DisconnectEvent());
            }
        });
    }

    private static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // Already closed.
            }
        }
    }

    /** On the main thread. A handler may attach or detach, so the list is copied first. */
    private void dispatch(Message message) {
        for (Object target : new ArrayList<Object>(mAttached)) {
            // A target whose class has no handler for the command is skipped; an exception inside
            // a handler is rethrown unchecked on the main thread.
            Method method = handlers(target.getClass()).get(message.command);
            if (method != null) {
                try {
                    method.invoke(target, arguments(method, message));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IOException e) {
                    throw new RuntimeException("Bad content for " + message.command, e);
                }
            }
        }
    }

    /**
     * Only the first parameter is filled. For int, long or an array it comes from content's
     * "value" field, and any other type is mapped from the whole content. For example, content
     * {"value":5} with an int parameter gives 5.
     */
    private Object[] arguments(Method method, Message message) throws IOException {
        Class<?>[] types = method.getParameterTypes();
        if (types.length == 0) {
            return new Object[0];
        }
        Class<?> type = types[0];
        JsonNode value = message.content.get("value");
        Object argument;
        if (type == Message.class) {
            argument = message;
        } else if (type == int.class || type == Integer.class) {
            argument = value.asInt();
        } else if (type == long.class || type == Long.class) {
            argument = value.asLong();
        } else if (type.isArray()) {
            argument = mMapper.readValue(value, type);
        } else {
            argument = mMapper.readValue(message.content, type);
        }
        return new Object[]{argument};
    }

    private Map<String, Method> handlers(Class<?> type) {
        Map<String, Method> methods = mHandlers.get(type);
        if (methods == null) {
            methods = new HashMap<String, Method>();
            // getMethods sees public methods only, inherited ones included. Handlers are keyed by
            // name alone, so two @Received overloads with one name keep just one. The result is
            // cached per class after the first message.
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Received.class)) {
                    methods.put(method.getName(), method);
                }
            }
            mHandlers.put(type, methods);
        }
        return methods;
    }
}
