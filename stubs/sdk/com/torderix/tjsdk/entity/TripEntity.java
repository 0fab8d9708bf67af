// Stand-in for the torderix Tianjin metro SDK's a trip in the list (not served); the stand-in SDK never has one.
package com.torderix.tjsdk.entity;

public class TripEntity {
}
