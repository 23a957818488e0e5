/*
 * Seven token kinds for text, including spans, links, clickable parts and plain strings.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public enum TextTokenType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
