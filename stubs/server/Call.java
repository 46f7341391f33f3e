// Server replacement: one request's form parameters and, for actions with a session, its user.
package server;

import java.util.Map;

public class Call {
    public final LocalServer server;
    public final Map<String, String> params;
    /** The lawyer the token belongs to (actions with a session only). */
    public String userId;

    Call(LocalServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
    }

    public String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public int integer(String key) throws LocalServer.Refusal {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            throw new LocalServer.Refusal("参数错误: " + key);
        }
    }

    /** A parameter that must not be empty. */
    public String required(String key, String message) throws LocalServer.Refusal {
        String value = str(key).trim();
        if (value.isEmpty()) throw new LocalServer.Refusal(message);
        return value;
    }
}
