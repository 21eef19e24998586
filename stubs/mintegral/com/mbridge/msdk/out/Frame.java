/* Stand-in for the Mintegral SDK (not served here): only the members this app calls, written from its callers. */
package com.mbridge.msdk.out;

/** A group of campaigns; the stand-in never loads any. */
public class Frame {
}
