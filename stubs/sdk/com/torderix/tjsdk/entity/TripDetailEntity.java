// Stand-in for the torderix Tianjin metro SDK's one trip's detail (not served); the stand-in SDK never has one.
package com.torderix.tjsdk.entity;

public class TripDetailEntity {
}
