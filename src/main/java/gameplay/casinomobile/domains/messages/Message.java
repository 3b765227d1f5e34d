package gameplay.casinomobile.domains.messages;

import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * One line of the socket protocol: a command name and its content object, in both directions.
 */
public class Message {

    public String command;
    public ObjectNode content;

    public Message() {
    }

    public static Message create(String command) {
        Message message = new Message();
        message.command = command;
        message.content = JsonNodeFactory.instance.objectNode();
        return message;
    }

    /**
     * The "table" field of the content; it must be present.
     */
    public int tableId() {
        return content.get("table").asInt();
    }
}
