// Stand-in for the torderix YiXing SDK's JS command registry (not served): named handlers the
// page's JavaScript can call.
package com.torderix.yisdk.jsbridge.command;

import com.torderix.yisdk.jsbridge.callback.JsCallback;

import java.util.HashMap;
import java.util.Map;

public class CommandRegistry {
    public interface Command {
        void run(String params, JsCallback callback);
    }

    private final Map<String, Command> commands = new HashMap<>();

    public void register(String name, Command command) {
        commands.put(name, command);
    }

    public Command get(String name) {
        return commands.get(name);
    }
}
