// Stand-in for the torderix session QR code SDK's rule callback (not served): told of new rules;
// the stand-in never gets any from a server.
package com.torderix.session.qrcode.callback;

public interface RuleCallback {
}
