/* Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served here): only the members this app
   calls, written from its callers. The undecoded animation file as read by SVGAParser. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String source;
    private final byte[] data;

    SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }
}
