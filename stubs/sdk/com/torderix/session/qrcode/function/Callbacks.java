// Stand-in for the torderix session QR code SDK's callback types (not served).
package com.torderix.session.qrcode.function;

public final class Callbacks {
    private Callbacks() {
    }

    public interface StringPairCallback<A, B> {
        void accept(A a, B b);
    }

    public interface TripleCallback<A, B, C> {
        void accept(A a, B b, C c);
    }
}
