// Stand-in for the torderix Tianjin metro SDK's a pay channel (not served); the stand-in SDK never has one.
package com.torderix.tjsdk.entity;

public class PayChannelEntity {
}
