// Stand-in for the torderix base library's callback types (not served).
package com.torderix.lib.base.function;

public final class Callbacks {
    private Callbacks() {
    }

    public interface Receiver<T> {
        void accept(T value);
    }
}
