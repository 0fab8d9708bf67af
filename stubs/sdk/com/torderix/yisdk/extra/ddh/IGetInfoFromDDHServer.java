// Stand-in for the torderix YiXing SDK's request for QR code data from the metro server (not served).
package com.torderix.yisdk.extra.ddh;

public interface IGetInfoFromDDHServer {
    void needGetInfoFromDDHServer(String params);
}
