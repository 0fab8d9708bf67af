// Stand-in for the torderix YiXing SDK's native bridge (not served): runs a registered command
// for the page and answers through its callback.
package com.torderix.yisdk.jsbridge.core;

import com.torderix.yisdk.jsbridge.callback.JsCallback;
import com.torderix.yisdk.jsbridge.command.CommandRegistry;

public class NativeBridge {
    private final CommandRegistry registry;

    public NativeBridge(CommandRegistry registry) {
        this.registry = registry;
    }

    public void call(String name, String params, JsCallback callback) {
        CommandRegistry.Command command = registry.get(name);
        if (command == null) {
            callback.fail("NO_COMMAND", "no command " + name);
        } else {
            command.run(params, callback);
        }
    }
}
