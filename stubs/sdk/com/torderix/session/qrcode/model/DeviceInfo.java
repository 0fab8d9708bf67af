// Stand-in for the torderix session QR code SDK's DeviceInfo (not served): issued by the SDK's server,
// stored as JSON by data/DataHelper; the stand-in receives none.
package com.torderix.session.qrcode.model;

public class DeviceInfo {
}
